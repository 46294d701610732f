/*
 * Binds a membership list row to a MembershipItem, showing its titleText and descText observables
 * in two text views. It has no click handling. setModel, invalidateAll and changes in either
 * observed field each set a bit in mDirtyFlags. executeBindings takes and clears those bits,
 * re-reads the marked fields, moves its listeners to the current observables and rewrites only the
 * affected text views. The static inflate and bind methods create instances after checking the
 * root view's tag.
 */
package com.rensalor.gfccernay.databinding;

import android.view.View;

public class ListItemMembershipBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null, so the three views are located through their binding tags alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final android.widget.TextView formatDesc;
    public final android.widget.TextView formatTitle;
    private final android.widget.RelativeLayout rootLayout;
    // model
    private com.rensalor.gfccernay.viewmodel.items.MembershipItem mModel;
    // runtime
    private long mDirtyFlags = -1;

    /**
     * Two observable slots are used: 0 for descText and 1 for titleText. mapBindings returns the
     * three tagged views with the root layout at index 0.
     */
    public ListItemMembershipBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.formatDesc = (android.widget.TextView) bindings[2];
        this.formatDesc.setTag(null);
        this.formatTitle = (android.widget.TextView) bindings[1];
        this.formatTitle.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The bits are 0x1 descText, 0x2 titleText, 0x4 model and 0x8 full refresh. Setting 8 alone
     * matches both masks in executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings has consumed every dirty bit.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 2, the model. Any other id returns false and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
        case 2 :
            setModel((com.rensalor.gfccernay.viewmodel.items.MembershipItem) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 is in both per-view masks, so a new item rewrites both texts. A null item sets both
     * to null.
     */
    public void setModel(com.rensalor.gfccernay.viewmodel.items.MembershipItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.rensalor.gfccernay.viewmodel.items.MembershipItem getModel() {
        return mModel;
    }

    /**
     * The slot numbers follow the updateRegistration calls. Note that slot 0 is descText and slot
     * 1 is titleText, the reverse of the views' tag order.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDescText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelTitleText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value notification, marks bit 0x1. Other ids are ignored.
     */
    private boolean onChangeModelDescText(android.databinding.ObservableField<java.lang.String> modelDescText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern, marking bit 0x2 for titleText.
     */
    private boolean onChangeModelTitleText(android.databinding.ObservableField<java.lang.String> modelTitleText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that lands during the pass
     * schedules another one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rensalor.gfccernay.viewmodel.items.MembershipItem model = mModel;
        android.databinding.ObservableField<java.lang.String> modelDescText = null;
        android.databinding.ObservableField<java.lang.String> modelTitleText = null;
        java.lang.String modelTitleTextGet = null;
        java.lang.String modelDescTextGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers a descText change, a model change or a full refresh. A null model or
                // field leaves slot 0 unregistered and formatDesc empty.
                if ((dirtyFlags & 0xdL) != 0) {


                        if (model != null) {
                            // read model.descText
                            modelDescText = model.descText;
                        }
                        updateRegistration(0, modelDescText);


                        if (modelDescText != null) {
                            // read model.descText.get()
                            modelDescTextGet = modelDescText.get();
                        }
                }
                // 0xe covers titleText, in slot 1, with the same null handling.
                if ((dirtyFlags & 0xeL) != 0) {


                        if (model != null) {
                            // read model.titleText
                            modelTitleText = model.titleText;
                        }
                        updateRegistration(1, modelTitleText);


                        if (modelTitleText != null) {
                            // read model.titleText.get()
                            modelTitleTextGet = modelTitleText.get();
                        }
                }
        }
        // For example, a titleText-only change (bit 0x2) fails the 0xd test, so formatDesc is left
        // as it is.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.formatDesc, modelDescTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.formatTitle, modelTitleTextGet);
        }
    }
    /**
     * Uses DataBindingUtil's default binding component.
     */
    public static com.rensalor.gfccernay.databinding.ListItemMembershipBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.rensalor.gfccernay.databinding.ListItemMembershipBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ListItemMembershipBinding>inflate(inflater, com.rensalor.gfccernay.R.layout.list_item_membership, root, attachToRoot, bindingComponent);
    }
    public static com.rensalor.gfccernay.databinding.ListItemMembershipBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attach false, then validates and wraps the view through bind.
     */
    public static com.rensalor.gfccernay.databinding.ListItemMembershipBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.rensalor.gfccernay.R.layout.list_item_membership, null, false), bindingComponent);
    }
    public static com.rensalor.gfccernay.databinding.ListItemMembershipBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must carry the tag "layout/list_item_membership_0". Any other tag throws a
     * RuntimeException that includes it.
     */
    public static com.rensalor.gfccernay.databinding.ListItemMembershipBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/list_item_membership_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.rensalor.gfccernay.databinding.ListItemMembershipBinding(bindingComponent, view);
    }
}

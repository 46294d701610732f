/*
 * Connects one child row of an expandable list to a TreeDescriptionItem: three TextViews show the
 * item's MainText, DescText and Desc2Text observables, and the first description view forwards
 * clicks to the item's OnClickNext. A long bit mask, mDirtyFlags, records what has changed.
 * Setting the model, invalidateAll and each observable's change callback set bits and ask for a
 * rebind. executeBindings then snapshots and clears the mask, rereads only the fields whose bits
 * are set and pushes them to the views. Instances come from the static inflate and bind factories,
 * which require the layout's root tag.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensalor.gfccernay.viewmodel.items.TreeDescriptionItem;

public class ExplistChildItemSeanceFitnessBinding extends ViewDataBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private TreeDescriptionItem mModel;
    private OnClickListenerImpl mOnClickNextListener;
    /**
     * Bit layout: 0x1 MainText, 0x2 Desc2Text, 0x4 DescText, 0x8 model, 0x10 full rebind. The
     * starting value of -1 is replaced straight away, because the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    public final LinearLayout programListText;
    private final TextView mainTextView;
    public final TextView personListDesc;
    public final TextView personListDesc2;

    public ExplistChildItemSeanceFitnessBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots, ids 0 to 2, used by onFieldChange and
        // updateRegistration. The 4 passed to mapBindings is the number of view slots: index 0 is
        // the root LinearLayout and 1 to 3 are the TextViews.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mainTextView = (TextView) bindings[1];
        this.mainTextView.setTag(null);
        this.personListDesc = (TextView) bindings[2];
        this.personListDesc.setTag(null);
        this.personListDesc2 = (TextView) bindings[3];
        this.personListDesc2.setTag(null);
        this.programListText = (LinearLayout) bindings[0];
        this.programListText.setTag(null);
        setRootTag(root);
        // Queues a first pass that binds every view, even before any model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone matches every mask tested in executeBindings
                // (0x18, 0x19, 0x1a, 0x1c), so all three texts and the click listener are
                // refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted; any other id returns false so the caller learns the
        // variable does not belong to this layout. A value that is not a TreeDescriptionItem fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
        case 2 :
            setModel((TreeDescriptionItem) variable);
            return true;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setModel(TreeDescriptionItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 also matches all four masks, so a new model, or null, rebinds every view and
            // moves the observable registrations onto the new item's fields.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 2 changed, before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public TreeDescriptionItem getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 MainText, 1 Desc2Text, 2
        // DescText. Each handler sets its matching dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMainText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelDesc2Text((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelDescText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMainText(ObservableField<String> modelMainText, int fieldId) {
        // Only field id 0 sets the bit and returns true; any other id returns false and leads to
        // no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelDesc2Text(ObservableField<String> modelDesc2Text, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelDescText(ObservableField<String> modelDescText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a change that arrives while the views are being
        // updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelDescTextGet = null;
        android.view.View.OnClickListener onClickNextListener = null;
        java.lang.String modelMainTextGet = null;
        ObservableField<java.lang.String> modelMainText = null;
        java.lang.String modelDesc2TextGet = null;
        ObservableField<java.lang.String> modelDesc2Text = null;
        com.rensalor.gfccernay.viewmodel.items.TreeDescriptionItem model = mModel;
        ObservableField<java.lang.String> modelDescText = null;

        // 0x1f is the union of all five bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x18L) != 0) {
                        if (model != null) {
                            // Example: setModel leaves dirtyFlags at 0x8, and 0x8 & 0x18 is
                            // nonzero, so the listener is repointed at the new model. A null model
                            // leaves the local null, which clears the click listener.
                            onClickNextListener = getOnClickNextListener(model);
                        }
                }
                // Example: a change to MainText alone sets 0x1. 0x1 & 0x19 is nonzero, but 0x1 &
                // 0x1a and 0x1 & 0x1c are zero, so only the main text is reread and set.
                if ((dirtyFlags & 0x19L) != 0) {


                        if (model != null) {
                                // read model.MainText
                                modelMainText = model.MainText;
                        }
                        // Called even with null, so slot 0 stops observing the previous model's
                        // field. Later changes to the new field come back through onFieldChange
                        // and set bit 0x1.
                        updateRegistration(0, modelMainText);


                        if (modelMainText != null) {
                                // read model.MainText.get()
                                modelMainTextGet = modelMainText.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (model != null) {
                                // read model.Desc2Text
                                modelDesc2Text = model.Desc2Text;
                        }
                        updateRegistration(1, modelDesc2Text);


                        if (modelDesc2Text != null) {
                                // read model.Desc2Text.get()
                                modelDesc2TextGet = modelDesc2Text.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {


                        if (model != null) {
                                // read model.DescText
                                modelDescText = model.DescText;
                        }
                        updateRegistration(2, modelDescText);


                        if (modelDescText != null) {
                                // read model.DescText.get()
                                modelDescTextGet = modelDescText.get();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null model or a null observable arrives here as null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mainTextView, modelMainTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only the first description view is clickable; passing null removes an earlier
            // listener.
            this.personListDesc.setOnClickListener(onClickNextListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.personListDesc, modelDescTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.personListDesc2, modelDesc2TextGet);
        }
    }
    public static ExplistChildItemSeanceFitnessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ExplistChildItemSeanceFitnessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ExplistChildItemSeanceFitnessBinding>inflate(inflater, com.rensalor.gfccernay.R.layout.explist_child_item_seance_fitness, root, attachToRoot, bindingComponent);
    }
    public static ExplistChildItemSeanceFitnessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ExplistChildItemSeanceFitnessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates and wraps the view through bind.
        return bind(inflater.inflate(com.rensalor.gfccernay.R.layout.explist_child_item_seance_fitness, null, false), bindingComponent);
    }
    public static ExplistChildItemSeanceFitnessBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ExplistChildItemSeanceFitnessBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root view must carry this exact tag; any other view fails with a RuntimeException.
        if (!"layout/explist_child_item_seance_fitness_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExplistChildItemSeanceFitnessBinding(bindingComponent, view);
    }
    private android.view.View.OnClickListener getOnClickNextListener(com.rensalor.gfccernay.viewmodel.items.TreeDescriptionItem value) {
        // Reuses one listener instance and repoints it at the current model, so rebinding does not
        // allocate. setValue returns null for a null model, so no listener is attached.
        return (mOnClickNextListener == null) ? (mOnClickNextListener = new OnClickListenerImpl()).setValue(value)
                                                       : mOnClickNextListener.setValue(value);
    }
    /**
     * Holds the model whose OnClickNext receives each click. Because setValue returns null for a
     * null value, the listener is only attached while it holds a model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rensalor.gfccernay.viewmodel.items.TreeDescriptionItem value;
            public OnClickListenerImpl setValue(com.rensalor.gfccernay.viewmodel.items.TreeDescriptionItem value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                value.OnClickNext(arg0); 
            }
    }
}

/*
 * Binds a two-text list row to a KeyValuePair model: the first TextView shows the observable Key
 * and the second shows the observable Value. setModel and changes to either observable set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits and rewrites only
 * the matching text view. Key and Value are watched as local slots 0 and 1 via updateRegistration,
 * and their callbacks return through onFieldChange. Instances come from the static inflate and
 * bind methods, which check the root tag first.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ListItemStringPairBinding extends ViewDataBinding  {

    /**
     * No included layouts and no extra id-only views, so both tables passed to mapBindings are
     * null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView mboundView1;
    public final android.widget.TextView personListDesc;
    public final android.widget.RelativeLayout personListText;
    // variables
    private com.rensalor.gfccernay.viewmodel.items.KeyValuePair mModel;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ListItemStringPairBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for Key and 1 for Value.
        super(bindingComponent, root, 2);
        // The 3 tagged views land at index 0 (root layout), 1 (key text) and 2 (value text).
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The tag is only used for the lookup, so it is cleared afterwards.
        this.mboundView1.setTag(null);
        this.personListDesc = (android.widget.TextView) bindings[2];
        this.personListDesc.setTag(null);
        this.personListText = (android.widget.RelativeLayout) bindings[0];
        this.personListText.setTag(null);
        setRootTag(root);
        // Schedules a full first pass, so both texts are written even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in both section masks, 0xd and 0xe, so both texts are rewritten
                // on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any setModel or field change until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 2 is the model variable, the same id setModel reports. Other ids return false.
            switch (variableId) {
                case 2 :
                    setModel((com.rensalor.gfccernay.viewmodel.items.KeyValuePair) variable);
                    variableSet= true;
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setModel(com.rensalor.gfccernay.viewmodel.items.KeyValuePair Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in both masks, so replacing the model refreshes both texts and re-registers
            // both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.rensalor.gfccernay.viewmodel.items.KeyValuePair getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the Key observable and slot 1 the Value observable; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelKey((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelValue((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelKey(android.databinding.ObservableField<String> modelKey, int fieldId) {
        // Only fieldId 0 marks Key dirty with bit 0x1, which only the mask 0xd tests.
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
    private boolean onChangeModelValue(android.databinding.ObservableField<String> modelValue, int fieldId) {
        // Value sets bit 0x2, which only the mask 0xe tests.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps changes made during the pass for the
        // next one. Example: a Value change gives 0x2. Then 0x2&0xd is 0 and 0x2&0xe is 2, so only
        // personListDesc is rewritten.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelKeyGet = null;
        java.lang.String modelValueGet = null;
        android.databinding.ObservableField<java.lang.String> modelKey = null;
        com.rensalor.gfccernay.viewmodel.items.KeyValuePair model = mModel;
        android.databinding.ObservableField<java.lang.String> modelValue = null;

        // 0xd is Key changed, model replaced or invalidate-all.
        if ((dirtyFlags & 0xdL) != 0) {


                if (model != null) {
                    // read model.Key
                    modelKey = model.Key;
                }
                // Re-registering slot 0 with the current Key, or null, detaches the listener from
                // a previous model's Key.
                updateRegistration(0, modelKey);


                if (modelKey != null) {
                    // read model.Key.get()
                    modelKeyGet = modelKey.get();
                }
        }
        // 0xe is Value changed, model replaced or invalidate-all.
        if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.Value
                    modelValue = model.Value;
                }
                // Slot 1 now follows the current model's Value.
                updateRegistration(1, modelValue);


                if (modelValue != null) {
                    // read model.Value.get()
                    modelValueGet = modelValue.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // A null model or an empty Key leaves modelKeyGet null, which clears the key text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelKeyGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The value text is cleared in the same way when the model or Value is empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.personListDesc, modelValueGet);
        }
    }
    public static ListItemStringPairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemStringPairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ListItemStringPairBinding>inflate(inflater, com.rensalor.gfccernay.R.layout.list_item_string_pair, root, attachToRoot, bindingComponent);
    }
    public static ListItemStringPairBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemStringPairBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks and binds the new root.
        return bind(inflater.inflate(com.rensalor.gfccernay.R.layout.list_item_string_pair, null, false), bindingComponent);
    }
    public static ListItemStringPairBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemStringPairBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the layout's own root carries this tag; any other view throws.
        if (!"layout/list_item_string_pair_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemStringPairBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Model.Key
        flag 1 (0x2L): Model.Value
        flag 2 (0x4L): Model
        flag 3 (0x8L): null
    flag mapping end*/
}

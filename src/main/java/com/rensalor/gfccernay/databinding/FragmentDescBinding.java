/*
 * Shows a plain String model in the descText view of the fragment_desc layout. setModel stores the
 * string, sets bit 0x1 and requests a rebind, and executeBindings copies the string into the view.
 * A String sends no change events, so new text appears only after another setModel call or
 * invalidateAll.
 */
package com.rensalor.gfccernay.databinding;

import android.view.View;

public class FragmentDescBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id. The root ScrollView and descText both come from their layout
        // tags into slots 0 and 1.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.ScrollView scrollView;
    private final android.widget.TextView descText;
    // variables
    private String mModel;

    private long mDirtyFlags = -1L;

    public FragmentDescBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means no observables are watched, since the model cannot report changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.descText = (android.widget.TextView) bindings[1];
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the first pass set the text even if setModel was never called.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 2 is taken. Any other id returns false, and a non-String value fails in the
        // cast.
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setModel((String) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(String Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public String getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No listener is registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together keeps a setModel made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String model = mModel;
        // Runs on the model bit or the invalidate bit. After construction the flags are 0x2, so
        // the text is set from mModel, which is null until setModel runs.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, model);
        }
    }
    public static FragmentDescBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDescBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentDescBinding>inflate(inflater, com.rensalor.gfccernay.R.layout.fragment_desc, root, attachToRoot, bindingComponent);
    }
    public static FragmentDescBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDescBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.rensalor.gfccernay.R.layout.fragment_desc, null, false), bindingComponent);
    }
    public static FragmentDescBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDescBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for fragment_desc is accepted. Any other view throws a
        // RuntimeException.
        if (!"layout/fragment_desc_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDescBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

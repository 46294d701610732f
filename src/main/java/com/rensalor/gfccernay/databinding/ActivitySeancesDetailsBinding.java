/*
 * Wraps the activity_seances_details layout in a binding that exposes its single FrameLayout as
 * seancesContainer and has no bindable variables. The static inflate and bind factories create an
 * instance. The constructor maps the root view, clears its tag and schedules one rebind. After
 * that, executeBindings only resets the dirty flag, because nothing is pushed into views.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.rensalor.gfccernay.R;

public class ActivitySeancesDetailsBinding extends ViewDataBinding {
        
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = null;
    
    // views
    public final android.widget.FrameLayout seancesContainer;
    /**
     * All bits start set, so hasPendingBindings reports true until the first executeBindings
     * clears them; invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1;
    
    public ActivitySeancesDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for one slot. With no included layouts and no id table, only the tagged root lands
        // in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.seancesContainer = (android.widget.FrameLayout) bindings[0];
        // Drops the layout marker tag used for mapping; setRootTag then lets the root view lead
        // back to this binding.
        this.seancesContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, the initial -1 or 0x1 from invalidateAll, means executeBindings
            // has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only swaps the flags to zero under the lock; there are no views to update, so a rebind
        // just clears the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivitySeancesDetailsBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySeancesDetailsBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and builds the
        // binding with the given component.
        return DataBindingUtil.<ActivitySeancesDetailsBinding>inflate(inflater, R.layout.activity_seances_details, root, attachToRoot, bindingComponent);
    }
    public static ActivitySeancesDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySeancesDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked before
        // construction.
        return bind(inflater.inflate(R.layout.activity_seances_details, null, false), bindingComponent);
    }
    public static ActivitySeancesDetailsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySeancesDetailsBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry the marker tag of this layout; any other tag, null included, raises
        // a RuntimeException.
        if (!"layout/activity_seances_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySeancesDetailsBinding(bindingComponent, view);
    }
}

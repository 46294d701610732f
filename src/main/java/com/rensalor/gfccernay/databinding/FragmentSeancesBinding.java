/*
 * Holds direct references to the views of the fragment_seances layout: a SwipeRefreshLayout root,
 * a CoordinatorLayout, a RecyclerView, and a FloatingActionMenu with two FloatingActionButton
 * items. The constructor fills these fields from the array that mapBindings returns, then
 * schedules a rebind. No variable drives any view here, because executeBindings only takes and
 * clears the dirty flags and the model accessors hold no state. Instances come from the static
 * inflate and bind factories, which check the root view's tag first.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.viewmodel.fragments.SeancesViewModel;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class FragmentSeancesBinding extends ViewDataBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // All five non-root views are looked up by resource id into slots 1 to 5. Slot 0 holds the
        // tagged root.
        sViewsWithIds.put(R.id.main_content, 1);
        sViewsWithIds.put(R.id.seancesRecyclerView, 2);
        sViewsWithIds.put(R.id.seancesFloatingActionButton, 3);
        sViewsWithIds.put(R.id.seancesFloatingActionMenuItem1, 4);
        sViewsWithIds.put(R.id.seancesFloatingActionMenuItem2, 5);
    }

    /**
     * Starting at -1 leaves a rebind pending from construction. Only executeBindings resets it to
     * zero.
     */
    private long mDirtyFlags = -1;

    public final CoordinatorLayout mainContent;

    public final FloatingActionMenu seancesFloatingActionButton;

    public final FloatingActionButton seancesFloatingActionMenuItem1;

    public final FloatingActionButton seancesFloatingActionMenuItem2;

    public final RecyclerView seancesRecyclerView;

    public final SwipeRefreshLayout seancesSwipeRefreshLayout;

    public FragmentSeancesBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves no observable local fields, since nothing here reads model data.
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.mainContent = (CoordinatorLayout) bindings[1];

        this.seancesFloatingActionButton = (FloatingActionMenu) bindings[3];
        this.seancesFloatingActionMenuItem1 = (FloatingActionButton) bindings[4];
        this.seancesFloatingActionMenuItem2 = (FloatingActionButton) bindings[5];
        this.seancesRecyclerView = (RecyclerView) bindings[2];
        this.seancesSwipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
        // Only the root carries a binding tag, so only its tag is cleared.
        this.seancesSwipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Id 2 returns true without storing the value, so no view changes follow. Every other id
        // returns false.
        switch(variableId) {
            case 2 :
                return true;
        }
        return false;
    }

    public void setModel(SeancesViewModel model) {
    }
    public SeancesViewModel getModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, which requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the entire pass; no view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentSeancesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSeancesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passes root and attachToRoot to DataBindingUtil.inflate, which builds this binding for
        // the inflated layout.
        return DataBindingUtil.<FragmentSeancesBinding>inflate(inflater, com.rensalor.gfccernay.R.layout.fragment_seances, root, attachToRoot, bindingComponent);
    }
    public static FragmentSeancesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSeancesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through the tag check below.
        return bind(inflater.inflate(com.rensalor.gfccernay.R.layout.fragment_seances, null, false), bindingComponent);
    }
    public static FragmentSeancesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSeancesBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this exact layout tag throws RuntimeException instead of being bound.
        if (!"layout/fragment_seances_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSeancesBinding(bindingComponent, view);
    }
}

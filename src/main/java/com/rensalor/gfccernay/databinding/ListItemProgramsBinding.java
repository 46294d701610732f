/*
 * Binds the list_item_programs layout to its views. Inflating or binding through the static
 * methods always ends in the constructor. The constructor maps the tagged root, ties the binding
 * to it and invalidates so a pass is scheduled. The dirty flags are shared between invalidateAll,
 * hasPendingBindings and executeBindings under the instance lock, and the latter resets them to 0.
 * No variable or observable field is handled, so both setters return false.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.rensalor.gfccernay.R;

/**
 * Binding for list_item_programs: it holds only the tagged root, with no variables and no expressions to
 * evaluate.
 */
public class ListItemProgramsBinding extends ViewDataBinding {

    /**
     * Null since no layout is included.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null since no view besides the root is held by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;
    /** Starts at -1 so the binding counts as pending until the first executeBindings. */
    private long mDirtyFlags = -1;

    public ListItemProgramsBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable fields are registered with the base class.
        super(bindingComponent, root, 0);
        // A single-slot array: only the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag after mapping, so a repeated bind on this root will fail the
        // check.
        this.mboundView0.setTag(null);
        // Ties the binding to the root view so it can be retrieved from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Defers the work to a scheduled executeBindings instead of doing it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable exists in this layout, so every id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound: the pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public static ListItemProgramsBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemProgramsBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemProgramsBinding>inflate(inflater, R.layout.list_item_programs, root, attachToRoot, bindingComponent);
    }
    public static ListItemProgramsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemProgramsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated parentless and unattached, so no parent layout params apply, then validated by
        // bind.
        return bind(inflater.inflate(R.layout.list_item_programs, null, false), bindingComponent);
    }
    public static ListItemProgramsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemProgramsBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view with a different or cleared tag is refused with a RuntimeException.
        if (!"layout/list_item_programs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemProgramsBinding(bindingComponent, view);
    }
}

/*
 * Connects the activity_main layout to a binding object that exposes its LinearLayout root's two
 * named children as public fields. The static inflate and bind methods verify the root's layout
 * tag before constructing. The constructor maps the root by tag and the two children by resource
 * id, then marks the binding dirty. The rebind pass only clears the flags.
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
 * Binding for activity_main, the launcher's home: the tagged root, the tab row and the frame the
 * tabs' fragments go in. No variables, no expressions to evaluate.
 */
public class ActivityMainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives the two views found by resource id their slots in the bindings array: main_tabs goes
     * to 1 and main_content_frame to 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_tabs, 1);
        sViewsWithIds.put(R.id.main_content_frame, 2);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Public so callers reach the tab row without a lookup of their own; it is final and set once
     * in the constructor.
     */
    public final android.widget.LinearLayout mainTabs;
    public final android.widget.FrameLayout mainContentFrame;
    /** Starts at -1 so the binding counts as pending until the first executeBindings. */
    private long mDirtyFlags = -1;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 holds the root, found by its tag, and 1 and 2 hold the views listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, which makes a repeat bind on it fail. The two children
        // are found by id and keep their tags.
        this.mboundView0.setTag(null);
        this.mainTabs = (android.widget.LinearLayout) bindings[1];
        this.mainContentFrame = (android.widget.FrameLayout) bindings[2];
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty so the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it at once; this happens after the monitor is
        // released.
        requestRebind();
    }

    /**
     * Stays true from construction or invalidateAll until executeBindings sets the flags back to
     * zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist in this layout, so any id is declined with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * The super call registered zero observable fields, so a field change never triggers a rebind.
     */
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
    /**
     * Uses the default component; root provides layout params and becomes the parent only if
     * attachToRoot is true.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so no layout params come from one, then goes through the same tag
     * check as bind.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }
    public static ActivityMainBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws for any view not tagged as this layout's root, including a null tag or an
        // already-bound view; the message includes the actual tag.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}

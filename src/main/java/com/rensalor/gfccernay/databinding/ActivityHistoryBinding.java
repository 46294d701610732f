/*
 * Attaches to the history layout without writing any values into it. The constructor finds the
 * root RelativeLayout and three child views through a static id map and exposes them as public
 * fields. executeBindings only clears the dirty flag, and the model accessors keep nothing. The
 * static inflate and bind methods create the binding after checking the root's layout tag.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensalor.gfccernay.viewmodel.activities.HistoryViewModel;

public class ActivityHistoryBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * These views are found by id because nothing is bound on them. Each number is the view's slot
     * in the array mapBindings returns, and slot 0 is left for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.rensalor.gfccernay.R.id.events_days_view, 1);
        sViewsWithIds.put(com.rensalor.gfccernay.R.id.calendar_events_list, 2);
        sViewsWithIds.put(android.R.id.empty, 3);
    }
    
    public final android.widget.ListView calendarEventsList;
    
    public final android.widget.TextView empty;
    
    public final android.widget.RelativeLayout eventsContainer;
    
    public final android.support.v7.widget.RecyclerView eventsDaysView;
    
    private long mDirtyFlags = -1L;
    
    public ActivityHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields are reserved, so no change callbacks arrive and onFieldChange can
        // return false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.calendarEventsList = (android.widget.ListView) bindings[2];
        this.empty = (android.widget.TextView) bindings[3];
        this.eventsContainer = (android.widget.RelativeLayout) bindings[0];
        // Only the root had a binding tag to clear; the other three views were found by id.
        this.eventsContainer.setTag(null);
        this.eventsDaysView = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only flag this binding ever sets.
            mDirtyFlags = 0x2L;
        }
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
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 is accepted, so setting the model reports success even though the value is
            // discarded.
            case 2 :
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    
    // The layout binds no model expressions, so the model is not kept.
    public void setModel(@Nullable HistoryViewModel Model) {
    }
    
    public HistoryViewModel getModel() {
        // Always null, since setModel stores nothing.
        return null;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag is all this bind does, and it makes hasPendingBindings report
            // false afterward.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHistoryBinding>inflate(inflater, com.rensalor.gfccernay.R.layout.activity_history, root, attachToRoot, bindingComponent);
    }

  @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.rensalor.gfccernay.R.layout.activity_history, null, false), bindingComponent);
    }

  @NonNull
    public static ActivityHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // check view tag is correct
        if (!"layout/activity_history_0".equals(view.getTag())) {
            // Thrown when the view's tag is not this layout's root tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHistoryBinding(bindingComponent, view);
    }
}

/*
 * Binds the activity_time_picker_dialog layout to a TimePickerDialogViewModel and exposes its two
 * NumberPickers, two buttons and two LinearLayouts as fields. Callers inflate or bind through the
 * static factories, then call setModel. That sets dirty bit 0x1 and requests a rebind, and
 * executeBindings then routes clicks on the No and Yes buttons to the model's onNo and onYes
 * through two reusable listener objects. Views registered only by id receive no bound values. Flag
 * reads and writes synchronize on this binding.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.viewmodel.activities.TimePickerDialogViewModel;

public class ActivityTimePickerDialogBinding extends ViewDataBinding {
        
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps resource ids of views referenced only by id to slots 3 to 6. Slots 0 to 2 go to the
     * root and the two buttons, which carry binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timePicker, 3);
        sViewsWithIds.put(R.id.timePickerMin, 4);
        sViewsWithIds.put(R.id.timePickerSec, 5);
        sViewsWithIds.put(R.id.picker_control, 6);
    }
    // views
    public final android.widget.LinearLayout pickerControl;
    public final android.widget.LinearLayout timePicker;
    public final android.widget.NumberPicker timePickerMin;
    public final android.widget.Button timePickerNo;
    public final android.widget.NumberPicker timePickerSec;
    public final android.widget.Button timePickerYes;
    // variables
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Cached across rebinds, so a new model reuses the same listener object instead of allocating
     * another.
     */
    private OnClickListenerImpl mOnNoListener;
    private OnClickListenerImpl1 mOnYesListener;
    private com.rensalor.gfccernay.viewmodel.activities.TimePickerDialogViewModel mModel;
    /**
     * Bit 0x1 means the model changed and 0x2 means everything is invalid. Starting at -1 keeps
     * hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    public ActivityTimePickerDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 the root, 1 the No button, 2 the Yes button, 3 to 6 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.pickerControl = (android.widget.LinearLayout) bindings[6];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timePicker = (android.widget.LinearLayout) bindings[3];
        this.timePickerMin = (android.widget.NumberPicker) bindings[4];
        this.timePickerNo = (android.widget.Button) bindings[1];
        this.timePickerNo.setTag(null);
        this.timePickerSec = (android.widget.NumberPicker) bindings[5];
        this.timePickerYes = (android.widget.Button) bindings[2];
        this.timePickerYes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 instead of OR-ing is enough, because executeBindings treats 0x1 and
            // 0x2 alike through the 0x3 mask.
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
            // Id 2 is the model variable, the same id setModel passes to notifyPropertyChanged.
            // Other ids return false so the caller knows the variable was not handled.
            case 2 :
                setModel((com.rensalor.gfccernay.viewmodel.activities.TimePickerDialogViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
            }
        return variableSet;
    }
    
    public void setModel(com.rensalor.gfccernay.viewmodel.activities.TimePickerDialogViewModel Model) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new model. A null model is accepted and leaves both buttons with no listener on the next
        // pass.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.rensalor.gfccernay.viewmodel.activities.TimePickerDialogViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags as one step under the lock, so a setModel racing this
            // call keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once so both listeners get the same instance, even if setModel runs
        // meanwhile.
        com.rensalor.gfccernay.viewmodel.activities.TimePickerDialogViewModel model = mModel;
        android.view.View.OnClickListener onNoListener = null;
        android.view.View.OnClickListener onYesListener = null;

        // Either bit rebuilds the listeners. After construction and setModel the flags are 0x2 |
        // 0x1 = 0x3, and 0x3 & 0x3 = 3 is nonzero, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both listeners stay null, and the block below then clears any
                // listener set earlier.
                if (model != null) {
                    // read model::onNo
                    onNoListener = (((mOnNoListener == null) ? (mOnNoListener = new OnClickListenerImpl()) : mOnNoListener).setValue(model));
                    // read model::onYes
                    onYesListener = (((mOnYesListener == null) ? (mOnYesListener = new OnClickListenerImpl1()) : mOnYesListener).setValue(model));
                }
        }
        // Same mask as above, so the values computed there are always applied, null included.
        if ((dirtyFlags & 0x3L) != 0) {

            this.timePickerNo.setOnClickListener(onNoListener);
            this.timePickerYes.setOnClickListener(onYesListener);
        }
    }
    public static ActivityTimePickerDialogBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTimePickerDialogBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTimePickerDialogBinding>inflate(inflater, R.layout.activity_time_picker_dialog, root, attachToRoot, bindingComponent);
    }
    public static ActivityTimePickerDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTimePickerDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_time_picker_dialog, null, false), bindingComponent);
    }
    public static ActivityTimePickerDialogBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTimePickerDialogBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws before a binding is
        // built.
        if (!"layout/activity_time_picker_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTimePickerDialogBinding(bindingComponent, view);
    }
    // forwards clicks to model::onYes
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        /**
         * Model that receives the clicks; setValue replaces it on each rebind.
         */
        private TimePickerDialogViewModel value;
        public OnClickListenerImpl1 setValue(TimePickerDialogViewModel value) {
            this.value = value;
            // Returns null for a null model, so the button gets no listener at all instead of one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Passes the clicked view straight to the model's onYes.
            this.value.onYes(view);
        }
    }
    // forwards clicks to model::onNo
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Same pattern as OnClickListenerImpl1: holds the current model, and setValue returns null
         * when there is none.
         */
        private TimePickerDialogViewModel value;
        public OnClickListenerImpl setValue(TimePickerDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Passes the clicked view straight to the model's onNo.
            this.value.onNo(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

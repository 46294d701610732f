/*
 * Connects a three-choice dialog layout to a FitnessSelectionDialogViewModel. Calling setModel, or
 * a change in the model's observable title, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits, then writes the title text, the visibility of
 * the two choices and their click listeners. The model's Type field picks what shows: 0 shows both
 * choices, 1 only exercises, 2 only stretching. The static inflate and bind methods build an
 * instance from the layout or from an already inflated view.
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

public class ActivityFitnessSelectionDialogBinding extends ViewDataBinding {
    
    /**
     * Both are null, so mapBindings finds all four views by their binding tags rather than through
     * an id map or included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    private final android.widget.LinearLayout mboundView0;
    
    public final android.widget.TextView exercises;
    
    public final android.widget.TextView stretching;
    
    public final android.widget.TextView title;
    
    /**
     * Pending-work bits: 0x1 means the title changed, 0x2 a new model, 0x4 a full invalidation.
     * The field starts with every bit set until the constructor's invalidateAll narrows it to 0x4,
     * and it is only touched under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    
    private com.rensalor.gfccernay.viewmodel.activities.FitnessSelectionDialogViewModel mModel;
    
    /**
     * Listener objects are created on the first bind that has a model, then only repointed at the
     * current model.
     */
    private OnClickListenerImpl1 mOnStretchingSelectListener;
    
    private OnClickListenerImpl mOnExercisesSelectListener;
    
    public ActivityFitnessSelectionDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, which executeBindings fills through
        // updateRegistration(0, ...) with the model's title.
        super(bindingComponent, root, 1);
        // Slots follow the layout: 0 root, 1 title, 2 exercises, 3 stretching. Each tag is cleared
        // after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.exercises = (android.widget.TextView) bindings[2];
        this.exercises.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stretching = (android.widget.TextView) bindings[3];
        this.stretching.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views get text and visibility even if no model is ever
        // set.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 alone is enough because every update mask in executeBindings (0x6 and
            // 0x7) includes it.
            mDirtyFlags = 0x4L;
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
            // Variable id 2 is the model. Any other id returns false, telling the caller the
            // layout has no such variable, and a value of the wrong type fails the cast.
            case 2 :
                setModel((com.rensalor.gfccernay.viewmodel.activities.FitnessSelectionDialogViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    
    public void setModel(@Nullable com.rensalor.gfccernay.viewmodel.activities.FitnessSelectionDialogViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers that variable 2 changed, then schedules a rebind that reaches the 0x6
        // branches.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    public com.rensalor.gfccernay.viewmodel.activities.FitnessSelectionDialogViewModel getModel() {
        return mModel;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot registered for model.title.
                return onChangeModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(android.databinding.ObservableField<java.lang.String> modelTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the all-properties notification. Setting 0x1 reruns only the title
            // branch and leaves visibility and listeners untouched.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a change arriving mid-bind sets
            // fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> modelTitle = null;
        boolean isLookFitness = false;
        int chooseFitnessVisibility = 0;
        com.rensalor.gfccernay.viewmodel.activities.FitnessSelectionDialogViewModel model = mModel;
        int modelType = 0;
        boolean isChooseFitness = false;
        java.lang.String modelTitleGet = null;
        int exercisesIsLookFitnessViewVISIBLEViewGONE = 0;
        OnClickListenerImpl1 onStretchingSelectListener = null;
        boolean isChooseStretching = false;
        int stretchingIsLookFitnessViewVISIBLEViewGONE = 0;
        OnClickListenerImpl onExercisesSelectListener = null;
        int chooseStretchingViewVISIBLEViewGONE = 0;
    
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null model, both listeners stay null and modelType stays 0, so both
                // choices show with no click handling.
                if(model != null) {
                    // read model.onStretchingSelect(_)
                    if (mOnStretchingSelectListener == null) {
                        mOnStretchingSelectListener = new OnClickListenerImpl1();
                    }
                    onStretchingSelectListener = mOnStretchingSelectListener.setValue(model);
                    // read model.Type
                    modelType = model.Type;
                    // read model.onExercisesSelect(_)
                    if (mOnExercisesSelectListener == null) {
                        mOnExercisesSelectListener = new OnClickListenerImpl();
                    }
                    onExercisesSelectListener = mOnExercisesSelectListener.setValue(model);
                }
                // read isLookFitness
                isLookFitness = modelType == 0;
                // Derived bits 0x20 and 0x200 make the two blocks below compute the Type 2 and
                // Type 1 visibilities, needed only when Type is not 0.
                if((dirtyFlags & 0x6L) != 0) {
                    if(isLookFitness) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
            }
                    if(model != null) {
                        // read model.title
                        modelTitle = model.title;
                    }
                // Points observation slot 0 at the current title; a null title drops the earlier
                // registration.
                updateRegistration(0, modelTitle);
            if (modelTitle != null) {
                        // read model.title.get()
                        modelTitleGet = modelTitle.get();
            }
        }
        // Example: with Type 1, isChooseFitness is true, so exercises gets VISIBLE, while the 0x20
        // block gives stretching GONE.
        if((dirtyFlags & 0x200L) != 0) {
            // read isChooseFitness
            isChooseFitness = modelType == 1;
            if(isChooseFitness) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            // read isChooseFitness ? View.VISIBLE : View.GONE
            chooseFitnessVisibility = isChooseFitness ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if((dirtyFlags & 0x20L) != 0) {
            // read isChooseStretching
            isChooseStretching = modelType == 2;
            if(isChooseStretching) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            // read isChooseStretching ? View.VISIBLE : View.GONE
            chooseStretchingViewVISIBLEViewGONE = isChooseStretching ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Type 0 shows both choices. Otherwise each view takes the value computed above, so a Type
        // of 3 hides both.
        if((dirtyFlags & 0x6L) != 0) {
                if(isLookFitness) {
                    stretchingIsLookFitnessViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    exercisesIsLookFitnessViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    stretchingIsLookFitnessViewVISIBLEViewGONE = chooseStretchingViewVISIBLEViewGONE;
                    exercisesIsLookFitnessViewVISIBLEViewGONE = chooseFitnessVisibility;
                }
        }
        // Visibility and listeners are written only for a new model or a full invalidation, never
        // for a title-only change.
        if ((dirtyFlags & 0x6L) != 0) {
            this.exercises.setVisibility(exercisesIsLookFitnessViewVISIBLEViewGONE);
            this.exercises.setOnClickListener(onExercisesSelectListener);
            this.stretching.setVisibility(stretchingIsLookFitnessViewVISIBLEViewGONE);
            this.stretching.setOnClickListener(onStretchingSelectListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any dirty bit; a null model or null title gives null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The model that receives clicks; it is set by setValue before the listener is attached.
         */
        private com.rensalor.gfccernay.viewmodel.activities.FitnessSelectionDialogViewModel value;
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onStretchingSelect(arg0); 
        }
        public OnClickListenerImpl1 setValue(com.rensalor.gfccernay.viewmodel.activities.FitnessSelectionDialogViewModel value) { 
            this.value = value; 
            // Returning null for a null model lets executeBindings pass the result straight to
            // setOnClickListener, clearing any earlier listener.
            return value == null ? null : this; 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rensalor.gfccernay.viewmodel.activities.FitnessSelectionDialogViewModel value;
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to the model's exercises handler, mirroring
            // OnClickListenerImpl1.
            this.value.onExercisesSelect(arg0); 
        }
        public OnClickListenerImpl setValue(com.rensalor.gfccernay.viewmodel.activities.FitnessSelectionDialogViewModel value) { 
            this.value = value; 
            return value == null ? null : this; 
        }
    }
    @NonNull
    public static ActivityFitnessSelectionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFitnessSelectionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and creates the binding.
        return DataBindingUtil.<ActivityFitnessSelectionDialogBinding>inflate(inflater, com.rensalor.gfccernay.R.layout.activity_fitness_selection_dialog, root, attachToRoot, bindingComponent);
    }

  @NonNull
    public static ActivityFitnessSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFitnessSelectionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent, then goes through bind's tag check.
        return bind(inflater.inflate(com.rensalor.gfccernay.R.layout.activity_fitness_selection_dialog, null, false), bindingComponent);
    }

  @NonNull
    public static ActivityFitnessSelectionDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFitnessSelectionDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // check view tag is correct
        if (!"layout/activity_fitness_selection_dialog_0".equals(view.getTag())) {
            // Thrown when the view's tag is not this layout's root tag, for example a view from a
            // different layout.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFitnessSelectionDialogBinding(bindingComponent, view);
    }
}

/*
 * Binds the workout layout to a WorkoutViewModel. The notes text comes from Description, a pencil
 * image is shown only when editEnabled and calls the model's onNotesClick, and a progress bar and
 * a text view swap visibility on isProgressbarVisible. setModel and the three watched observables
 * each OR a bit into mDirtyFlags under a lock on this and request a rebind. executeBindings takes
 * and clears the bits and updates only the affected views. A single reusable OnClickListenerImpl
 * carries the current model into the pencil's click handler.
 */
package com.rensalor.gfccernay.databinding;

import android.view.View;

import com.rensalor.gfccernay.R;

public class FragmentWorkoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps workout_list and fullEmpty to slots 5 and 6 of the mapBindings array; executeBindings
     * never writes to either.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.workout_list, 5);
        sViewsWithIds.put(R.id.fullEmpty, 6);
    }
    // views
    public final android.widget.RelativeLayout fullEmpty;
    public final android.widget.ImageView imagePencil;
    private final android.widget.TextView mboundView3;
    private final android.widget.ProgressBar mboundView4;
    public final android.widget.TextView notesTextview;
    public final android.widget.LinearLayout partnersListContainer;
    public final android.widget.ListView workoutList;
    // variables
    private OnClickListenerImpl mOnNotesClickListener;
    private com.rensalor.gfccernay.viewmodel.fragments.WorkoutViewModel mModel;

    public FragmentWorkoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 observable slots: Description, editEnabled and isProgressbarVisible, with local ids 0
        // to 2.
        super(bindingComponent, root, 3);
        // Collects the layout's 7 views, indexed 0 to 6, as used by the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.fullEmpty = (android.widget.RelativeLayout) bindings[6];
        this.imagePencil = (android.widget.ImageView) bindings[2];
        this.imagePencil.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.notesTextview = (android.widget.TextView) bindings[1];
        this.notesTextview.setTag(null);
        this.partnersListContainer = (android.widget.LinearLayout) bindings[0];
        this.partnersListContainer.setTag(null);
        this.workoutList = (android.widget.ListView) bindings[5];
        setRootTag(root);
        // Starts with the full-refresh bit 0x10, so the first pass sets every bound view even
        // without a model.
        invalidateAll();
    }

    /**
     * Bit 0x1 is Description, 0x2 editEnabled, 0x4 isProgressbarVisible, 0x8 a new model and 0x10
     * a full refresh. 0x10 is part of every mask, so assigning it alone is enough.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Only variable id 2 is handled. Any other id returns false, and a non-null object of the
     * wrong class fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2 is the id of the "model" variable
        if (2 == variableId) {
            setModel((com.rensalor.gfccernay.viewmodel.fragments.WorkoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x8 is part of every mask, so a model swap refreshes every bound view, moves the observable
     * registrations and repoints the pencil's click listener.
     */
    public void setModel(com.rensalor.gfccernay.viewmodel.fragments.WorkoutViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.rensalor.gfccernay.viewmodel.fragments.WorkoutViewModel getModel() {
        return mModel;
    }

    /**
     * Dispatches by the local id given to updateRegistration: 0 Description, 1 editEnabled, 2
     * isProgressbarVisible. Returns true only when a dirty bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelEditEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelIsProgressbarVisible((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which an observable sends when its value is set, marks a bit. The other two
     * handlers do the same with 0x2 and 0x4.
     */
    private boolean onChangeModelDescription(android.databinding.ObservableField<java.lang.String> modelDescription, int fieldId) {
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
    private boolean onChangeModelEditEnabled(android.databinding.ObservableBoolean modelEditEnabled, int fieldId) {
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
    private boolean onChangeModelIsProgressbarVisible(android.databinding.ObservableBoolean modelIsProgressbarVisible, int fieldId) {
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

    /**
     * Example: editEnabled.set(false) sets only 0x2. Only the 0x1a blocks run, so the pencil
     * becomes GONE while its click listener, the notes text and the progress views are left as
     * they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made during this pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelEditEnabledViewVISIBLEViewGONE = 0;
        com.rensalor.gfccernay.viewmodel.fragments.WorkoutViewModel model = mModel;
        java.lang.String modelDescriptionGet = null;
        android.databinding.ObservableField<java.lang.String> modelDescription = null;
        boolean modelEditEnabledGet = false;
        android.databinding.ObservableBoolean modelEditEnabled = null;
        int modelIsProgressbarVisibleViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener onNotesClickListener = null;
        int modelIsProgressbarVisibleViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean modelIsProgressbarVisible = null;
        boolean modelIsProgressbarVisibleGet = false;
        boolean modelIsProgressbarVisibleGet2 = false;

        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x18L) != 0) {

                        // The listener instance is created on first use and then reused, with
                        // setValue pointing it at the current model. With a null model the local
                        // stays null, so the pencil's click listener is cleared.
                        if (model != null) {
                            // read model::onNotesClick
                            onNotesClickListener = (((mOnNotesClickListener == null) ? (mOnNotesClickListener = new OnClickListenerImpl()) : mOnNotesClickListener).setValue(model));
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (model != null) {
                            // read model.Description
                            modelDescription = model.Description;
                        }
                        updateRegistration(0, modelDescription);


                        if (modelDescription != null) {
                            // read model.Description.get()
                            modelDescriptionGet = modelDescription.get();
                        }
                }
                // editEnabled true shows the pencil and false hides it; a null model or field
                // counts as false, so the pencil starts hidden.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (model != null) {
                            // read model.editEnabled
                            modelEditEnabled = model.editEnabled;
                        }
                        updateRegistration(1, modelEditEnabled);


                        if (modelEditEnabled != null) {
                            // read model.editEnabled.get()
                            modelEditEnabledGet = modelEditEnabled.get();
                        }


                        // read model.editEnabled.get() ? View.VISIBLE : View.GONE
                        modelEditEnabledViewVISIBLEViewGONE = (modelEditEnabledGet) ? android.view.View.VISIBLE : android.view.View.GONE;
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(modelEditEnabledGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }
                // True shows the progress bar (mboundView4) and hides mboundView3, false the
                // reverse; a null model or field counts as false.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (model != null) {
                            // read model.isProgressbarVisible
                            modelIsProgressbarVisible = model.isProgressbarVisible;
                        }
                        updateRegistration(2, modelIsProgressbarVisible);


                        if (modelIsProgressbarVisible != null) {
                            // read model.isProgressbarVisible.get()
                            modelIsProgressbarVisibleGet = modelIsProgressbarVisible.get();
                        }


                    if((dirtyFlags & 0x1cL) != 0) {
                        if(modelIsProgressbarVisibleGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // read !model.isProgressbarVisible.get()
                    modelIsProgressbarVisibleGet2 = !modelIsProgressbarVisibleGet;
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(modelIsProgressbarVisibleGet2) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read model.isProgressbarVisible.get() ? View.VISIBLE : View.GONE
                    modelIsProgressbarVisibleViewVISIBLEViewGONE = ((modelIsProgressbarVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !model.isProgressbarVisible.get() ? View.VISIBLE : View.GONE
                    modelIsProgressbarVisibleViewGONEViewVISIBLE = ((modelIsProgressbarVisibleGet2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Runs on a model swap or full refresh only, because the listener depends on the model and
        // not on any observable.
        if ((dirtyFlags & 0x18L) != 0) {

            this.imagePencil.setOnClickListener(onNotesClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.imagePencil.setVisibility(modelEditEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setVisibility(modelIsProgressbarVisibleViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(modelIsProgressbarVisibleViewVISIBLEViewGONE);
        }
        // Only a Description change, a model swap or a full refresh rewrites the notes text.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.notesTextview, modelDescriptionGet);
        }
    }

    public static FragmentWorkoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWorkoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentWorkoutBinding>inflate(inflater, R.layout.fragment_workout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, then checks the root tag in bind.
     */
    public static FragmentWorkoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWorkoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_workout, null, false), bindingComponent);
    }
    public static FragmentWorkoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view tagged "layout/fragment_workout_0". Any other tag, or null, throws
     * RuntimeException.
     */
    public static FragmentWorkoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_workout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWorkoutBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rensalor.gfccernay.viewmodel.fragments.WorkoutViewModel value;
        /**
         * Returns null for a null model, so the caller sets no click listener at all.
         */
        public OnClickListenerImpl setValue(com.rensalor.gfccernay.viewmodel.fragments.WorkoutViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the model given by the most recent setValue. Because the
         * instance is shared, every holder of it calls the newest model.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNotesClick(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

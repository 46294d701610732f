/*
 * Binds the seance details layout to a SeancesDetailsViewModel. It copies the model's observable
 * description, hints, seance type and progress flag into the views, and attaches the model's text
 * watchers to the two edit boxes. Each change from setModel or from a watched observable ORs its
 * own bit into mDirtyFlags while holding a lock on this, then asks for a rebind. executeBindings
 * later takes and clears those bits in one step and refreshes only the views whose bit groups are
 * set. The static inflate and bind methods create instances, and the constructor marks everything
 * dirty so the first pass fills every bound view.
 */
package com.rensalor.gfccernay.databinding;

import android.view.View;

import com.rensalor.gfccernay.R;

public class FragmentSeancesDetailsBinding extends android.databinding.ViewDataBinding {

    /**
     * Pairs the two views that carry no bound expression, workout_list and fullEmpty, with their
     * slots (6 and 7) in the array returned by mapBindings; executeBindings never writes to
     * either.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.workout_list, 6);
        sViewsWithIds.put(R.id.fullEmpty, 7);
    }
    // views
    public final android.widget.RelativeLayout fullEmpty;
    public final android.widget.LinearLayout listContainer;
    /**
     * mboundView1 shows the description, mboundView4 is shown whenever the progress flag is false
     * and mboundView5 is the progress bar; executeBindings is the only place they are updated.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView4;
    private final android.widget.ProgressBar mboundView5;
    public final android.widget.EditText seanceDescEditbox;
    public final android.widget.EditText seanceTitleEditbox;
    public final android.widget.ListView workoutList;
    // variables
    private com.rensalor.gfccernay.viewmodel.fragments.SeancesDetailsViewModel mModel;

    /**
     * Expects root to be the inflated fragment_seances_details layout; bind checks its tag before
     * calling here.
     */
    public FragmentSeancesDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the number of observables this binding can watch, matching local ids 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5);
        // Collects the layout's 8 views into an array indexed 0 to 7, the indices used by the
        // casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.fullEmpty = (android.widget.RelativeLayout) bindings[7];
        this.listContainer = (android.widget.LinearLayout) bindings[0];
        this.listContainer.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.seanceDescEditbox = (android.widget.EditText) bindings[3];
        this.seanceDescEditbox.setTag(null);
        this.seanceTitleEditbox = (android.widget.EditText) bindings[2];
        this.seanceTitleEditbox.setTag(null);
        this.workoutList = (android.widget.ListView) bindings[6];
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills every bound view even
        // before a model is set, using defaults of null, 0 and false.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags because 0x40 is part of every group mask in
     * executeBindings, which makes any pending single-field bits redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true between any change and the next executeBindings, which clears the flags.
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
     * Only variable id 2 is accepted. A non-null value of another class makes the cast throw
     * ClassCastException, and any other id returns false so the caller knows the variable is not
     * in this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2 is the id of the "model" variable
        if (2 == variableId) {
            setModel((com.rensalor.gfccernay.viewmodel.fragments.SeancesDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of every group mask. A new model, or null, therefore re-reads all fields
     * and moves each observable registration to the new model's fields; notifyPropertyChanged(2)
     * tells listeners on the binding that the model variable changed.
     */
    public void setModel(com.rensalor.gfccernay.viewmodel.fragments.SeancesDetailsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.rensalor.gfccernay.viewmodel.fragments.SeancesDetailsViewModel getModel() {
        return mModel;
    }

    /**
     * Routes a change by the local id that updateRegistration gave the observable: 0 Description,
     * 1 SeanceHint, 2 CurrentSeanceType, 3 isProgressbarVisible, 4 DescriptionHint. A true result
     * means a dirty bit was set and a rebind is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelSeanceHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelCurrentSeanceType((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelIsProgressbarVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelDescriptionHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an observable field sends when its value is set. Other ids leave the flags
     * unchanged and return false. The four handlers below do the same with bits 0x2, 0x4, 0x8 and
     * 0x10.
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
    private boolean onChangeModelSeanceHint(android.databinding.ObservableField<java.lang.String> modelSeanceHint, int fieldId) {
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
    private boolean onChangeModelCurrentSeanceType(android.databinding.ObservableInt modelCurrentSeanceType, int fieldId) {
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
    private boolean onChangeModelIsProgressbarVisible(android.databinding.ObservableBoolean modelIsProgressbarVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelDescriptionHint(android.databinding.ObservableField<java.lang.String> modelDescriptionHint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x10 stand for the five observables in onFieldChange order, 0x20 for a new model
     * and 0x40 for a full refresh. Each block runs only when its mask (the field bit plus 0x60)
     * meets the flags. Example: SeanceHint.set() sets 0x2 only, so only the 0x62 blocks run and
     * only the title box hint changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change made while the views are being
        // updated then sets fresh bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDescriptionGet = null;
        android.databinding.ObservableField<java.lang.String> modelDescription = null;
        android.databinding.ObservableField<java.lang.String> modelSeanceHint = null;
        java.lang.String modelSeanceHintGet = null;
        int modelCurrentSeanceTypeGet = 0;
        android.databinding.ObservableInt modelCurrentSeanceType = null;
        boolean modelIsProgressbarVisibleGet2 = false;
        int modelIsProgressbarVisibleViewVISIBLEViewGONE = 0;
        boolean modelIsProgressbarVisibleGet = false;
        int modelIsProgressbarVisibleViewGONEViewVISIBLE = 0;
        boolean modelCurrentSeanceTypeGet1 = false;
        int modelCurrentSeanceTypeGet1ViewVISIBLEViewGONE = 0;
        boolean modelCurrentSeanceTypeGet2 = false;
        java.lang.String modelDescriptionHintGet = null;
        android.text.TextWatcher modelDescriptionWatcher = null;
        android.databinding.ObservableBoolean modelIsProgressbarVisible = null;
        android.databinding.ObservableField<java.lang.String> modelDescriptionHint = null;
        android.text.TextWatcher modelSeanceWatcher = null;

        // Reads the model once, so the whole pass uses one model even if setModel runs meanwhile.
        com.rensalor.gfccernay.viewmodel.fragments.SeancesDetailsViewModel model = mModel;

        if ((dirtyFlags & 0x7fL) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {

                        if (model != null) {
                            // read model.Description
                            modelDescription = model.Description;
                        }
                        // Registers the observable under local id 0, or moves the registration
                        // after a model swap, so that its later changes reach onFieldChange; a
                        // null model leaves the field null and the text null.
                        updateRegistration(0, modelDescription);


                        if (modelDescription != null) {
                            // read model.Description.get()
                            modelDescriptionGet = modelDescription.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (model != null) {
                            // read model.SeanceHint
                            modelSeanceHint = model.SeanceHint;
                        }
                        updateRegistration(1, modelSeanceHint);


                        if (modelSeanceHint != null) {
                            // read model.SeanceHint.get()
                            modelSeanceHintGet = modelSeanceHint.get();
                        }
                }
                // The watchers are plain fields, not observables, so they are read only on a model
                // swap or a full refresh (0x60).
                if ((dirtyFlags & 0x60L) != 0) {

                        if (model != null) {
                            // read model.DescriptionWatcher
                            modelDescriptionWatcher = model.DescriptionWatcher;
                            // read model.SeanceWatcher
                            modelSeanceWatcher = model.SeanceWatcher;
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (model != null) {
                            // read model.CurrentSeanceType
                            modelCurrentSeanceType = model.CurrentSeanceType;
                        }
                        updateRegistration(2, modelCurrentSeanceType);


                        if (modelCurrentSeanceType != null) {
                            // read model.CurrentSeanceType.get()
                            modelCurrentSeanceTypeGet = modelCurrentSeanceType.get();
                        }


                        // Seance type 1 selects edit mode. Example: type 1 gives mboundView1 GONE
                        // and both edit boxes VISIBLE. Type 2, or 0 from a null model or field,
                        // gives mboundView1 VISIBLE and both boxes GONE.
                        if (modelCurrentSeanceTypeGet == 1) {
                            modelCurrentSeanceTypeGet1 = true;
                        }


                        if (modelCurrentSeanceTypeGet != 1) {
                            modelCurrentSeanceTypeGet2 = true;
                        }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(modelCurrentSeanceTypeGet1) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(modelCurrentSeanceTypeGet2) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read model.CurrentSeanceType.get() == 1 ? View.VISIBLE :View.GONE
                    modelCurrentSeanceTypeGet1ViewVISIBLEViewGONE = ((modelCurrentSeanceTypeGet) == (1)) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // The progress flag drives two views in opposite directions. True shows the
                // progress bar (mboundView5) and hides mboundView4, false does the reverse, and a
                // null model or field counts as false.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (model != null) {
                            // read model.isProgressbarVisible
                            modelIsProgressbarVisible = model.isProgressbarVisible;
                        }
                        updateRegistration(3, modelIsProgressbarVisible);


                        if (modelIsProgressbarVisible != null) {
                            // read model.isProgressbarVisible.get()
                            modelIsProgressbarVisibleGet = modelIsProgressbarVisible.get();
                        }


                        // read !model.isProgressbarVisible.get()
                        modelIsProgressbarVisibleGet2 = !modelIsProgressbarVisibleGet;
                    if((dirtyFlags & 0x68L) != 0) {
                        if(modelIsProgressbarVisibleGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(modelIsProgressbarVisibleGet2) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read model.isProgressbarVisible.get() ? View.VISIBLE : View.GONE
                    modelIsProgressbarVisibleViewVISIBLEViewGONE = ((modelIsProgressbarVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !model.isProgressbarVisible.get() ? View.VISIBLE : View.GONE
                    modelIsProgressbarVisibleViewGONEViewVISIBLE = ((modelIsProgressbarVisibleGet2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (model != null) {
                            // read model.DescriptionHint
                            modelDescriptionHint = model.DescriptionHint;
                        }
                        updateRegistration(4, modelDescriptionHint);


                        if (modelDescriptionHint != null) {
                            // read model.DescriptionHint.get()
                            modelDescriptionHintGet = modelDescriptionHint.get();
                        }
                }
        }
        // The writes use the same masks as the reads, so each value applied here was computed
        // earlier in this same pass.
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDescriptionGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Visibility here is the inverse of the two edit boxes, so either the description text
            // or the editors are shown, never both.
            this.mboundView1.setVisibility((modelCurrentSeanceTypeGet1) ? android.view.View.GONE : android.view.View.VISIBLE);
            this.seanceDescEditbox.setVisibility(modelCurrentSeanceTypeGet1ViewVISIBLEViewGONE);
            this.seanceTitleEditbox.setVisibility(modelCurrentSeanceTypeGet1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView4.setVisibility(modelIsProgressbarVisibleViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(modelIsProgressbarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.seanceDescEditbox.setHint(modelDescriptionHintGet);
        }
        // Attaches the current model's watchers on each model swap or full refresh, so typing in
        // the title and description boxes reaches the model.
        if ((dirtyFlags & 0x60L) != 0) {

            this.seanceDescEditbox.addTextChangedListener(modelDescriptionWatcher);
            this.seanceTitleEditbox.addTextChangedListener(modelSeanceWatcher);
        }
        // Only a SeanceHint change, a model swap or a full refresh updates the title box hint.
        if ((dirtyFlags & 0x62L) != 0) {

            this.seanceTitleEditbox.setHint(modelSeanceHintGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default DataBindingComponent; the four-argument overload accepts a custom one.
     */
    public static FragmentSeancesDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSeancesDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSeancesDetailsBinding>inflate(inflater, R.layout.fragment_seances_details, root, attachToRoot, bindingComponent);
    }
    public static FragmentSeancesDetailsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the view is not attached anywhere before bind wraps it.
     */
    public static FragmentSeancesDetailsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_seances_details, null, false), bindingComponent);
    }
    public static FragmentSeancesDetailsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag equals "layout/fragment_seances_details_0". Any other tag, or
     * null, throws RuntimeException.
     */
    public static FragmentSeancesDetailsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_seances_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSeancesDetailsBinding(bindingComponent, view);
    }
}

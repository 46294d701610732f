/*
 * Binds the program-details layout to a ProgramsDetailsViewModel. It fills descriptionText from
 * the model's Description field and toggles a progress bar from isProgressbarVisible. Each
 * observable has its own change bit: 0x1 for Description and 0x2 for the progress flag. 0x4 marks
 * a new model and 0x8 a full invalidation. executeBindings uses masks so that a change to one
 * observable refreshes only its own view. The static inflate and bind methods all create the
 * binding through the tag-checked constructor path.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.viewmodel.activities.ProgramsDetailsViewModel;

public class ActivityProgramsDetailsBinding extends android.databinding.ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 6 are views found only by id. Slots 0 to 2 are the tagged bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.programs_details_container, 3);
        sViewsWithIds.put(R.id.spacer, 4);
        sViewsWithIds.put(R.id.daysList, 5);
        sViewsWithIds.put(android.R.id.empty, 6);
    }
    // views
    public final android.widget.LinearLayout daysList;
    public final android.widget.TextView descriptionText;
    public final android.widget.RelativeLayout empty;
    private final android.widget.ScrollView mboundView0;
    private final android.widget.ProgressBar mboundView2;
    public final android.widget.LinearLayout programsDetailsContainer;
    public final android.view.View spacer;
    // variables
    private ProgramsDetailsViewModel mModel;

    public ActivityProgramsDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the number of observable slots: 0 for Description and 1 for isProgressbarVisible,
        // matching the ids used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2);
        // 7 slots. The casts below depend on these indices matching the layout and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.daysList = (android.widget.LinearLayout) bindings[5];
        this.descriptionText = (android.widget.TextView) bindings[1];
        this.descriptionText.setTag(null);
        this.empty = (android.widget.RelativeLayout) bindings[6];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.programsDetailsContainer = (android.widget.LinearLayout) bindings[3];
        this.spacer = (android.view.View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both the 0xd and 0xe masks, so the first pass refreshes the text
                // and the progress bar.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 2 is handled. Other ids return false.
            case 2 :
                setModel((com.rensalor.gfccernay.viewmodel.activities.ProgramsDetailsViewModel) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.rensalor.gfccernay.viewmodel.activities.ProgramsDetailsViewModel Model) {
        mModel = Model;
        synchronized(this) {
            // A new model sets 0x4, which is in both masks, so both observables are re-read and
            // re-registered. A null model leaves the text null and hides the progress bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public com.rensalor.gfccernay.viewmodel.activities.ProgramsDetailsViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to one observable and its own dirty bit, so a change to one never
        // forces the other to be re-read.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsProgressbarVisible((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDescription(android.databinding.ObservableField<java.lang.String> modelDescription, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a value change on the ObservableField. Other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock, so changes arriving mid-pass are kept for the next
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> modelDescription = null;
        java.lang.String modelDescriptionGet = null;
        com.rensalor.gfccernay.viewmodel.activities.ProgramsDetailsViewModel model = mModel;
        android.databinding.ObservableBoolean modelIsProgressbarVisible = null;
        int modelIsProgressbarVisibleViewVISIBLEViewGONE = 0;
        boolean modelIsProgressbarVisibleGet = false;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is description-change, new-model or invalidation. For example, a
                // progress-only change sets 0x2, so 0xd & 0x2 is 0 and the text is not re-read.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.Description
                        modelDescription = model.Description;
                    }
                    // Moves slot 0 to the current model's Description, which drops the listener on
                    // a replaced model's field.
                    updateRegistration(0, modelDescription);

                    if (modelDescription != null) {
                        // read model.Description.get()
                        modelDescriptionGet = modelDescription.get();
                    }
                }

                // 0xe is progress-change, new-model or invalidation. A Description-only change
                // sets 0x1, so 0xe & 0x1 is 0 and this branch is skipped.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (model != null) {
                            // read model.isProgressbarVisible
                            modelIsProgressbarVisible = model.isProgressbarVisible;
                        }
                        // Moves slot 1 to the current model's boolean. Null is registered when
                        // there is no model.
                        updateRegistration(1, modelIsProgressbarVisible);

                        if (modelIsProgressbarVisible != null) {
                            // read model.isProgressbarVisible.get()
                            modelIsProgressbarVisibleGet = modelIsProgressbarVisible.get();
                        }
                    if ((dirtyFlags & 0xeL) != 0) {
                        if (modelIsProgressbarVisibleGet) {
                                dirtyFlags |= 0x20L;
                        } else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // read model.isProgressbarVisible.get() ? View.VISIBLE:View.GONE
                        modelIsProgressbarVisibleViewVISIBLEViewGONE = modelIsProgressbarVisibleGet
                                ? android.view.View.VISIBLE
                                : android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null modelDescriptionGet is handed straight to the text adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, modelDescriptionGet);
        }
        // Uses the same mask as the read above, so visibility is only written after a fresh value
        // was computed. get() true gives VISIBLE; false, a null model or a null boolean gives
        // GONE.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(modelIsProgressbarVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityProgramsDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProgramsDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_programs_details,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityProgramsDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProgramsDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the root is inflated detached and then verified by bind.
        return bind(inflater.inflate(R.layout.activity_programs_details, null, false), bindingComponent);
    }

    public static ActivityProgramsDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProgramsDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is accepted. Anything else throws before the
        // constructor casts the children.
        if (!"layout/activity_programs_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProgramsDetailsBinding(bindingComponent, view);
    }
}

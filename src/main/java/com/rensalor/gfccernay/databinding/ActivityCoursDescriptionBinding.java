/*
 * Connects a course-description screen to a CoursDescriptionViewModel. Five observable fields of
 * the model fill four TextViews and decide whether the emptyYoutube view is shown. A field change
 * or a new model only sets bits in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock, then re-reads and re-applies only the values whose bits
 * are set. Bits 0–4 track the five observables, bit 5 the model and bit 6 a full refresh.
 * Instances come from the static inflate and bind methods, which check the root's layout tag
 * before building the binding.
 */
package com.rensalor.gfccernay.databinding;

import android.view.View;

import com.rensalor.gfccernay.viewmodel.activities.CoursDescriptionViewModel;

public class ActivityCoursDescriptionBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that are exposed but have no bound values to slots 6–8 of the bindings
     * array; the views with bound values use slots 0–5.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.rensalor.gfccernay.R.id.cours_calories, 6);
        sViewsWithIds.put(com.rensalor.gfccernay.R.id.cours_duration, 7);
        sViewsWithIds.put(com.rensalor.gfccernay.R.id.cours_rythm, 8);
    }
    // views
    public final android.widget.LinearLayout coursCalories;
    public final android.widget.TextView coursCaloriesTextview;
    public final android.widget.LinearLayout coursDuration;
    public final android.widget.TextView coursDurationTextview;
    public final android.widget.LinearLayout coursRythm;
    public final android.widget.TextView coursRythmTextview;
    public final android.widget.TextView desc;
    public final android.widget.TextView emptyYoutube;
    /**
     * Root LinearLayout from slot 0; it is kept only so its tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    // variables
    private CoursDescriptionViewModel mModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x40
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityCoursDescriptionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable listener slots, matching localFieldId 0–4 in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 5);
        // Nine slots in all: 0–5 for the tagged bound views and 6–8 for the ids registered in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.coursCalories = (android.widget.LinearLayout) bindings[6];
        this.coursCaloriesTextview = (android.widget.TextView) bindings[2];
        // The tag is cleared once the view has been placed in its field.
        this.coursCaloriesTextview.setTag(null);
        this.coursDuration = (android.widget.LinearLayout) bindings[7];
        this.coursDurationTextview = (android.widget.TextView) bindings[3];
        this.coursDurationTextview.setTag(null);
        this.coursRythm = (android.widget.LinearLayout) bindings[8];
        this.coursRythmTextview = (android.widget.TextView) bindings[4];
        this.coursRythmTextview.setTag(null);
        this.desc = (android.widget.TextView) bindings[5];
        this.desc.setTag(null);
        this.emptyYoutube = (android.widget.TextView) bindings[1];
        this.emptyYoutube.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 falls inside every mask tested in executeBindings (0x61, 0x62, 0x64, 0x68,
                // 0x70), so one pass refreshes all five values. Plain assignment is enough because
                // this bit already covers any other pending bits.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has values to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the layout variable named model; any other id returns false, so callers can tell
        // that the variable does not belong to this layout.
        switch (variableId) {
            // model
            case 2 :
                setModel((CoursDescriptionViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        if (variableSet) {
            return true;
        }
        return false;
    }

    public void setModel(CoursDescriptionViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x20 is part of all five field masks, so a new model re-reads every observable and
            // moves each listener slot onto the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its model variable changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public CoursDescriptionViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 calories, 1 duration, 2
        // isYoutubeNoVideoVisible, 3 rythm, 4 description. Unknown slots return false, so no
        // rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCalories((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelDuration((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelIsYoutubeNoVideoVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelRythm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCalories(android.databinding.ObservableField<java.lang.String> modelCalories, int fieldId) {
        // Only fieldId 0 sets the calories bit; any other id returns false and leaves mDirtyFlags
        // unchanged. The same rule holds for the four handlers below.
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
    private boolean onChangeModelDuration(android.databinding.ObservableField<java.lang.String> modelDuration, int fieldId) {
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
    private boolean onChangeModelIsYoutubeNoVideoVisible(android.databinding.ObservableBoolean modelIsYoutubeNoVideoVisible, int fieldId) {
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
    private boolean onChangeModelRythm(android.databinding.ObservableField<java.lang.String> modelRythm, int fieldId) {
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
    private boolean onChangeModelDescription(android.databinding.ObservableField<java.lang.String> modelDescription, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being updated then sets fresh bits and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIsYoutubeNoVideoVisibleViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> modelCalories = null;
        java.lang.String modelCaloriesGet = null;
        com.rensalor.gfccernay.viewmodel.activities.CoursDescriptionViewModel model = mModel;
        android.databinding.ObservableField<java.lang.String> modelDuration = null;
        java.lang.String modelDurationGet = null;
        java.lang.String modelRythmGet = null;
        java.lang.String modelDescriptionGet = null;
        android.databinding.ObservableField<java.lang.String> modelRythm = null;
        android.databinding.ObservableBoolean modelIsYoutubeNoVideoVisible = null;
        boolean modelIsYoutubeNoVideoVisibleGet = false;
        android.databinding.ObservableField<java.lang.String> modelDescription = null;

        // 0x7f covers bits 0–6; when none of them is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is calories (0x1), model (0x20) and refresh-all (0x40). If only duration
            // changed, the flags are 0x2, this test fails, and calories is neither re-read nor set
            // again.
            if ((dirtyFlags & 0x61L) != 0) {
                if (model != null) {
                    // read model.calories
                    modelCalories = model.calories;
                }
                // Points listener slot 0 at the current calories observable, so a later set() on
                // it reaches onChangeModelCalories.
                updateRegistration(0, modelCalories);

                // With no model or no field, modelCaloriesGet stays null and the TextView's text
                // is set to null.
                if (modelCalories != null) {
                    // read model.calories.get()
                    modelCaloriesGet = modelCalories.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (model != null) {
                    // read model.duration
                    modelDuration = model.duration;
                }
                updateRegistration(1, modelDuration);

                if (modelDuration != null) {
                    // read model.duration.get()
                    modelDurationGet = modelDuration.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (model != null) {
                    // read model.isYoutubeNoVideoVisible
                    modelIsYoutubeNoVideoVisible = model.isYoutubeNoVideoVisible;
                }
                updateRegistration(2, modelIsYoutubeNoVideoVisible);

                if (modelIsYoutubeNoVideoVisible != null) {
                    // read model.isYoutubeNoVideoVisible.get()
                    modelIsYoutubeNoVideoVisibleGet = modelIsYoutubeNoVideoVisible.get();
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(modelIsYoutubeNoVideoVisibleGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read model.isYoutubeNoVideoVisible.get() ? View.VISIBLE : View.GONE
                modelIsYoutubeNoVideoVisibleViewVISIBLEViewGONE = ((modelIsYoutubeNoVideoVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (model != null) {
                    // read model.rythm
                    modelRythm = model.rythm;
                }
                updateRegistration(3, modelRythm);

                if (modelRythm != null) {
                    // read model.rythm.get()
                    modelRythmGet = modelRythm.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (model != null) {
                    // read model.description
                    modelDescription = model.description;
                }
                updateRegistration(4, modelDescription);

                if (modelDescription != null) {
                    // read model.description.get()
                    modelDescriptionGet = modelDescription.get();
                }
            }
        }
        // Each view update uses the same mask as its read, so a view is written only when its
        // value was just recomputed. For example, 0x70 for desc is 0x10 | 0x20 | 0x40.
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.coursCaloriesTextview, modelCaloriesGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.coursDurationTextview, modelDurationGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.coursRythmTextview, modelRythmGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.desc, modelDescriptionGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // With flags 0x4 and isYoutubeNoVideoVisible set to true, only this line runs and
            // emptyYoutube becomes VISIBLE.
            this.emptyYoutube.setVisibility(modelIsYoutubeNoVideoVisibleViewVISIBLEViewGONE);
        }
    }

    public static ActivityCoursDescriptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCoursDescriptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCoursDescriptionBinding>inflate(inflater, com.rensalor.gfccernay.R.layout.activity_cours_description, root, attachToRoot, bindingComponent);
    }
    public static ActivityCoursDescriptionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCoursDescriptionBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then goes through bind so the layout tag is
        // checked.
        return bind(inflater.inflate(com.rensalor.gfccernay.R.layout.activity_cours_description, null, false), bindingComponent);
    }
    public static ActivityCoursDescriptionBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCoursDescriptionBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view inflated from another layout makes this
        // throw a RuntimeException instead of building a binding.
        if (!"layout/activity_cours_description_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCoursDescriptionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.calories
        flag 1 (0x2L): model.duration
        flag 2 (0x4L): model.isYoutubeNoVideoVisible
        flag 3 (0x8L): model.rythm
        flag 4 (0x10L): model.description
        flag 5 (0x20L): model
        flag 6 (0x40L): null
        flag 7 (0x80L): model.isYoutubeNoVideoVisible.get() is false
        flag 8 (0x100L): model.isYoutubeNoVideoVisible.get() is true
    flag mapping end*/
}

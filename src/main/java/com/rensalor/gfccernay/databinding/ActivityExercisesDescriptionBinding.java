/*
 * Binds the exercise description screen. It maps the inflated layout into typed view fields and
 * keeps the visibility of the emptyYoutube text in step with the view model's
 * isYoutubeNoVideoVisible flag. Calling setModel, or a change reported by that observable flag,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads and clears those
 * bits and applies the new visibility. The static inflate and bind methods build an instance
 * either from the layout resource or from a view that is already inflated.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.view.custom.NonSwipeableViewPager;
import com.rensalor.gfccernay.viewmodel.activities.ExercisesDescriptionViewModel;

public class ActivityExercisesDescriptionBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression;
     * here the tabs and the pager take slots 2 and 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView emptyYoutube;
    @Nullable
    public final NonSwipeableViewPager pagerDesc;
    @Nullable
    public final TabLayout slidingTabsDesc;
    private ExercisesDescriptionViewModel mModel;
    /**
     * Pending-change bits: 1 means the observed flag changed, 2 means a new model was set and 4
     * means a full refresh was requested. The starting value -1 marks everything dirty until the
     * constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sliding_tabs_desc, 2);
        sViewsWithIds.put(R.id.pager_desc, 3);
    }

    public ActivityExercisesDescriptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observer slot, slot 0, which later holds the listener on
        // the model's observable flag.
        super(bindingComponent, root, 1);
        // Collects the layout's four views into an array indexed by slot: 0 is the root, 1 is the
        // emptyYoutube text, and 2 and 3 are the ids listed in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.emptyYoutube = (TextView) bindings[1];
        // Clears the tag that the mapping step used to locate this view, now that the view is held
        // in a field.
        this.emptyYoutube.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pagerDesc = (NonSwipeableViewPager) bindings[3];
        this.slidingTabsDesc = (TabLayout) bindings[2];
        this.setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sets the visibility even
        // before any model is supplied.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to clear it.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 2, the model, is accepted; any other id returns false so the caller knows
     * the value was ignored. A value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        switch (variableId) {
            case 2:
                this.setModel((ExercisesDescriptionViewModel) variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setModel(@Nullable ExercisesDescriptionViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Tells listeners on this binding that its model property changed, then schedules a rebind
        // instead of updating the views at once.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public ExercisesDescriptionViewModel getModel() {
        return this.mModel;
    }

    /**
     * Called when an observed value fires. Slot 0 is the only registered slot, so any other slot
     * reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeModelIsYoutubeNoVideoVisible((ObservableBoolean) object, fieldId);
        }

        return changed;
    }

    private boolean onChangeModelIsYoutubeNoVideoVisible(ObservableBoolean modelIsYoutubeNoVideoVisible, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change that an ObservableBoolean reports when its
            // value is set. Only this id sets bit 1 and returns true, which makes the binding
            // schedule a rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        ObservableBoolean modelIsYoutubeNoVideoVisible = null;
        long dirtyFlags;
        // Copies the bits and clears them under the lock. A change that arrives while the views
        // are being updated then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int emptyYoutubeVisibility = 0;
        ExercisesDescriptionViewModel model = this.mModel;
        boolean modelIsYoutubeNoVideoVisibleGet = false;
        // Any of the three bits means the visibility has to be recomputed.
        if ((dirtyFlags & 7L) != 0L) {
            if (model != null) {
                modelIsYoutubeNoVideoVisible = model.isYoutubeNoVideoVisible;
            }

            // Moves the slot 0 listener onto the current model's flag. With a null model the
            // argument is null and the previous registration is removed.
            this.updateRegistration(0, modelIsYoutubeNoVideoVisible);
            if (modelIsYoutubeNoVideoVisible != null) {
                modelIsYoutubeNoVideoVisibleGet = modelIsYoutubeNoVideoVisible.get();
            }

            if ((dirtyFlags & 7L) != 0L) {
                if (modelIsYoutubeNoVideoVisibleGet) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // Example: a model whose flag holds true shows the text. A null model, or a flag
            // holding false, leaves modelIsYoutubeNoVideoVisibleGet false, and the text is hidden.
            if (modelIsYoutubeNoVideoVisibleGet) {
                // GONE, not INVISIBLE, so the text takes no space when hidden.
                emptyYoutubeVisibility = View.VISIBLE;
            } else {
                emptyYoutubeVisibility = View.GONE;
            }
        }

        // The view is only touched when at least one of the three bits was set.
        if ((dirtyFlags & 7L) != 0L) {
            this.emptyYoutube.setVisibility(emptyYoutubeVisibility);
        }
    }

    @NonNull
    public static ActivityExercisesDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExercisesDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds and returns the binding for this layout
        // and optionally attaches the view to root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_exercises_description, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityExercisesDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExercisesDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the resulting view directly.
        return bind(inflater.inflate(R.layout.activity_exercises_description, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityExercisesDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExercisesDescriptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, so a binding is never built over
        // a different layout.
        if (!"layout/activity_exercises_description_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityExercisesDescriptionBinding(bindingComponent, view);
        }
    }
}

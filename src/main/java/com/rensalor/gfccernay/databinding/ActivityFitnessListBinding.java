/*
 * Binds the fitness list screen. It maps the layout into typed view fields and switches between a
 * progress bar and a message view according to the view model's isProgressbarVisible flag.
 * setModel, invalidateAll or a change reported by the observed flag each set a bit in mDirtyFlags
 * and request a rebind. executeBindings then reads and clears those bits and recomputes both
 * visibilities. The list and empty views are only exposed as fields; no data is bound to them
 * here.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.viewmodel.activities.FitnessListViewModel;

public class ActivityFitnessListBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Located through the platform id android.R.id.empty rather than an id defined by this app.
     */
    @Nullable
    public final RelativeLayout empty;
    @Nullable
    public final ListView fitnessList;
    @NonNull
    public final LinearLayout fitnessListContainer;
    @NonNull
    private final TextView messageView;
    @NonNull
    private final ProgressBar progressBar;
    private FitnessListViewModel mModel;
    /**
     * Bit 1 means the observed flag changed, bit 2 a new model and bit 4 a full refresh. The
     * starting value -1 marks everything dirty until the constructor's invalidateAll sets 4.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fitness_list, 3);
        sViewsWithIds.put(android.R.id.empty, 4);
    }

    public ActivityFitnessListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, slot 0, reserved for the model's isProgressbarVisible flag.
        super(bindingComponent, root, 1);
        // Five slots: 0 is the container, 1 the message, 2 the progress bar, and 3 and 4 the list
        // and the empty view found through sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.empty = (RelativeLayout) bindings[4];
        this.fitnessList = (ListView) bindings[3];
        this.fitnessListContainer = (LinearLayout) bindings[0];
        this.fitnessListContainer.setTag(null);
        this.messageView = (TextView) bindings[1];
        this.messageView.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty, so the first pass sets both visibilities even with no model.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 2 is taken and cast to the list model; other ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        switch (variableId) {
            case 2:
                this.setModel((FitnessListViewModel) variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setModel(@Nullable FitnessListViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public FitnessListViewModel getModel() {
        return this.mModel;
    }

    /**
     * Only slot 0 is ever registered; a change on any other slot is reported as no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeModelIsProgressbarVisible((ObservableBoolean) object, fieldId);
        }

        return changed;
    }

    private boolean onChangeModelIsProgressbarVisible(ObservableBoolean modelIsProgressbarVisible, int fieldId) {
        switch (fieldId) {
            // Id 0 is what an ObservableBoolean reports when set. It raises bit 1 and returns true
            // so that a rebind is scheduled.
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
        ObservableBoolean modelIsProgressbarVisible = null;
        boolean modelIsProgressbarVisibleGet = false;
        long dirtyFlags;
        // Reads and clears the bits under the lock, so a change during this pass is kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int messageViewVisibility = 0, progressBarVisibility = 0;
        FitnessListViewModel model = this.mModel;
        boolean isProgressbarHidden;
        // Any dirty bit means both visibilities are recomputed together.
        if ((dirtyFlags & 7L) != 0L) {
            if (model != null) {
                modelIsProgressbarVisible = model.isProgressbarVisible;
            }

            // Re-targets the slot 0 listener to the current model's flag, or removes it when the
            // model is null.
            this.updateRegistration(0, modelIsProgressbarVisible);
            if (modelIsProgressbarVisible != null) {
                modelIsProgressbarVisibleGet = modelIsProgressbarVisible.get();
            }

            if ((dirtyFlags & 7L) != 0L) {
                if (modelIsProgressbarVisibleGet) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // The message and the progress bar are always opposite: exactly one is VISIBLE and
            // the other GONE.
            isProgressbarHidden = !modelIsProgressbarVisibleGet;
            // Example: a model whose flag is true gives progressBarVisibility VISIBLE and, through
            // isProgressbarHidden, messageViewVisibility GONE. A null model leaves the flag false
            // and gives the reverse.
            if (modelIsProgressbarVisibleGet) {
                progressBarVisibility = View.VISIBLE;
            } else {
                progressBarVisibility = View.GONE;
            }

            if ((dirtyFlags & 7L) != 0L) {
                if (isProgressbarHidden) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            if (isProgressbarHidden) {
                messageViewVisibility = View.VISIBLE;
            } else {
                messageViewVisibility = View.GONE;
            }
        }

        // Both views are updated in the same step, so after a pass they always show the pair that
        // was just computed.
        if ((dirtyFlags & 7L) != 0L) {
            this.messageView.setVisibility(messageViewVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

    @NonNull
    public static ActivityFitnessListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFitnessListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds the binding and optionally attaches the
        // view to root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_fitness_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFitnessListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFitnessListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the resulting view.
        return bind(inflater.inflate(R.layout.activity_fitness_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFitnessListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFitnessListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the view's tag is not this layout's marker, so the binding cannot be created
        // over the wrong layout.
        if (!"layout/activity_fitness_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityFitnessListBinding(bindingComponent, view);
        }
    }
}

/*
 * Binds the fitness add-form screen. It maps the layout into typed view fields and routes clicks
 * on the addSerries text to the view model's AddItem method. Setting the model marks a dirty bit
 * and requests a rebind. executeBindings then points the click listener at the current model, or
 * removes the listener when there is no model. No observable fields are watched, so only setModel
 * and invalidateAll lead to a rebind.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.viewmodel.activities.FitnessAddFormViewModel;

public class ActivityFitnessAddFormBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created lazily on the first pass that has a model, then reused on later passes; only its
     * target model changes.
     */
    private OnClickListenerImpl mAddItemListener;
    @NonNull
    public final TextView addSerries;
    @Nullable
    public final ListView seriesList;
    private FitnessAddFormViewModel mModel;
    /**
     * Bit 1 means a new model was set and bit 2 means a full refresh. The starting value -1 keeps
     * all bits set until invalidateAll in the constructor replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seriesList, 2);
    }

    public ActivityFitnessAddFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observer slots: nothing in this layout watches an observable value.
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root layout, 1 is the addSerries text and 2 is the series list
        // found through sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.addSerries = (TextView) bindings[1];
        this.addSerries.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.seriesList = (ListView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 2 is taken and cast to the form model; other ids return false and leave the binding
     * unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        switch (variableId) {
            case 2:
                this.setModel((FitnessAddFormViewModel) variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setModel(@Nullable FitnessAddFormViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public FitnessAddFormViewModel getModel() {
        return this.mModel;
    }

    /**
     * Always false, because no observable is ever registered that could schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        android.view.View.OnClickListener addItemListener = null;
        FitnessAddFormViewModel model = this.mModel;
        // With a null model, addItemListener stays null and the click handler is removed below.
        if ((dirtyFlags & 3L) != 0L && model != null) {
            if (this.mAddItemListener == null) {
                this.mAddItemListener = new OnClickListenerImpl();
            }

            // setValue returns the same listener instance, so a new model only swaps the target
            // and no new object is created.
            addItemListener = this.mAddItemListener.setValue(model);
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.addSerries.setOnClickListener(addItemListener);
        }
    }

    @NonNull
    public static ActivityFitnessAddFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFitnessAddFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_fitness_add_form, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFitnessAddFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFitnessAddFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_fitness_add_form, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFitnessAddFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFitnessAddFormBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the view's tag does not match this layout's marker, with the actual tag in
        // the message.
        if (!"layout/activity_fitness_add_form_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityFitnessAddFormBinding(bindingComponent, view);
        }
    }

    /**
     * Click listener that forwards clicks to the model stored by setValue. setValue returns null
     * for a null model, so the caller then installs no listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private FitnessAddFormViewModel value;

        public OnClickListenerImpl setValue(FitnessAddFormViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Calls AddItem on the model most recently given to setValue, passing the clicked view.
         */
        public void onClick(View view) {
            this.value.AddItem(view);
        }
    }
}

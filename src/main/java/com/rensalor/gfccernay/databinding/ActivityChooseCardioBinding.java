/*
 * Binds the choose-cardio screen layout to a CardioChoiseViewModel and switches the visibility of
 * two views from the model's isProgressbarVisible flag. The static inflate and bind methods
 * produce an instance, and its constructor maps the layout's views and then calls invalidateAll.
 * Work can arrive three ways, and each sets one bit in mDirtyFlags: invalidateAll sets 4, setModel
 * sets 2, and a change event from the observed ObservableBoolean sets 1. requestRebind then leads
 * the data binding library to call executeBindings. That method takes a snapshot of the bits and
 * clears them, re-registers on the current model's flag, and gives the text view and the progress
 * bar opposite visibilities.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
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
import com.rensalor.gfccernay.viewmodel.activities.CardioChoiseViewModel;

public class ActivityChooseCardioBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings returns: the list goes to slot 3
     * and the platform empty view to slot 4. Slots 0 to 2 hold the views this binding writes to.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ListView cadioList;
    public final LinearLayout cardioContainer;
    public final RelativeLayout empty;
    private final TextView mboundView1;
    private final ProgressBar mboundView2;
    /**
     * Read only by executeBindings and getModel. It may be null, and then the flag reads as false.
     */
    private CardioChoiseViewModel mModel;
    /**
     * Bit set of pending work: 1 means the observed flag changed, 2 means the model was replaced,
     * and 4 means a full refresh. Starting at -1 makes hasPendingBindings return true before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cadio_list, 3);
        sViewsWithIds.put(android.R.id.empty, 4);
    }

    public ActivityChooseCardioBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the count of observable slots. This binding uses one, slot 0, for
        // isProgressbarVisible.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cadioList = ((ListView) bindings[3]);
        this.cardioContainer = ((LinearLayout) bindings[0]);
        this.cardioContainer.setTag(null);
        this.empty = ((RelativeLayout) bindings[4]);
        this.mboundView1 = ((TextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((ProgressBar) bindings[2]);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 4 and schedules the first executeBindings, so the views get their
        // visibility even if no model is ever supplied.
        invalidateAll();
    }

    public static ActivityChooseCardioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChooseCardioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_choose_cardio, root, attachToRoot, bindingComponent);
    }

    public static ActivityChooseCardioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChooseCardioBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_choose_cardio, null, false), bindingComponent);
    }

    public static ActivityChooseCardioBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChooseCardioBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. A view from any other layout, or a
        // view with no tag, ends in the RuntimeException below.
        if ("layout/activity_choose_cardio_0".equals(view.getTag())) {
            return new ActivityChooseCardioBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Bit 4 alone passes every check against 7 in
            // executeBindings, so it covers a full refresh.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 2 is the only id this binding maps, to setModel. Any other id returns false,
        // so the caller knows nothing was applied.
        switch (variableId) {
            case 2:
                setModel((CardioChoiseViewModel) variable);
                return true;
        }
        return false;
    }

    public void setModel(CardioChoiseViewModel Model) {
        // The reference is written outside the lock; only the dirty bit is guarded.
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public CardioChoiseViewModel getModel() {
        return this.mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the registration made by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeModelIsProgressbarVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelIsProgressbarVisible(ObservableBoolean modelIsProgressbarVisible, int fieldId) {
        switch (fieldId) {
            // An ObservableBoolean reports its changes with field id 0. Returning true asks the
            // base class to schedule a rebind, while any other id is ignored.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean modelIsProgressbarVisibleGet;
        synchronized (this) {
            // The bits are read and cleared under the lock. A change that arrives during this pass
            // therefore sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CardioChoiseViewModel model = this.mModel;
        ObservableBoolean modelIsProgressbarVisible = null;
        int modelIsProgressbarVisibleViewVISIBLEViewGONE = 0;
        int modelIsProgressbarVisibleNotViewVISIBLEViewGONE = 0;
        if ((7L & dirtyFlags) != 0L) {
            if (model != null) {
                modelIsProgressbarVisible = model.isProgressbarVisible;
            }
            // Moves slot 0 onto the current model's flag, or clears it when the model is null.
            // After a model is replaced, events from the old flag no longer set bit 1.
            updateRegistration(0, modelIsProgressbarVisible);
            // A null model or a null field counts as false, so the text view is shown and the
            // progress bar is hidden.
            if (modelIsProgressbarVisible == null) {
                modelIsProgressbarVisibleGet = false;
            } else {
                modelIsProgressbarVisibleGet = modelIsProgressbarVisible.get();
            }
            if ((7L & dirtyFlags) != 0L) {
                if (modelIsProgressbarVisibleGet) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            // The two views are always opposite. If visible is true, the progress bar gets
            // VISIBLE and the text view gets GONE. If visible is false, the values swap.
            if (modelIsProgressbarVisibleGet) {
                modelIsProgressbarVisibleViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                modelIsProgressbarVisibleViewVISIBLEViewGONE = View.GONE;
            }
            boolean modelIsProgressbarVisibleNot = !modelIsProgressbarVisibleGet;
            if ((7L & dirtyFlags) != 0L) {
                if (modelIsProgressbarVisibleNot) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            if (modelIsProgressbarVisibleNot) {
                modelIsProgressbarVisibleNotViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                modelIsProgressbarVisibleNotViewVISIBLEViewGONE = View.GONE;
            }
        }
        if ((7L & dirtyFlags) != 0L) {
            // Both visibilities are written together whenever any of bits 1, 2 or 4 was pending.
            this.mboundView1.setVisibility(modelIsProgressbarVisibleNotViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(modelIsProgressbarVisibleViewVISIBLEViewGONE);
        }
    }
}

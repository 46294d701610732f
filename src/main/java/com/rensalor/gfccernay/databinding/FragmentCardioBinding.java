/*
 * Connects the cardio layout to a CardioViewModel, where one observable boolean decides whether a
 * progress bar or a text view is visible. Construction maps five views and requests a full pass.
 * Later, setModel or a change to the watched boolean sets a bit in mDirtyFlags and requests a
 * rebind, and executeBindings reads and clears those bits before updating the two views. The bits
 * are 0x1 for a change in isProgressbarVisible, 0x2 for a model swap and 0x4 for a full refresh,
 * and all are guarded by the instance lock.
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
import com.rensalor.gfccernay.viewmodel.fragments.CardioViewModel;

public class FragmentCardioBinding extends ViewDataBinding {

    private CardioViewModel mModel;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // cadio_list and the empty view have ids but no expressions, so they only get slots 3 and
        // 4 in the bindings array.
        sViewsWithIds.put(R.id.cadio_list, 3);
        sViewsWithIds.put(android.R.id.empty, 4);
    }
    // views
    public final ListView cadioList;
    public final LinearLayout cardioContainer;
    public final RelativeLayout empty;
    private final TextView mboundView1;
    /**
     * The progress bar and the text view are private because only executeBindings sets their
     * visibility.
     */
    private final ProgressBar mboundView2;

    public FragmentCardioBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, is used for the model's isProgressbarVisible.
        super(bindingComponent, root, 1);
        // Five slots are filled: 0 root container, 1 text view, 2 progress bar, 3 cadio_list and 4
        // empty view.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cadioList = (ListView) bindings[3];
        this.cardioContainer = (LinearLayout) bindings[0];
        this.cardioContainer.setTag(null);
        this.empty = (RelativeLayout) bindings[4];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // With no model yet, the first pass shows the text and hides the progress bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with the full-refresh bit 0x4; the 0x7 mask in
                // executeBindings includes it.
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
        switch(variableId) {
            // model variable id
            case 2 :
                // Only id 2 maps to the model; passing a non-CardioViewModel throws
                // ClassCastException, and any other id returns false.
                setModel((CardioViewModel) variable);
                return true;
        }
        return false;
    }

    public void setModel(CardioViewModel model) {
        this.mModel = model;
        synchronized(this) {
            // A model swap sets 0x2 so the next pass reads the boolean from the new model.
            mDirtyFlags |= 0x2L;
        }
        // Property id 2 is reported to this binding's own listeners before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public CardioViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 matches the updateRegistration call in executeBindings.
            case 0 :
                return onChangeModelIsProgressbarVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsProgressbarVisible(ObservableBoolean modelIsProgressbarVisible, int fieldId) {
        switch (fieldId) {
            // A set on the ObservableBoolean arrives as fieldId 0 and marks only 0x1; other ids
            // return false and cause no rebind.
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
        // Clearing inside the same lock means a change made during the pass is kept for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardioViewModel model = mModel;
        boolean modelIsProgressbarVisibleGet = false;
        int progressbarVisibility = 0;
        int textVisibility = 0;
        ObservableBoolean modelIsProgressbarVisible = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                // read model.isProgressbarVisible
                modelIsProgressbarVisible = model.isProgressbarVisible;
            }
            // The registration follows whatever observable the current model holds, releasing the
            // one from an earlier model; a null model registers null.
            updateRegistration(0, modelIsProgressbarVisible);

            // A missing model or field leaves the value false.
            if (modelIsProgressbarVisible != null) {
                // read model.isProgressbarVisible.get()
                modelIsProgressbarVisibleGet = modelIsProgressbarVisible.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelIsProgressbarVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            boolean notProgressbarVisible = !modelIsProgressbarVisibleGet;
            // Hidden states use GONE for both views, so the hidden one takes no layout space.
            progressbarVisibility = modelIsProgressbarVisibleGet ? View.VISIBLE : View.GONE;

            if((dirtyFlags & 0x7L) != 0) {
                if(notProgressbarVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Example: true makes the progress bar VISIBLE and the text GONE, false the opposite;
            // the two are never shown together.
            textVisibility = notProgressbarVisible ? View.VISIBLE : View.GONE;
        }

        // Skipped when none of 0x1, 0x2 or 0x4 is set.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(textVisibility);
            this.mboundView2.setVisibility(progressbarVisibility);
        }
    }

    public static FragmentCardioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCardioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Inflates under root, attaching if asked, and returns the binding for the new views.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_cardio, root, attachToRoot,
                bindingComponent);
    }

    public static FragmentCardioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCardioBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is used here, so the returned root is detached.
        return bind(inflater.inflate(R.layout.fragment_cardio, null, false), bindingComponent);
    }

    public static FragmentCardioBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCardioBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, including an untagged one, with a
        // RuntimeException.
        if (!"layout/fragment_cardio_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCardioBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

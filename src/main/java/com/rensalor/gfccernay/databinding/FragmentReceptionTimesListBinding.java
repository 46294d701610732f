/*
 * Binds the fragment_reception_times_list layout to a ReceptionTimesListViewModel and switches a
 * progress bar and a message text based on the model's isProgressbarVisible flag. setModel,
 * field-change callbacks and invalidateAll each set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, reads the flag and sets the visibility of both
 * views. The static inflate and bind factories create instances after checking the root view's
 * tag.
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
import com.rensalor.gfccernay.viewmodel.fragments.ReceptionTimesListViewModel;

public class FragmentReceptionTimesListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The list and empty views are found by resource id into slots 3 and 4, after the tagged views
     * in slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.reception_times_list, 3);
        sViewsWithIds.put(android.R.id.empty, 4);
    }

    /**
     * Bits: 0x1 means the observed flag changed, 0x2 means a model was set, 0x4 means a full
     * invalidation. Starting at -1 sets every bit, so a rebind is pending from construction.
     */
    private long mDirtyFlags = -1;

    public final RelativeLayout empty;

    private ReceptionTimesListViewModel mModel;
    private final TextView messageText;
    private final ProgressBar progressBar;

    public final ListView receptionTimesList;

    public final LinearLayout receptionTimesListContainer;

    public FragmentReceptionTimesListBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observable local field, slot 0, which executeBindings registers for
        // isProgressbarVisible.
        super(bindingComponent, root, 1);

        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.empty = (RelativeLayout) bindings[4];
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);

        this.receptionTimesList = (ListView) bindings[3];
        this.receptionTimesListContainer = (LinearLayout) bindings[0];
        this.receptionTimesListContainer.setTag(null);
        setRootTag(root);
        // Makes the first pass apply visibility even if no model is ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than adding to them. That is enough because
                // executeBindings tests the whole mask 0x7, so any of these bits triggers a full
                // recompute.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only id 2 is accepted, and its value is cast to ReceptionTimesListViewModel, so a value of
     * another type throws ClassCastException. Other ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 2 :
                setModel((ReceptionTimesListViewModel) variable);
                return true;
        }
        return false;
    }

    public void setModel(ReceptionTimesListViewModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public ReceptionTimesListViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsProgressbarVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsProgressbarVisible(ObservableBoolean modelIsProgressbarVisible, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the flag dirty. Any other id returns false and asks for no
            // rebind.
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
        // Snapshots and clears the bits under the lock, so a change that arrives while views
        // update sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsProgressbarVisibleGet = false;
        int modelIsProgressbarVisibleViewGONEViewVISIBLE = 0;
        boolean modelIsProgressbarVisibleGet2 = false;
        com.rensalor.gfccernay.viewmodel.fragments.ReceptionTimesListViewModel model = mModel;
        int modelIsProgressbarVisibleViewVISIBLEViewGONE = 0;
        ObservableBoolean modelIsProgressbarVisible = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.isProgressbarVisible
                    modelIsProgressbarVisible = model.isProgressbarVisible;
                }
                // Registering again on each pass follows a replaced model or observable. With a
                // null model, null is registered and the flag stays false.
                updateRegistration(0, modelIsProgressbarVisible);


                if (modelIsProgressbarVisible != null) {
                    // read model.isProgressbarVisible.get()
                    modelIsProgressbarVisibleGet = modelIsProgressbarVisible.get();
                }
            // The higher bits record, in the local copy only, which branch was taken. They are
            // never written back to mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelIsProgressbarVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read !model.isProgressbarVisible.get()
                modelIsProgressbarVisibleGet2 = !modelIsProgressbarVisibleGet;
                // progress bar is visible while loading, hidden otherwise
                modelIsProgressbarVisibleViewVISIBLEViewGONE = ((modelIsProgressbarVisibleGet) ? (View.VISIBLE) : (View.GONE));
            if ((dirtyFlags & 0x7L) != 0) {
                if(modelIsProgressbarVisibleGet2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // message text is visible only when not loading
                modelIsProgressbarVisibleViewGONEViewVISIBLE = ((modelIsProgressbarVisibleGet2) ? (View.VISIBLE) : (View.GONE));
        }
        // Exactly one of the two views is shown at a time.
        if ((dirtyFlags & 0x7L) != 0) {

                // Example: with the flag true, the message gets GONE and the bar gets VISIBLE.
                // With a null model the flag reads false, so the message is VISIBLE and the bar is
                // GONE.
                this.messageText.setVisibility(modelIsProgressbarVisibleViewGONEViewVISIBLE);
                this.progressBar.setVisibility(modelIsProgressbarVisibleViewVISIBLEViewGONE);
        }
    }
    public static FragmentReceptionTimesListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentReceptionTimesListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentReceptionTimesListBinding>inflate(inflater, com.rensalor.gfccernay.R.layout.fragment_reception_times_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentReceptionTimesListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentReceptionTimesListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through the tag check in bind.
        return bind(inflater.inflate(com.rensalor.gfccernay.R.layout.fragment_reception_times_list, null, false), bindingComponent);
    }
    public static FragmentReceptionTimesListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentReceptionTimesListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this exact tag, for example one from another layout, throws
        // RuntimeException rather than binding mismatched views.
        if (!"layout/fragment_reception_times_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReceptionTimesListBinding(bindingComponent, view);
    }

}

/*
 * Binds a fragment layout to a BookingHistoryIncomingViewModel and drives two views from its
 * isProgressbarVisible flag. When the flag is true the progress bar is visible and the status text
 * is gone; when it is false, or there is no model, it is the other way round. The list and empty
 * views are only looked up by id and exposed for the caller to fill. A flag change sets bit 0x1,
 * setModel sets 0x2 and invalidateAll sets 0x4, and executeBindings refreshes both views whenever
 * any of them is set.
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
import com.rensalor.gfccernay.viewmodel.fragments.BookingHistoryIncomingViewModel;

public class FragmentBookingHistoryIncomingBinding extends ViewDataBinding {

    /**
     * No included layouts, so there are no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The list and the empty view have no binding expressions, so they are found by id into
        // slots 3 and 4.
        sViewsWithIds.put(R.id.booking_history_incoming_list, 3);
        sViewsWithIds.put(android.R.id.empty, 4);
    }

    public final LinearLayout bookingHistoryIncomingContainer;
    public final ListView bookingHistoryIncomingList;
    public final RelativeLayout empty;
    private final TextView statusText;
    private final ProgressBar progressBar;
    private BookingHistoryIncomingViewModel mModel;

    public FragmentBookingHistoryIncomingBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used for isProgressbarVisible.
        super(bindingComponent, root, 1);
        // 5 is the size of the bindings array, slots 0 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bookingHistoryIncomingContainer = (LinearLayout) bindings[0];
        this.bookingHistoryIncomingContainer.setTag(null);
        this.bookingHistoryIncomingList = (ListView) bindings[3];
        // Not tag-cleared, because it was found by id rather than by a binding tag.
        this.empty = (RelativeLayout) bindings[4];
        this.statusText = (TextView) bindings[1];
        // Removes the binding tag that mapBindings used to locate this view.
        this.statusText.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which sets both visibilities even before a model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone falls inside mask 0x7, so it forces a full refresh.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Id 2 is the model; any other id is reported as not handled.
            case 2:
                setModel((com.rensalor.gfccernay.viewmodel.fragments.BookingHistoryIncomingViewModel) variable);
                return true;
        }
        return false;
    }

    public void setModel(com.rensalor.gfccernay.viewmodel.fragments.BookingHistoryIncomingViewModel Model) {
        // Assigned before bit 0x2 is set, so the next bind reads this model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.rensalor.gfccernay.viewmodel.fragments.BookingHistoryIncomingViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only slot, the one registered for isProgressbarVisible.
                return onChangeModelIsProgressbarVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsProgressbarVisible(ObservableBoolean modelIsProgressbarVisible, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is a change of the whole boolean; returning true makes the base class
            // schedule a rebind.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes during binding mark new bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIsProgressbarViewVisibility = 0;
        int modelIsNoContentViewProgressVisibility = 0;
        com.rensalor.gfccernay.viewmodel.fragments.BookingHistoryIncomingViewModel model = mModel;
        boolean modelIsProgressbarVisibleGet = false;
        android.databinding.ObservableBoolean modelIsProgressbarVisible = null;

        // 0x7 covers the flag change, a new model and invalidateAll, so any of them recomputes
        // both visibilities.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.isProgressbarVisible
                    modelIsProgressbarVisible = model.isProgressbarVisible;
                }
                // Moves the listener to the current model's field; with a null model it only drops
                // the old registration.
                updateRegistration(0, modelIsProgressbarVisible);


                // A null model or field leaves the value false, giving progress bar GONE and
                // status text VISIBLE.
                if (modelIsProgressbarVisible != null) {
                    // read model.isProgressbarVisible.get()
                    modelIsProgressbarVisibleGet = modelIsProgressbarVisible.get();
                }

            // Bits 0x8 to 0x40 are set only in the local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelIsProgressbarVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(!modelIsProgressbarVisibleGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read model.isProgressbarVisible.get() ? View.VISIBLE : View.GONE
                modelIsProgressbarViewVisibility = (modelIsProgressbarVisibleGet) ? View.VISIBLE : View.GONE;
                // read model.isProgressbarVisible.get() ? View.GONE : View.VISIBLE
                modelIsNoContentViewProgressVisibility = (modelIsProgressbarVisibleGet) ? View.GONE : View.VISIBLE;
        }
        // Example: isProgressbarVisible set to true gives bit 0x1, so the status text becomes GONE
        // and the progress bar VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.statusText.setVisibility(modelIsNoContentViewProgressVisibility);
            this.progressBar.setVisibility(modelIsProgressbarViewVisibility);
        }
    }

    public static FragmentBookingHistoryIncomingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBookingHistoryIncomingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_booking_history_incoming, root, attachToRoot, bindingComponent);
    }
    public static FragmentBookingHistoryIncomingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBookingHistoryIncomingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_booking_history_incoming, null, false), bindingComponent);
    }
    public static FragmentBookingHistoryIncomingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBookingHistoryIncomingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; otherwise a RuntimeException names the
        // tag it found.
        if (!"layout/fragment_booking_history_incoming_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBookingHistoryIncomingBinding(bindingComponent, view);
    }
        /**
         * Starts all ones, but the constructor's invalidateAll replaces it with 0x4 before the
         * first bind.
         */
        private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isProgressbarVisible
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): android.view.View.GONE
        flag 4 (0x10L): android.view.View.VISIBLE
        flag 5 (0x20L): android.view.View.GONE
        flag 6 (0x40L): android.view.View.VISIBLE
    flag mapping end*/
}

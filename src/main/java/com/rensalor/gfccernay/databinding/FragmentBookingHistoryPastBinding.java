/*
 * Binds the booking-history-past layout to a BookingHistoryPastViewModel so that one observable
 * boolean on the model switches between a progress bar and a text view. The constructor maps the
 * layout's five views and marks everything dirty. setModel and changes to the observed boolean set
 * bits in mDirtyFlags and request a rebind. executeBindings later consumes those bits and applies
 * both visibilities. Bit 0x1 means isProgressbarVisible changed, 0x2 means a new model was set,
 * and 0x4 means a full refresh; the shared flags are read and written under the instance lock.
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
import com.rensalor.gfccernay.viewmodel.fragments.BookingHistoryPastViewModel;

public class FragmentBookingHistoryPastBinding extends ViewDataBinding {

    private BookingHistoryPastViewModel mModel;

    /**
     * No included layouts exist in this layout, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are listed here with their slot in the
        // bindings array: the list goes to slot 3 and the empty view to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.booking_history_past_list, 3);
        sViewsWithIds.put(android.R.id.empty, 4);
    }
    // views
    public final LinearLayout bookingHistoryPastContainer;
    public final ListView bookingHistoryPastList;
    public final RelativeLayout empty;
    /**
     * Kept private because only executeBindings uses these two; the text view is shown exactly
     * when the progress bar is hidden.
     */
    private final TextView mboundView1;
    private final ProgressBar mboundView2;

    public FragmentBookingHistoryPastBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots this binding can listen to; slot 0 holds the
        // model's isProgressbarVisible.
        super(bindingComponent, root, 1);
        // mapBindings walks the root and fills five slots: 0 container, 1 text view, 2 progress
        // bar, 3 list and 4 empty view.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bookingHistoryPastContainer = (LinearLayout) bindings[0];
        // Clears the tag once the view has been mapped.
        this.bookingHistoryPastContainer.setTag(null);
        this.bookingHistoryPastList = (ListView) bindings[3];
        this.empty = (RelativeLayout) bindings[4];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces a first pass even with no model, which leaves the text VISIBLE and the progress
        // bar GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with 0x4, which the 0x7
                // mask in executeBindings still covers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to apply.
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
                // Id 2 is the model; a value of another type throws ClassCastException, and other
                // ids return false to report that this layout does not use them.
                setModel((BookingHistoryPastViewModel) variable);
                return true;
        }
        return false;
    }

    public void setModel(BookingHistoryPastViewModel model) {
        // Only the dirty bit update is done under the lock; the model reference itself is written
        // outside it.
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that its model property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public BookingHistoryPastViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0 is isProgressbarVisible;
        // returning true makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsProgressbarVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsProgressbarVisible(ObservableBoolean modelIsProgressbarVisible, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change an ObservableBoolean reports when set; any
            // other id is ignored and returns false.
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
        // Taking and clearing the flags under the lock means a change that arrives while bindings
        // run sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookingHistoryPastViewModel model = mModel;
        boolean modelIsProgressbarVisibleGet = false;
        int progressbarVisibility = 0;
        int textVisibility = 0;
        ObservableBoolean modelIsProgressbarVisible = null;

        // Any of 0x1, 0x2 or 0x4 recomputes both visibilities, because both come from the same
        // boolean.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                // read model.isProgressbarVisible
                modelIsProgressbarVisible = model.isProgressbarVisible;
            }
            // Registering even a null value moves the listener off the previous model's
            // observable, so an old model no longer triggers rebinds here.
            updateRegistration(0, modelIsProgressbarVisible);

            // With a null model or a null field the value stays false.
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
            progressbarVisibility = modelIsProgressbarVisibleGet ? View.VISIBLE : View.GONE;

            if((dirtyFlags & 0x7L) != 0) {
                if(notProgressbarVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Worked case: true gives the progress bar VISIBLE and the text GONE; false gives the
            // reverse, so exactly one of them is shown.
            textVisibility = notProgressbarVisible ? View.VISIBLE : View.GONE;
        }

        // Views are only touched when one of the three bits was set.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(textVisibility);
            this.mboundView2.setVisibility(progressbarVisibility);
        }
    }

    public static FragmentBookingHistoryPastBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBookingHistoryPastBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout under root and returns the binding for it.
        return DataBindingUtil.inflate(inflater,
                R.layout.fragment_booking_history_past, root, attachToRoot, bindingComponent);
    }

    public static FragmentBookingHistoryPastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBookingHistoryPastBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller must add the root view itself.
        return bind(inflater.inflate(R.layout.fragment_booking_history_past, null, false), bindingComponent);
    }

    public static FragmentBookingHistoryPastBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBookingHistoryPastBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; a null or different tag throws, and the
        // message includes the tag found.
        if (!"layout/fragment_booking_history_past_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBookingHistoryPastBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

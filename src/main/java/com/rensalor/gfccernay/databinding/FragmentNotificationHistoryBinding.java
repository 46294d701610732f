/*
 * Binds the notification history layout to a NotificationHistoryViewModel and switches a text view
 * and a progress bar between VISIBLE and GONE from the model's isProgressbarVisible flag. The
 * constructor finds the views once and calls invalidateAll. setModel and onFieldChange also set
 * bits in mDirtyFlags and ask for a rebind. executeBindings reads and clears those bits under the
 * object lock, registers a listener on the current flag and applies both visibilities. The static
 * inflate and bind helpers create an instance for this layout.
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
import com.rensalor.gfccernay.viewmodel.fragments.NotificationHistoryViewModel;

public class FragmentNotificationHistoryBinding extends ViewDataBinding {

    /**
     * Null means mapBindings resolves no included layouts for this binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array: the list goes to slot 3 and the empty view to
     * slot 4, while slots 0 to 2 are found without an id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.notification_history_list, 3);
        sViewsWithIds.put(android.R.id.empty, 4);
    }

    public final RelativeLayout empty;

    private final TextView mboundView1;

    private final ProgressBar mboundView2;

    public final LinearLayout notificationHistoryContainer;

    public final ListView notificationHistoryList;

    private NotificationHistoryViewModel mModel;

    /**
     * Pending work as bits: 0x1 when the progress flag changed, 0x2 when a model was set, 0x4 for
     * a full invalidation. Starting at -1 marks everything dirty until the constructor's
     * invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1;

    public FragmentNotificationHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields; the progress flag is the only one and uses
        // local id 0.
        super(bindingComponent, root, 1);

        // Yields 5 slots: 0 the root container, 1 the text view, 2 the progress bar, 3 the list
        // and 4 the empty view.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.empty = (RelativeLayout) bindings[4];

        this.mboundView1 = (TextView) bindings[1];
        // The bound views have their lookup tag cleared once found, while the root gets its own
        // tag through setRootTag below.
        this.mboundView1.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.notificationHistoryContainer = (LinearLayout) bindings[0];
        this.notificationHistoryContainer.setTag(null);
        this.notificationHistoryList = (ListView) bindings[3];
        setRootTag(root);

        // Schedules a first pass, so the visibilities are applied even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any of the three bits triggers the same work under
                // mask 0x7, so dropping 0x1 and 0x2 loses nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only variable id 2, the model, is accepted; any other id returns false to tell the caller
     * this binding has no such variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2 :
                setModel((NotificationHistoryViewModel) variable);
                return true;
        }
        return false;
    }

    public void setModel(NotificationHistoryViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports property 2 to this binding's own listeners before the rebind. A null model is
        // allowed, and executeBindings then treats the flag as false.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public NotificationHistoryViewModel getModel() {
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
        // A value change on the ObservableBoolean arrives as fieldId 0. Other ids are ignored and
        // return false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean modelIsProgressbarVisible = null;
        boolean modelIsProgressbarVisibleGet = false;
        int modelIsProgressbarVisibleViewVISIBLEViewGONE = 0;
        com.rensalor.gfccernay.viewmodel.fragments.NotificationHistoryViewModel model = mModel;
        boolean modelIsProgressbarVisibleGet2 = false;
        int modelIsProgressbarVisibleViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.isProgressbarVisible
                    modelIsProgressbarVisible = model.isProgressbarVisible;
                }
                // Runs on every pass, so setting a new model moves the listener to that model's
                // flag.
                updateRegistration(0, modelIsProgressbarVisible);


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


                // read !model.isProgressbarVisible.get()
                modelIsProgressbarVisibleGet2 = !modelIsProgressbarVisibleGet;
                // read model.isProgressbarVisible.get() ? View.VISIBLE : View.GONE
                modelIsProgressbarVisibleViewVISIBLEViewGONE = modelIsProgressbarVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0x7L) != 0) {
                if(modelIsProgressbarVisibleGet2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !model.isProgressbarVisible.get() ? View.VISIBLE : View.GONE
                modelIsProgressbarVisibleViewGONEViewVISIBLE = modelIsProgressbarVisibleGet2 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a true flag makes the progress bar VISIBLE and the text GONE. A false flag,
            // a null model or a null flag gives the reverse.
            this.mboundView1.setVisibility(modelIsProgressbarVisibleViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(modelIsProgressbarVisibleViewVISIBLEViewGONE);
        }
    }

    public static FragmentNotificationHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component, and attachToRoot decides whether the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotificationHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.rensalor.gfccernay.R.layout.fragment_notification_history, root, attachToRoot, bindingComponent);
    }
    public static FragmentNotificationHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotificationHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then goes through bind, which
        // checks the root tag.
        return bind(inflater.inflate(com.rensalor.gfccernay.R.layout.fragment_notification_history, null, false), bindingComponent);
    }
    public static FragmentNotificationHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotificationHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout fails here with a
        // RuntimeException.
        if (!"layout/fragment_notification_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNotificationHistoryBinding(bindingComponent, view);
    }
}

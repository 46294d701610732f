/*
 * Connects the fragment_notification_channels layout to a NotificationChannelsViewModel and shows
 * either a progress bar or a status text according to the model's isProgressbarVisible observable.
 * Once a model is given through setModel or setVariable, the binding listens to that observable.
 * Each change, model swap or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock, rereads the boolean, and sets the two
 * views to opposite visibilities.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.ObservableBoolean;
import android.view.View;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.viewmodel.fragments.NotificationChannelsViewModel;

public class FragmentNotificationChannelsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * notification_channels_list and the empty view are located by id into slots 3 and 4 because
     * no expression touches them. The root container, statusText and progressBar come from tags in
     * slots 0 to 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notification_channels_list, 3);
        sViewsWithIds.put(android.R.id.empty, 4);
    }
    // views
    public final android.widget.RelativeLayout empty;
    private final android.widget.TextView statusText;
    private final android.widget.ProgressBar progressBar;
    public final android.widget.LinearLayout notificationChannelsContainer;
    public final android.widget.ListView notificationChannelsList;
    // variables
    private NotificationChannelsViewModel mModel;

    /**
     * Pending-work bits, read and written only inside synchronized(this). The initial -1 is
     * replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentNotificationChannelsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, id 0, is reserved for the isProgressbarVisible listener.
        super(bindingComponent, root, 1);
        // Five slots in all: three tagged views and the two found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.empty = (android.widget.RelativeLayout) bindings[4];
        this.statusText = (android.widget.TextView) bindings[1];
        this.statusText.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.notificationChannelsContainer = (android.widget.LinearLayout) bindings[0];
        this.notificationChannelsContainer.setTag(null);
        this.notificationChannelsList = (android.widget.ListView) bindings[3];
        setRootTag(root);
        // Schedules the first pass so the views get their defaults before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x4, which executeBindings treats as a full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until a pass clears the bits, and again after each setter or change
            // event.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 2 is handled. Any other id returns false, and a value of another type throws in
        // the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setModel((NotificationChannelsViewModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(NotificationChannelsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding about property 2, then schedules the pass that reads
        // bit 0x2.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public NotificationChannelsViewModel getModel() {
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
    /**
     * Marks 0x1 only for field id 0, the whole-value change of the ObservableBoolean. Returning
     * true causes the rebind that picks up the new value.
     */
    private boolean onChangeModelIsProgressbarVisible(ObservableBoolean modelIsProgressbarVisible, int fieldId) {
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
            // Copy and reset under one lock, so a change arriving mid-pass sets bits for a later
            // pass and is not lost.
            mDirtyFlags = 0;
        }
        ObservableBoolean modelIsProgressbarVisible = null;
        boolean modelIsProgressbarVisibleGet = false;
        int modelIsProgressbarVisibleViewVISIBLEViewGONE = 0;
        int modelIsProgressbarVisibleViewGONEViewVISIBLE = 0;
        com.rensalor.gfccernay.viewmodel.fragments.NotificationChannelsViewModel model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.isProgressbarVisible
                    modelIsProgressbarVisible = model.isProgressbarVisible;
                }
                // Shifts the slot-0 listener to the current observable. When the model was
                // swapped, the old observable stops sending events here. Null clears the slot.
                updateRegistration(0, modelIsProgressbarVisible);


                // Both model and observable must be present. Otherwise the boolean stays false.
                if (modelIsProgressbarVisible != null) {
                    // read model.isProgressbarVisible.get()
                    modelIsProgressbarVisibleGet = modelIsProgressbarVisible.get();
                }
            // 0x8 to 0x40 only mark, in the local copy, which side of each condition applied, per
            // the flag mapping. The views are set from the boolean itself.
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
                modelIsProgressbarVisibleViewVISIBLEViewGONE = modelIsProgressbarVisibleGet ? View.VISIBLE : View.GONE;
            // read !model.isProgressbarVisible.get() ? View.VISIBLE : View.GONE
            modelIsProgressbarVisibleViewGONEViewVISIBLE = !modelIsProgressbarVisibleGet ? View.VISIBLE : View.GONE;
        }
        // Example: get() true gives progressBar VISIBLE and statusText GONE. With false, or no
        // model, the two are swapped.
        if ((dirtyFlags & 0x7L) != 0) {

            this.statusText.setVisibility(modelIsProgressbarVisibleViewGONEViewVISIBLE);
            this.progressBar.setVisibility(modelIsProgressbarVisibleViewVISIBLEViewGONE);
        }
    }
    public static FragmentNotificationChannelsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotificationChannelsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root, attaching when attachToRoot is true, and returns
        // this binding.
        return android.databinding.DataBindingUtil.<FragmentNotificationChannelsBinding>inflate(inflater, com.rensalor.gfccernay.R.layout.fragment_notification_channels, root, attachToRoot, bindingComponent);
    }
    public static FragmentNotificationChannelsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotificationChannelsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.rensalor.gfccernay.R.layout.fragment_notification_channels, null, false), bindingComponent);
    }
    public static FragmentNotificationChannelsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotificationChannelsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for fragment_notification_channels is accepted. Any other view throws
        // a RuntimeException.
        if (!"layout/fragment_notification_channels_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNotificationChannelsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.isProgressbarVisible
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.isProgressbarVisible.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.isProgressbarVisible.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !model.isProgressbarVisible.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): !model.isProgressbarVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Binds the presents layout to a PresentsViewModel. The model's isProgressbarVisible flag toggles
 * a text view against a progress bar. Two click listeners forward clicks on presentsButton and
 * presentsPrivacyLink to model methods. setModel, invalidateAll and the observed boolean's
 * callback set bits 0x2, 0x4 and 0x1 in mDirtyFlags and request a rebind, and executeBindings
 * takes and clears those bits. Visibility is refreshed on any of the bits. The listeners are
 * re-pointed only on a new model or a full invalidation. The nested listener objects are kept in
 * fields and reused.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.viewmodel.activities.PresentsViewModel;

public class ActivityPresentsBinding extends android.databinding.ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 and 6 hold the views that are found only by id. Slots 0 to 4 are the tagged bound
     * views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.presents_list, 5);
        sViewsWithIds.put(android.R.id.empty, 6);
    }
    // views
    public final android.widget.RelativeLayout empty;
    private final android.widget.TextView mboundView3;
    private final android.widget.ProgressBar mboundView4;
    public final com.rensalor.gfccernay.view.custom.StateButton presentsButton;
    public final android.widget.ListView presentsList;
    public final android.widget.LinearLayout presentsListContainer;
    public final android.widget.TextView presentsPrivacyLink;
    // variables
    private PresentsViewModel mModel;
    // listeners
    private OnClickListenerImpl1 mRequestPermissionContactsListener;
    /**
     * Created on first need in executeBindings and kept for the life of the binding. Later passes
     * only change the model they point at.
     */
    private OnClickListenerImpl mOnClickTermsListener;

    public ActivityPresentsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 7 slots. The indices below must stay in step with the layout tags and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.empty = (android.widget.RelativeLayout) bindings[6];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.presentsButton = (com.rensalor.gfccernay.view.custom.StateButton) bindings[1];
        this.presentsButton.setTag(null);
        this.presentsList = (android.widget.ListView) bindings[5];
        this.presentsListContainer = (android.widget.LinearLayout) bindings[0];
        this.presentsListContainer.setTag(null);
        this.presentsPrivacyLink = (android.widget.TextView) bindings[2];
        this.presentsPrivacyLink.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both the 0x7 and 0x6 tests, so the first pass sets
                // visibility and listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until the first pass, and again after any setModel or flag
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 2 is the only variable id accepted here. Other ids return false.
            case 2 :
                setModel((com.rensalor.gfccernay.viewmodel.activities.PresentsViewModel) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.rensalor.gfccernay.viewmodel.activities.PresentsViewModel Model) {
        // A null model is allowed. The next pass then shows mboundView3, hides the progress bar
        // and clears both click listeners.
        mModel = Model;
        synchronized(this) {
            // ORs so that an unprocessed field-change bit is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public com.rensalor.gfccernay.viewmodel.activities.PresentsViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the registration on model.isProgressbarVisible made in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsProgressbarVisible((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsProgressbarVisible(android.databinding.ObservableBoolean modelIsProgressbarVisible, int fieldId) {
        // Only field id 0 marks the flag dirty. Other ids report no change.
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
        // Taking and clearing under the lock means a change during this pass is kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rensalor.gfccernay.viewmodel.activities.PresentsViewModel model = mModel;
        android.databinding.ObservableBoolean modelIsProgressbarVisible = null;
        int modelIsProgressbarVisibleViewVISIBLEViewGONE = 0;
        int modelIsProgressbarVisibleNotViewVISIBLEViewGONE = 0;
        boolean modelIsProgressbarVisibleNot = false;
        boolean modelIsProgressbarVisibleGet = false;
        android.view.View.OnClickListener onClickTermsListener = null;
        android.view.View.OnClickListener requestPermissionContactsListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.isProgressbarVisible
                    modelIsProgressbarVisible = model.isProgressbarVisible;
                }
                // Rebinds slot 0 to the current model's boolean, so a replaced model's boolean no
                // longer triggers rebinds here.
                updateRegistration(0, modelIsProgressbarVisible);

                if (modelIsProgressbarVisible != null) {
                    // read model.isProgressbarVisible.get()
                    modelIsProgressbarVisibleGet = modelIsProgressbarVisible.get();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (modelIsProgressbarVisibleGet) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read !model.isProgressbarVisible.get()
            modelIsProgressbarVisibleNot = !modelIsProgressbarVisibleGet;
            // read model.isProgressbarVisible.get() ? View.VISIBLE:View.GONE
            modelIsProgressbarVisibleViewVISIBLEViewGONE = modelIsProgressbarVisibleGet
                    ? android.view.View.VISIBLE
                    : android.view.View.GONE;
            if ((dirtyFlags & 0x7L) != 0) {
                if (modelIsProgressbarVisibleNot) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read !model.isProgressbarVisible.get() ? View.VISIBLE:View.GONE
            modelIsProgressbarVisibleNotViewVISIBLEViewGONE = modelIsProgressbarVisibleNot
                    ? android.view.View.VISIBLE
                    : android.view.View.GONE;

            // 0x6 selects new-model and invalidation only. A bare 0x1 flag change skips this,
            // because it does not change which model handles clicks. With a null model, both
            // locals stay null.
            if ((dirtyFlags & 0x6L) != 0 && model != null) {
                // listener objects are reused between rebinds
                onClickTermsListener = (mOnClickTermsListener == null ? (mOnClickTermsListener = new OnClickListenerImpl()) : mOnClickTermsListener).setValue(model);
                // setValue returns the listener itself when the model is non-null, so the same
                // object is reused on every pass.
                requestPermissionContactsListener = (mRequestPermissionContactsListener == null ? (mRequestPermissionContactsListener = new OnClickListenerImpl1()) : mRequestPermissionContactsListener).setValue(model);
            }
        }
        // Opposite visibilities: get() true gives mboundView4 VISIBLE and mboundView3 GONE. False,
        // a null model or a null boolean gives the reverse.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView3.setVisibility(modelIsProgressbarVisibleNotViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(modelIsProgressbarVisibleViewVISIBLEViewGONE);
        }
        // When the model is null, null is passed here, which removes the listeners an earlier
        // model had set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.presentsButton.setOnClickListener(requestPermissionContactsListener);
            this.presentsPrivacyLink.setOnClickListener(onClickTermsListener);
        }
    }

    public static ActivityPresentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPresentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_presents, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityPresentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPresentsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_presents, null, false), bindingComponent);
    }

    public static ActivityPresentsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPresentsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root that lacks this layout's tag before the constructor casts its children.
        if (!"layout/activity_presents_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPresentsBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PresentsViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener instead of one whose
         * onClick would dereference null. Otherwise it returns this.
         */
        public OnClickListenerImpl1 setValue(PresentsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the model. The model is whichever one setValue stored
            // last.
            value.requestPermissionContacts(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PresentsViewModel value;
        /**
         * Same pattern as OnClickListenerImpl1, but it routes clicks to onClickTerms.
         */
        public OnClickListenerImpl setValue(PresentsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickTerms(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

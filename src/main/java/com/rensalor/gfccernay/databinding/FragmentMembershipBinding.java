/*
 * Connects the fragment_membership layout to a MembershipViewModel and flips between a status text
 * and a progress bar according to the model's isProgressbarVisible observable. After inflate or
 * bind, the caller supplies a model. Replacing the model, a change in the observable, or
 * invalidateAll each sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads
 * the boolean once, unless both model and observable are present it uses false, and applies
 * opposite visibilities to the two views.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.ObservableBoolean;
import android.view.View;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.viewmodel.fragments.MembershipViewModel;

public class FragmentMembershipBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * membership_list and fullEmpty carry no expressions and are located by id into slots 3 and 4.
     * Slots 0 to 2 (partnersListContainer, statusText, progressBar) are found through layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.membership_list, 3);
        sViewsWithIds.put(R.id.fullEmpty, 4);
    }
    // views
    public final android.widget.RelativeLayout fullEmpty;
    private final android.widget.TextView statusText;
    private final android.widget.ProgressBar progressBar;
    public final android.widget.ListView membershipList;
    public final android.widget.LinearLayout partnersListContainer;
    // variables
    private MembershipViewModel mModel;

    /**
     * Guarded by the object's lock. It starts with all bits set, and the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentMembershipBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, id 0, for the isProgressbarVisible listener.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.fullEmpty = (android.widget.RelativeLayout) bindings[4];
        this.statusText = (android.widget.TextView) bindings[1];
        // Clearing the tag drops the marker mapBindings used to find this view.
        this.statusText.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.membershipList = (android.widget.ListView) bindings[3];
        this.partnersListContainer = (android.widget.LinearLayout) bindings[0];
        this.partnersListContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that means rebind everything, and executeBindings treats it like
                // a model change.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 2 is the model, matching notifyPropertyChanged(2). Unknown ids return false, and a
        // wrong type throws in the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setModel((MembershipViewModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(MembershipViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public MembershipViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so other ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsProgressbarVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsProgressbarVisible(ObservableBoolean modelIsProgressbarVisible, int fieldId) {
        switch (fieldId) {
            // Id 0 is the whole-value change an ObservableBoolean reports. Marking 0x1 and
            // returning true schedules a pass that rereads the value.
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
            // The snapshot and reset happen under one lock, so bits set by a concurrent change are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean modelIsProgressbarVisible = null;
        boolean modelIsProgressbarVisibleGet = false;
        int modelIsProgressbarVisibleViewVISIBLEViewGONE = 0;
        int modelIsProgressbarVisibleViewGONEViewVISIBLE = 0;
        com.rensalor.gfccernay.viewmodel.fragments.MembershipViewModel model = mModel;

        // 0x7 joins the observable, model and invalidate bits. Any one of them is enough to reread
        // the model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.isProgressbarVisible
                    modelIsProgressbarVisible = model.isProgressbarVisible;
                }
                // Moves the listener to the model's current observable, releasing one from a
                // replaced model. A null argument leaves slot 0 empty.
                updateRegistration(0, modelIsProgressbarVisible);


                if (modelIsProgressbarVisible != null) {
                    // read model.isProgressbarVisible.get()
                    modelIsProgressbarVisibleGet = modelIsProgressbarVisible.get();
                }
            // These extra bits only mark the branch chosen, per the flag mapping, in the local
            // copy. The visibilities are computed from the boolean directly.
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
        if ((dirtyFlags & 0x7L) != 0) {

            // Opposite visibilities: with get() false or no model, statusText is VISIBLE and
            // progressBar GONE.
            this.statusText.setVisibility(modelIsProgressbarVisibleViewGONEViewVISIBLE);
            this.progressBar.setVisibility(modelIsProgressbarVisibleViewVISIBLEViewGONE);
        }
    }
    public static FragmentMembershipBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMembershipBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMembershipBinding>inflate(inflater, com.rensalor.gfccernay.R.layout.fragment_membership, root, attachToRoot, bindingComponent);
    }
    public static FragmentMembershipBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMembershipBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, then routes the root through bind for the tag check.
        return bind(inflater.inflate(com.rensalor.gfccernay.R.layout.fragment_membership, null, false), bindingComponent);
    }
    public static FragmentMembershipBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMembershipBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for fragment_membership with a RuntimeException.
        if (!"layout/fragment_membership_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMembershipBinding(bindingComponent, view);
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

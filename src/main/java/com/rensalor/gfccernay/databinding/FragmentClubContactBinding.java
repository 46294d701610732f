/*
 * Connects the fragment_club_contact layout to a ClubContactViewModel so that a progress bar and a
 * status text take turns showing, driven by the model's isProgressbarVisible observable. Callers
 * get an instance from inflate or bind, then pass a model to setModel or setVariable. A new model,
 * a change event from the observable, or invalidateAll each sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits under the object's lock and writes
 * both visibilities.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.ObservableBoolean;
import android.view.View;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.viewmodel.fragments.ClubContactViewModel;

public class FragmentClubContactBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The contact list and the empty view have no expressions, so they are found by id and placed
     * in slots 3 and 4 of the mapBindings array. Slots 0 to 2 are found through their layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.club_info_contact_list, 3);
        sViewsWithIds.put(android.R.id.empty, 4);
    }
    // views
    public final android.widget.ListView clubInfoContactList;
    public final android.widget.RelativeLayout empty;
    private final android.widget.TextView statusText;
    private final android.widget.ProgressBar progressBar;
    public final android.widget.LinearLayout openingTimesListContainer;
    // variables
    private ClubContactViewModel mModel;

    /**
     * Holds the bits of pending work and is guarded by synchronized(this). It starts at -1 so
     * every bit is set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentClubContactBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of watched observables. Its single slot, 0, holds the
        // isProgressbarVisible listener used by executeBindings and onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.clubInfoContactList = (android.widget.ListView) bindings[3];
        this.empty = (android.widget.RelativeLayout) bindings[4];
        this.statusText = (android.widget.TextView) bindings[1];
        this.statusText.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.openingTimesListContainer = (android.widget.LinearLayout) bindings[0];
        this.openingTimesListContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because executeBindings acts on any
                // of the low three bits.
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
        // Only variable id 2, the model, is accepted. Other ids return false so the caller knows
        // this layout lacks them, and a value of the wrong type fails in the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setModel((ClubContactViewModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(ClubContactViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that property 2 changed, then schedules the pass that
        // will see bit 0x2.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public ClubContactViewModel getModel() {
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
            // Field id 0 is the whole-value change an ObservableBoolean reports. Setting 0x1 and
            // returning true leads to a rebind that rereads the boolean.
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
            // Copying and zeroing in one locked step means a change that arrives while the views
            // are being updated sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean modelIsProgressbarVisible = null;
        boolean modelIsProgressbarVisibleGet = false;
        int modelIsProgressbarVisibleViewVISIBLEViewGONE = 0;
        int modelIsProgressbarVisibleViewGONEViewVISIBLE = 0;
        com.rensalor.gfccernay.viewmodel.fragments.ClubContactViewModel model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.isProgressbarVisible
                    modelIsProgressbarVisible = model.isProgressbarVisible;
                }
                // Moves the slot-0 listener to the current observable and drops the old one when
                // the model was replaced. With no model, null is passed, which leaves the slot
                // empty.
                updateRegistration(0, modelIsProgressbarVisible);


                // With no model or no observable the boolean stays false, so the status text shows
                // and the progress bar is hidden.
                if (modelIsProgressbarVisible != null) {
                    // read model.isProgressbarVisible.get()
                    modelIsProgressbarVisibleGet = modelIsProgressbarVisible.get();
                }
            // Bits 0x8 to 0x40 go only into the local copy and record the branch taken, per the
            // flag mapping. The visibilities below come from the boolean itself.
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
        // The views always get opposite values. For example, get() true gives progressBar VISIBLE
        // and statusText GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.statusText.setVisibility(modelIsProgressbarVisibleViewGONEViewVISIBLE);
            this.progressBar.setVisibility(modelIsProgressbarVisibleViewVISIBLEViewGONE);
        }
    }
    public static FragmentClubContactBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentClubContactBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentClubContactBinding>inflate(inflater, com.rensalor.gfccernay.R.layout.fragment_club_contact, root, attachToRoot, bindingComponent);
    }
    public static FragmentClubContactBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentClubContactBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.rensalor.gfccernay.R.layout.fragment_club_contact, null, false), bindingComponent);
    }
    public static FragmentClubContactBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentClubContactBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view throws a RuntimeException before a
        // binding is built.
        if (!"layout/fragment_club_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentClubContactBinding(bindingComponent, view);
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

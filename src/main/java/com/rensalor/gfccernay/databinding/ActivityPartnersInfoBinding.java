/*
 * Binds the partners-info layout to a PartnersInfoViewModel. The model's isProgressbarVisible flag
 * decides whether a text view or a progress bar is shown. The constructor looks the views up once.
 * After that, setModel, invalidateAll and the change callback of the observed boolean each set a
 * bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * applies the visibilities. The static inflate and bind methods all end in the constructor,
 * through bind or DataBindingUtil.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.viewmodel.activities.PartnersInfoViewModel;

public class ActivityPartnersInfoBinding extends android.databinding.ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slot in the array that
     * mapBindings returns. Slots 0 to 2 are the bound views found by tag, and slots 3 and 4 are
     * these id-only views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.partners_recycler_view, 3);
        sViewsWithIds.put(android.R.id.empty, 4);
    }
    // views
    public final android.widget.RelativeLayout empty;
    private final android.widget.TextView mboundView1;
    private final android.widget.ProgressBar mboundView2;
    public final android.widget.LinearLayout partnersListContainer;
    public final android.support.v7.widget.RecyclerView partnersRecyclerView;
    // variables
    private PartnersInfoViewModel mModel;

    public ActivityPartnersInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Returns 5 slots. The indices used below must match the layout's tags and sViewsWithIds,
        // or the casts fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.empty = (android.widget.RelativeLayout) bindings[4];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Only the bound views have their tag cleared after lookup. The id-only views (empty,
        // partnersRecyclerView) keep theirs.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.partnersListContainer = (android.widget.LinearLayout) bindings[0];
        this.partnersListContainer.setTag(null);
        this.partnersRecyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        // Puts the bindings in the full-invalidation state, so the first executeBindings applies
        // visibility even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes the 0x7 test in
                // executeBindings, so earlier bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the flags, and again after every
            // setModel or observed change.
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
            // 2 is the only variable id handled. Any other id returns false, so the caller can see
            // that the value was ignored.
            case 2 :
                setModel((com.rensalor.gfccernay.viewmodel.activities.PartnersInfoViewModel) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.rensalor.gfccernay.viewmodel.activities.PartnersInfoViewModel Model) {
        // A null model is accepted. executeBindings then reads the flag as false, which shows
        // mboundView1 and hides the progress bar.
        mModel = Model;
        synchronized(this) {
            // ORs so that a pending field-change bit survives. Bit 0x2 makes the next pass re-read
            // the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public com.rensalor.gfccernay.viewmodel.activities.PartnersInfoViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registration this class makes: the one in executeBindings for
        // model.isProgressbarVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsProgressbarVisible((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsProgressbarVisible(android.databinding.ObservableBoolean modelIsProgressbarVisible, int fieldId) {
        // Field id 0 is the value change that the ObservableBoolean reports. Any other id returns
        // false and leaves the flags untouched.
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
        // Copies and clears the flags under the lock. A change that arrives during the pass
        // therefore sets fresh bits for a later rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rensalor.gfccernay.viewmodel.activities.PartnersInfoViewModel model = mModel;
        android.databinding.ObservableBoolean modelIsProgressbarVisible = null;
        int modelIsProgressbarVisibleViewVISIBLEViewGONE = 0;
        int modelIsProgressbarVisibleNotViewVISIBLEViewGONE = 0;
        boolean modelIsProgressbarVisibleNot = false;
        boolean modelIsProgressbarVisibleGet = false;

        // 0x7 covers all three cause bits (field change, new model, invalidation), so every pass
        // in this class re-reads the flag.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.isProgressbarVisible
                    modelIsProgressbarVisible = model.isProgressbarVisible;
                }
                // Points slot 0 at the current model's boolean, which detaches the listener from a
                // previous model's boolean. With no model, null is registered.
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
        }
        // The two views always get opposite visibilities. For example, get() true gives
        // mboundView2 VISIBLE and mboundView1 GONE. A false value, a null model or a null boolean
        // gives the reverse.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(modelIsProgressbarVisibleNotViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(modelIsProgressbarVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Each overload without a component uses DataBindingUtil's default one.
     */
    public static ActivityPartnersInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPartnersInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_partners_info, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityPartnersInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPartnersInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no container layout params, then goes through
        // the tag-checked bind.
        return bind(inflater.inflate(R.layout.activity_partners_info, null, false), bindingComponent);
    }

    public static ActivityPartnersInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPartnersInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // throws here instead of failing on a cast later.
        if (!"layout/activity_partners_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPartnersInfoBinding(bindingComponent, view);
    }
}

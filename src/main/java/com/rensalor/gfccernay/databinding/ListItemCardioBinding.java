/*
 * Binds one cardio list row to an ImageTitleItem. The item's image URL is loaded into the image
 * view, its MainText is shown in the text view, and clicks on the whole row go to the item's
 * OnSelect. Callers set the model through setModel or setVariable, which sets a dirty bit and asks
 * for a rebind. executeBindings later takes the bits under the lock, clears them and refreshes
 * only the views those bits cover. MainText is an observed field, so a change to it alone sets bit
 * 0x1 and updates only the text. Every access to mDirtyFlags is synchronized on the binding.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.view.BindingAdapters.BindingAdapters;
import com.rensalor.gfccernay.viewmodel.items.ImageTitleItem;

public class ListItemCardioBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final com.facebook.drawee.view.SimpleDraweeView exerciseImageView;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    // variables
    private OnClickListenerImpl mOnSelectListener;
    private ImageTitleItem mModel;

    public ListItemCardioBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observable slots, and slot 0 is the one executeBindings registers
        // MainText on.
        super(bindingComponent, root, 1);
        // Collects the 3 tagged views into indexes 0 to 2, which the casts below rely on;
        // sIncludes and sViewsWithIds are both null, so only tagged views are mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.exerciseImageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.exerciseImageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, which every mask in executeBindings includes, so the first pass fills
        // all views.
        invalidateAll();
    }

    /**
     * Holds one ImageTitleItem and forwards a click to its OnSelect; one instance is kept per
     * binding and only its value is swapped on rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ImageTitleItem value;
        public OnClickListenerImpl setValue(ImageTitleItem value) {
            this.value = value;
            // Returning null for a null model means a row bound to no model gets no click listener
            // at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.OnSelect(arg0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs, leaving just the bit that every update mask covers.
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Variable id 2 is the model; any other id returns false so the caller knows this
            // layout does not use it.
            case 2 :
                setModel((ImageTitleItem) variable);
                return true;
        }
        return false;
    }

    public void setModel(ImageTitleItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 falls in both the 0x6 and 0x7 masks, so a new model refreshes the image, the
            // click listener and the text.
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public ImageTitleItem getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the MainText field registered in executeBindings; no other slot is handled
        // here.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMainText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMainText(ObservableField<String> modelMainText, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a change of the whole value; setting bit 0x1 and returning true marks
            // the binding dirty for the text only.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock lets a change that arrives during this pass set fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rensalor.gfccernay.viewmodel.items.ImageTitleItem model = mModel;
        java.lang.String modelImageUrl = null;
        java.lang.String modelMainTextGet = null;
        android.view.View.OnClickListener onSelectListener = null;
        android.databinding.ObservableField<java.lang.String> modelMainText = null;

        // Example: after MainText alone changes, dirtyFlags is 0x1, so this block runs but the 0x6
        // block below is skipped, and only setText is called.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {

                    if (model != null) {
                        // read model.getImageUrl()
                        modelImageUrl = model.getImageUrl();
                        // read model::OnSelect
                        if (mOnSelectListener == null) {
                            mOnSelectListener = new OnClickListenerImpl();
                            // The listener object is created on first use and then reused;
                            // setValue points it at the current model.
                            onSelectListener = mOnSelectListener.setValue(model);
                        } else {
                            onSelectListener = mOnSelectListener.setValue(model);
                        }
                    }
            }
                if (model != null) {
                    // read model.MainText
                    modelMainText = model.MainText;
                }
                // Points the slot-0 observer at the current MainText field so that later changes
                // to it arrive through onFieldChange.
                updateRegistration(0, modelMainText);


                if (modelMainText != null) {
                    // read model.MainText.get()
                    modelMainTextGet = modelMainText.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model both values stay null, so loadImage receives a null URL and the
            // row loses its click listener.
            BindingAdapters.loadImage(this.exerciseImageView, modelImageUrl);
            this.mboundView0.setOnClickListener(onSelectListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The 0x7 mask covers every bit, so the text is refreshed whenever the image or the
            // listener is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelMainTextGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.MainText
        flag 1 (0x2L): Model
        flag 2 (0x4L): invalidateAll
    flag mapping end*/

    /**
     * Inflate a new view and bind it. Returns a new ListItemCardioBinding.
     */    public static ListItemCardioBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate a new view and bind it. Returns a new ListItemCardioBinding.
     */    public static ListItemCardioBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Both root-taking overloads inflate through DataBindingUtil, and the three-argument one
        // supplies the default component.
        return DataBindingUtil.inflate(inflater, R.layout.list_item_cardio, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflate a new view and bind it. Returns a new ListItemCardioBinding.
     */    public static ListItemCardioBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate a new view and bind it. Returns a new ListItemCardioBinding.
     */    public static ListItemCardioBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then goes through bind, which checks the root
        // tag.
        return bind(inflater.inflate(R.layout.list_item_cardio, null, false), bindingComponent);
    }
    /**
     * Binds to and returns a new ListItemCardioBinding from the passed in view.
     */    public static ListItemCardioBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns a new ListItemCardioBinding from the passed in view. Throws a
     * RuntimeException if the view's tag doesn't match this layout.
     */    public static ListItemCardioBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; a view from any other layout fails here with
        // a RuntimeException.
        if (!"layout/list_item_cardio_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemCardioBinding(bindingComponent, view);
    }

}

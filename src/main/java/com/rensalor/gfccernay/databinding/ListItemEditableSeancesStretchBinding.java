/*
 * Keeps a list row in step with a TitleDescriptionItem: the main text and next-button image follow
 * two observable fields of the model, and the edit image, next button and root layout get click
 * listeners that call into the model. setModel and field changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes the bits and refreshes only the views they cover.
 * The bits are 0x1 main text, 0x2 next image, 0x4 model and 0x8 full refresh. The static inflate
 * and bind methods create instances, and bind rejects a view whose tag is not this layout's root
 * tag.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.viewmodel.items.TitleDescriptionItem;

public class ListItemEditableSeancesStretchBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.ImageView imageEdit;
    public final android.widget.ImageView imageNextButton;
    public final android.widget.TextView main;
    // views
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private TitleDescriptionItem mModel;
    /**
     * All bits are set at first, so the binding counts as pending; the constructor narrows it to
     * the full-refresh bit via invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private OnClickListenerImpl mOnClickNextListener;
    private OnClickListenerImpl1 mOnClickItemListener;
    public ListItemEditableSeancesStretchBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 matches the local field ids 0 and 1 used for the main text and the next image.
        super(bindingComponent, root, 2);
        // Four bound views by index: 0 root layout, 1 next button, 2 edit image, 3 main text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageEdit = (android.widget.ImageView) bindings[2];
        this.imageEdit.setTag(null);
        this.imageNextButton = (android.widget.ImageView) bindings[1];
        this.imageNextButton.setTag(null);
        this.main = (android.widget.TextView) bindings[3];
        this.main.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask executeBindings tests (0xf, 0xc, 0xd, 0xe), so this one
                // bit refreshes all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
            // 2 is the model variable's id, matching notifyPropertyChanged in setModel; other ids
            // return false.
            case 2 :
                setModel((TitleDescriptionItem) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setModel(TitleDescriptionItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 lies in masks 0xc, 0xd and 0xe, so a new model rebuilds the listeners and
            // rereads both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public TitleDescriptionItem getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids 0 and 1 are the slots under which executeBindings registers the main
                // text and next image; any other id is ignored.
                return onChangeModelMainText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelImageNext((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMainText(ObservableField<String> modelMainText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 limits the next pass to the main text.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelImageNext(ObservableField<Drawable> modelImageNext, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 limits the next pass to the next-button image.
                        mDirtyFlags |= 0x2L;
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
            // Copy and clear under the lock, so changes made during the pass set new bits rather
            // than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String modelMainTextGet = null;
        android.graphics.drawable.Drawable modelImageNextGet = null;
        OnClickListenerImpl onClickNextListener = null;
        OnClickListenerImpl1 onClickItemListener = null;
        com.rensalor.gfccernay.viewmodel.items.TitleDescriptionItem model = mModel;
        android.databinding.ObservableField<java.lang.String> modelMainText = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> modelImageNext = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                // A null model leaves both listeners null and so removes the click handlers; the
                // stub objects are made once and only their model is swapped.
                if (model != null) {
                    // read model::OnClickNext
                    onClickNextListener = (((mOnClickNextListener == null) ? (mOnClickNextListener = new OnClickListenerImpl()) : mOnClickNextListener).setValue(model));
                    // read model::OnClickItem
                    onClickItemListener = (((mOnClickItemListener == null) ? (mOnClickItemListener = new OnClickListenerImpl1()) : mOnClickItemListener).setValue(model));
                }
            }
            // 0xd is main text, model or full refresh. Example: MainText.set sets only 0x1, so
            // this block and the setText on main run alone.
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    modelMainText = model.MainText;
                }
                // Registers even with a null field, which drops the watch on a previous model's
                // field.
                updateRegistration(0, modelMainText);
                if (modelMainText != null) {
                    modelMainTextGet = modelMainText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    modelImageNext = model.ImageNext;
                }
                updateRegistration(1, modelImageNext);
                if (modelImageNext != null) {
                    modelImageNextGet = modelImageNext.get();
                }
            }
        }
        // The edit image calls OnClickNext; the next button and the whole row call OnClickItem.
        if ((dirtyFlags & 0xcL) != 0) {
            this.imageEdit.setOnClickListener(onClickNextListener);
            this.imageNextButton.setOnClickListener(onClickItemListener);
            this.mboundView0.setOnClickListener(onClickItemListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null drawable, from a null model or field, clears the image.
            ImageViewBindingAdapter.setImageDrawable(this.imageNextButton, modelImageNextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.main, modelMainTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private TitleDescriptionItem value;
        /**
         * Returns null for a null model so no listener is attached; since executeBindings only
         * calls it with a non-null model, onClick always has a target.
         */
        public OnClickListenerImpl setValue(TitleDescriptionItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.OnClickNext(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private TitleDescriptionItem value;
        /**
         * Same pattern as OnClickListenerImpl, but clicks go to the model's OnClickItem.
         */
        public OnClickListenerImpl1 setValue(TitleDescriptionItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.OnClickItem(arg0);
        }
    }
    public static ListItemEditableSeancesStretchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemEditableSeancesStretchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for its root.
        return DataBindingUtil.<ListItemEditableSeancesStretchBinding>inflate(inflater, R.layout.list_item_editable_seances_stretch, root, attachToRoot, bindingComponent);
    }
    public static ListItemEditableSeancesStretchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemEditableSeancesStretchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and nothing attached, then validates the root through bind.
        return bind(inflater.inflate(R.layout.list_item_editable_seances_stretch, null, false), bindingComponent);
    }
    public static ListItemEditableSeancesStretchBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemEditableSeancesStretchBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only this layout's root carries this exact tag; any other view throws before a binding
        // is built.
        if (!"layout/list_item_editable_seances_stretch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemEditableSeancesStretchBinding(bindingComponent, view);
    }
}

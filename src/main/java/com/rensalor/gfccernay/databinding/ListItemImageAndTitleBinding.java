/*
 * Binds a list row to an ImageAndTitleItem. An ImageView shows the item's Image observable, a
 * TextView shows MainText, and taps on the root layout go to the item's OnClickNext. setModel,
 * invalidateAll and changes in the two observed fields each set a bit in mDirtyFlags.
 * executeBindings takes and clears the bits, re-reads what they mark, moves its listeners to the
 * current observables and updates only the affected views. The static inflate and bind methods
 * build instances after checking the root view's tag.
 */
package com.rensalor.gfccernay.databinding;

import android.view.View;

import com.rensalor.gfccernay.viewmodel.items.ImageAndTitleItem;

public class ListItemImageAndTitleBinding extends android.databinding.ViewDataBinding  {

    /**
     * With both tables null, the three views are found only through their binding tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final android.widget.ImageView image;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView title;
    // model
    private com.rensalor.gfccernay.viewmodel.items.ImageAndTitleItem mModel;
    /**
     * A single listener kept across rebinds and pointed at whichever model is current.
     */
    private com.rensalor.gfccernay.databinding.ListItemImageAndTitleBinding.OnClickListenerImpl mOnClickNextListener;
    // runtime
    private long mDirtyFlags = -1;

    /**
     * Two observable slots are used: 0 for MainText and 1 for Image. mapBindings returns the three
     * tagged views with the root layout at index 0. Each view's tag is cleared after lookup.
     */
    public ListItemImageAndTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The bits are 0x1 MainText, 0x2 Image, 0x4 model and 0x8 full refresh. 8 alone matches every
     * mask in executeBindings, because each includes 0x8.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 2, the model, is accepted. Other ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
        case 2 :
            setModel((com.rensalor.gfccernay.viewmodel.items.ImageAndTitleItem) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 is in every per-view mask, so a new item refreshes the image, the title and the
     * click listener. A null item clears the image and title and removes the click handler.
     */
    public void setModel(com.rensalor.gfccernay.viewmodel.items.ImageAndTitleItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.rensalor.gfccernay.viewmodel.items.ImageAndTitleItem getModel() {
        return mModel;
    }

    /**
     * The slot numbers match the updateRegistration calls in executeBindings. true asks for a
     * rebind, and an unknown slot gives false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMainText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelImage((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change notification, marks bit 0x1. Other ids return false.
     */
    private boolean onChangeModelMainText(android.databinding.ObservableField<java.lang.String> modelMainText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern, marking bit 0x2 when the Image observable changes.
     */
    private boolean onChangeModelImage(android.databinding.ObservableField<android.graphics.drawable.Drawable> modelImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are snapshotted and zeroed under the lock, so changes that arrive mid-pass set new
     * bits for a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rensalor.gfccernay.databinding.ListItemImageAndTitleBinding.OnClickListenerImpl onClickNextListener = null;
        java.lang.String modelMainTextGet = null;
        com.rensalor.gfccernay.viewmodel.items.ImageAndTitleItem model = mModel;
        android.graphics.drawable.Drawable modelImageGet = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> modelImage = null;
        android.databinding.ObservableField<java.lang.String> modelMainText = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xc covers a model change or a full refresh, the only cases that retarget the
                // click listener. With a null model the local stays null and the root loses its
                // handler.
                if ((dirtyFlags & 0xcL) != 0) {


                        if (model != null) {
                                if (mOnClickNextListener == null) {
                                        mOnClickNextListener = new com.rensalor.gfccernay.databinding.ListItemImageAndTitleBinding.OnClickListenerImpl();
                                }
                                onClickNextListener = mOnClickNextListener.setValue(model);
                        }
                }
                // 0xd covers a MainText change, a model change or a full refresh. A null model or
                // field leaves slot 0 unregistered and the title null.
                if ((dirtyFlags & 0xdL) != 0) {


                        if (model != null) {
                            // read model.MainText
                            modelMainText = model.MainText;
                        }
                        updateRegistration(0, modelMainText);


                        if (modelMainText != null) {
                            // read model.MainText.get()
                            modelMainTextGet = modelMainText.get();
                        }
                }
                // 0xe covers the Image case, in slot 1. A null model or field gives a null
                // drawable, so the ImageView is cleared.
                if ((dirtyFlags & 0xeL) != 0) {


                        if (model != null) {
                            // read model.Image
                            modelImage = model.Image;
                        }
                        updateRegistration(1, modelImage);


                        if (modelImage != null) {
                            // read model.Image.get()
                            modelImageGet = modelImage.get();
                        }
                }
        }
        // Each view is written only under its own mask. For example, a change to Image alone (bit
        // 0x2) updates just the ImageView.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, modelImageGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.rootLayout.setOnClickListener(onClickNextListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelMainTextGet);
        }
    }
    /**
     * Uses DataBindingUtil's default binding component.
     */
    public static com.rensalor.gfccernay.databinding.ListItemImageAndTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.rensalor.gfccernay.databinding.ListItemImageAndTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ListItemImageAndTitleBinding>inflate(inflater, com.rensalor.gfccernay.R.layout.list_item_image_and_title, root, attachToRoot, bindingComponent);
    }
    public static com.rensalor.gfccernay.databinding.ListItemImageAndTitleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attach false, then goes through bind.
     */
    public static com.rensalor.gfccernay.databinding.ListItemImageAndTitleBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.rensalor.gfccernay.R.layout.list_item_image_and_title, null, false), bindingComponent);
    }
    public static com.rensalor.gfccernay.databinding.ListItemImageAndTitleBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root's tag must be "layout/list_item_image_and_title_0". Otherwise a RuntimeException
     * reports the tag that was found.
     */
    public static com.rensalor.gfccernay.databinding.ListItemImageAndTitleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/list_item_image_and_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.rensalor.gfccernay.databinding.ListItemImageAndTitleBinding(bindingComponent, view);
    }
    /**
     * Forwards a click to the item's OnClickNext with the clicked view. setValue returns null for
     * a null item, so no listener is installed in that case.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ImageAndTitleItem value;
        public OnClickListenerImpl setValue(ImageAndTitleItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        public void onClick(android.view.View arg0) {
            value.OnClickNext(arg0);
        }
    }
}

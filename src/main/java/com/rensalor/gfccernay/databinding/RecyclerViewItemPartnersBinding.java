/*
 * Binds one partner card row to a PartnersItem model and a PartnersEventListener, keeping the
 * title text, content text and image in step with the model. Setters and observable-field
 * callbacks record what changed as bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the object lock and updates only the views whose bits are set.
 * Title and content are ObservableField<String> values watched through registration slots 1 and 0,
 * so a change to either repaints just that text. A tap on the card reaches
 * _internalCallbackOnClick, which hands the current model to the listener.
 */
package com.rensalor.gfccernay.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rensalor.gfccernay.listener.PartnersEventListener;
import com.rensalor.gfccernay.viewmodel.items.PartnersItem;

/**
 * Acts as its own click-callback listener: the OnClickListener built with id 1 routes taps back
 * into _internalCallbackOnClick.
 */
public class RecyclerViewItemPartnersBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView contentTextView;
    @NonNull
    private final android.support.v7.widget.CardView cardView;
    public final android.widget.TextView titleTextView;
    public final com.facebook.drawee.view.SimpleDraweeView workoutImageView;
    // variables
    private PartnersEventListener mItemClickListener;
    private PartnersItem mModel;
    // listeners
    private final android.view.View.OnClickListener itemClickCallback;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RecyclerViewItemPartnersBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 passed up is the number of observable registration slots, matching the two
        // ObservableField values watched in executeBindings.
        super(bindingComponent, root, 2);
        // Looks up the layout's 4 views by index: 0 is the card root, 1 the image, 2 the title and
        // 3 the content.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contentTextView = (android.widget.TextView) bindings[3];
        this.contentTextView.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[2];
        this.titleTextView.setTag(null);
        this.workoutImageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.workoutImageView.setTag(null);
        setRootTag(root);
        // listeners
        itemClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; only bit 0x10 attaches the card's click listener, so
        // without this call taps would do nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every read mask in executeBindings (0x14,
                // 0x15, 0x16) includes 0x10, so the image, both texts and the click listener all
                // refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that setters and field callbacks use to set bits; returns true
        // while any bit is still waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 1 is the click listener and 2 the model. Any other id
     * returns false and leaves state untouched, and a value of the wrong type fails with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setItemClickListener((PartnersEventListener) variable);
        }
        else if (2 == variableId) {
            setModel((PartnersItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next bind re-read the image URL and re-register both text fields, so
     * observers move from the old model's fields to the new one's; a null model yields null texts
     * and a null image URL.
     */
    public void setModel(PartnersItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public PartnersItem getModel() {
        return mModel;
    }

    /**
     * Bit 0x8 is in no mask of executeBindings, so no view is rebound; the new listener still
     * takes effect because the click handler reads mItemClickListener at tap time.
     */
    public void setItemClickListener(PartnersEventListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public PartnersEventListener getItemClickListener() {
        return mItemClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelContentTextView((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelTitleTextView((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelContentTextView(android.databinding.ObservableField<String> modelContentTextView, int fieldId) {
        // Only fieldId 0, a change of the field's whole value, dirties the content bit 0x1; any
        // other id is ignored and returns false.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelTitleTextView(android.databinding.ObservableField<String> modelTitleTextView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so bits set while views are being
        // updated are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelContentTextViewGet = null;
        java.lang.String modelTitleTextViewGet = null;
        java.lang.String modelImageUrl = null;
        com.rensalor.gfccernay.viewmodel.items.PartnersItem model = mModel;
        android.databinding.ObservableField<java.lang.String> modelContentTextView = null;
        com.rensalor.gfccernay.listener.PartnersEventListener itemClickListener = mItemClickListener;
        android.databinding.ObservableField<java.lang.String> modelTitleTextView = null;

        // 0x17 covers the full-rebind, model and both field bits; a listener-only change (0x8)
        // skips every read.
        if ((dirtyFlags & 0x17L) != 0) {


            // The image URL depends only on the model, so it is read for bit 0x4 or 0x10.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (model != null) {
                        // read model.getImageUrl()
                        modelImageUrl = model.getImageUrl();
                    }
            }
            // Example: the content field fires and onChangeModelContentTextView sets 0x1; 0x1 &
            // 0x15 is nonzero while 0x1 & 0x14 and 0x1 & 0x16 are zero, so only the content text
            // is re-read and set.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (model != null) {
                        // read model.contentTextView
                        modelContentTextView = model.contentTextView;
                    }
                    // Runs even with null, which drops the watch on a previous model's field and
                    // keeps slot 0 tied to the current model's field.
                    updateRegistration(0, modelContentTextView);

                    if (modelContentTextView != null) {
                        // read model.contentTextView.get()
                        modelContentTextViewGet = modelContentTextView.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (model != null) {
                        // read model.titleTextView
                        modelTitleTextView = model.titleTextView;
                    }
                    // Slot 1 is paired with case 1 in onFieldChange and onChangeModelTitleTextView.
                    // Swapping slots would set the wrong dirty bit on a change.
                    updateRegistration(1, modelTitleTextView);

                    if (modelTitleTextView != null) {
                        // read model.titleTextView.get()
                        modelTitleTextViewGet = modelTitleTextView.get();
                    }
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentTextView, modelContentTextViewGet);
        }
        // The card listener is attached only on a full rebind; it never needs re-attaching because
        // the callback looks up the listener and model when tapped.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cardView.setOnClickListener(itemClickCallback);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, modelTitleTextViewGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Uses the app's loadImage adapter; the URL is null whenever the model is null.
            com.rensalor.gfccernay.view.BindingAdapters.BindingAdapters.loadImage(this.workoutImageView, modelImageUrl);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // itemClickListener
        com.rensalor.gfccernay.listener.PartnersEventListener itemClickListener = mItemClickListener;
        // model
        com.rensalor.gfccernay.viewmodel.items.PartnersItem model = mModel;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // sourceId goes unchecked since the card callback with id 1 is the only source; a null
        // listener makes the tap a no-op, while a null model is passed on as null.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {


            itemClickListener.onClickItem(model
            );
        }
    }
    @NonNull
    public static RecyclerViewItemPartnersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerViewItemPartnersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the item layout and returns this binding type for it.
        return android.databinding.DataBindingUtil.<RecyclerViewItemPartnersBinding>inflate(inflater, com.rensalor.gfccernay.R.layout.recycler_view_item_partners, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecyclerViewItemPartnersBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerViewItemPartnersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(com.rensalor.gfccernay.R.layout.recycler_view_item_partners, null, false), bindingComponent);
    }
    @NonNull
    public static RecyclerViewItemPartnersBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerViewItemPartnersBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout's binding expects; any other view, or one with
        // no tag, raises RuntimeException.
        if (!"layout/recycler_view_item_partners_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecyclerViewItemPartnersBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.contentTextView
        flag 1 (0x2L): model.titleTextView
        flag 2 (0x4L): model
        flag 3 (0x8L): itemClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}

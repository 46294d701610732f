/*
 * Binds one session card row to a SeancesItem model and a SeancesEventListener, showing a title,
 * subtitle and image and forwarding two kinds of tap. Model and listener setters, plus change
 * callbacks from the model's title and subtitle ObservableField values, set bits in mDirtyFlags
 * and request a rebind. executeBindings swaps those bits out under the lock and refreshes only the
 * views whose bits are set. Two click callbacks share one entry point, _internalCallbackOnClick,
 * which tells them apart by source id: 1 for the card and 2 for the option button. Each tap passes
 * the current model to the listener.
 */
package com.rensalor.gfccernay.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rensalor.gfccernay.listener.SeancesEventListener;
import com.rensalor.gfccernay.viewmodel.items.SeancesItem;

/**
 * Implements the callback listener so both click callbacks built in the constructor report back to
 * this object with their own ids.
 */
public class RecyclerViewItemSeancesBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.v7.widget.CardView cardView;
    public final android.widget.ImageView optionButton;
    public final android.widget.TextView subtitleTextView;
    public final android.widget.TextView titleTextView;
    public final com.facebook.drawee.view.SimpleDraweeView workoutImageView;
    // variables
    private SeancesItem mModel;
    private SeancesEventListener mItemClickListener;
    // listeners
    private final android.view.View.OnClickListener optionsClickCallback;
    private final android.view.View.OnClickListener itemClickCallback;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RecyclerViewItemSeancesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots are reserved: slot 0 for the subtitle field and slot 1 for the
        // title field.
        super(bindingComponent, root, 2);
        // Five views by index: 0 card root, 1 image, 2 title, 3 subtitle, 4 option button.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.optionButton = (android.widget.ImageView) bindings[4];
        this.optionButton.setTag(null);
        this.subtitleTextView = (android.widget.TextView) bindings[3];
        this.subtitleTextView.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[2];
        this.titleTextView.setTag(null);
        this.workoutImageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.workoutImageView.setTag(null);
        setRootTag(root);
        // listeners
        optionsClickCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        itemClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone drives a full pass because each read mask in executeBindings includes
                // it, and it is the only bit that attaches the two click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked read so a bit set concurrently by a setter or field callback is seen; any nonzero
        // value means a bind is still pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 sets the click listener and id 2 the model; other ids return false without touching
     * state, and a mismatched value type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setItemClickListener((SeancesEventListener) variable);
        }
        else if (2 == variableId) {
            setModel((SeancesItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model bit 0x4 triggers the image reload and re-registration of both text fields on the
     * next pass; a null model clears both texts and passes a null URL to loadImage.
     */
    public void setModel(SeancesItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public SeancesItem getModel() {
        return mModel;
    }

    /**
     * No view depends on bit 0x8, so setting the listener repaints nothing; the click handler
     * reads mItemClickListener on each tap, which is how a new listener is picked up.
     */
    public void setItemClickListener(SeancesEventListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public SeancesEventListener getItemClickListener() {
        return mItemClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSubtitleTextView((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelTitleTextView((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSubtitleTextView(android.databinding.ObservableField<String> modelSubtitleTextView, int fieldId) {
        // Only fieldId 0, meaning the field's value changed, marks the subtitle bit 0x1.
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
        // Flags are copied and zeroed together under the lock; a change arriving mid-pass sets a
        // fresh bit and causes another pass rather than being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rensalor.gfccernay.viewmodel.items.SeancesItem model = mModel;
        java.lang.String modelWorkoutImageUrl = null;
        android.databinding.ObservableField<java.lang.String> modelSubtitleTextView = null;
        com.rensalor.gfccernay.listener.SeancesEventListener itemClickListener = mItemClickListener;
        android.databinding.ObservableField<java.lang.String> modelTitleTextView = null;
        java.lang.String modelTitleTextViewGet = null;
        java.lang.String modelSubtitleTextViewGet = null;

        // 0x17 groups every bit that needs model data; when only the listener bit is set, the
        // model is not read at all.
        if ((dirtyFlags & 0x17L) != 0) {


            // The image URL is fetched from the model method, not an observable, so it refreshes
            // only on a model change (0x4) or a full rebind (0x10).
            if ((dirtyFlags & 0x14L) != 0) {

                    if (model != null) {
                        // read model.getWorkoutImageUrl()
                        modelWorkoutImageUrl = model.getWorkoutImageUrl();
                    }
            }
            // Example: after setModel, dirtyFlags is 0x4; 0x4 & 0x15 = 0x4, so the subtitle is
            // re-read, and likewise 0x4 & 0x16 and 0x4 & 0x14, so title and image update too,
            // while 0x4 & 0x10 = 0 leaves the click listeners alone.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (model != null) {
                        // read model.subtitleTextView
                        modelSubtitleTextView = model.subtitleTextView;
                    }
                    // Registering null unhooks slot 0 from a replaced model's field, so a stale
                    // subtitle field can no longer dirty this row.
                    updateRegistration(0, modelSubtitleTextView);

                    if (modelSubtitleTextView != null) {
                        // read model.subtitleTextView.get()
                        modelSubtitleTextViewGet = modelSubtitleTextView.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (model != null) {
                        // read model.titleTextView
                        modelTitleTextView = model.titleTextView;
                    }
                    updateRegistration(1, modelTitleTextView);

                    if (modelTitleTextView != null) {
                        // read model.titleTextView.get()
                        modelTitleTextViewGet = modelTitleTextView.get();
                    }
            }
        }

        // Both click listeners are set only on a full rebind; they stay valid across model and
        // listener changes because the callback resolves both at tap time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cardView.setOnClickListener(itemClickCallback);
            this.optionButton.setOnClickListener(optionsClickCallback);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, modelSubtitleTextViewGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, modelTitleTextViewGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.rensalor.gfccernay.view.BindingAdapters.BindingAdapters.loadImage(this.workoutImageView, modelWorkoutImageUrl);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids come from the constructor: 2 for the option button, 1 for the card; an unknown id
        // falls through and does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // itemClickListener
                com.rensalor.gfccernay.listener.SeancesEventListener itemClickListener = mItemClickListener;
                // model
                com.rensalor.gfccernay.viewmodel.items.SeancesItem model = mModel;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {


                    // A null listener skips the call, so option taps are ignored until a listener
                    // is set; the model may still be null here.
                    itemClickListener.onClickOptions(model
                    );
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // itemClickListener
                com.rensalor.gfccernay.listener.SeancesEventListener itemClickListener = mItemClickListener;
                // model
                com.rensalor.gfccernay.viewmodel.items.SeancesItem model = mModel;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {


                    // Card taps reach onClickItem with the model read at tap time, so they reflect
                    // the most recent setModel even before the next bind runs.
                    itemClickListener.onClickItem(model
                    );
                }
                break;
            }
        }
    }
    @NonNull
    public static RecyclerViewItemSeancesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerViewItemSeancesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the session item layout and hands back this binding type.
        return android.databinding.DataBindingUtil.<RecyclerViewItemSeancesBinding>inflate(inflater, com.rensalor.gfccernay.R.layout.recycler_view_item_seances, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecyclerViewItemSeancesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerViewItemSeancesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then relies on bind to verify the root tag.
        return bind(inflater.inflate(com.rensalor.gfccernay.R.layout.recycler_view_item_seances, null, false), bindingComponent);
    }
    @NonNull
    public static RecyclerViewItemSeancesBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerViewItemSeancesBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's marker, including an untagged view, by
        // throwing RuntimeException before construction.
        if (!"layout/recycler_view_item_seances_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecyclerViewItemSeancesBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.subtitleTextView
        flag 1 (0x2L): model.titleTextView
        flag 2 (0x4L): model
        flag 3 (0x8L): itemClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}

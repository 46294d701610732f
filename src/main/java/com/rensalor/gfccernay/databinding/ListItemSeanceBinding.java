/*
 * Binds one list row to a TitleDescriptionItem: two texts, a next-button drawable, an image loaded
 * from a URL, and row and button click handlers. Setting the model sets bit 0x8. Changes to
 * MainText, ImageNext or DescText set bits 0x1, 0x2 and 0x4 through the observables registered in
 * slots 0-2, and each change schedules a rebind. executeBindings takes a snapshot of the bits,
 * clears them, recomputes only the affected values and writes only the affected views. Bit 0x10
 * forces a full refresh; the constructor sets it through invalidateAll.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.viewmodel.items.TitleDescriptionItem;

public class ListItemSeanceBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final TextView mainText;
    private final android.widget.RelativeLayout mboundView0;
    public final TextView personListDesc;
    public final ImageView programNextButton;
    /**
     * Receives the workout image URL through BindingAdapters.loadImage.
     */
    public final com.facebook.drawee.view.SimpleDraweeView workoutImageView;
    // variables
    private OnClickListenerImpl1 mOnClickItemListener;
    private TitleDescriptionItem mModel;
    /**
     * Listener wrappers are created once and reused; each rebind only changes the model they
     * forward to.
     */
    private OnClickListenerImpl mOnClickNextListener;

    /**
     * Forwards a row click to OnClickItem. setValue returns null for a null model, so no listener
     * holding null gets installed.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private TitleDescriptionItem value;
        public OnClickListenerImpl1 setValue(TitleDescriptionItem value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.OnClickItem(arg0);
        }
    }
    /**
     * Same as OnClickListenerImpl1, but it forwards to OnClickNext for the next button.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private TitleDescriptionItem value;
        public OnClickListenerImpl setValue(TitleDescriptionItem value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.OnClickNext(arg0);
        }
    }

    public ListItemSeanceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five view slots are mapped here, while super below is told of 3 trackable observables
        // (slots 0-2); the two counts are independent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemSeanceBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            );
        this.mainText = (TextView) bindings[3];
        this.mainText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personListDesc = (TextView) bindings[4];
        this.personListDesc.setTag(null);
        this.programNextButton = (ImageView) bindings[1];
        this.programNextButton.setTag(null);
        this.workoutImageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.workoutImageView.setTag(null);
        setRootTag(root);
        // Ensures the first pass fills every view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask in executeBindings, so this one bit refreshes
                // everything.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 (the model) is accepted; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (2 == variableId) {
            setModel((TitleDescriptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(TitleDescriptionItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is part of every mask, so a new model re-reads all three fields, the image URL
            // and the listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public TitleDescriptionItem getModel() {
        return mModel;
    }

    /**
     * Maps the firing slot to its bit: 0 to 0x1, 1 to 0x2, 2 to 0x4. Unknown slots, and any
     * fieldId other than 0, return false with no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMainText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelImageNext((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeModelDescText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMainText(ObservableField<java.lang.String> modelMainText, int fieldId) {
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
    private boolean onChangeModelImageNext(ObservableField<android.graphics.drawable.Drawable> modelImageNext, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelDescText(ObservableField<java.lang.String> modelDescText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen under the lock, so changes during the pass set new bits
        // and cause another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickItemListener = null;
        android.view.View.OnClickListener onClickNextListener = null;
        java.lang.String modelMainTextGet = null;
        java.lang.String modelDescTextGet = null;
        java.lang.String modelWorkoutImageUrl = null;
        android.graphics.drawable.Drawable modelImageNextGet = null;
        TitleDescriptionItem model = mModel;
        ObservableField<java.lang.String> modelMainText = null;
        ObservableField<android.graphics.drawable.Drawable> modelImageNext = null;
        ObservableField<java.lang.String> modelDescText = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 means full refresh or a new model. The image URL comes from a plain getter, not
            // an observable, so it is read only here. A URL change inside the same model shows
            // only after setModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {
                if(model != null) {
                    // read model::OnClickNext
                    onClickNextListener = (((mOnClickNextListener == null) ? (mOnClickNextListener = new OnClickListenerImpl()) : mOnClickNextListener)).setValue(model);
                        // read model.getWorkoutImageUrl()
                        modelWorkoutImageUrl = model.getWorkoutImageUrl();
                    // read model::OnClickItem
                    onClickItemListener = (((mOnClickItemListener == null) ? (mOnClickItemListener = new OnClickListenerImpl1()) : mOnClickItemListener)).setValue(model);
                }
            }

            // 0x19 = 0x10|0x8|0x1: MainText is re-read on full refresh, on a new model, or when it
            // fired itself. The next two blocks use 0x2 and 0x4 the same way.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        modelMainText = model.MainText;
                    }
                    // Repoints slot 0 at the current observable; null empties it, so an old
                    // model's field stops triggering rebinds.
                    updateRegistration(0, modelMainText);

                        if (modelMainText != null) {
                            // read model.MainText.get()
                            modelMainTextGet = modelMainText.get();
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        modelImageNext = model.ImageNext;
                    }
                    updateRegistration(1, modelImageNext);

                        if (modelImageNext != null) {
                            // read model.ImageNext.get()
                            modelImageNextGet = modelImageNext.get();
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        modelDescText = model.DescText;
                    }
                    updateRegistration(2, modelDescText);

                        if (modelDescText != null) {
                            // read model.DescText.get()
                            modelDescTextGet = modelDescText.get();
                        }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mainText, modelMainTextGet);
        }
        // With a null model both listeners are null, so clicks are removed, and loadImage receives
        // a null URL.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setOnClickListener(onClickItemListener);
            this.programNextButton.setOnClickListener(onClickNextListener);
            com.rensalor.gfccernay.view.BindingAdapters.BindingAdapters.loadImage(this.workoutImageView, modelWorkoutImageUrl);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.personListDesc, modelDescTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.programNextButton, modelImageNextGet);
        }
    }

    /**
     * With a parent these go through DataBindingUtil.inflate; without one they inflate detached
     * and call bind.
     */
    public static ListItemSeanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemSeanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_seance, root, attachToRoot, bindingComponent);
    }
    public static ListItemSeanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemSeanceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_seance, null, false), bindingComponent);
    }
    public static ListItemSeanceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemSeanceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not name this layout, throwing RuntimeException
        // before a binding is built.
        if (!"layout/list_item_seance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemSeanceBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.MainText
        flag 1 (0x2L): model.ImageNext
        flag 2 (0x4L): model.DescText
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}

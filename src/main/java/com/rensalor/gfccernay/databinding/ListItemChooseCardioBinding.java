/*
 * Binds a cardio-choice list row to an ImageTitleItem. MainText goes into a text view. The Image
 * drawable goes into an image view that is made invisible when the drawable is null. Clicks on the
 * row go to OnSelect, and clicks on the next text view go to OnNext. MainText and Image are
 * observed in slots 0 and 1, so either can change alone and refresh only its own view. setModel
 * sets bit 0x4 and invalidateAll sets 0x8, and each of these refreshes everything. executeBindings
 * takes and clears mDirtyFlags under the lock, then tests each group of views against its own
 * mask.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.viewmodel.items.ImageTitleItem;

public class ListItemChooseCardioBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView exercisesListImage;
    public final android.widget.TextView exercisesNextListImage;
    public final android.widget.TextView mainText;
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mOnNextListener;
    private OnClickListenerImpl1 mOnSelectListener;
    private ImageTitleItem mModel;

    public ListItemChooseCardioBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for MainText and 1 for Image, matching the updateRegistration
        // calls in executeBindings.
        super(bindingComponent, root, 2);
        // Maps the four tagged views to indexes 0 to 3, and the casts below rely on those indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.exercisesListImage = (android.widget.ImageView) bindings[1];
        this.exercisesListImage.setTag(null);
        this.exercisesNextListImage = (android.widget.TextView) bindings[3];
        this.exercisesNextListImage.setTag(null);
        this.mainText = (android.widget.TextView) bindings[2];
        this.mainText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with only bit 0x8, which lies in the 0xc, 0xd and 0xe masks, so the first pass
        // sets every view.
        invalidateAll();
    }

    /**
     * Forwards clicks to OnNext; it and OnClickListenerImpl1 each keep one reused instance per
     * binding and differ only in which model method they call.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ImageTitleItem value;
        public OnClickListenerImpl setValue(ImageTitleItem value) {
            this.value = value;
            // A null model yields a null listener, so the view is left without a click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.OnNext(arg0);
        }
    }
    /**
     * Forwards clicks on the whole row to OnSelect.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ImageTitleItem value;
        public OnClickListenerImpl1 setValue(ImageTitleItem value) {
            this.value = value;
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
            // Only bit 0x8 remains, which is enough because every mask in executeBindings includes
            // it.
            mDirtyFlags = 0x8;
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
        switch(variableId) {
            // Variable id 2 is the model; other ids are rejected with false.
            case 2 :
                setModel((ImageTitleItem) variable);
                return true;
        }
        return false;
    }

    public void setModel(ImageTitleItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 appears in all three view masks, so swapping the model refreshes the text,
            // the image and both listeners.
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public ImageTitleItem getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is MainText and slot 1 is Image; the casts rely on the same slot numbers used in
        // updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMainText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelImage((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMainText(ObservableField<String> modelMainText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is only in mask 0xd, so a MainText change updates the text and
                        // nothing else.
                        mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelImage(ObservableField<Drawable> modelImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 is only in mask 0xe, so an Image change reruns just the null
                        // check, the visibility and the drawable.
                        mDirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so changes made during this pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable modelImageGet = null;
        int modelImageGetNullViewINVISIBLEViewVISIBLE = 0;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> modelImage = null;
        android.view.View.OnClickListener onSelectListener = null;
        java.lang.String modelMainTextGet = null;
        android.databinding.ObservableField<java.lang.String> modelMainText = null;
        com.rensalor.gfccernay.viewmodel.items.ImageTitleItem model = mModel;
        android.view.View.OnClickListener onNextListener = null;
        boolean modelImageGetNull = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers MainText, the model and invalidateAll.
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
            // Mask 0xc covers only the model and invalidateAll, because the listeners depend on
            // the model object and not on its observed fields.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (model != null) {
                        // read model::OnNext
                        if (mOnNextListener == null) {
                            mOnNextListener = new OnClickListenerImpl();
                            onNextListener = mOnNextListener.setValue(model);
                        } else {
                            onNextListener = mOnNextListener.setValue(model);
                        }
                        // read model::OnSelect
                        if (mOnSelectListener == null) {
                            mOnSelectListener = new OnClickListenerImpl1();
                            onSelectListener = mOnSelectListener.setValue(model);
                        } else {
                            onSelectListener = mOnSelectListener.setValue(model);
                        }
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.Image
                        modelImage = model.Image;
                    }
                    // Registers slot 1 on the current Image field so that later changes reach
                    // onChangeModelImage.
                    updateRegistration(1, modelImage);


                    if (modelImage != null) {
                        // read model.Image.get()
                        modelImageGet = modelImage.get();
                    }


                    // read model.Image.get() == null
                    modelImageGetNull = (modelImageGet) == (null);
                // Bits 0x20 and 0x10 record in the local copy whether the null branch or the
                // non-null branch of the visibility choice was taken.
                if((dirtyFlags & 0xeL) != 0) {
                    if(modelImageGetNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read model.Image.get() == null ? View.INVISIBLE : View.VISIBLE
                modelImageGetNullViewINVISIBLEViewVISIBLE = ((modelImageGetNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: when Image is set to null, onChangeModelImage sets 0x2 and this pass reads
            // a null drawable. The view becomes INVISIBLE, which keeps its space in the layout,
            // and setImageDrawable clears it. A later non-null drawable makes it VISIBLE again.
            this.exercisesListImage.setVisibility(modelImageGetNullViewINVISIBLEViewVISIBLE);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.exercisesListImage, modelImageGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null model both listeners are null, which removes click handling from the
            // next control and from the row.
            this.exercisesNextListImage.setOnClickListener(onNextListener);
            this.mboundView0.setOnClickListener(onSelectListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Mask 0xd excludes 0x2, so an Image-only change leaves the text as it is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mainText, modelMainTextGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.MainText
        flag 1 (0x2L): Model.Image
        flag 2 (0x4L): Model
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): Model.Image.get() == null ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): Model.Image.get() == null ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/

    /**
     * Inflate a new view and bind it. Returns a new ListItemChooseCardioBinding.
     */    public static ListItemChooseCardioBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate a new view and bind it. Returns a new ListItemChooseCardioBinding.
     */    public static ListItemChooseCardioBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, and the three-argument overload above supplies the
        // default component.
        return DataBindingUtil.inflate(inflater, R.layout.list_item_choose_cardio, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflate a new view and bind it. Returns a new ListItemChooseCardioBinding.
     */    public static ListItemChooseCardioBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate a new view and bind it. Returns a new ListItemChooseCardioBinding.
     */    public static ListItemChooseCardioBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind checks the root tag before wrapping the
        // view.
        return bind(inflater.inflate(R.layout.list_item_choose_cardio, null, false), bindingComponent);
    }
    /**
     * Binds to and returns a new ListItemChooseCardioBinding from the passed in view.
     */    public static ListItemChooseCardioBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns a new ListItemChooseCardioBinding from the passed in view. Throws a
     * RuntimeException if the view's tag doesn't match this layout.
     */    public static ListItemChooseCardioBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, and the RuntimeException message shows
        // the tag that was found.
        if (!"layout/list_item_choose_cardio_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemChooseCardioBinding(bindingComponent, view);
    }

}

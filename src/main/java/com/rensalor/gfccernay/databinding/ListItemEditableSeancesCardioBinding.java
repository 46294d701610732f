/*
 * Keeps a list row in step with a TitleDescriptionItem: its main text, description text and
 * next-button image come from three observable fields of the model, and its edit image, next
 * button and root layout get click listeners that call back into the model. A change, whether from
 * setModel or from one of the watched fields, only sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes those bits and refreshes just the views they cover. The bits
 * are 0x1 main text, 0x2 next image, 0x4 description, 0x8 model and 0x10 full refresh. The static
 * inflate and bind methods create instances, and bind rejects a view whose tag is not this
 * layout's root tag.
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

public class ListItemEditableSeancesCardioBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.ImageView imageEdit;
    public final android.widget.ImageView imageNextButton;
    public final android.widget.TextView main;
    // views
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView personListDesc;
    // variables
    private TitleDescriptionItem mModel;
    /**
     * Starts with every bit set, so the binding counts as pending at once; the constructor then
     * narrows it to the full-refresh bit through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private OnClickListenerImpl mOnClickNextListener;
    private OnClickListenerImpl1 mOnClickItemListener;
    public ListItemEditableSeancesCardioBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 matches the three local field ids, 0 to 2, under which executeBindings registers
        // the model's observable fields and onFieldChange receives their changes.
        super(bindingComponent, root, 3);
        // Gathers the 5 bound views into an array by index: 0 root layout, 1 next button, 2 edit
        // image, 3 main text, 4 description.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageEdit = (android.widget.ImageView) bindings[2];
        this.imageEdit.setTag(null);
        this.imageNextButton = (android.widget.ImageView) bindings[1];
        this.imageNextButton.setTag(null);
        this.main = (android.widget.TextView) bindings[3];
        this.main.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personListDesc = (android.widget.TextView) bindings[4];
        this.personListDesc.setTag(null);
        setRootTag(root);
        // Schedules a first full pass; with no model set yet it fills the views with nulls and
        // attaches no listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 lies in every mask executeBindings tests (0x1f,
                // 0x18, 0x19, 0x1a, 0x1c), so this one bit is enough to refresh all views.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
            // 2 is the model variable's id, the same one passed to notifyPropertyChanged in
            // setModel; any other id returns false so the caller can tell this layout has no such
            // variable.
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
            // 0x8 lies in masks 0x18, 0x19, 0x1a and 0x1c, so a new model rebuilds the listeners
            // and rereads all three fields, moving the registrations to the new model's fields.
            mDirtyFlags |= 0x8L;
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
                // Local id 0 is the slot the main text field was registered under by
                // updateRegistration(0, ...); ids 1 and 2 below are the next image and the
                // description.
                return onChangeModelMainText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelImageNext((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onChangeModelDescText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMainText(ObservableField<String> modelMainText, int fieldId) {
        switch (fieldId) {
            // An ObservableField reports a new value with fieldId 0; returning true marks the
            // change as handled, and bit 0x1 tells the next pass to refresh only the main text.
            case 0: {
                synchronized(this) {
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
    private boolean onChangeModelDescText(ObservableField<String> modelDescText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 limits the next pass to the description text and its visibility.
                        mDirtyFlags |= 0x4L;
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
            // Copies and clears the bits under the lock, so a change that arrives during this pass
            // sets fresh bits for another pass instead of being wiped at the end.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMainTextGet = null;
        java.lang.String modelDescTextGet = null;
        android.graphics.drawable.Drawable modelImageNextGet = null;
        OnClickListenerImpl onClickNextListener = null;
        com.rensalor.gfccernay.viewmodel.items.TitleDescriptionItem model = mModel;
        android.databinding.ObservableField<java.lang.String> modelMainText = null;
        OnClickListenerImpl1 onClickItemListener = null;
        android.databinding.ObservableField<java.lang.String> modelDescText = null;
        boolean modelDescTextGetIsEmpty = false;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> modelImageNext = null;
        int descTextVisibility = 0;

        // 0x1f covers all five bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                // With a null model both listeners stay null, so the views below lose their click
                // handlers; otherwise the two stub objects are created once and reused, only their
                // model changing.
                if (model != null) {
                    // read model::OnClickNext
                    onClickNextListener = (((mOnClickNextListener == null) ? (mOnClickNextListener = new OnClickListenerImpl()) : mOnClickNextListener).setValue(model));
                    // read model::OnClickItem
                    onClickItemListener = (((mOnClickItemListener == null) ? (mOnClickItemListener = new OnClickListenerImpl1()) : mOnClickItemListener).setValue(model));
                }
            }
            // 0x19 is main text, model or full refresh. Example: MainText.set sets only 0x1, so
            // this block and the setText on main run while the listener, image and description
            // steps are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                if (model != null) {
                    modelMainText = model.MainText;
                }
                // Runs even when modelMainText is null, which unregisters the field from a
                // previous model.
                updateRegistration(0, modelMainText);
                if (modelMainText != null) {
                    modelMainTextGet = modelMainText.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (model != null) {
                    modelImageNext = model.ImageNext;
                }
                updateRegistration(1, modelImageNext);
                if (modelImageNext != null) {
                    modelImageNextGet = modelImageNext.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (model != null) {
                    modelDescText = model.DescText;
                }
                updateRegistration(2, modelDescText);
                if (modelDescText != null) {
                    modelDescTextGet = modelDescText.get();
                }
                // A null description leaves modelDescTextGetIsEmpty false, so the view stays
                // visible with no text; only an empty string hides it.
                if (modelDescTextGet != null) {
                    modelDescTextGetIsEmpty = modelDescTextGet.isEmpty();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (modelDescTextGetIsEmpty) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // hide the description when it is empty
                descTextVisibility = modelDescTextGetIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // The edit image calls the model's OnClickNext; the next button and the whole row call
        // OnClickItem.
        if ((dirtyFlags & 0x18L) != 0) {
            this.imageEdit.setOnClickListener(onClickNextListener);
            this.imageNextButton.setOnClickListener(onClickItemListener);
            this.mboundView0.setOnClickListener(onClickItemListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null drawable, from a null model or field, clears the image.
            ImageViewBindingAdapter.setImageDrawable(this.imageNextButton, modelImageNextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.main, modelMainTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.personListDesc, modelDescTextGet);
            // Example: DescText set to "" gives GONE; set to "Run" gives VISIBLE with that text
            // shown.
            this.personListDesc.setVisibility(descTextVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private TitleDescriptionItem value;
        /**
         * Stores the model and returns this, or null for a null model so the view gets no
         * listener; executeBindings only calls it with a non-null model, so onClick always has a
         * target.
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
    public static ListItemEditableSeancesCardioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemEditableSeancesCardioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for its root; the shorter
        // overload passes the default component.
        return DataBindingUtil.<ListItemEditableSeancesCardioBinding>inflate(inflater, R.layout.list_item_editable_seances_cardio, root, attachToRoot, bindingComponent);
    }
    public static ListItemEditableSeancesCardioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemEditableSeancesCardioBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and nothing attached, then validates the root through bind.
        return bind(inflater.inflate(R.layout.list_item_editable_seances_cardio, null, false), bindingComponent);
    }
    public static ListItemEditableSeancesCardioBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemEditableSeancesCardioBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only this layout's root carries this exact tag; any other view throws before a binding
        // is built.
        if (!"layout/list_item_editable_seances_cardio_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemEditableSeancesCardioBinding(bindingComponent, view);
    }
}

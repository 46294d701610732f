/*
 * Binds a list row to a TitleDescriptionItem model: the TextView shows the model's MainText, the
 * ImageView shows its ImageNext drawable, and taps on the row and on the image are forwarded to
 * the model. setModel and changes to the two observed fields only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and rewrites only the views
 * whose bits are set. The two observables are watched as local slots 0 and 1 through
 * updateRegistration, and their callbacks come back through onFieldChange. Instances come from the
 * static inflate and bind methods, which check the root's layout tag before the constructor runs.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ListItemSeancesStretchBinding extends ViewDataBinding  {

    /**
     * The layout has no included layouts and no extra id-only views, so both tables passed to
     * mapBindings stay null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView imageNextButton;
    public final android.widget.TextView main;
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private com.rensalor.gfccernay.viewmodel.items.TitleDescriptionItem mModel;
    // listeners
    private OnClickListenerImpl mOnClickNextListener;
    /**
     * Each listener object is created once and then reused; executeBindings only points it at the
     * current model.
     */
    private OnClickListenerImpl1 mOnClickItemListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ListItemSeancesStretchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is how many observable slots this binding may register, matching slots 0 and 1
        // handled in onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings collects the 3 tagged views into an array indexed by their tag: 0 is the
        // root, 1 the image, 2 the text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageNextButton = (android.widget.ImageView) bindings[1];
        // The tag is only needed for the lookup above, so it is cleared once the view is found.
        this.imageNextButton.setTag(null);
        this.main = (android.widget.TextView) bindings[2];
        this.main.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the views are written even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Each section mask in executeBindings (0xe, 0xc,
                // 0xd) contains it, so every view is rewritten on the next pass. Overwriting the
                // other bits loses nothing, because 0x8 already covers them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, for example after setModel and before the next pass, means
            // executeBindings has not yet applied it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 2 is accepted, the same id setModel reports through notifyPropertyChanged.
            // Other ids return false, which tells the caller that the variable is not part of this
            // layout.
            switch (variableId) {
                case 2 :
                    setModel((com.rensalor.gfccernay.viewmodel.items.TitleDescriptionItem) variable);
                    variableSet= true;
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setModel(com.rensalor.gfccernay.viewmodel.items.TitleDescriptionItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 marks the model as replaced. It is in all three section masks, so a new model
            // refreshes the text, the image and both listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.rensalor.gfccernay.viewmodel.items.TitleDescriptionItem getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for MainText, 1 for ImageNext.
        // Callbacks for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMainText((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelImageNext((android.databinding.ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMainText(android.databinding.ObservableField<String> modelMainText, int fieldId) {
        // Only fieldId 0 marks MainText dirty (bit 0x1). Returning true tells the base class that
        // a rebind is needed.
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
    private boolean onChangeModelImageNext(android.databinding.ObservableField<Drawable> modelImageNext, int fieldId) {
        // ImageNext sets bit 0x2, which only the image mask 0xe picks up.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means that changes arriving while the
        // views are updated set fresh bits for the next pass. Example: if only MainText changed,
        // dirtyFlags is 0x1. Then 0x1&0xe and 0x1&0xc are 0, and 0x1&0xd is 1, so only the text
        // view is rewritten.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMainTextGet = null;
        android.databinding.ObservableField<java.lang.String> modelMainText = null;
        com.rensalor.gfccernay.viewmodel.items.TitleDescriptionItem model = mModel;
        android.view.View.OnClickListener onClickNextListener = null;
        android.view.View.OnClickListener onClickItemListener = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> modelImageNext = null;
        android.graphics.drawable.Drawable modelImageNextGet = null;

        // 0xe is ImageNext changed (0x2), model replaced (0x4) or invalidate-all (0x8).
        if ((dirtyFlags & 0xeL) != 0) {


                if (model != null) {
                    // read model.ImageNext
                    modelImageNext = model.ImageNext;
                }
                // Registering the current observable, or null, moves slot 1's listener off any
                // observable of a previous model.
                updateRegistration(1, modelImageNext);


                if (modelImageNext != null) {
                    // read model.ImageNext.get()
                    modelImageNextGet = modelImageNext.get();
                }
        }
        // 0xc is only model replaced or invalidate-all, because the click targets depend on
        // nothing else.
        if ((dirtyFlags & 0xcL) != 0) {

                if (model != null) {
                    // read model::OnClickNext
                    if (mOnClickNextListener == null) {
                        mOnClickNextListener = new OnClickListenerImpl();
                    }
                    // When model is null this block is skipped and the listener stays null, so the
                    // setOnClickListener calls below remove the handlers.
                    onClickNextListener = mOnClickNextListener.setValue(model);
                }

                if (model != null) {
                    // read model::OnClickItem
                    if (mOnClickItemListener == null) {
                        mOnClickItemListener = new OnClickListenerImpl1();
                    }
                    onClickItemListener = mOnClickItemListener.setValue(model);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {


                if (model != null) {
                    // read model.MainText
                    modelMainText = model.MainText;
                }
                // Slot 0 follows the current model's MainText, so changes to it arrive through
                // onChangeModelMainText.
                updateRegistration(0, modelMainText);


                if (modelMainText != null) {
                    // read model.MainText.get()
                    modelMainTextGet = modelMainText.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // Views are written only after every value has been read; the image gets the
            // next-click handler and the root row gets the item-click handler.
            this.imageNextButton.setOnClickListener(onClickNextListener);
            this.mboundView0.setOnClickListener(onClickItemListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no model or an empty observable the drawable is null, so the image is cleared.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageNextButton, modelImageNextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null model or empty MainText leaves modelMainTextGet null, which clears the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.main, modelMainTextGet);
        }
    }
    public static ListItemSeancesStretchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemSeancesStretchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from it, attaching to root
        // only if attachToRoot is true.
        return android.databinding.DataBindingUtil.<ListItemSeancesStretchBinding>inflate(inflater, com.rensalor.gfccernay.R.layout.list_item_seances_stretch, root, attachToRoot, bindingComponent);
    }
    public static ListItemSeancesStretchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemSeancesStretchBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a parent are not applied, then checks the
        // tag and binds the new root.
        return bind(inflater.inflate(com.rensalor.gfccernay.R.layout.list_item_seances_stretch, null, false), bindingComponent);
    }
    public static ListItemSeancesStretchBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemSeancesStretchBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout's root view carries this tag. Any other view, including one with no tag,
        // throws before the constructor reads its children.
        if (!"layout/list_item_seances_stretch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemSeancesStretchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Model.MainText
        flag 1 (0x2L): Model.ImageNext
        flag 2 (0x4L): Model
        flag 3 (0x8L): null
    flag mapping end*/
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.rensalor.gfccernay.viewmodel.items.TitleDescriptionItem value;
        public OnClickListenerImpl1 setValue(com.rensalor.gfccernay.viewmodel.items.TitleDescriptionItem value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener and so remove the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped root row to the model's OnClickItem.
            this.value.OnClickItem(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rensalor.gfccernay.viewmodel.items.TitleDescriptionItem value;
        public OnClickListenerImpl setValue(com.rensalor.gfccernay.viewmodel.items.TitleDescriptionItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped image button to the model's OnClickNext.
            this.value.OnClickNext(arg0); 
        }
    }
}

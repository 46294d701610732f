/*
 * Binds an editable group row of an expandable list to a TitleDescriptionItem. Two TextViews show
 * MainText and DescText, one ImageView shows the ImageNext drawable, and two ImageViews forward
 * clicks to the item's OnClickItem and OnClickNext. Changes are tracked in mDirtyFlags, which is
 * read and written only under the binding's lock. setModel, invalidateAll and the observable
 * callbacks each set bits and request a rebind, and executeBindings snapshots and clears the mask,
 * rereads only the fields whose bits are set and applies them. Two reusable listener objects are
 * repointed at the current model whenever it changes.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.viewmodel.items.TitleDescriptionItem;

public class ExplistEditableGroupItemSeanceFitnessBinding extends ViewDataBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The LinearLayout with id exp_list_seance_list_text is found by id and stored in view slot 5.
     * The other five views are found by tag, which is why only their tags are cleared in the
     * constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.exp_list_seance_list_text, 5);
    }
    // views
    public final ImageView expListSeanceNextButton;
    public final ImageView imageEdit;
    public final LinearLayout expListSeanceListText;
    private final RelativeLayout rootLayout;
    private final TextView mainTextView;
    public final TextView personListDesc;
    // variables
    private TitleDescriptionItem mModel;
    private OnClickListenerImpl mOnClickNextListener;
    private OnClickListenerImpl1 mOnClickItemListener;
    /**
     * Bit layout: 0x1 MainText, 0x2 ImageNext, 0x4 DescText, 0x8 model, 0x10 full rebind. The -1
     * is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    public ExplistEditableGroupItemSeanceFitnessBinding(DataBindingComponent bindingComponent, View root) {
        // There are 3 observable slots (MainText, ImageNext and DescText as ids 0, 1 and 2) and 6
        // view slots: 0 the root RelativeLayout, 1 and 2 the image views, 3 and 4 the text views,
        // and 5 the id-found LinearLayout.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // No setTag(null) follows, since this view is found by id rather than through a binding
        // tag.
        this.expListSeanceListText = (LinearLayout) bindings[5];
        this.expListSeanceNextButton = (ImageView) bindings[1];
        this.expListSeanceNextButton.setTag(null);
        this.imageEdit = (ImageView) bindings[2];
        this.imageEdit.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mainTextView = (TextView) bindings[3];
        this.mainTextView.setTag(null);
        this.personListDesc = (TextView) bindings[4];
        this.personListDesc.setTag(null);
        setRootTag(root);
        // Queues a first pass that binds every view before any model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every mask in executeBindings, so the next pass refreshes both
                // listeners, the drawable and both texts.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        // Variable id 2 is the model. Other ids return false, and a value of the wrong type fails
        // the cast.
        case 2 :
            setModel((TitleDescriptionItem) variable);
            return true;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setModel(TitleDescriptionItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 likewise matches every mask, so replacing the model rereads all fields and
            // moves observation onto the new item's observables.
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
        // Slot ids match the updateRegistration calls in executeBindings: 0 MainText, 1 ImageNext
        // (a Drawable field), 2 DescText.
        switch (localFieldId) {
            case 0 :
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
        // As in the other handlers, only field id 0 sets the bit and reports the change as
        // handled.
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
    private boolean onChangeModelDescText(ObservableField<String> modelDescText, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and reset under the lock; updates arriving during this pass set new bits and
        // are handled by the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDescTextGet = null;
        android.view.View.OnClickListener onClickNextListener = null;
        java.lang.String modelMainTextGet = null;
        ObservableField<java.lang.String> modelMainText = null;
        com.rensalor.gfccernay.viewmodel.items.TitleDescriptionItem model = mModel;
        android.graphics.drawable.Drawable modelImageNextGet = null;
        android.view.View.OnClickListener onClickItemListener = null;
        ObservableField<android.graphics.drawable.Drawable> modelImageNext = null;
        ObservableField<java.lang.String> modelDescText = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // Both listeners depend only on the model, so they are refreshed on bit 0x8 or
                // 0x10 and never on an observable change.
                if ((dirtyFlags & 0x18L) != 0) {
                        // Each listener object is created once and reused. With a null model both
                        // locals stay null, so the views' click listeners are cleared.
                        if (model != null) {
                            // read model::OnClickNext
                            onClickNextListener = (((mOnClickNextListener == null) ? (mOnClickNextListener = new OnClickListenerImpl()) : mOnClickNextListener).setValue(model));
                        }
                        if (model != null) {
                            // read model::OnClickItem
                            onClickItemListener = (((mOnClickItemListener == null) ? (mOnClickItemListener = new OnClickListenerImpl1()) : mOnClickItemListener).setValue(model));
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {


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
                // Example: an ImageNext change sets 0x2. 0x2 & 0x1a is nonzero, while 0x2 & 0x19,
                // 0x2 & 0x1c and 0x2 & 0x18 are zero, so only the drawable is reread and applied.
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (model != null) {
                                // read model.ImageNext
                                modelImageNext = model.ImageNext;
                        }
                        // Passing null when the model or field is null unregisters slot 1, so
                        // drawable changes on an earlier item no longer mark this binding dirty.
                        updateRegistration(1, modelImageNext);


                        if (modelImageNext != null) {
                                // read model.ImageNext.get()
                                modelImageNextGet = modelImageNext.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {


                        if (model != null) {
                                // read model.DescText
                                modelDescText = model.DescText;
                        }
                        updateRegistration(2, modelDescText);


                        if (modelDescText != null) {
                                // read model.DescText.get()
                                modelDescTextGet = modelDescText.get();
                        }
                }
        }
        // The next-button image receives the OnClickItem listener, and the edit image receives the
        // OnClickNext listener.
        if ((dirtyFlags & 0x18L) != 0) {

            this.expListSeanceNextButton.setOnClickListener(onClickItemListener);
            this.imageEdit.setOnClickListener(onClickNextListener);
        }
        // The same ImageView that has the item listener also shows the ImageNext drawable. A null
        // drawable is passed through when the model or field is null.
        if ((dirtyFlags & 0x1a/*0b11010*/) != 0) {

                    android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.expListSeanceNextButton, modelImageNextGet);
                }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mainTextView, modelMainTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.personListDesc, modelDescTextGet);
        }
    }
    public static ExplistEditableGroupItemSeanceFitnessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ExplistEditableGroupItemSeanceFitnessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ExplistEditableGroupItemSeanceFitnessBinding>inflate(inflater, com.rensalor.gfccernay.R.layout.explist_editable_group_item_seance_fitness, root, attachToRoot, bindingComponent);
    }
    public static ExplistEditableGroupItemSeanceFitnessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ExplistEditableGroupItemSeanceFitnessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still runs.
        return bind(inflater.inflate(com.rensalor.gfccernay.R.layout.explist_editable_group_item_seance_fitness, null, false), bindingComponent);
    }
    public static ExplistEditableGroupItemSeanceFitnessBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ExplistEditableGroupItemSeanceFitnessBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, throwing a RuntimeException
        // that names the tag it found.
        if (!"layout/explist_editable_group_item_seance_fitness_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExplistEditableGroupItemSeanceFitnessBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks to the held model's OnClickNext. It is attached only while a non-null model
     * is set, because setValue returns null otherwise.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private TitleDescriptionItem value;
        @Override
        public void onClick(View arg0) {
            value.OnClickNext(arg0);
        }

        public OnClickListenerImpl setValue(TitleDescriptionItem value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but calls OnClickItem, so each of the two
     * image views reaches its own model method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private TitleDescriptionItem value;
        @Override
        public void onClick(View arg0) {
            value.OnClickItem(arg0);
        }

        public OnClickListenerImpl1 setValue(TitleDescriptionItem value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

}

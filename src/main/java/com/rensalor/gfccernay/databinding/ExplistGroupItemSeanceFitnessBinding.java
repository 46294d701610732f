/*
 * Binds one list-row layout to a TitleDescriptionItem: two text views show its main and
 * description text, and an image view shows its drawable and passes clicks back to the item.
 * Calling setModel, or a change in one of the item's three observable fields, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock and re-reads only the views whose masks they hit. Bit 3 (new model) and bit 4 (invalidate
 * all) are in every mask, so a new or refreshed model updates every view. Instances come from the
 * static inflate and bind methods, which check the root view tag first.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.viewmodel.items.TitleDescriptionItem;

public class ExplistGroupItemSeanceFitnessBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; only views without a binding tag are found
     * this way.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is located by id, while slots 0 to 3 are located by the tags mapBindings reads
        // from the views.
        sViewsWithIds.put(R.id.exp_list_seance_list_text, 4);
    }

    public final LinearLayout expListSeanceListText;
    public final ImageView expListSeanceNextButton;
    /**
     * Created on the first bind that has a non-null model and reused afterwards, with only its
     * target item swapped.
     */
    private OnClickListenerImpl mOnClickItemListener;
    private final RelativeLayout rootLayout;
    private final TextView mainTextView;
    public final TextView personListDesc;
    private TitleDescriptionItem mModel;

    public ExplistGroupItemSeanceFitnessBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable slots this binding can register, matching local ids 0 to 2
        // in onFieldChange.
        super(bindingComponent, root, 3);
        // 5 is the size of the returned array, covering slots 0 to 4 filled below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.expListSeanceListText = (LinearLayout) bindings[4];
        this.expListSeanceNextButton = (ImageView) bindings[1];
        // Clears the tag mapBindings used to find the view, so the view keeps no leftover binding
        // tag.
        this.expListSeanceNextButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mainTextView = (TextView) bindings[2];
        this.mainTextView.setTag(null);
        this.personListDesc = (TextView) bindings[3];
        this.personListDesc.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Schedules the first full bind; nothing is drawn from the model until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 alone is enough because every mask in executeBindings
            // includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is, between a change and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Variable id 2 is the model; other ids return false so the caller knows this binding
            // ignored them. A value of the wrong type throws ClassCastException.
            case 2:
                setModel((com.rensalor.gfccernay.viewmodel.items.TitleDescriptionItem) variable);
                return true;
        }
        return false;
    }

    public void setModel(com.rensalor.gfccernay.viewmodel.items.TitleDescriptionItem Model) {
        // The field is written before the bit is set, so any rebind that sees bit 3 reads the new
        // item.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.rensalor.gfccernay.viewmodel.items.TitleDescriptionItem getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for MainText, 1 for ImageNext, 2
        // for DescText.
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
            // fieldId 0 means the whole value changed; returning true makes the base class
            // schedule a rebind.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelImageNext(ObservableField<Drawable> modelImageNext, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelDescText(ObservableField<String> modelDescText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a change arriving mid-bind sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMainTextGet = null;
        com.rensalor.gfccernay.viewmodel.items.TitleDescriptionItem model = mModel;
        java.lang.String modelDescTextGet = null;
        android.databinding.ObservableField<java.lang.String> modelDescText = null;
        android.graphics.drawable.Drawable modelImageNextGet = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> modelImageNext = null;
        android.view.View.OnClickListener onClickItemListener = null;
        android.databinding.ObservableField<java.lang.String> modelMainText = null;

        // Example: a MainText change sets 0x1; 0x1 & 0x19 is nonzero, so the main text is re-read,
        // while 0x1 & 0x1a is zero, so the image is left alone.
        if ((dirtyFlags & 0x19L) != 0) {


                if (model != null) {
                    // read model.MainText
                    modelMainText = model.MainText;
                }
                // With a null model this registers null and drops the old listener; with a new
                // model it moves slot 0 to the new item's field.
                updateRegistration(0, modelMainText);


                // If the model or the field is null, the text stays null and the view is given
                // null.
                if (modelMainText != null) {
                    // read model.MainText.get()
                    modelMainTextGet = modelMainText.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                if (model != null) {
                    // read model.ImageNext
                    modelImageNext = model.ImageNext;
                }
                updateRegistration(1, modelImageNext);


                if (modelImageNext != null) {
                    // read model.ImageNext.get()
                    modelImageNextGet = modelImageNext.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null model the listener stays null, so the click handler set below is
                // removed.
                if (model != null) {
                    // read model::OnClickItem
                    onClickItemListener = (((mOnClickItemListener == null) ? (mOnClickItemListener = new OnClickListenerImpl()) : mOnClickItemListener).setValue(model));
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
        // Masks 0x18 and 0x19/0x1a/0x1c share bits 3 and 4, so a model swap reaches the listener
        // and all three views.
        if ((dirtyFlags & 0x18L) != 0) {

            this.expListSeanceNextButton.setOnClickListener(onClickItemListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Applies the drawable read above, which is null when the model or its ImageNext is
            // null.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.expListSeanceNextButton, modelImageNextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mainTextView, modelMainTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.personListDesc, modelDescTextGet);
        }
    }

    public static ExplistGroupItemSeanceFitnessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ExplistGroupItemSeanceFitnessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding created for it.
        return DataBindingUtil.inflate(inflater, R.layout.explist_group_item_seance_fitness, root, attachToRoot, bindingComponent);
    }
    public static ExplistGroupItemSeanceFitnessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ExplistGroupItemSeanceFitnessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout params from a parent are not applied, then checks
        // the view through bind.
        return bind(inflater.inflate(R.layout.explist_group_item_seance_fitness, null, false), bindingComponent);
    }
    public static ExplistGroupItemSeanceFitnessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ExplistGroupItemSeanceFitnessBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name this exact layout; a view from any other layout throws a
        // RuntimeException that shows the tag it found.
        if (!"layout/explist_group_item_seance_fitness_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExplistGroupItemSeanceFitnessBinding(bindingComponent, view);
    }

    /**
     * Forwards a click to the held item's OnClickItem with the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private TitleDescriptionItem value;
        public OnClickListenerImpl setValue(TitleDescriptionItem value) {
            this.value = value;
            // Returning null for a null item means the caller sets no listener rather than one
            // that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.OnClickItem(arg0); 
        }
    }
        /**
         * All bits start set, but the constructor's invalidateAll replaces them with 0x10 before
         * the first bind.
         */
        private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.MainText
        flag 1 (0x2L): model.ImageNext
        flag 2 (0x4L): model.DescText
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}

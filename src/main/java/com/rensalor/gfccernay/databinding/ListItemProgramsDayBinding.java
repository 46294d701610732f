/*
 * Binds one list row of six views to a TextImageTitleDescriptionItem: four texts, a next-button
 * drawable, visibilities driven by isEmpty, and two click handlers. Setting the model, or a change
 * in any of its six observable fields, sets a bit in mDirtyFlags and asks the base class to
 * rebind. executeBindings later takes a snapshot of those bits, clears them, and updates only the
 * views whose bits were set. Each observable is registered under a fixed local id (0-5) through
 * updateRegistration, and onFieldChange maps that id back to its bit. The static inflate and bind
 * methods are the entry points, and bind requires the view to carry the expected layout tag.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.viewmodel.items.TextImageTitleDescriptionItem;

public class ListItemProgramsDayBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final TextView emptyText;
    public final TextView mainText;
    /**
     * Root layout of the row. It is not exposed publicly and receives the row click listener.
     */
    private final android.widget.RelativeLayout mboundView0;
    public final TextView personListDesc;
    public final ImageView programNextButton;
    public final TextView textImage;
    // variables
    private OnClickListenerImpl1 mOnClickItemListener;
    private TextImageTitleDescriptionItem mModel;
    /**
     * Both listener wrappers are created on first use and then reused, so each rebind only changes
     * the model they forward to.
     */
    private OnClickListenerImpl mOnClickNextListener;

    /**
     * Forwards a row click to the model's OnClickItem. setValue returns null for a null model, so
     * no listener holding null gets installed.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private TextImageTitleDescriptionItem value;
        public OnClickListenerImpl1 setValue(TextImageTitleDescriptionItem value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.OnClickItem(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl1, but it forwards to OnClickNext and is attached to the
     * next button.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private TextImageTitleDescriptionItem value;
        public OnClickListenerImpl setValue(TextImageTitleDescriptionItem value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.OnClickNext(arg0);
        }
    }

    public ListItemProgramsDayBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of view slots collected into the bindings array; the private
        // constructor reads slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemProgramsDayBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 6 is the number of observables the binding can track, matching local ids 0-5 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 6
            );
        // Each tag was only needed to locate its view, so it is cleared once the view is captured.
        this.emptyText = (TextView) bindings[2];
        this.emptyText.setTag(null);
        this.mainText = (TextView) bindings[4];
        this.mainText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personListDesc = (TextView) bindings[5];
        this.personListDesc.setTag(null);
        this.programNextButton = (ImageView) bindings[3];
        this.programNextButton.setTag(null);
        this.textImage = (TextView) bindings[1];
        this.textImage.setTag(null);
        setRootTag(root);
        // Ensures the first pass fills every view, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is included in every mask in executeBindings, so this single bit refreshes
                // all views on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including a field change that has not been bound yet.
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
        // Only variable id 2 (the model) is accepted. Any other id returns false so the caller
        // knows nothing was applied, and a value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setModel((TextImageTitleDescriptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(TextImageTitleDescriptionItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Every field mask also includes 0x40, so replacing the model re-reads and
            // re-registers all six fields against the new model's observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public TextImageTitleDescriptionItem getModel() {
        return mModel;
    }

    /**
     * The base class calls this when a registered observable fires. localFieldId is the slot given
     * to updateRegistration and selects the bit to set. Returning true means the change matters
     * and a rebind follows; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMainText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelImageNext((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeModelIsEmpty((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelEmptyText((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelTextImage((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelDescText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMainText(ObservableField<java.lang.String> modelMainText, int fieldId) {
        // Only fieldId 0 marks the row dirty; any other property id is ignored. The five methods
        // below follow the same rule, each with its own bit.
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
    /**
     * Bit 0x4 drives the empty text's visibility and also the visibility of the main and
     * description texts.
     */
    private boolean onChangeModelIsEmpty(ObservableBoolean modelIsEmpty, int fieldId) {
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
    private boolean onChangeModelEmptyText(ObservableField<java.lang.String> modelEmptyText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelTextImage(ObservableField<java.lang.String> modelTextImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Computes new values only for the dirty bits, then writes only the views those bits cover, so
     * an unrelated field change does not touch the other views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen under the lock, so a change arriving during this pass sets
        // a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIsEmptyViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener onClickItemListener = null;
        android.view.View.OnClickListener onClickNextListener = null;
        java.lang.String modelMainTextGet = null;
        int modelIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String modelEmptyTextGet = null;
        java.lang.String modelTextImageGet = null;
        java.lang.String modelDescTextGet = null;
        android.graphics.drawable.Drawable modelImageNextGet = null;
        boolean modelIsEmptyGet = false;
        // Read once, so the whole pass works on one model even if setModel runs at the same time.
        TextImageTitleDescriptionItem model = mModel;
        ObservableField<java.lang.String> modelMainText = null;
        ObservableField<android.graphics.drawable.Drawable> modelImageNext = null;
        ObservableBoolean modelIsEmpty = null;
        ObservableField<java.lang.String> modelEmptyText = null;
        ObservableField<java.lang.String> modelTextImage = null;
        ObservableField<java.lang.String> modelDescText = null;

        // 0xff covers bits 0-7. Every view update below uses a mask inside this range, so when
        // this test fails nothing is written.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc0 means full refresh or a new model; the listeners depend only on the model
            // reference. With a null model both stay null, and the setOnClickListener calls below
            // remove any earlier handlers.
            if ((dirtyFlags & 0xc0L) != 0) {
                if(model != null) {
                    // read model::OnClickNext
                    onClickNextListener = (((mOnClickNextListener == null) ? (mOnClickNextListener = new OnClickListenerImpl()) : mOnClickNextListener)).setValue(model);
                    // read model::OnClickItem
                    onClickItemListener = (((mOnClickItemListener == null) ? (mOnClickItemListener = new OnClickListenerImpl1()) : mOnClickItemListener)).setValue(model);
                }
            }

            // 0xc1 = 0x80|0x40|0x1, so MainText is re-read on full refresh, on model replacement,
            // or when MainText itself fired. Each field below uses the same shape with its own
            // bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        modelMainText = model.MainText;
                    }
                    // Points slot 0 at the current model's observable; passing null empties the
                    // slot, so a previous model's field no longer triggers rebinds.
                    updateRegistration(0, modelMainText);

                        if (modelMainText != null) {
                            // read model.MainText.get()
                            modelMainTextGet = modelMainText.get();
                        }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (model != null) {
                        modelImageNext = model.ImageNext;
                    }
                    updateRegistration(1, modelImageNext);

                        if (modelImageNext != null) {
                            // read model.ImageNext.get()
                            modelImageNextGet = modelImageNext.get();
                        }
            }
            // isEmpty yields two opposite visibilities. For example, true makes the empty text
            // VISIBLE and the main and description texts GONE. False, or a null model or field,
            // does the reverse.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        modelIsEmpty = model.isEmpty;
                    }
                    updateRegistration(2, modelIsEmpty);

                        if (modelIsEmpty != null) {
                            // read model.isEmpty.get()
                            modelIsEmptyGet = modelIsEmpty.get();
                        }
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(modelIsEmptyGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                        // read model.isEmpty.get() ? View.VISIBLE : View.GONE
                        modelIsEmptyViewVISIBLEViewGONE = (modelIsEmptyGet) ? android.view.View.VISIBLE : android.view.View.GONE;

                    if((dirtyFlags & 0xc4L) != 0) {
                        if(!modelIsEmptyGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                        // read !model.isEmpty.get() ? View.VISIBLE : View.GONE
                        modelIsEmptyViewGONEViewVISIBLE = (!modelIsEmptyGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        modelEmptyText = model.EmptyText;
                    }
                    updateRegistration(3, modelEmptyText);

                        if (modelEmptyText != null) {
                            // read model.EmptyText.get()
                            modelEmptyTextGet = modelEmptyText.get();
                        }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        modelTextImage = model.TextImage;
                    }
                    updateRegistration(4, modelTextImage);

                        if (modelTextImage != null) {
                            // read model.TextImage.get()
                            modelTextImageGet = modelTextImage.get();
                        }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (model != null) {
                        modelDescText = model.DescText;
                    }
                    updateRegistration(5, modelDescText);

                        if (modelDescText != null) {
                            // read model.DescText.get()
                            modelDescTextGet = modelDescText.get();
                        }
            }
        }
        // Views are written only for bits that were set. With a null model the texts and drawable
        // are null, which blanks those views.
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, modelEmptyTextGet);
        }
        // All three visibilities share bit 0x4, so they always switch together.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.emptyText.setVisibility(modelIsEmptyViewVISIBLEViewGONE);
            this.mainText.setVisibility(modelIsEmptyViewGONEViewVISIBLE);
            this.personListDesc.setVisibility(modelIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mainText, modelMainTextGet);
        }
        // Listeners are reassigned on every model change, so clicks always reach the current
        // model.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView0.setOnClickListener(onClickItemListener);
            this.programNextButton.setOnClickListener(onClickNextListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.personListDesc, modelDescTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.programNextButton, modelImageNextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textImage, modelTextImageGet);
        }
    }

    /**
     * With a parent these variants go through DataBindingUtil.inflate; without one they inflate
     * the layout detached and pass it to bind.
     */
    public static ListItemProgramsDayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemProgramsDayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_programs_day, root, attachToRoot, bindingComponent);
    }
    public static ListItemProgramsDayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemProgramsDayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_programs_day, null, false), bindingComponent);
    }
    public static ListItemProgramsDayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemProgramsDayBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; a view from any other layout is rejected with
        // RuntimeException before any field is set.
        if (!"layout/list_item_programs_day_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemProgramsDayBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.MainText
        flag 1 (0x2L): model.ImageNext
        flag 2 (0x4L): model.isEmpty
        flag 3 (0x8L): model.EmptyText
        flag 4 (0x10L): model.TextImage
        flag 5 (0x20L): model.DescText
        flag 6 (0x40L): model
        flag 7 (0x80L): null
        flag 8 (0x100L): !model.isEmpty.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): !model.isEmpty.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): model.isEmpty.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): model.isEmpty.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

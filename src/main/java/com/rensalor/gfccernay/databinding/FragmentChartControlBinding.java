/*
 * Binds the chart control screen's views to a ChartControlViewModel and keeps them in step with
 * its observable fields. Setting the model, or any of seven observables changing, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, and reruns
 * only the blocks whose mask overlaps them. Each block re-registers its observable, reads the
 * value and pushes it into the matching view. The four click listeners are cached objects that
 * forward each click to the current model. The static inflate and bind methods create instances,
 * and bind first checks that the view carries this layout's tag.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.viewmodel.fragments.ChartControlViewModel;

public class FragmentChartControlBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the views that have only an id, and no binding expression, a slot in the bindings
     * array: slot 9 for the chart buttons and slot 10 for the info panel.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.chart_buttons, 9);
        sViewsWithIds.put(R.id.control_info, 10);
    }
    public final LinearLayout chartButtons;

    /**
     * Each listener object is created on first use and then reused, with only its model reference
     * swapped on each rebind.
     */
    private OnClickListenerImpl mAddListener;
    private OnClickListenerImpl1 mDeleteListener;
    private OnClickListenerImpl2 mCreateRepetitionListener;
    private OnClickListenerImpl3 mChangeModeListener;
    public final RelativeLayout controlInfo;
    public final TextView descTextValue;
    public final TextView emptyTextValue;
    private final RelativeLayout rootLayout;
    private final ImageView timeModeImageView;
    private final ImageView addView;
    private final ImageView deleteView;
    private final RelativeLayout repetitionView;
    public final ImageView stateImage;
    public final TextView textValue;
    private ChartControlViewModel mModel;
    /**
     * Bit layout: 0x1 to 0x40 are the seven observables, in localFieldId order 0 to 6. 0x80 is the
     * model and 0x100 is a full invalidate. The constructor's invalidateAll overwrites the initial
     * -1 with 0x100.
     */
    private long mDirtyFlags = -1L;
    public FragmentChartControlBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 is the number of observable slots this binding can watch, matching localFieldIds 0
        // to 6 used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 7);
        // Collects 11 views from the root: slots 0 to 8 come from the layout's tagged views and
        // slots 9 and 10 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.chartButtons = (android.widget.LinearLayout) bindings[9];
        this.controlInfo = (android.widget.RelativeLayout) bindings[10];
        this.descTextValue = (android.widget.TextView) bindings[7];
        // Clears the binding tag that mapBindings used to find this view, so the view's tag is
        // free again.
        this.descTextValue.setTag(null);
        this.emptyTextValue = (android.widget.TextView) bindings[4];
        this.emptyTextValue.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeModeImageView = (android.widget.ImageView) bindings[1];
        this.timeModeImageView.setTag(null);
        this.addView = (android.widget.ImageView) bindings[2];
        this.addView.setTag(null);
        this.deleteView = (android.widget.ImageView) bindings[3];
        this.deleteView.setTag(null);
        this.repetitionView = (android.widget.RelativeLayout) bindings[8];
        this.repetitionView.setTag(null);
        this.stateImage = (android.widget.ImageView) bindings[5];
        this.stateImage.setTag(null);
        this.textValue = (android.widget.TextView) bindings[6];
        this.textValue.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass fills every view, because every block's mask
        // includes 0x100.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x100 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including those from a model swap or observable change not yet applied,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // not accepted.
        boolean variableSet = true;
            switch (variableId) {
                case 2 :
                    // A value that is not a ChartControlViewModel fails this cast with a
                    // ClassCastException.
                    setModel((com.rensalor.gfccernay.viewmodel.fragments.ChartControlViewModel) variable);
                    break;
                default:
                    variableSet = false;
                    break;
        }
        return variableSet;
    }

    public void setModel(ChartControlViewModel Model) {
        // The field is assigned before the dirty bit is raised, so a rebind triggered by the bit
        // reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding object that its own model property changed. This is
        // separate from the view rebind that follows.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public ChartControlViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so slot 0 is
        // isControlEmptyTextVisible, slot 1 stateImage, and so on up to slot 6 controlTextValue.
        // Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsControlEmptyTextVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelStateImage((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeModelControlDescTextValue((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelControlEmptyTextValue((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelIsExercisesButtonVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelTimeModeImage((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeModelControlTextValue((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsControlEmptyTextVisible(android.databinding.ObservableBoolean modelIsControlEmptyTextVisible, int fieldId) {
        // Only fieldId 0, the id ObservableBoolean and ObservableField report when their value is
        // set, marks the field dirty. Other ids are ignored and return false.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelStateImage(android.databinding.ObservableField<android.graphics.drawable.Drawable> modelStateImage, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelControlDescTextValue(android.databinding.ObservableField<java.lang.String> modelControlDescTextValue, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelControlEmptyTextValue(android.databinding.ObservableField<java.lang.String> modelControlEmptyTextValue, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelIsExercisesButtonVisible(android.databinding.ObservableBoolean modelIsExercisesButtonVisible, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelTimeModeImage(android.databinding.ObservableField<android.graphics.drawable.Drawable> modelTimeModeImage, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelControlTextValue(android.databinding.ObservableField<java.lang.String> modelControlTextValue, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change arriving during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsControlEmptyTextVisibleGet = false;
        boolean isControlNotEmpty = false;
        java.lang.String modelControlDescTextValueGet = null;
        int isExercisesButtonVisibleViewVISIBLEViewGONE = 0;
        int emptyTextValueVisibility = 0;
        android.databinding.ObservableBoolean modelIsControlEmptyTextVisible = null;
        android.view.View.OnClickListener addListener = null;
        int controlValueVisibility = 0;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> modelStateImage = null;
        java.lang.String modelControlEmptyTextValueGet = null;
        android.graphics.drawable.Drawable modelStateImageGet = null;
        com.rensalor.gfccernay.viewmodel.fragments.ChartControlViewModel model = mModel;
        android.view.View.OnClickListener deleteListener = null;
        boolean modelIsExercisesButtonVisibleGet = false;
        android.view.View.OnClickListener createRepetitionListener = null;
        android.databinding.ObservableField<java.lang.String> modelControlDescTextValue = null;
        android.databinding.ObservableField<java.lang.String> modelControlEmptyTextValue = null;
        android.graphics.drawable.Drawable modelTimeModeImageGet = null;
        android.databinding.ObservableBoolean modelIsExercisesButtonVisible = null;
        android.view.View.OnClickListener changeModeListener = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> modelTimeModeImage = null;
        java.lang.String modelControlTextValueGet = null;
        android.databinding.ObservableField<java.lang.String> modelControlTextValue = null;

        // Mask 0x181 is this observable's bit 0x1 plus the model bit 0x80 and the invalidate bit
        // 0x100. For example, after setModel the flags are 0x80, and 0x80 & 0x181 is nonzero, so
        // this block runs.
        if ((dirtyFlags & 0x181L) != 0) {


                if (model != null) {
                    // read model.isControlEmptyTextVisible
                    modelIsControlEmptyTextVisible = model.isControlEmptyTextVisible;
                }
                // Registration happens even when the observable is null. Swapping in a model
                // without this field, or a null model, therefore drops the watch on the previous
                // model's observable.
                updateRegistration(0, modelIsControlEmptyTextVisible);


                if (modelIsControlEmptyTextVisible != null) {
                    // read model.isControlEmptyTextVisible.get()
                    modelIsControlEmptyTextVisibleGet = modelIsControlEmptyTextVisible.get();
                }
            if ((dirtyFlags & 0x181L) != 0) {
                // These higher bits are set only on the local copy, to record which branch of the
                // condition was taken. They do not feed back into mDirtyFlags.
                if(modelIsControlEmptyTextVisibleGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read model.isControlEmptyTextVisible.get() ? View.VISIBLE : View.GONE
                emptyTextValueVisibility = ((modelIsControlEmptyTextVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !model.isControlEmptyTextVisible.get()
                isControlNotEmpty = !modelIsControlEmptyTextVisibleGet;
            if ((dirtyFlags & 0x181L) != 0) {
                if(isControlNotEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read !model.isControlEmptyTextVisible.get() ? View.VISIBLE : View.GONE
                controlValueVisibility = ((isControlNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners depend only on the model itself, so mask 0x180 leaves out the observable bits.
        // A change to a single observable does not rewire clicks.
        if ((dirtyFlags & 0x180L) != 0) {


                // With a null model all four listeners stay null, so the setOnClickListener calls
                // below clear any earlier click handlers.
                if (model != null) {
                    // read model::Add
                    addListener = (((mAddListener == null) ? (mAddListener = new OnClickListenerImpl()) : mAddListener).setValue(model));
                    // read model::Delete
                    deleteListener = (((mDeleteListener == null) ? (mDeleteListener = new OnClickListenerImpl1()) : mDeleteListener).setValue(model));
                    // read model::CreateRepetition
                    createRepetitionListener = (((mCreateRepetitionListener == null) ? (mCreateRepetitionListener = new OnClickListenerImpl2()) : mCreateRepetitionListener).setValue(model));
                    // read model::ChangeMode
                    changeModeListener = (((mChangeModeListener == null) ? (mChangeModeListener = new OnClickListenerImpl3()) : mChangeModeListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {


                if (model != null) {
                    // read model.stateImage
                    modelStateImage = model.stateImage;
                }
                // Slot 1 pairs with case 1 in onFieldChange. The slots for the other observables
                // follow the same pattern.
                updateRegistration(1, modelStateImage);


                // A null observable or a null inner value leaves null here, which then clears the
                // state image's drawable.
                if (modelStateImage != null) {
                    // read model.stateImage.get()
                    modelStateImageGet = modelStateImage.get();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {


                if (model != null) {
                    // read model.controlDescTextValue
                    modelControlDescTextValue = model.controlDescTextValue;
                }
                updateRegistration(2, modelControlDescTextValue);


                if (modelControlDescTextValue != null) {
                    // read model.controlDescTextValue.get()
                    modelControlDescTextValueGet = modelControlDescTextValue.get();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {


                if (model != null) {
                    // read model.controlEmptyTextValue
                    modelControlEmptyTextValue = model.controlEmptyTextValue;
                }
                updateRegistration(3, modelControlEmptyTextValue);


                if (modelControlEmptyTextValue != null) {
                    // read model.controlEmptyTextValue.get()
                    modelControlEmptyTextValueGet = modelControlEmptyTextValue.get();
                }
        }
        // Mask 0x190 is the exercises-button flag 0x10 plus the model and invalidate bits. Only
        // the repetition view's visibility depends on it.
        if ((dirtyFlags & 0x190L) != 0) {


                if (model != null) {
                    // read model.isExercisesButtonVisible
                    modelIsExercisesButtonVisible = model.isExercisesButtonVisible;
                }
                updateRegistration(4, modelIsExercisesButtonVisible);


                if (modelIsExercisesButtonVisible != null) {
                    // read model.isExercisesButtonVisible.get()
                    modelIsExercisesButtonVisibleGet = modelIsExercisesButtonVisible.get();
                }
            if ((dirtyFlags & 0x190L) != 0) {
                if(modelIsExercisesButtonVisibleGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read model.isExercisesButtonVisible.get() ? View.VISIBLE : View.GONE
                isExercisesButtonVisibleViewVISIBLEViewGONE = ((modelIsExercisesButtonVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {


                if (model != null) {
                    // read model.timeModeImage
                    modelTimeModeImage = model.timeModeImage;
                }
                updateRegistration(5, modelTimeModeImage);


                if (modelTimeModeImage != null) {
                    // read model.timeModeImage.get()
                    modelTimeModeImageGet = modelTimeModeImage.get();
                }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {


                if (model != null) {
                    // read model.controlTextValue
                    modelControlTextValue = model.controlTextValue;
                }
                updateRegistration(6, modelControlTextValue);


                if (modelControlTextValue != null) {
                    // read model.controlTextValue.get()
                    modelControlTextValueGet = modelControlTextValue.get();
                }
        }
        // The view updates below run only after every value has been read, each gated by the same
        // mask as the block that read it. A block that was skipped therefore never pushes its
        // default null or false into a view.
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descTextValue, modelControlDescTextValueGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The description, state image and value text share one visibility, the inverse of
            // emptyTextValue's visibility.
            this.descTextValue.setVisibility(controlValueVisibility);
            this.emptyTextValue.setVisibility(emptyTextValueVisibility);
            this.stateImage.setVisibility(controlValueVisibility);
            this.textValue.setVisibility(controlValueVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.emptyTextValue, modelControlEmptyTextValueGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The time-mode image both shows timeModeImage and acts as the change-mode button.
            this.timeModeImageView.setOnClickListener(changeModeListener);
            this.addView.setOnClickListener(addListener);
            this.deleteView.setOnClickListener(deleteListener);
            this.repetitionView.setOnClickListener(createRepetitionListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.timeModeImageView, modelTimeModeImageGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.repetitionView.setVisibility(isExercisesButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.stateImage, modelStateImageGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textValue, modelControlTextValueGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that clicks are forwarded to. It is replaced on every rebind that
         * touches the model.
         */
        private ChartControlViewModel value;
        public OnClickListenerImpl setValue(ChartControlViewModel value) {
            this.value = value;
            // Returns null for a null model, so the view gets no listener instead of one that
            // would call through a null reference.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's Add handler.
            this.value.Add(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ChartControlViewModel value;
        public OnClickListenerImpl1 setValue(ChartControlViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on the delete view to the model's Delete handler.
            this.value.Delete(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ChartControlViewModel value;
        public OnClickListenerImpl2 setValue(ChartControlViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on the repetition view to the model's CreateRepetition handler.
            this.value.CreateRepetition(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ChartControlViewModel value;
        public OnClickListenerImpl3 setValue(ChartControlViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on the time-mode image to the model's ChangeMode handler.
            this.value.ChangeMode(arg0);
        }
    }
    // Inflating
    public static FragmentChartControlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChartControlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into the given parent and hand back the binding
        // for it.
        return android.databinding.DataBindingUtil.<FragmentChartControlBinding>inflate(inflater, com.rensalor.gfccernay.R.layout.fragment_chart_control, root, attachToRoot, bindingComponent);
    }
    public static FragmentChartControlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChartControlBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then binds the new view through the tag check in
        // bind.
        return bind(inflater.inflate(com.rensalor.gfccernay.R.layout.fragment_chart_control, null, false), bindingComponent);
    }
    public static FragmentChartControlBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChartControlBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag. Binding views from another
        // layout would make the casts in the constructor fail or pick up wrong views.
        if (!"layout/fragment_chart_control_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChartControlBinding(bindingComponent, view);
    }
}

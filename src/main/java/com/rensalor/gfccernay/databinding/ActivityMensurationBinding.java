/*
 * Connects an activity layout to a MensurationViewModel, so that eight ImageViews each show the
 * Drawable held in one of the model's eight observable fields, and eight clickable LinearLayouts
 * share one listener that forwards clicks to the model's onMensure. Each change is recorded as a
 * bit in mDirtyFlags: bits 0 to 7 stand for the observed fields, bit 8 for a new model and bit 9
 * for a full invalidate. requestRebind schedules executeBindings, which takes and clears those
 * bits and then refreshes only the views they cover. The base class reports changes from fields
 * registered through updateRegistration to onFieldChange, which turns each local field id back
 * into its bit. Instances come from the static inflate and bind factories, which accept only a
 * root view carrying this layout's tag.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensalor.gfccernay.viewmodel.activities.MensurationViewModel;

public class ActivityMensurationBinding extends ViewDataBinding {
    /**
     * With no included layouts and no views looked up by id alone, mapBindings finds all 17 views
     * through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.ScrollView mboundView0;
    /**
     * The number in each view name is its slot in the bindings array: slot 0 is the ScrollView,
     * odd slots 1 to 15 are the clickable LinearLayouts and even slots 2 to 16 are the ImageViews.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.ImageView mboundView10;
    private final android.widget.LinearLayout mboundView11;
    private final android.widget.ImageView mboundView12;
    private final android.widget.LinearLayout mboundView13;
    private final android.widget.ImageView mboundView14;
    private final android.widget.LinearLayout mboundView15;
    private final android.widget.ImageView mboundView16;
    private final android.widget.ImageView mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.ImageView mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.ImageView mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.ImageView mboundView8;
    private final android.widget.LinearLayout mboundView9;
    // variables
    private MensurationViewModel mModel;
    /**
     * Created lazily on the first bind with a non-null model and reused afterwards; later binds
     * only swap the model it forwards to.
     */
    private OnClickListenerImpl mOnMensureListener;

    public ActivityMensurationBinding(DataBindingComponent bindingComponent, View root) {
        // The 8 is how many observable fields this binding can register, matching local field ids
        // 0 to 7 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 8);
        // 17 slots hold views 0 to 16, the numbers the field names use.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each view's tag is cleared once the view is held in a field, and setRootTag below ties
        // the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings run every branch and set every
        // image and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 9 (0x200) alone passes the 0x3ff test and every 0x3xx mask in
                // executeBindings, so all views refresh. Overwriting rather than OR-ing loses
                // nothing, because this bit already covers every branch.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 2 :
                setModel((MensurationViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setModel(MensurationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 8 (0x100) is part of every mask in executeBindings, so a new model re-reads all
            // eight fields, moves every registration and rebuilds the listener. A null model is
            // accepted: the fields then stay null, the registrations are dropped, and the images
            // and row listeners are set to null.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that the model variable (id 2) has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public MensurationViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBicepsLeft((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeModelChest((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeModelGlutes((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeModelBicepsRight((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeModelThighRight((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeModelShoulders((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeModelThighLeft((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeModelWaist((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField sends when its value is set. The helper sets only its
     * own bit and returns true so the base class schedules a rebind, and it ignores any other
     * fieldId. For example, a bicepsLeft change sets 0x1, and since 0x1 & 0x300 is 0 in
     * executeBindings, only mboundView4's image is refreshed.
     */
    private boolean onChangeModelBicepsLeft(android.databinding.ObservableField<android.graphics.drawable.Drawable> modelBicepsLeft, int fieldId) {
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
    /**
     * Bit 0x2 drives only mboundView2.
     */
    private boolean onChangeModelChest(android.databinding.ObservableField<android.graphics.drawable.Drawable> modelChest, int fieldId) {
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
     * Bit 0x4 drives only mboundView12.
     */
    private boolean onChangeModelGlutes(android.databinding.ObservableField<android.graphics.drawable.Drawable> modelGlutes, int fieldId) {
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
    /**
     * Bit 0x8 drives only mboundView6.
     */
    private boolean onChangeModelBicepsRight(android.databinding.ObservableField<android.graphics.drawable.Drawable> modelBicepsRight, int fieldId) {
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
    /**
     * Bit 0x10 drives only mboundView16.
     */
    private boolean onChangeModelThighRight(android.databinding.ObservableField<android.graphics.drawable.Drawable> modelThighRight, int fieldId) {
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
    /**
     * Bit 0x20 drives only mboundView8.
     */
    private boolean onChangeModelShoulders(android.databinding.ObservableField<android.graphics.drawable.Drawable> modelShoulders, int fieldId) {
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
     * Bit 0x40 drives only mboundView14.
     */
    private boolean onChangeModelThighLeft(android.databinding.ObservableField<android.graphics.drawable.Drawable> modelThighLeft, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 drives only mboundView10.
     */
    private boolean onChangeModelWaist(android.databinding.ObservableField<android.graphics.drawable.Drawable> modelWaist, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A field change that arrives while views
        // are being updated therefore sets a fresh bit and leads to another pass, and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<android.graphics.drawable.Drawable> modelBicepsLeft = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> modelChest = null;
        android.view.View.OnClickListener onMensureListener = null;
        com.rensalor.gfccernay.viewmodel.activities.MensurationViewModel model = mModel;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> modelBicepsRight = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> modelThighRight = null;
        android.graphics.drawable.Drawable modelGlutesGet = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> modelShoulders = null;
        android.graphics.drawable.Drawable modelBicepsLeftGet = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> modelThighLeft = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> modelGlutes = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> modelWaist = null;
        android.graphics.drawable.Drawable modelWaistGet = null;
        android.graphics.drawable.Drawable modelThighLeftGet = null;
        android.graphics.drawable.Drawable modelBicepsRightGet = null;
        android.graphics.drawable.Drawable modelShouldersGet = null;
        android.graphics.drawable.Drawable modelThighRightGet = null;
        android.graphics.drawable.Drawable modelChestGet = null;

        // 0x3ff covers all ten bits, so this block runs whenever any flag is set. The per-field
        // masks inside it then narrow the work.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // With a null model, every field reference below stays null.
                if (model != null) {
                    // read model.bicepsLeft
                    modelBicepsLeft = model.bicepsLeft;
                    // read model.chest
                    modelChest = model.chest;
                    // read model.glutes
                    modelGlutes = model.glutes;
                    // read model.bicepsRight
                    modelBicepsRight = model.bicepsRight;
                    // read model.thighRight
                    modelThighRight = model.thighRight;
                    // read model.shoulders
                    modelShoulders = model.shoulders;
                    // read model.thighLeft
                    modelThighLeft = model.thighLeft;
                    // read model.waist
                    modelWaist = model.waist;
                }
                // The mask is the field's own bit plus bits 8 and 9, so a field is re-read when it
                // changed, when the model changed or after invalidateAll.
                if ((dirtyFlags & 0x301L) != 0) {
                        // Moves the change listener for slot 0 from whatever field was registered
                        // before to this one, or drops it when this one is null. Later set calls
                        // then come back through onFieldChange with localFieldId 0.
                        updateRegistration(0, modelBicepsLeft);

                        // A null field, or a field whose value is null, leaves the Drawable null,
                        // and that clears the image below.
                        if (modelBicepsLeft != null) {
                            // read model.bicepsLeft.get()
                            modelBicepsLeftGet = modelBicepsLeft.get();
                        }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                        updateRegistration(1, modelChest);

                        if (modelChest != null) {
                            // read model.chest.get()
                            modelChestGet = modelChest.get();
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                        updateRegistration(2, modelGlutes);

                        if (modelGlutes != null) {
                            // read model.glutes.get()
                            modelGlutesGet = modelGlutes.get();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                        updateRegistration(3, modelBicepsRight);

                        if (modelBicepsRight != null) {
                            // read model.bicepsRight.get()
                            modelBicepsRightGet = modelBicepsRight.get();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                        updateRegistration(4, modelThighRight);

                        if (modelThighRight != null) {
                            // read model.thighRight.get()
                            modelThighRightGet = modelThighRight.get();
                        }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                        updateRegistration(5, modelShoulders);

                        if (modelShoulders != null) {
                            // read model.shoulders.get()
                            modelShouldersGet = modelShoulders.get();
                        }
                }
                if ((dirtyFlags & 0x340L) != 0) {
                        updateRegistration(6, modelThighLeft);

                        if (modelThighLeft != null) {
                            // read model.thighLeft.get()
                            modelThighLeftGet = modelThighLeft.get();
                        }
                }
                if ((dirtyFlags & 0x380L) != 0) {
                        updateRegistration(7, modelWaist);

                        if (modelWaist != null) {
                            // read model.waist.get()
                            modelWaistGet = modelWaist.get();
                        }
                }
        }
        // Only a new model or an invalidate (0x300) rebuilds the listener, since a field change
        // does not alter it. For example, with dirtyFlags 0x1, 0x1 & 0x300 is 0 and the rows keep
        // their current listener.
        if ((dirtyFlags & 0x300L) != 0) {

                // setValue returns the listener itself for a non-null model. When the model is
                // null this branch is skipped, onMensureListener stays null and the rows lose
                // their click listener.
                if (model != null) {
                    // read model.onMensure(android.view.View)
                    onMensureListener = (((mOnMensureListener == null) ? (mOnMensureListener = new OnClickListenerImpl()) : mOnMensureListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // All eight LinearLayouts share one listener instance, and onMensure receives
            // whichever row was clicked as its argument.
            this.mboundView1.setOnClickListener(onMensureListener);
            this.mboundView11.setOnClickListener(onMensureListener);
            this.mboundView13.setOnClickListener(onMensureListener);
            this.mboundView15.setOnClickListener(onMensureListener);
            this.mboundView3.setOnClickListener(onMensureListener);
            this.mboundView5.setOnClickListener(onMensureListener);
            this.mboundView7.setOnClickListener(onMensureListener);
            this.mboundView9.setOnClickListener(onMensureListener);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Each image is reset only when its own mask matches, so a single field change touches
            // a single ImageView.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, modelWaistGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView12, modelGlutesGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView14, modelThighLeftGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView16, modelThighRightGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, modelChestGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, modelBicepsLeftGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, modelBicepsRightGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, modelShouldersGet);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set on each bind to the current model, which the listener forwards clicks to.
         */
        private MensurationViewModel value;
        public OnClickListenerImpl setValue(MensurationViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener at all, rather
            // than one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the model.
            this.value.onMensure(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.bicepsLeft.get()
        flag 1 (0x2L): model.chest.get()
        flag 2 (0x4L): model.glutes.get()
        flag 3 (0x8L): model.bicepsRight.get()
        flag 4 (0x10L): model.thighRight.get()
        flag 5 (0x20L): model.shoulders.get()
        flag 6 (0x40L): model.thighLeft.get()
        flag 7 (0x80L): model.waist.get()
        flag 8 (0x100L): model
        flag 9 (0x200L): null
    flag mapping end*/
    public static ActivityMensurationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMensurationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns its binding.
        return DataBindingUtil.<ActivityMensurationBinding>inflate(inflater, com.rensalor.gfccernay.R.layout.activity_mensuration, root, attachToRoot, bindingComponent);
    }
    public static ActivityMensurationBinding inflate(LayoutInflater inflater) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMensurationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent, then checks the root's tag through bind.
        return bind(inflater.inflate(com.rensalor.gfccernay.R.layout.activity_mensuration, null, false), bindingComponent);
    }
    public static ActivityMensurationBinding bind(android.view.View view) {
        // Uses the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMensurationBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The view has to be the root of this layout, carrying the layout tag; any other view,
        // including one with a null tag, raises a RuntimeException that reports the tag it found.
        if (!"layout/activity_mensuration_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMensurationBinding(bindingComponent, view);
    }
}

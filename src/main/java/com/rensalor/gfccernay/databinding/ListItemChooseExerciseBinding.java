/*
 * Binds an ImageTitleItem to a list row that holds an image, a main text and a difficulty label,
 * and uses a bit mask to refresh only the values that changed. Setters and observable-field
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * the mask under a lock, reads only the model values whose bits are set, re-registers the three
 * observable fields and pushes the values to the views. Cached listener stubs forward clicks to
 * the model, and instances come from the static inflate and bind factories.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;

import com.rensalor.gfccernay.viewmodel.items.ImageTitleItem;

public class ListItemChooseExerciseBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final com.facebook.drawee.view.SimpleDraweeView formatExerciseImageView;
    public final android.widget.TextView mainText;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView3;
    private ImageTitleItem mModel;
    private OnClickListenerImpl mOnNextListener;
    private OnClickListenerImpl1 mOnSelectListener;
    /**
     * Bits: 0x1 MainText contents, 0x2 DifficultyColor contents, 0x4 DifficultyText contents, 0x8
     * model replaced, 0x10 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ListItemChooseExerciseBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 3 is the number of observable slots, 0 to 2, that updateRegistration uses and
        // onFieldChange switches on.
        super(bindingComponent, root, 3);
        // Collects the four tagged views into indexes 0 to 3; each tag is cleared below once its
        // view is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.formatExerciseImageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.formatExerciseImageView.setTag(null);
        this.mainText = (android.widget.TextView) bindings[2];
        this.mainText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 0x10 is part of every mask tested in executeBindings, so
            // all views refresh whatever other bits were pending.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // 2 is the model variable id, the same id passed to notifyPropertyChanged; any other
            // id returns false to report that this layout has no such variable.
            case 2:
                setModel((ImageTitleItem) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(ImageTitleItem Model) {
        // A null model is accepted; the next bind then clears the listeners, image URL and texts.
        // Bit 0x8 is part of every mask, so all values are read again from the new model.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public ImageTitleItem getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 MainText, 1 DifficultyColor, 2
        // DifficultyText. Returning true tells the base class to rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModelMainText((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeModelDifficultyColor((ObservableField<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeModelDifficultyText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelMainText(ObservableField<java.lang.String> modelMainText, int fieldId) {
        // fieldId 0 is the notification an ObservableField sends when its whole value is set;
        // other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelDifficultyColor(ObservableField<java.lang.Integer> modelDifficultyColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelDifficultyText(ObservableField<java.lang.String> modelDifficultyText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImageUrl = null;
        java.lang.String modelDifficultyTextGet = null;
        com.rensalor.gfccernay.viewmodel.items.ImageTitleItem model = mModel;
        android.databinding.ObservableField<java.lang.String> modelMainText = null;
        java.lang.Integer modelDifficultyColorGet = null;
        android.view.View.OnClickListener onNextListener = null;
        android.databinding.ObservableField<java.lang.Integer> modelDifficultyColor = null;
        android.view.View.OnClickListener onSelectListener = null;
        android.databinding.ObservableField<java.lang.String> modelDifficultyText = null;
        java.lang.String modelMainTextGet = null;

        // 0x1f is the union of all bits. Example: if only MainText changed, mask 0x1 matches only
        // the 0x19 branch, so the listeners, image and difficulty stay as they were.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    // The listener stubs are created once and reused across rebinds; setValue only
                    // swaps the model they forward to.
                    if (model != null) {
                        // read model.getImageUrl()
                        modelImageUrl = model.getImageUrl();
                        // read model::OnNext
                        onNextListener = (((mOnNextListener == null) ? (mOnNextListener = new OnClickListenerImpl()) : mOnNextListener).setValue(model));
                    }


                    if (model != null) {
                        // read model::OnSelect
                        onSelectListener = (((mOnSelectListener == null) ? (mOnSelectListener = new OnClickListenerImpl1()) : mOnSelectListener).setValue(model));
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (model != null) {
                        // read model.MainText
                        modelMainText = model.MainText;
                    }
                    // Called even when modelMainText is null, so slot 0 always follows the current
                    // model's field object, not a previous model's.
                    updateRegistration(0, modelMainText);


                    if (modelMainText != null) {
                        // read model.MainText.get()
                        modelMainTextGet = modelMainText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (model != null) {
                        // read model.DifficultyColor
                        modelDifficultyColor = model.DifficultyColor;
                    }
                    updateRegistration(1, modelDifficultyColor);


                    if (modelDifficultyColor != null) {
                        // read model.DifficultyColor.get()
                        modelDifficultyColorGet = modelDifficultyColor.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (model != null) {
                        // read model.DifficultyText
                        modelDifficultyText = model.DifficultyText;
                    }
                    updateRegistration(2, modelDifficultyText);


                    if (modelDifficultyText != null) {
                        // read model.DifficultyText.get()
                        modelDifficultyTextGet = modelDifficultyText.get();
                    }
            }
        }
        // Views are written under the same masks as the reads above; writing outside them would
        // push the null locals and blank values that did not change.
        if ((dirtyFlags & 0x18L) != 0) {

            this.formatExerciseImageView.setOnClickListener(onSelectListener);
            // The image listener triggers OnSelect, and the root row listener below triggers
            // OnNext.
            com.rensalor.gfccernay.view.BindingAdapters.BindingAdapters.loadImage(this.formatExerciseImageView, modelImageUrl);
            this.mboundView0.setOnClickListener(onNextListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mainText, modelMainTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDifficultyTextGet);
        }
        // The colour has its own mask, 0x1a, because it depends on DifficultyColor, while the
        // label text uses 0x1c.
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null model or a null DifficultyColor value leaves the colour as it is.
            if (modelDifficultyColorGet != null) this.mboundView3.setTextColor(modelDifficultyColorGet.intValue());
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model last passed to setValue; onClick calls it without a null check, which holds
         * because a null model makes setValue return null, so the stub is never attached.
         */
        private ImageTitleItem value;
        public OnClickListenerImpl setValue(ImageTitleItem value) {
            this.value = value;
            // Example: setValue(null) stores null and returns null, so the view's click listener
            // is removed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.OnNext(arg0);
        }
    }public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same contract as OnClickListenerImpl, but clicks go to OnSelect.
         */
        private ImageTitleItem value;
        public OnClickListenerImpl1 setValue(ImageTitleItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.OnSelect(arg0);
        }
    }
    public static ListItemChooseExerciseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemChooseExerciseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row layout and creates this binding for its root.
        return android.databinding.DataBindingUtil.<ListItemChooseExerciseBinding>inflate(inflater, com.rensalor.gfccernay.R.layout.list_item_choose_exercise, root, attachToRoot, bindingComponent);
    }
    public static ListItemChooseExerciseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemChooseExerciseBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked and wrapped by bind.
        return bind(inflater.inflate(com.rensalor.gfccernay.R.layout.list_item_choose_exercise, null, false), bindingComponent);
    }
    public static ListItemChooseExerciseBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemChooseExerciseBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's binding tag; any other view is rejected with a
        // RuntimeException that reports the tag it has.
        if (!"layout/list_item_choose_exercise_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemChooseExerciseBinding(bindingComponent, view);
    }
}

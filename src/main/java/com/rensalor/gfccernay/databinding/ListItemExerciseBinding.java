/*
 * Keeps one exercise row in step with an ImageTitleItem. The row shows the item's image and its
 * MainText as the title, and its DifficultyText in the third view, coloured by DifficultyColor; a
 * click anywhere on the row goes to the item's OnSelect. setModel and the field-change handlers
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits and refreshes only the views whose bits are set, moving each field's listener to the
 * current model as it goes.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.view.BindingAdapters.BindingAdapters;
import com.rensalor.gfccernay.viewmodel.items.ImageTitleItem;
import com.facebook.drawee.view.SimpleDraweeView;

public class ListItemExerciseBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created the first time a non-null model is bound and reused afterwards; each rebind only
     * replaces the item it calls.
     */
    private OnClickListenerImpl mOnSelectListener;
    private ImageTitleItem mModel;
    /**
     * Pending work as bits: 0x1 MainText changed, 0x2 DifficultyColor changed, 0x4 DifficultyText
     * changed, 0x8 model replaced, 0x10 full refresh; the start value -1 has every bit set.
     */
    private long mDirtyFlags = -1;
    public final SimpleDraweeView exerciseImageView;
    public final TextView exerciseTitle;
    private final RelativeLayout mboundView0;
    private final TextView mboundView3;

    public ListItemExerciseBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable fields this row watches, matching the local ids 0 to 2
        // handled in onFieldChange.
        super(bindingComponent, root, 3);
        // Finds the four bound views: the root at index 0, then the image, title and difficulty
        // text at 1 to 3. Each one's tag is cleared once it has been found.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.exerciseImageView = (SimpleDraweeView) bindings[1];
        this.exerciseImageView.setTag(null);
        this.exerciseTitle = (TextView) bindings[2];
        this.exerciseTitle.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules a first pass that updates every view, because 0x10 is part of every mask
        // tested in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone already matches every mask.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 2, the same id setModel reports through notifyPropertyChanged, is
        // accepted; any other id returns false to show it was not applied.
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setModel((ImageTitleItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(ImageTitleItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is inside each mask in executeBindings, so a new model refreshes everything; for
            // example, flags 0x8 match 0x18, 0x19, 0x1a and 0x1c.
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
        // Local ids are the slots passed to updateRegistration in executeBindings: 0 for MainText,
        // 1 for DifficultyColor and 2 for DifficultyText.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMainText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelDifficultyColor((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeModelDifficultyText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMainText(ObservableField<String> modelMainText, int fieldId) {
        // Only property id 0, which an ObservableField reports when its value is set, marks the
        // row dirty. Returning true makes the base class schedule a rebind.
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
    private boolean onChangeModelDifficultyColor(ObservableField<Integer> modelDifficultyColor, int fieldId) {
        // Same rule as for MainText, but it sets bit 0x2 so that only the difficulty colour is
        // reapplied.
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
    private boolean onChangeModelDifficultyText(ObservableField<String> modelDifficultyText, int fieldId) {
        // Same rule, setting bit 0x4 so that only the difficulty text is reapplied.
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
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives while the
            // views are being updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelImageUrl = null;
        String modelMainTextGet = null;
        ImageTitleItem model = mModel;
        ObservableField<String> modelMainText = null;
        String modelDifficultyTextGet = null;
        Integer modelDifficultyColorGet = null;
        ObservableField<Integer> modelDifficultyColor = null;
        View.OnClickListener onSelectListener = null;
        ObservableField<String> modelDifficultyText = null;

        // 0x1f covers all five bits. With no bit set, every mask below fails, values stay null and
        // no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


                // The image URL and click target depend only on the model itself, so only a new
                // model (0x8) or a full refresh (0x10) rereads them.
                if ((dirtyFlags & 0x18L) != 0) {
                        // With a null model the URL and listener stay null, so loadImage receives
                        // null and the row's click handler is cleared.
                        if (model != null) {
                            // read model.getImageUrl()
                            modelImageUrl = model.getImageUrl();
                            // read model::OnSelect, reusing the cached listener
                            onSelectListener = ((mOnSelectListener == null) ? (mOnSelectListener = new OnClickListenerImpl()) : mOnSelectListener).setValue(model);
                        }
                }
                // Reread when MainText changed (0x1), the model changed or on a full refresh; for
                // example, flags 0x1 match 0x19 but not 0x1a or 0x1c, so only the title is
                // updated.
                if ((dirtyFlags & 0x19L) != 0) {

                            if (model != null) {
                                // read model.MainText
                                modelMainText = model.MainText;
                            }
                            // Runs even when modelMainText is null, so the row stops listening to
                            // the previous model's field.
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
                            // Moves the slot 1 listener to the current model's colour field, or
                            // drops it when there is none.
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
        // Each block below uses the same mask as the matching read above, so a view is only set
        // from a value read in this pass.
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapters.loadImage(this.exerciseImageView, modelImageUrl);
            this.mboundView0.setOnClickListener(onSelectListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.exerciseTitle, modelMainTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, modelDifficultyTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null colour leaves the current text colour unchanged, whereas null texts are still
            // passed to setText.
            if (modelDifficultyColorGet != null) this.mboundView3.setTextColor(modelDifficultyColorGet.intValue());
        }
    }
    /**
     * Click adapter that holds the item to call and forwards the clicked view to that item's
     * OnSelect.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ImageTitleItem value;
        public OnClickListenerImpl setValue(ImageTitleItem value) {
            this.value = value;
            // Returning null for a null item lets the caller pass null to setOnClickListener,
            // which removes the click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.OnSelect(arg0); 
        }
    }
    public static ListItemExerciseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemExerciseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemExerciseBinding>inflate(inflater, R.layout.list_item_exercise, root, attachToRoot, bindingComponent);
    }
    public static ListItemExerciseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemExerciseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root's
        // layout tag is checked.
        return bind(inflater.inflate(R.layout.list_item_exercise, null, false), bindingComponent);
    }
    public static ListItemExerciseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemExerciseBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from any other layout has a different tag and would map the wrong views,
        // so it is rejected with an exception.
        if (!"layout/list_item_exercise_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemExerciseBinding(bindingComponent, view);
    }
}

/*
 * Binds a workout-format list row to a WorkoutFormatItem model: two TextViews show the observable
 * titleText and descText, and an image view loads the model's image URL and forwards taps to
 * OnClickNext. setModel and changes to the two observables set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits and updates only the views whose bits are
 * set. descText and titleText are watched as slots 0 and 1 and report through onFieldChange. The
 * image URL is not observed, so it is re-read only when the model is replaced or everything is
 * invalidated.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ListItemWorkoutFormatBinding extends ViewDataBinding  {

    /**
     * No included layouts and no extra id-only views, so both tables are null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView formatDesc;
    public final com.facebook.drawee.view.SimpleDraweeView formatExerciseImageView;
    public final android.widget.TextView formatTitle;
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private com.rensalor.gfccernay.viewmodel.items.WorkoutFormatItem mModel;
    // listeners
    private OnClickListenerImpl mOnClickNextListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ListItemWorkoutFormatBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for descText and 1 for titleText.
        super(bindingComponent, root, 2);
        // The 4 tagged views sit at index 0 (root), 1 (title), 2 (description) and 3 (image).
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.formatDesc = (android.widget.TextView) bindings[2];
        // The tag is only needed for the lookup above, so it is cleared.
        this.formatDesc.setTag(null);
        this.formatExerciseImageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.formatExerciseImageView.setTag(null);
        this.formatTitle = (android.widget.TextView) bindings[1];
        this.formatTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a full first pass so that every view is written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in all three section masks (0xd, 0xc, 0xe), so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a change is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 2 is the model variable, the same id setModel reports. Other ids return false.
            switch (variableId) {
                case 2 :
                    setModel((com.rensalor.gfccernay.viewmodel.items.WorkoutFormatItem) variable);
                    variableSet= true;
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setModel(com.rensalor.gfccernay.viewmodel.items.WorkoutFormatItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in all three masks, so a new model reloads both texts, the image and the
            // click handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.rensalor.gfccernay.viewmodel.items.WorkoutFormatItem getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is descText and slot 1 is titleText, the reverse of the views' index order; any
        // other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDescText((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelTitleText((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDescText(android.databinding.ObservableField<String> modelDescText, int fieldId) {
        // Only fieldId 0 marks descText dirty with bit 0x1, which only the mask 0xd tests.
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
    private boolean onChangeModelTitleText(android.databinding.ObservableField<String> modelTitleText, int fieldId) {
        // titleText sets bit 0x2, which only the mask 0xe tests.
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
        // Taking and clearing the flags under the lock keeps later changes for the next pass.
        // Example: a titleText change gives 0x2. Then 0x2&0xd and 0x2&0xc are 0, so only
        // formatTitle is rewritten and the image is not reloaded.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDescTextGet = null;
        java.lang.String modelImageUrl = null;
        android.databinding.ObservableField<java.lang.String> modelTitleText = null;
        com.rensalor.gfccernay.viewmodel.items.WorkoutFormatItem model = mModel;
        java.lang.String modelTitleTextGet = null;
        android.databinding.ObservableField<java.lang.String> modelDescText = null;
        android.view.View.OnClickListener onClickNextListener = null;

        // 0xd is descText changed, model replaced or invalidate-all.
        if ((dirtyFlags & 0xdL) != 0) {


                if (model != null) {
                    // read model.descText
                    modelDescText = model.descText;
                }
                // Re-registering slot 0 with the current descText, or null, detaches the listener
                // from a previous model.
                updateRegistration(0, modelDescText);


                if (modelDescText != null) {
                    // read model.descText.get()
                    modelDescTextGet = modelDescText.get();
                }
        }
        // 0xc is only model replaced or invalidate-all, because neither the URL nor the click
        // target is observed.
        if ((dirtyFlags & 0xcL) != 0) {

                if (model != null) {
                    // read model.getImageUrl()
                    modelImageUrl = model.getImageUrl();
                }

                if (model != null) {
                    // read model::OnClickNext
                    if (mOnClickNextListener == null) {
                        mOnClickNextListener = new OnClickListenerImpl();
                    }
                    // When model is null this block is skipped and onClickNextListener stays null,
                    // so the image's handler is removed below.
                    onClickNextListener = mOnClickNextListener.setValue(model);
                }
        }
        // 0xe is titleText changed, model replaced or invalidate-all.
        if ((dirtyFlags & 0xeL) != 0) {


                if (model != null) {
                    // read model.titleText
                    modelTitleText = model.titleText;
                }
                // Slot 1 now follows the current model's titleText.
                updateRegistration(1, modelTitleText);


                if (modelTitleText != null) {
                    // read model.titleText.get()
                    modelTitleTextGet = modelTitleText.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // A null model or an empty descText leaves the value null, which clears the
            // description.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.formatDesc, modelDescTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The root row gets no listener here; only the image reacts to taps.
            this.formatExerciseImageView.setOnClickListener(onClickNextListener);
            // Loading goes through the app's loadImage adapter with the URL read above, which is
            // null when there is no model.
            com.rensalor.gfccernay.view.BindingAdapters.BindingAdapters.loadImage(this.formatExerciseImageView, modelImageUrl);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The title is cleared in the same way when the model or titleText is empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.formatTitle, modelTitleTextGet);
        }
    }
    public static ListItemWorkoutFormatBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemWorkoutFormatBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ListItemWorkoutFormatBinding>inflate(inflater, com.rensalor.gfccernay.R.layout.list_item_workout_format, root, attachToRoot, bindingComponent);
    }
    public static ListItemWorkoutFormatBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemWorkoutFormatBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks and binds the new root.
        return bind(inflater.inflate(com.rensalor.gfccernay.R.layout.list_item_workout_format, null, false), bindingComponent);
    }
    public static ListItemWorkoutFormatBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemWorkoutFormatBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the layout's own root carries this tag; any other view throws before any child is
        // read.
        if (!"layout/list_item_workout_format_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemWorkoutFormatBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Model.descText
        flag 1 (0x2L): Model.titleText
        flag 2 (0x4L): Model
        flag 3 (0x8L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rensalor.gfccernay.viewmodel.items.WorkoutFormatItem value;
        public OnClickListenerImpl setValue(com.rensalor.gfccernay.viewmodel.items.WorkoutFormatItem value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener
            // and remove the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped image view to the model's OnClickNext.
            this.value.OnClickNext(arg0); 
        }
    }
}

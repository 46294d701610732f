/*
 * Connects a dialog layout with a title, an EditText and two buttons to a
 * NewFormatDialogViewModel. The title text follows the model's observable title field, the
 * EditText receives the model's DescriptionWatcher, and the two buttons forward clicks to onNo and
 * onYes. Three dirty bits track changes: bit 0 for the title value, bit 1 for a new model and bit
 * 2 for a full invalidate. executeBindings takes and clears these bits and updates only the views
 * they cover, and the static factories accept only a root view carrying this layout's tag.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensalor.gfccernay.viewmodel.activities.NewFormatDialogViewModel;

public class ActivityNewFormatBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The control layout is found by its id and stored in slot 5; unlike the other views it has no
     * binding tag to clear.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.rensalor.gfccernay.R.id.control, 5);
    }
    // views
    public final android.widget.LinearLayout control;
    public final android.widget.Button dialogNo;
    public final android.widget.Button dialogYes;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.EditText newFormatEdittext;
    public final android.widget.TextView title;
    // variables
    private NewFormatDialogViewModel mModel;
    /**
     * Each listener object is created on the first bind with a non-null model and reused
     * afterwards, with only its target model replaced.
     */
    private OnClickListenerImpl mOnNoListener;
    private OnClickListenerImpl1 mOnYesListener;
    /**
     * Holds the watcher added last time, so that it can be removed from the EditText when the
     * model changes. Without it, watchers from earlier models would stay attached and keep firing.
     */
    private android.text.TextWatcher mOldModelDescriptionWatcher;

    public ActivityNewFormatBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the single observable field registered here, the title, with local field id 0.
        super(bindingComponent, root, 1);
        // 6 slots hold the root and the five child views, 0 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.control = (android.widget.LinearLayout) bindings[5];
        this.dialogNo = (android.widget.Button) bindings[3];
        this.dialogNo.setTag(null);
        this.dialogYes = (android.widget.Button) bindings[4];
        this.dialogYes.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newFormatEdittext = (android.widget.EditText) bindings[2];
        this.newFormatEdittext.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) alone passes both the 0x7 and the 0x6 tests, so every view is
                // refreshed.
                mDirtyFlags = 0x4L;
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
        // Only variable id 2 is accepted; any other id returns false and changes nothing.
        switch(variableId) {
            case 2 :
                setModel((NewFormatDialogViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setModel(NewFormatDialogViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 1 is in both masks, so a new model refreshes the title, the listeners and the
            // watcher.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the model variable (id 2) has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public NewFormatDialogViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * A title change sets only bit 0. Since 0x1 & 0x6 is 0, only the title text is set again, and
     * the listeners and watcher stay as they are. Any fieldId other than 0 is ignored.
     */
    private boolean onChangeModelTitle(android.databinding.ObservableField<String> modelTitle, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rensalor.gfccernay.viewmodel.activities.NewFormatDialogViewModel model = mModel;
        android.view.View.OnClickListener onNoListener = null;
        android.databinding.ObservableField<String> modelTitle = null;
        java.lang.String modelTitleGet = null;
        android.view.View.OnClickListener onYesListener = null;
        android.text.TextWatcher modelDescriptionWatcher = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.title
                    modelTitle = model.title;
                }
                // The title is registered on every pass inside this block. When the model is null,
                // modelTitle is null and the old registration is dropped.
                updateRegistration(0, modelTitle);


                if (modelTitle != null) {
                    // read model.title.get()
                    modelTitleGet = modelTitle.get();
                }
                // Listeners and the watcher are read only when the model changed or after
                // invalidateAll. With a null model they stay null, so both buttons lose their
                // listeners and no watcher is added.
                if ((dirtyFlags & 0x6L) != 0 && model != null) {
                    // read model.DescriptionWatcher
                    modelDescriptionWatcher = model.DescriptionWatcher;
                    // read model::onNo
                    onNoListener = (((mOnNoListener == null) ? (mOnNoListener = new OnClickListenerImpl()) : mOnNoListener).setValue(model));
                    // read model::onYes
                    onYesListener = (((mOnYesListener == null) ? (mOnYesListener = new OnClickListenerImpl1()) : mOnYesListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.dialogNo.setOnClickListener(onNoListener);
            this.dialogYes.setOnClickListener(onYesListener);
            // The previous model's watcher goes before this one's is added; a null model adds none.
            if (mOldModelDescriptionWatcher != null) this.newFormatEdittext.removeTextChangedListener(mOldModelDescriptionWatcher);
            if (modelDescriptionWatcher != null) this.newFormatEdittext.addTextChangedListener(modelDescriptionWatcher);
            mOldModelDescriptionWatcher = modelDescriptionWatcher;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any set bit; a null model or a null title value sets null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitleGet);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private NewFormatDialogViewModel value;
        public OnClickListenerImpl setValue(NewFormatDialogViewModel value) {
            this.value = value;
            // A null model gives a null listener, so the No button gets none.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNo(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private NewFormatDialogViewModel value;
        public OnClickListenerImpl1 setValue(NewFormatDialogViewModel value) {
            this.value = value;
            // A null model gives a null listener, so the Yes button gets none.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onYes(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.title.get()
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    public static ActivityNewFormatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewFormatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNewFormatBinding>inflate(inflater, com.rensalor.gfccernay.R.layout.activity_new_format, root, attachToRoot, bindingComponent);
    }
    public static ActivityNewFormatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewFormatBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.rensalor.gfccernay.R.layout.activity_new_format, null, false), bindingComponent);
    }
    public static ActivityNewFormatBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewFormatBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The view has to be the root of this layout, carrying the layout tag; otherwise a
        // RuntimeException reports the tag it found.
        if (!"layout/activity_new_format_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewFormatBinding(bindingComponent, view);
    }
}

/*
 * Binds one day row to a CalendarItem: it shows the item's MainText and DescText in two text views
 * and sends clicks on the row's root layout to the item's OnClickItem. setModel sets the model bit
 * and asks for a rebind, and a change to either observable text field sets its own bit through
 * onFieldChange. executeBindings reads and clears the shared mDirtyFlags under the lock, then
 * updates only the affected views. Instances come from the inflate and bind factories for the
 * list_item_days layout.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.viewmodel.items.CalendarItem;

public class ListItemDaysBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * All three views carry bound expressions, so no view is looked up by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final TextView mainText;
    /**
     * Bits: 0x1 MainText, 0x2 DescText, 0x4 model replaced, 0x8 full invalidation. The -1 start is
     * narrowed to 0x8 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    public final TextView personListDesc;
    private OnClickListenerImpl mOnClickItemListener;
    private CalendarItem mModel;

    public ListItemDaysBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for MainText and 1 for DescText.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mainText = (TextView) bindings[1];
        this.mainText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personListDesc = (TextView) bindings[2];
        this.personListDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Every mask in executeBindings includes 0x8, so this one bit refreshes all three
                // views.
                mDirtyFlags = 0x8L;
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
            // Variable id 2 is the model; other ids return false.
            case 2 :
                setModel((CalendarItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(CalendarItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public CalendarItem getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; returning true asks
        // the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMainText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelDescText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMainText(ObservableField<String> modelMainText, int fieldId) {
        // Only fieldId 0, which an ObservableField reports when its value is set, marks the text
        // dirty.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelDescText(ObservableField<String> modelDescText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so bits set during the update survive to the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMainTextGet = null;
        ObservableField<java.lang.String> modelMainText = null;
        com.rensalor.gfccernay.viewmodel.items.CalendarItem model = mModel;
        java.lang.String modelDescTextGet = null;
        ObservableField<java.lang.String> modelDescText = null;
        android.view.View.OnClickListener onClickItemListener = null;

        // Masks: 0xc for the listener, 0xd for MainText and 0xe for DescText. Each includes 0x4
        // and 0x8, so a new model or invalidateAll refreshes everything. Example: a DescText
        // change sets 0x2, so only personListDesc is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                // The single listener object is reused across rebinds and re-pointed at the
                // current model. A null model yields a null listener, which clears the row's click
                // handler.
                if (model != null) {
                    // read (model::OnClickItem)
                    onClickItemListener = (((mOnClickItemListener == null) ? (mOnClickItemListener = new OnClickListenerImpl()) : mOnClickItemListener).setValue(model));
                }
            }

            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.MainText
                    modelMainText = model.MainText;
                }
                // Re-registering on slot 0 moves observation to the current model's field, or
                // drops it when that field is null.
                updateRegistration(0, modelMainText);


                // A null field leaves modelMainTextGet null, and the view's text is set to that null.
                if (modelMainText != null) {
                    // read model.MainText.get()
                    modelMainTextGet = modelMainText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    // read model.DescText
                    modelDescText = model.DescText;
                }
                // Same pattern on slot 1 for DescText; a null value reaches personListDesc as null
                // text.
                updateRegistration(1, modelDescText);


                if (modelDescText != null) {
                    // read model.DescText.get()
                    modelDescTextGet = modelDescText.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mainText, modelMainTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Clicks anywhere on the root layout go to the model's OnClickItem.
            this.mboundView0.setOnClickListener(onClickItemListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.personListDesc, modelDescTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CalendarItem value;
        public OnClickListenerImpl setValue(CalendarItem value) {
            this.value = value;
            // Null for a null model, so the root's listener is removed rather than kept on a
            // listener with no model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.OnClickItem(arg0);
        }
    }
    public static ListItemDaysBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemDaysBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemDaysBinding>inflate(inflater, R.layout.list_item_days, root, attachToRoot, bindingComponent);
    }
    public static ListItemDaysBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemDaysBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked by bind.
        return bind(inflater.inflate(R.layout.list_item_days, null, false), bindingComponent);
    }
    public static ListItemDaysBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemDaysBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException, any root whose tag is not the list_item_days layout
        // marker.
        if (!"layout/list_item_days_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemDaysBinding(bindingComponent, view);
    }
}

/*
 * Binds a dialog layout to a NumbersAndDateDialogViewModel: a title, up to three labelled text
 * fields, a date picker, and yes and no buttons. Setting the model, or a change in any of its
 * eight observable fields (the title, each item's title and hint, and showPicker), sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, reads only the model values the bits cover, and writes them into the matching views. The
 * static inflate and bind methods build an instance from the activity_numbers_date_dialog layout.
 * Two small listener classes pass the button clicks on to the model's onNo and onYes.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensalor.gfccernay.R;

public class ActivityNumbersDateDialogBinding extends ViewDataBinding {

    /**
     * No included layouts are passed to mapBindings, so every view of the layout is resolved in
     * this binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // grid and control have no binding expressions, so they are found by view id and placed in
        // slots 14 and 15, the last two of the 16-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grid, 14);
        sViewsWithIds.put(R.id.control, 15);
    }
    // views
    public final android.widget.LinearLayout control;
    /**
     * Shown or hidden by model.showPicker on every pass where bit 0x20 or a model bit is set.
     */
    public final android.widget.DatePicker datePicker;
    /**
     * Its click listener comes from the model and is replaced only when the model changes (bits
     * 0x300).
     */
    public final android.widget.Button dialogNo;
    public final android.widget.Button dialogYes;
    public final android.widget.GridLayout grid;
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Hidden together with textLayout when model.item1 is null, and shown otherwise.
     */
    private final android.support.design.widget.TextInputLayout layoutItem1;
    private final android.support.design.widget.TextInputLayout layoutItem2;
    private final android.support.design.widget.TextInputLayout layoutItem3;
    public final android.widget.TextView textLayout;
    public final android.widget.TextView textLayout2;
    public final android.widget.TextView textLayout3;
    /**
     * Receives item1's hint and item1's text watcher; textValue2 and textValue3 do the same for
     * item2 and item3.
     */
    public final android.widget.EditText textValue;
    public final android.widget.EditText textValue2;
    public final android.widget.EditText textValue3;
    public final android.widget.TextView title;
    // variables
    private com.rensalor.gfccernay.viewmodel.activities.NumbersAndDateDialogViewModel mModel;
    // listeners
    private OnClickListenerImpl mOnNoListener;
    /**
     * Both listener instances are created on first use and then reused, being pointed at each new
     * model instead of reallocated.
     */
    private OnClickListenerImpl1 mOnYesListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Each view is fetched once by its index in the array from mapBindings and cast to its widget
     * type. The 8 passed to super is the number of observable slots, matching the local field ids
     * 0 to 7 handled in onFieldChange.
     */
    public ActivityNumbersDateDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 8);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.control = (android.widget.LinearLayout) bindings[15];
        this.datePicker = (android.widget.DatePicker) bindings[11];
        // Tags are cleared on the bound views; grid and control keep theirs since they were found
        // by id.
        this.datePicker.setTag(null);
        this.dialogNo = (android.widget.Button) bindings[12];
        this.dialogNo.setTag(null);
        this.dialogYes = (android.widget.Button) bindings[13];
        this.dialogYes.setTag(null);
        this.grid = (android.widget.GridLayout) bindings[14];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutItem1 = (android.support.design.widget.TextInputLayout) bindings[3];
        this.layoutItem1.setTag(null);
        this.layoutItem2 = (android.support.design.widget.TextInputLayout) bindings[6];
        this.layoutItem2.setTag(null);
        this.layoutItem3 = (android.support.design.widget.TextInputLayout) bindings[9];
        this.layoutItem3.setTag(null);
        this.textLayout = (android.widget.TextView) bindings[2];
        this.textLayout.setTag(null);
        this.textLayout2 = (android.widget.TextView) bindings[5];
        this.textLayout2.setTag(null);
        this.textLayout3 = (android.widget.TextView) bindings[8];
        this.textLayout3.setTag(null);
        this.textValue = (android.widget.EditText) bindings[4];
        this.textValue.setTag(null);
        this.textValue2 = (android.widget.EditText) bindings[7];
        this.textValue2.setTag(null);
        this.textValue3 = (android.widget.EditText) bindings[10];
        this.textValue3.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x200 and requests the first
        // rebind, so the first pass sets every view.
        invalidateAll();
    }

    /**
     * Bit 0x200 is part of every section mask tested in executeBindings. Calling this therefore
     * makes the next pass reread every model value and rewrite every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from setModel, invalidateAll or a field change, means a pass is
        // still owed. The read uses the same lock as the writers.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 2 is known, and it goes to setModel through an unchecked cast, so a
        // value of another type throws ClassCastException. Any other id returns false and leaves
        // the binding unchanged.
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setModel((com.rensalor.gfccernay.viewmodel.activities.NumbersAndDateDialogViewModel) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A new model sets bit 0x100, which every section mask also covers, so the next pass refreshes
     * all views, listeners and observable registrations from it. A null model is accepted: the
     * pass hides the three items and the date picker, and sets the title, labels and hints to
     * null.
     */
    public void setModel(com.rensalor.gfccernay.viewmodel.activities.NumbersAndDateDialogViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that variable id 2, the one setVariable maps to the
        // model, has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.rensalor.gfccernay.viewmodel.activities.NumbersAndDateDialogViewModel getModel() {
        return mModel;
    }

    /**
     * The slot id is the one an observable was registered under in executeBindings: 0 title, 1
     * item3 hint, 2 item1 title, 3 item1 hint, 4 item3 title, 5 showPicker, 6 item2 hint, 7 item2
     * title. Each handler sets bit 1 shifted left by that slot, for example slot 5 gives 0x20. An
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelItem3Hint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelItem1Title((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelItem1Hint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelItem3Title((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelShowPicker((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModelItem2Hint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelItem2Title((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0, a change of the observable's whole value. Bit 0x1 then
     * leads only to rereading model.title and setting the title view.
     */
    private boolean onChangeModelTitle(android.databinding.ObservableField<java.lang.String> modelTitle, int fieldId) {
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
    private boolean onChangeModelItem3Hint(android.databinding.ObservableField<java.lang.String> modelItem3Hint, int fieldId) {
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
    private boolean onChangeModelItem1Title(android.databinding.ObservableField<java.lang.String> modelItem1Title, int fieldId) {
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
    private boolean onChangeModelItem1Hint(android.databinding.ObservableField<java.lang.String> modelItem1Hint, int fieldId) {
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
    private boolean onChangeModelItem3Title(android.databinding.ObservableField<java.lang.String> modelItem3Title, int fieldId) {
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
     * Bit 0x20 on its own drives just the date picker's visibility in the next pass.
     */
    private boolean onChangeModelShowPicker(android.databinding.ObservableBoolean modelShowPicker, int fieldId) {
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
    private boolean onChangeModelItem2Hint(android.databinding.ObservableField<java.lang.String> modelItem2Hint, int fieldId) {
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
    private boolean onChangeModelItem2Title(android.databinding.ObservableField<java.lang.String> modelItem2Title, int fieldId) {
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

    /**
     * Runs in two phases. It first reads the model values that the dirty bits call for,
     * re-registering each observable it touches, and then writes only the views whose bits are
     * set. Each section mask is a field's own bit plus 0x300, so a model swap or invalidateAll
     * refreshes everything, while a single field change touches only its own views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one model for the whole pass. A setModel made meanwhile sets 0x100
        // again and is handled on the following pass.
        com.rensalor.gfccernay.viewmodel.activities.NumbersAndDateDialogViewModel model = mModel;
        int modelItem1Visibility = 0;
        int modelItem2Visibility = 0;
        int modelItem3Visibility = 0;
        android.text.TextWatcher modelItem1Watcher = null;
        android.text.TextWatcher modelItem2Watcher = null;
        android.text.TextWatcher modelItem3Watcher = null;
        boolean modelShowPickerGet = false;
        int modelShowPickerViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> modelTitle = null;
        java.lang.String modelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> modelItem1Title = null;
        java.lang.String modelItem1TitleGet = null;
        android.databinding.ObservableField<java.lang.String> modelItem2Title = null;
        java.lang.String modelItem2TitleGet = null;
        android.databinding.ObservableField<java.lang.String> modelItem3Title = null;
        java.lang.String modelItem3TitleGet = null;
        android.databinding.ObservableField<java.lang.String> modelItem1Hint = null;
        java.lang.String modelItem1HintGet = null;
        android.databinding.ObservableField<java.lang.String> modelItem2Hint = null;
        java.lang.String modelItem2HintGet = null;
        android.databinding.ObservableField<java.lang.String> modelItem3Hint = null;
        java.lang.String modelItem3HintGet = null;
        android.view.View.OnClickListener onNoListener = null;
        android.view.View.OnClickListener onYesListener = null;
        android.databinding.ObservableBoolean modelShowPicker = null;
        com.rensalor.gfccernay.model.NumbersDialogItem modelItem1 = null;
        com.rensalor.gfccernay.model.NumbersDialogItem modelItem2 = null;
        com.rensalor.gfccernay.model.NumbersDialogItem modelItem3 = null;

        // 0x3ff covers all ten bits this class sets, 0x1 through 0x200. With none of them set, no
        // reads happen, and the write phase also skips every view.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                // read model.title
                if (model != null) {
                    modelTitle = model.title;
                }
                // This runs even when modelTitle is null, so slot 0 always follows whatever the
                // current model holds. After a model swap, the old model's title no longer reports
                // to this binding.
                updateRegistration(0, modelTitle);
                if (modelTitle != null) {
                    modelTitleGet = modelTitle.get();
                }
            }
            // With a null model both listener locals stay null, and the write phase clears the
            // buttons' click listeners.
            if ((dirtyFlags & 0x300L) != 0 && model != null) {
                // read model::onNo
                onNoListener = (((mOnNoListener == null) ? (mOnNoListener = new OnClickListenerImpl()) : mOnNoListener).setValue(model));
                // read model::onYes
                onYesListener = (((mOnYesListener == null) ? (mOnYesListener = new OnClickListenerImpl1()) : mOnYesListener).setValue(model));
            }
            // 0x3c0 is 0x200, 0x100, 0x80 and 0x40. Example: if only item2's hint changed (0x40),
            // model.item2 is read, the 0x300 and 0x380 blocks are skipped, the hint is
            // re-registered and read, and only textValue2.setHint runs later.
            if ((dirtyFlags & 0x3c0L) != 0) {
                // read model.item2
                if (model != null) {
                    modelItem2 = model.item2;
                }

                // model.item2 is read as a plain field with no registration, so its watcher and
                // visibility are refreshed only under bits 0x100 or 0x200.
                if ((dirtyFlags & 0x300L) != 0) {
                    // read model.item2.watcher
                    if (modelItem2 != null) {
                        modelItem2Watcher = modelItem2.watcher;
                    }

                    // read model.item2 == null
                    boolean modelItem2Null = modelItem2 == null;
                    if ((dirtyFlags & 0x300L) != 0) {
                        if (modelItem2Null) {
                            dirtyFlags |= 0x20000L;
                        }
                        else {
                            dirtyFlags |= 0x10000L;
                        }
                    }

                    // read model.item2 == null ? View.GONE : View.VISIBLE
                    modelItem2Visibility = ((modelItem2Null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Slot 6 is pointed at the hint of the current item2, or cleared to null when
                // item2 is missing.
                if ((dirtyFlags & 0x340L) != 0) {
                    // read model.item2.hint
                    if (modelItem2 != null) {
                        modelItem2Hint = modelItem2.hint;
                    }
                    updateRegistration(6, modelItem2Hint);
                    if (modelItem2Hint != null) {
                        modelItem2HintGet = modelItem2Hint.get();
                    }
                }
                if ((dirtyFlags & 0x380L) != 0) {
                    // read model.item2.title
                    if (modelItem2 != null) {
                        modelItem2Title = modelItem2.title;
                    }
                    updateRegistration(7, modelItem2Title);
                    if (modelItem2Title != null) {
                        modelItem2TitleGet = modelItem2Title.get();
                    }
                }
            }
            // When the model or its showPicker is null, modelShowPickerGet stays false and the
            // picker becomes GONE.
            if ((dirtyFlags & 0x320L) != 0) {
                // read model.showPicker
                if (model != null) {
                    modelShowPicker = model.showPicker;
                }
                // Slot 5 makes a later showPicker.set trigger onChangeModelShowPicker and bit
                // 0x20.
                updateRegistration(5, modelShowPicker);
                if (modelShowPicker != null) {
                    modelShowPickerGet = modelShowPicker.get();
                }

                if ((dirtyFlags & 0x320L) != 0) {
                    if (modelShowPickerGet) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                // read model.showPicker.get() ? View.VISIBLE : View.GONE
                modelShowPickerViewVISIBLEViewGONE = ((modelShowPickerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x312 combines the model bits with item3's title bit 0x10 and hint bit 0x02.
            if ((dirtyFlags & 0x312L) != 0) {
                // read model.item3
                if (model != null) {
                    modelItem3 = model.item3;
                }

                if ((dirtyFlags & 0x302L) != 0) {
                    // read model.item3.hint
                    if (modelItem3 != null) {
                        modelItem3Hint = modelItem3.hint;
                    }
                    updateRegistration(1, modelItem3Hint);
                    if (modelItem3Hint != null) {
                        modelItem3HintGet = modelItem3Hint.get();
                    }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    // read model.item3.title
                    if (modelItem3 != null) {
                        modelItem3Title = modelItem3.title;
                    }
                    updateRegistration(4, modelItem3Title);
                    if (modelItem3Title != null) {
                        modelItem3TitleGet = modelItem3Title.get();
                    }
                }
                // A missing item3 hides its label and field, and its watcher local stays null.
                if ((dirtyFlags & 0x300L) != 0) {
                    // read model.item3 == null
                    boolean modelItem3Null = modelItem3 == null;
                    if ((dirtyFlags & 0x300L) != 0) {
                        if (modelItem3Null) {
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x1000L;
                        }
                    }

                    // read model.item3.watcher
                    if (modelItem3 != null) {
                        modelItem3Watcher = modelItem3.watcher;
                    }

                    // read model.item3 == null ? View.GONE : View.VISIBLE
                    modelItem3Visibility = ((modelItem3Null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // 0x30c combines the model bits with item1's title bit 0x4 and hint bit 0x8.
            if ((dirtyFlags & 0x30cL) != 0) {
                // read model.item1
                if (model != null) {
                    modelItem1 = model.item1;
                }

                if ((dirtyFlags & 0x300L) != 0) {
                    // read model.item1.watcher
                    if (modelItem1 != null) {
                        modelItem1Watcher = modelItem1.watcher;
                    }

                    // read model.item1 == null
                    boolean modelItem1Null = modelItem1 == null;
                    if ((dirtyFlags & 0x300L) != 0) {
                        if (modelItem1Null) {
                            dirtyFlags |= 0x800L;
                        }
                        else {
                            dirtyFlags |= 0x400L;
                        }
                    }

                    // read model.item1 == null ? View.GONE : View.VISIBLE
                    modelItem1Visibility = ((modelItem1Null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    // read model.item1.title
                    if (modelItem1 != null) {
                        modelItem1Title = modelItem1.title;
                    }
                    // Slot 2 keeps item1's title observed so a set on it marks bit 0x4.
                    updateRegistration(2, modelItem1Title);
                    if (modelItem1Title != null) {
                        modelItem1TitleGet = modelItem1Title.get();
                    }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    // read model.item1.hint
                    if (modelItem1 != null) {
                        modelItem1Hint = modelItem1.hint;
                    }
                    updateRegistration(3, modelItem1Hint);
                    if (modelItem1Hint != null) {
                        modelItem1HintGet = modelItem1Hint.get();
                    }
                }
            }
        }
        // From here on, values are only written to views; each test uses the same mask as the read
        // that produced the value.
        if ((dirtyFlags & 0x320L) != 0) {
            this.datePicker.setVisibility(modelShowPickerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // These listeners are set only when the model changes, so a field change never touches
            // the buttons.
            this.dialogNo.setOnClickListener(onNoListener);
            this.dialogYes.setOnClickListener(onYesListener);
            // Each item's TextInputLayout and its label TextView share one visibility value, so
            // both appear and disappear together.
            this.layoutItem1.setVisibility(modelItem1Visibility);
            this.layoutItem2.setVisibility(modelItem2Visibility);
            this.layoutItem3.setVisibility(modelItem3Visibility);
            this.textLayout.setVisibility(modelItem1Visibility);
            this.textLayout2.setVisibility(modelItem2Visibility);
            this.textLayout3.setVisibility(modelItem3Visibility);
            // The text watchers come from the current model's items and are attached only on a
            // model change or a full invalidation.
            this.textValue.addTextChangedListener(modelItem1Watcher);
            this.textValue2.addTextChangedListener(modelItem2Watcher);
            this.textValue3.addTextChangedListener(modelItem3Watcher);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Item1's title becomes the label text, or null when item1 or its title is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textLayout, modelItem1TitleGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textLayout2, modelItem2TitleGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textLayout3, modelItem3TitleGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The hint goes on the EditText itself, not on the surrounding TextInputLayout.
            this.textValue.setHint(modelItem1HintGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.textValue2.setHint(modelItem2HintGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.textValue3.setHint(modelItem3HintGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The dialog title is written last but depends only on bit 0x1 or the model bits.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitleGet);
        }
    }

    /**
     * Uses the default binding component, so any adapters it supplies apply to this binding.
     */
    public static ActivityNumbersDateDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNumbersDateDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout resource is inflated into root (attached or not, as requested), and this
        // binding type is created for its root view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_numbers_date_dialog, root, attachToRoot, bindingComponent);
    }
    public static ActivityNumbersDateDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNumbersDateDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout's root gets no layout params from a container,
        // and then binds the result.
        return bind(inflater.inflate(R.layout.activity_numbers_date_dialog, null, false), bindingComponent);
    }
    public static ActivityNumbersDateDialogBinding bind(View view) {
        // Binds an existing view, which must be the root of this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNumbersDateDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view's tag must equal the layout's tag string, or the view is rejected with a
        // RuntimeException naming the tag it had.
        if (!"layout/activity_numbers_date_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNumbersDateDialogBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model to call; it is set before the listener is handed to the button.
         */
        private com.rensalor.gfccernay.viewmodel.activities.NumbersAndDateDialogViewModel value;
        /**
         * Returning null for a null model makes the button get no listener at all, so onClick is
         * reached only with a non-null value.
         */
        public OnClickListenerImpl setValue(com.rensalor.gfccernay.viewmodel.activities.NumbersAndDateDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's onNo handler.
            this.value.onNo(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but passes clicks to onYes. A single
     * instance is kept in mOnYesListener and reused across models.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.rensalor.gfccernay.viewmodel.activities.NumbersAndDateDialogViewModel value;
        public OnClickListenerImpl1 setValue(com.rensalor.gfccernay.viewmodel.activities.NumbersAndDateDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's onYes handler.
            this.value.onYes(arg0); 
        }
    }
    }

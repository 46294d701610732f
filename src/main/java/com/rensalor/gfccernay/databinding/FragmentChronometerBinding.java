/*
 * Binds the chronometer fragment's layout to a ChronometerViewModel. It looks up the layout's
 * views once, then copies the model's countdown text, four button titles and four button text
 * colours onto them, and routes clicks on eleven views to model methods. A model swap, or a change
 * to one of three observable members, is recorded as a bit in a dirty mask under a lock.
 * requestRebind then schedules executeBindings, which takes and clears the mask and refreshes only
 * the view groups whose bits are set. Callers get an instance through inflate or bind, which check
 * the root's tag, and then supply a model through setModel or setVariable.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensalor.gfccernay.R;

public class FragmentChronometerBinding extends android.databinding.ViewDataBinding {
    /**
     * No included layouts with their own bindings exist here, so mapBindings receives null.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to fixed slots 12 to 20 of the bindings
     * array; slots 0 to 11 hold the views tagged for binding.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number here must match the index the constructor casts; android.R.id.empty
        // lands in slot 20 and becomes the empty field.
        sViewsWithIds.put(R.id.chronometer_buttons, 12);
        sViewsWithIds.put(R.id.picker_control, 13);
        sViewsWithIds.put(R.id.rest_control, 14);
        sViewsWithIds.put(R.id.timePicker, 15);
        sViewsWithIds.put(R.id.timePickerMin, 16);
        sViewsWithIds.put(R.id.timePickerSec, 17);
        sViewsWithIds.put(R.id.rest_list, 18);
        sViewsWithIds.put(R.id.list_chronometers, 19);
        sViewsWithIds.put(android.R.id.empty, 20);
    }
    // views
    public final android.widget.ImageView addTime;
    public final android.widget.LinearLayout chronometerButtons;
    public final android.widget.TextView chronometerView;
    public final android.widget.TextView empty;
    public final android.widget.ListView listChronometers;
    /**
     * Root RelativeLayout in slot 0; the code only clears its binding tag.
     */
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 4 to 7: four buttons that all run StartTime on click and take title and colour entries
     * 0 to 3 in that order.
     */
    private final android.widget.Button mboundView4;
    private final android.widget.Button mboundView5;
    private final android.widget.Button mboundView6;
    private final android.widget.Button mboundView7;
    public final android.widget.RelativeLayout pickerControl;
    public final android.widget.RelativeLayout restControl;
    public final android.widget.LinearLayout restList;
    public final android.widget.LinearLayout timePicker;
    public final android.widget.NumberPicker timePickerMin;
    public final android.widget.NumberPicker timePickerSec;
    public final android.widget.Button timerCancelButton;
    public final android.widget.Button timerConfirmButton;
    public final android.widget.Button timerEraseButton;
    public final android.widget.Button timerNewButton;
    public final android.widget.ImageView timerSettingsIcon;
    // variables
    private com.rensalor.gfccernay.viewmodel.fragments.ChronometerViewModel mModel;
    // listeners
    private OnClickListenerImpl mStartTimeListener;
    /**
     * Each listener field is created the first time a non-null model is bound and reused after
     * that; executeBindings only repoints it at the current model.
     */
    private OnClickListenerImpl1 mAddTimeListener;
    private OnClickListenerImpl2 mSumbitNewTimerListener;
    private OnClickListenerImpl3 mDeleteTimerListener;
    private OnClickListenerImpl4 mAddNewTimerListener;
    private OnClickListenerImpl5 mDeclineNewTimerListener;
    private OnClickListenerImpl6 mSettingsClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChronometerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots later used by updateRegistration: 0 for the time
        // field, 1 for the colour list, 2 for the title list.
        super(bindingComponent, root, 3);
        // Fetches all 21 views in one pass over root; views that carried binding tags get them
        // cleared with setTag(null) below, while views found by id need no clearing.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.addTime = (android.widget.ImageView) bindings[2];
        this.addTime.setTag(null);
        this.chronometerButtons = (android.widget.LinearLayout) bindings[12];
        this.chronometerView = (android.widget.TextView) bindings[3];
        this.chronometerView.setTag(null);
        this.empty = (android.widget.TextView) bindings[20];
        this.listChronometers = (android.widget.ListView) bindings[19];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.pickerControl = (android.widget.RelativeLayout) bindings[13];
        this.restControl = (android.widget.RelativeLayout) bindings[14];
        this.restList = (android.widget.LinearLayout) bindings[18];
        this.timePicker = (android.widget.LinearLayout) bindings[15];
        this.timePickerMin = (android.widget.NumberPicker) bindings[16];
        this.timePickerSec = (android.widget.NumberPicker) bindings[17];
        this.timerCancelButton = (android.widget.Button) bindings[9];
        this.timerCancelButton.setTag(null);
        this.timerConfirmButton = (android.widget.Button) bindings[8];
        this.timerConfirmButton.setTag(null);
        this.timerEraseButton = (android.widget.Button) bindings[11];
        this.timerEraseButton.setTag(null);
        this.timerNewButton = (android.widget.Button) bindings[10];
        this.timerNewButton.setTag(null);
        this.timerSettingsIcon = (android.widget.ImageView) bindings[1];
        this.timerSettingsIcon.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Mask bits: 0x1 time field changed, 0x2 colour list changed, 0x4 title list changed, 0x8
     * model replaced, 0x10 refresh everything. Setting 0x10 alone is enough because every group
     * mask in executeBindings includes it; the assignment also replaces the all-ones start value
     * when called from the constructor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between any recorded change and the next executeBindings, which is the only place
        // that clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 is the model's variable id; any other id leaves the binding untouched and returns
        // false, so the caller can tell the variable is not part of this layout.
        boolean variableSet = true;
            if (2 == variableId) {
                setModel((com.rensalor.gfccernay.viewmodel.fragments.ChronometerViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x8 is set, so the scheduled pass reads the new one. A null
     * model is accepted: the next pass drops all three registrations, passes null texts and
     * detaches every click listener.
     */
    public void setModel(com.rensalor.gfccernay.viewmodel.fragments.ChronometerViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.rensalor.gfccernay.viewmodel.fragments.ChronometerViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0, 1 and 2 reach the matching
        // handler; a true result tells the base class to schedule a rebind, and any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCountDownTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelButtonCountDownColor((ObservableArrayList<Integer>) object, fieldId);
            case 2 :
                return onChangeModelCountDownTitle((ObservableArrayList<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other id is ignored and schedules nothing.
     */
    private boolean onChangeModelCountDownTime(ObservableField<String> modelCountDownTime, int fieldId) {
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
     * Same pattern for the colour list in slot 1, setting bit 0x2.
     */
    private boolean onChangeModelButtonCountDownColor(ObservableArrayList<Integer> modelButtonCountDownColor, int fieldId) {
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
     * Same pattern for the title list in slot 2, setting bit 0x4.
     */
    private boolean onChangeModelCountDownTitle(ObservableArrayList<String> modelCountDownTitle, int fieldId) {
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
        // Taking and clearing the mask under the lock means a change that arrives during this pass
        // sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCountDownTimeGet = null;
        com.rensalor.gfccernay.viewmodel.fragments.ChronometerViewModel model = mModel;
        android.databinding.ObservableArrayList<java.lang.Integer> modelButtonCountDownColor = null;
        android.databinding.ObservableArrayList<java.lang.String> modelCountDownTitle = null;
        android.databinding.ObservableField<java.lang.String> modelCountDownTime = null;
        java.lang.Integer modelButtonCountDownColor3 = null;
        java.lang.Integer modelButtonCountDownColor0 = null;
        OnClickListenerImpl6 settingsClickListener = null;
        java.lang.String modelCountDownTitle0 = null;
        java.lang.String modelCountDownTitle1 = null;
        OnClickListenerImpl3 deleteTimerListener = null;
        OnClickListenerImpl2 sumbitNewTimerListener = null;
        java.lang.Integer modelButtonCountDownColor2 = null;
        OnClickListenerImpl1 addTimeListener = null;
        java.lang.String modelCountDownTitle2 = null;
        OnClickListenerImpl5 declineNewTimerListener = null;
        OnClickListenerImpl4 addNewTimerListener = null;
        OnClickListenerImpl startTimeListener = null;
        java.lang.Integer modelButtonCountDownColor1 = null;
        java.lang.String modelCountDownTitle3 = null;
        java.lang.String countDownTitleMModelCountDownTwoJavaLangObjectNull = null;

        // Each group mask is its own change bit plus 0x8 and 0x10: 0x19 for the time text, 0x18
        // for listeners, 0x1a for colours, 0x1c for titles. For example, a title list change alone
        // gives flags 0x4; 0x4 ANDed with 0x19, 0x18 and 0x1a is 0, so only the 0x1c group runs.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                    // With a null model, modelCountDownTime stays null; that null feeds both the
                    // registration and the text set further down.
                    if (model != null) {
                        // read model.CountDownTime
                        modelCountDownTime = model.CountDownTime;
                    }
                    // This runs even when modelCountDownTime is null. It moves slot 0's listener off
                    // the previous field, so an old model's field can no longer mark this binding
                    // dirty.
                    updateRegistration(0, modelCountDownTime);


                    if (modelCountDownTime != null) {
                        // read model.CountDownTime.get()
                        modelCountDownTimeGet = modelCountDownTime.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                        // With a null model the listener locals stay null and the views lose their
                        // click handlers below; the cached listener objects keep their last model
                        // but are no longer attached.
                        if (model != null) {
                            // listener for model.StartTime
                            startTimeListener = ((mStartTimeListener == null) ? (mStartTimeListener = new OnClickListenerImpl()) : mStartTimeListener).setValue(model);
                            // listener for model.AddTime
                            addTimeListener = ((mAddTimeListener == null) ? (mAddTimeListener = new OnClickListenerImpl1()) : mAddTimeListener).setValue(model);
                            // listener for model.SumbitNewTimer
                            sumbitNewTimerListener = ((mSumbitNewTimerListener == null) ? (mSumbitNewTimerListener = new OnClickListenerImpl2()) : mSumbitNewTimerListener).setValue(model);
                            // listener for model.DeleteTimer
                            deleteTimerListener = ((mDeleteTimerListener == null) ? (mDeleteTimerListener = new OnClickListenerImpl3()) : mDeleteTimerListener).setValue(model);
                            // listener for model.AddNewTimer
                            addNewTimerListener = ((mAddNewTimerListener == null) ? (mAddNewTimerListener = new OnClickListenerImpl4()) : mAddNewTimerListener).setValue(model);
                            // listener for model.DeclineNewTimer
                            declineNewTimerListener = ((mDeclineNewTimerListener == null) ? (mDeclineNewTimerListener = new OnClickListenerImpl5()) : mDeclineNewTimerListener).setValue(model);
                            // listener for model.SettingsClick
                            settingsClickListener = ((mSettingsClickListener == null) ? (mSettingsClickListener = new OnClickListenerImpl6()) : mSettingsClickListener).setValue(model);
                        }
            }
            // Colours follow the same read, register and unpack steps, using slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.buttonCountDownColor
                        modelButtonCountDownColor = model.buttonCountDownColor;
                    }
                    // Registering the list in slot 1 is what routes its later changes to bit 0x2
                    // through onFieldChange.
                    updateRegistration(1, modelButtonCountDownColor);


                    // getFromList yields null for an index past the list's end, so a list holding
                    // two colours gives values for entries 0 and 1 and nulls for 2 and 3.
                    if (modelButtonCountDownColor != null) {
                        // read modelButtonCountDownColor.get(0..3)
                        modelButtonCountDownColor3 = getFromList(modelButtonCountDownColor, 3);
                        modelButtonCountDownColor0 = getFromList(modelButtonCountDownColor, 0);
                        modelButtonCountDownColor2 = getFromList(modelButtonCountDownColor, 2);
                        modelButtonCountDownColor1 = getFromList(modelButtonCountDownColor, 1);
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.CountDownTitle
                        modelCountDownTitle = model.CountDownTitle;
                    }
                    // Registering the title list in slot 2 routes its later changes to bit 0x4.
                    updateRegistration(2, modelCountDownTitle);


                    // Entries 0 to 3 go to the four StartTime buttons in order; entries beyond the
                    // list's end come back null.
                    if (modelCountDownTitle != null) {
                        // read modelCountDownTitle.get(0..3)
                        modelCountDownTitle0 = getFromList(modelCountDownTitle, 0);
                        modelCountDownTitle1 = getFromList(modelCountDownTitle, 1);
                        modelCountDownTitle2 = getFromList(modelCountDownTitle, 2);
                        modelCountDownTitle3 = getFromList(modelCountDownTitle, 3);
                    }
            }
        }
        // Runs only when the model was replaced or everything was invalidated. The four title
        // buttons share one listener, so all of them call StartTime, each passing its own View as
        // the argument.
        if ((dirtyFlags & 0x18L) != 0) {

            this.addTime.setOnClickListener(addTimeListener);
            this.mboundView4.setOnClickListener(startTimeListener);
            this.mboundView5.setOnClickListener(startTimeListener);
            this.mboundView6.setOnClickListener(startTimeListener);
            this.mboundView7.setOnClickListener(startTimeListener);
            this.timerCancelButton.setOnClickListener(declineNewTimerListener);
            this.timerConfirmButton.setOnClickListener(sumbitNewTimerListener);
            this.timerEraseButton.setOnClickListener(deleteTimerListener);
            this.timerNewButton.setOnClickListener(addNewTimerListener);
            this.timerSettingsIcon.setOnClickListener(settingsClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null modelCountDownTimeGet, from a missing model or field, is passed through to setText
            // unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.chronometerView, modelCountDownTimeGet);
        }
        // Null title entries are passed to setText as they are.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelCountDownTitle0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelCountDownTitle1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelCountDownTitle2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelCountDownTitle3);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A colour that is missing (no model, or a shorter list) leaves that button's colour as it is.
            if (modelButtonCountDownColor0 != null) this.mboundView4.setTextColor(modelButtonCountDownColor0.intValue());
            if (modelButtonCountDownColor1 != null) this.mboundView5.setTextColor(modelButtonCountDownColor1.intValue());
            if (modelButtonCountDownColor2 != null) this.mboundView6.setTextColor(modelButtonCountDownColor2.intValue());
            if (modelButtonCountDownColor3 != null) this.mboundView7.setTextColor(modelButtonCountDownColor3.intValue());
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rensalor.gfccernay.viewmodel.fragments.ChronometerViewModel value;
        /**
         * Returns null instead of the listener when value is null, so setOnClickListener receives
         * null and the view gets no handler. Since executeBindings calls this only with a non-null
         * model, an attached listener always holds a model when onClick runs.
         */
        public OnClickListenerImpl setValue(com.rensalor.gfccernay.viewmodel.fragments.ChronometerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.StartTime(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to AddTime; attached to addTime.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.rensalor.gfccernay.viewmodel.fragments.ChronometerViewModel value;
        public OnClickListenerImpl1 setValue(com.rensalor.gfccernay.viewmodel.fragments.ChronometerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.AddTime(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to SumbitNewTimer; attached to timerConfirmButton.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.rensalor.gfccernay.viewmodel.fragments.ChronometerViewModel value;
        public OnClickListenerImpl2 setValue(com.rensalor.gfccernay.viewmodel.fragments.ChronometerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.SumbitNewTimer(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to DeleteTimer; attached to timerEraseButton.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.rensalor.gfccernay.viewmodel.fragments.ChronometerViewModel value;
        public OnClickListenerImpl3 setValue(com.rensalor.gfccernay.viewmodel.fragments.ChronometerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.DeleteTimer(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to AddNewTimer; attached to timerNewButton.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.rensalor.gfccernay.viewmodel.fragments.ChronometerViewModel value;
        public OnClickListenerImpl4 setValue(com.rensalor.gfccernay.viewmodel.fragments.ChronometerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.AddNewTimer(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to DeclineNewTimer; attached to timerCancelButton.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.rensalor.gfccernay.viewmodel.fragments.ChronometerViewModel value;
        public OnClickListenerImpl5 setValue(com.rensalor.gfccernay.viewmodel.fragments.ChronometerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.DeclineNewTimer(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to SettingsClick; attached to timerSettingsIcon.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.rensalor.gfccernay.viewmodel.fragments.ChronometerViewModel value;
        public OnClickListenerImpl6 setValue(com.rensalor.gfccernay.viewmodel.fragments.ChronometerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.SettingsClick(arg0); 
        }
    }

    /**
     * Inflates with no parent and without attaching, then relies on bind to check the root's tag
     * and build the binding.
     */
    public static FragmentChronometerBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_chronometer, null, false), bindingComponent);
    }
    /**
     * Uses the default DataBindingComponent held by DataBindingUtil.
     */
    public static FragmentChronometerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    public static FragmentChronometerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id. The returned type holds for
        // R.layout.fragment_chronometer.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_chronometer, root, attachToRoot, bindingComponent);
    }
    @SuppressWarnings("unchecked")
    public static FragmentChronometerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry exactly this tag string; a view from another layout, or one with no tag,
     * makes this throw before any view is looked up.
     */
    public static FragmentChronometerBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_chronometer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChronometerBinding(bindingComponent, view);
    }

    public static FragmentChronometerBinding bind(View view) {
        // Same check and construction, with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
}

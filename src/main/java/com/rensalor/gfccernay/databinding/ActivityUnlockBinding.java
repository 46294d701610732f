/*
 * Binds the activity_unlock sign-up form to an UnlockViewModel and exposes its text fields,
 * checkboxes, toggle buttons, calendar button and labels as fields. After inflate or bind,
 * setModel stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings then reads
 * four TextWatchers from public model fields and wraps three model methods in cached click
 * listeners. It attaches the watchers to the email, first name, last name and phone fields, and
 * the listeners to the female, male and calendar buttons. The checkboxes, unlock button and labels
 * are reachable only by id and get nothing from the model. Dirty flags are read and written under
 * this object's lock.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.viewmodel.activities.UnlockViewModel;

public class ActivityUnlockBinding extends ViewDataBinding {
        
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Slots 8 to 14 hold views found only by id. Slots 0 to 7 are the root and the seven tagged
     * views wired in executeBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unlock_title, 8);
        sViewsWithIds.put(R.id.unlock_subtitle, 9);
        sViewsWithIds.put(R.id.unlock_checkbox, 10);
        sViewsWithIds.put(R.id.login_privacy_link, 11);
        sViewsWithIds.put(R.id.unlock_checkbox_privacy, 12);
        sViewsWithIds.put(R.id.unlock_button, 13);
        sViewsWithIds.put(R.id.login_textview, 14);
    }
    // views
    public final android.widget.Button femaleToggle;
    public final android.widget.ScrollView loginForm;
    public final android.widget.TextView loginPrivacyLink;
    public final android.widget.TextView loginTextview;
    public final android.widget.Button maleToggle;
    public final android.widget.Button signUpCalendar;
    public final android.widget.Button unlockButton;
    public final android.widget.CheckBox unlockCheckbox;
    public final android.widget.CheckBox unlockCheckboxPrivacy;
    public final android.widget.EditText unlockEmail;
    public final android.widget.EditText unlockFirstname;
    public final android.widget.EditText unlockLastname;
    public final android.widget.EditText unlockPhone;
    public final android.widget.TextView unlockSubtitle;
    public final android.widget.TextView unlockTitle;
    // variables
    private OnClickListenerImpl mOnClicklMaleToggleListener;
    private OnClickListenerImpl1 mOnClickFemaleToggleListener;
    private OnClickListenerImpl2 mOnClickBirthdayListener;
    private com.rensalor.gfccernay.viewmodel.activities.UnlockViewModel mModel;
    /**
     * Bit 0x1 means the model changed and 0x2 means everything is invalid. Starting at -1 keeps a
     * binding pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    public ActivityUnlockBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fifteen slots: 0 the ScrollView root, 1 to 4 the four EditTexts, 5 to 7 the three
        // buttons that get listeners, 8 to 14 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.femaleToggle = (android.widget.Button) bindings[5];
        // Tagged views have their marker tag cleared after mapping; views found by id are left as
        // they are.
        this.femaleToggle.setTag(null);
        this.loginForm = (android.widget.ScrollView) bindings[0];
        this.loginForm.setTag(null);
        this.loginPrivacyLink = (android.widget.TextView) bindings[11];
        this.loginTextview = (android.widget.TextView) bindings[14];
        this.maleToggle = (android.widget.Button) bindings[6];
        this.maleToggle.setTag(null);
        this.signUpCalendar = (android.widget.Button) bindings[7];
        this.signUpCalendar.setTag(null);
        this.unlockButton = (android.widget.Button) bindings[13];
        this.unlockCheckbox = (android.widget.CheckBox) bindings[10];
        this.unlockCheckboxPrivacy = (android.widget.CheckBox) bindings[12];
        this.unlockEmail = (android.widget.EditText) bindings[1];
        this.unlockEmail.setTag(null);
        this.unlockFirstname = (android.widget.EditText) bindings[2];
        this.unlockFirstname.setTag(null);
        this.unlockLastname = (android.widget.EditText) bindings[3];
        this.unlockLastname.setTag(null);
        this.unlockPhone = (android.widget.EditText) bindings[4];
        this.unlockPhone.setTag(null);
        this.unlockSubtitle = (android.widget.TextView) bindings[9];
        this.unlockTitle = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x2; executeBindings masks with 0x3, so this repeats the same work as a
            // model change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // Id 2 selects the model variable; other ids are refused and reported by returning
            // false.
            case 2 :
                setModel((com.rensalor.gfccernay.viewmodel.activities.UnlockViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
            }
        return variableSet;
    }
    
    public void setModel(com.rensalor.gfccernay.viewmodel.activities.UnlockViewModel Model) {
        // The field is written before the dirty bit, so the rebind reads this model. A null model
        // is accepted and leaves all seven bound values null on the next pass.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under variable id 2 before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.rensalor.gfccernay.viewmodel.activities.UnlockViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a concurrent setModel leaves its
            // bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.TextWatcher modelLastnameInputWatcher = null;
        // Reads the model once so every watcher and listener in this pass comes from the same
        // instance.
        com.rensalor.gfccernay.viewmodel.activities.UnlockViewModel model = mModel;
        android.text.TextWatcher modelPhoneInputWatcher = null;
        android.view.View.OnClickListener onClicklMaleToggleListener = null;
        android.view.View.OnClickListener onClickFemaleToggleListener = null;
        android.text.TextWatcher modelEmailInputWatcher = null;
        android.view.View.OnClickListener onClickBirthdayListener = null;
        android.text.TextWatcher modelFirstnameInputWatcher = null;

        // Runs when the model changed or everything was invalidated; 0x1, 0x2 and 0x3 all pass the
        // 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {

                // Skipped for a null model, which leaves every watcher and listener null.
                if (model != null) {
                    // read model.lastnameInputWatcher
                    modelLastnameInputWatcher = model.lastnameInputWatcher;
                    // read model.phoneInputWatcher
                    modelPhoneInputWatcher = model.phoneInputWatcher;
                    // read model::OnClicklMaleToggle
                    onClicklMaleToggleListener = (((mOnClicklMaleToggleListener == null) ? (mOnClicklMaleToggleListener = new OnClickListenerImpl()) : mOnClicklMaleToggleListener).setValue(model));
                    // read model::OnClickFemaleToggle
                    onClickFemaleToggleListener = (((mOnClickFemaleToggleListener == null) ? (mOnClickFemaleToggleListener = new OnClickListenerImpl1()) : mOnClickFemaleToggleListener).setValue(model));
                    // read model.emailInputWatcher
                    modelEmailInputWatcher = model.emailInputWatcher;
                    // read model::onClickBirthday
                    onClickBirthdayListener = (((mOnClickBirthdayListener == null) ? (mOnClickBirthdayListener = new OnClickListenerImpl2()) : mOnClickBirthdayListener).setValue(model));
                    // read model.firstnameInputWatcher
                    modelFirstnameInputWatcher = model.firstnameInputWatcher;
                }
        }
        // Applies whatever the block above produced whenever either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            // setOnClickListener replaces the previous listener, so each pass leaves exactly the
            // current wrapper, or none, on each button.
            this.femaleToggle.setOnClickListener(onClickFemaleToggleListener);
            this.maleToggle.setOnClickListener(onClicklMaleToggleListener);
            this.signUpCalendar.setOnClickListener(onClickBirthdayListener);
            // addTextChangedListener adds to the EditText's list of watchers instead of replacing
            // it. Each pass that reaches here adds the model's current watcher to that list.
            this.unlockEmail.addTextChangedListener(modelEmailInputWatcher);
            this.unlockFirstname.addTextChangedListener(modelFirstnameInputWatcher);
            this.unlockLastname.addTextChangedListener(modelLastnameInputWatcher);
            this.unlockPhone.addTextChangedListener(modelPhoneInputWatcher);
        }
    }
    public static ActivityUnlockBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUnlockBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityUnlockBinding>inflate(inflater, R.layout.activity_unlock, root, attachToRoot, bindingComponent);
    }
    public static ActivityUnlockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUnlockBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_unlock, null, false), bindingComponent);
    }
    public static ActivityUnlockBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUnlockBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else, a null tag included,
        // throws a RuntimeException.
        if (!"layout/activity_unlock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUnlockBinding(bindingComponent, view);
    }
    // forwards clicks to model::onClickBirthday
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        /**
         * Model that receives calendar-button clicks; replaced on each rebind through setValue.
         */
        private UnlockViewModel value;
        public OnClickListenerImpl2 setValue(UnlockViewModel value) {
            this.value = value;
            // Returns null for a null model, so signUpCalendar ends up with no click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Passes the clicked view to the model's onClickBirthday.
            this.value.onClickBirthday(view);
        }
    }
    // forwards clicks to model::OnClickFemaleToggle
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private UnlockViewModel value;
        public OnClickListenerImpl1 setValue(UnlockViewModel value) {
            this.value = value;
            // A null model gives a null listener, clearing femaleToggle's click handling on that
            // pass.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Passes the clicked view to the model's OnClickFemaleToggle.
            this.value.OnClickFemaleToggle(view);
        }
    }
    // forwards clicks to model::OnClicklMaleToggle
    public static class OnClickListenerImpl implements View.OnClickListener {
        private UnlockViewModel value;
        public OnClickListenerImpl setValue(UnlockViewModel value) {
            this.value = value;
            // A null model gives a null listener, clearing maleToggle's click handling on that
            // pass.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Passes the clicked view to the model's OnClicklMaleToggle.
            this.value.OnClicklMaleToggle(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the chronometer settings layout to a ChronometerSettingsViewModel. Four text views show
 * Chrono1 to Chrono4, a button shows SoundTitle, a toggle button reflects isVibro, and clicks on
 * the images, the button and the toggle go to methods on the model. Each of the six observables
 * has its own registration slot and dirty bit (1 to 32), with bit 64 for a new model and bit 128
 * for a full refresh. setModel, invalidateAll and the change handlers only set bits and request a
 * rebind. executeBindings later takes a snapshot of the bits, rereads only the observables whose
 * own bit, 64 or 128 is set, and writes only the affected views, using three small reusable
 * listener classes that hold the current model.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.viewmodel.activities.ChronometerSettingsViewModel;

public class ActivityChronometerSettingsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 11 to 16 hold the views found by id. Slots 0 to 10 hold the views this binding writes
     * to.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView chrono1;
    public final TextView chrono2;
    public final TextView chrono3;
    public final TextView chrono4;
    /**
     * These three listener objects are created when first needed in executeBindings and then
     * reused for later models.
     */
    private OnClickListenerImpl mOnChangeRingtonListener;
    private OnClickListenerImpl2 mOnSetTimeListener;
    private OnClickListenerImpl1 mOnToggleVibroListener;
    private ChronometerSettingsViewModel mModel;
    /**
     * Pending-work bits: 1 Chrono2, 2 isVibro, 4 Chrono3, 8 SoundTitle, 16 Chrono4, 32 Chrono1, 64
     * new model, 128 full refresh. Starting at -1 keeps hasPendingBindings true until the first
     * pass.
     */
    private long mDirtyFlags = -1L;
    private final ScrollView mboundView0;
    private final TextView mboundView1;
    private final Button mboundView10;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final ImageView mboundView4;
    private final TextView mboundView5;
    private final ImageView mboundView6;
    private final TextView mboundView7;
    private final ImageView mboundView8;
    private final ToggleButton mboundView9;
    public final TextView soundSettings;
    public final TextView vibrationSettings;

    static {
        sViewsWithIds.put(R.id.chrono1, 11);
        sViewsWithIds.put(R.id.chrono2, 12);
        sViewsWithIds.put(R.id.chrono3, 13);
        sViewsWithIds.put(R.id.chrono4, 14);
        sViewsWithIds.put(R.id.vibration_settings, 15);
        sViewsWithIds.put(R.id.sound_settings, 16);
    }

    public ActivityChronometerSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Six observable slots, numbered 0 to 5 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 6);
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.chrono1 = ((TextView) bindings[11]);
        this.chrono2 = ((TextView) bindings[12]);
        this.chrono3 = ((TextView) bindings[13]);
        this.chrono4 = ((TextView) bindings[14]);
        this.mboundView0 = ((ScrollView) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((TextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView10 = ((Button) bindings[10]);
        this.mboundView10.setTag(null);
        this.mboundView2 = ((ImageView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((TextView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((ImageView) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((TextView) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((ImageView) bindings[6]);
        this.mboundView6.setTag(null);
        this.mboundView7 = ((TextView) bindings[7]);
        this.mboundView7.setTag(null);
        this.mboundView8 = ((ImageView) bindings[8]);
        this.mboundView8.setTag(null);
        this.mboundView9 = ((ToggleButton) bindings[9]);
        this.mboundView9.setTag(null);
        this.soundSettings = ((TextView) bindings[16]);
        this.vibrationSettings = ((TextView) bindings[15]);
        setRootTag(root);
        // Schedules the first pass with bit 128. Every mask in executeBindings includes 128, so
        // all views are filled and all listeners are attached.
        invalidateAll();
    }

    public static ActivityChronometerSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChronometerSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_chronometer_settings, root, attachToRoot, bindingComponent);
    }

    public static ActivityChronometerSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChronometerSettingsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_chronometer_settings, null, false), bindingComponent);
    }

    public static ActivityChronometerSettingsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChronometerSettingsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other root throws, and the message names
        // the tag that was found.
        if ("layout/activity_chronometer_settings_0".equals(view.getTag())) {
            return new ActivityChronometerSettingsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 128 instead of ORing is enough, because 128 is part of every mask checked
            // in executeBindings.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 2 maps to the model; every other id returns false.
        switch (variableId) {
            case 2:
                setModel((ChronometerSettingsViewModel) variable);
                return true;
        }
        return false;
    }

    public void setModel(ChronometerSettingsViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 64 is part of every mask, so a new model rereads all six observables and rebinds
            // the listeners.
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public ChronometerSettingsViewModel getModel() {
        return this.mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers do not follow the dirty bits in order: slot 0 is Chrono2 (bit 1), slot 1 is
        // isVibro (bit 2), and slot 5 is Chrono1 (bit 32). Each handler sets the bit its own slot
        // owns.
        switch (localFieldId) {
            case 0:
                return onChangeModelChrono2((ObservableField) object, fieldId);
            case 1:
                return onChangeModelIsVibro((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeModelChrono3((ObservableField) object, fieldId);
            case 3:
                return onChangeModelSoundTitle((ObservableField) object, fieldId);
            case 4:
                return onChangeModelChrono4((ObservableField) object, fieldId);
            case 5:
                return onChangeModelChrono1((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelChrono2(ObservableField<String> modelChrono2, int fieldId) {
        switch (fieldId) {
            // Field id 0 is how these observables report a change. Any other id is ignored and
            // returns false, so no rebind is scheduled.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeModelIsVibro(ObservableBoolean modelIsVibro, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeModelChrono3(ObservableField<String> modelChrono3, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeModelSoundTitle(ObservableField<String> modelSoundTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeModelChrono4(ObservableField<String> modelChrono4, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeModelChrono1(ObservableField<String> modelChrono1, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and cleared under the lock. A change that lands during the pass
            // sets new bits and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChronometerSettingsViewModel model = this.mModel;
        View.OnClickListener onChangeRingtonListener = null;
        View.OnClickListener onToggleVibroListener = null;
        View.OnClickListener onSetTimeListener = null;
        String modelChrono2Get = null;
        boolean modelIsVibroGet = false;
        ObservableField<String> modelChrono2;
        ObservableBoolean modelIsVibro;
        ObservableField<String> modelChrono3;
        String modelChrono3Get = null;
        String modelSoundTitleGet = null;
        ObservableField<String> modelSoundTitle;
        String modelChrono4Get = null;
        ObservableField<String> modelChrono4;
        ObservableField<String> modelChrono1;
        String modelChrono1Get = null;
        // Mask 193 is 128 | 64 | 1, so Chrono2 is reread on a full refresh, on a new model, or on
        // its own change. A change to, say, SoundTitle alone gives 8 & 193 = 0 and skips this
        // block.
        if ((((255L & dirtyFlags) != 0L)) && ((dirtyFlags & 193L) != 0L)) {
            if (model != null) {
                modelChrono2 = model.Chrono2;
            } else {
                modelChrono2 = null;
            }
            // Moves slot 0 onto the current model's Chrono2, or clears it when the model is null.
            // After that, events from a replaced model's field no longer set bit 1.
            updateRegistration(0, modelChrono2);
            if (modelChrono2 != null) {
                modelChrono2Get = modelChrono2.get();
            } else {
                // A null model or a null field leaves the text null.
                modelChrono2Get = null;
            }
        }
        if ((((255L & dirtyFlags) != 0L)) && ((dirtyFlags & 194L) != 0L)) {
            if (model != null) {
                modelIsVibro = model.isVibro;
            } else {
                modelIsVibro = null;
            }
            updateRegistration(1, modelIsVibro);
            if (modelIsVibro != null) {
                modelIsVibroGet = modelIsVibro.get();
            } else {
                // A missing isVibro leaves the toggle unchecked.
                modelIsVibroGet = false;
            }
        }
        // Mask 192 is 128 | 64, so the listeners are rebound only on a full refresh or a new
        // model. With a null model this block is skipped and the listener locals stay null, which
        // removes the click listeners in the 192 block below.
        if ((((255L & dirtyFlags) != 0L)) && ((dirtyFlags & 192L) != 0L) && model != null) {
            // Listener instances are cached and rebound to the current model.
            if (this.mOnChangeRingtonListener == null) {
                this.mOnChangeRingtonListener = new OnClickListenerImpl();
            }
            onChangeRingtonListener = this.mOnChangeRingtonListener.setValue(model);
            if (this.mOnToggleVibroListener == null) {
                this.mOnToggleVibroListener = new OnClickListenerImpl1();
            }
            onToggleVibroListener = this.mOnToggleVibroListener.setValue(model);
            if (this.mOnSetTimeListener == null) {
                this.mOnSetTimeListener = new OnClickListenerImpl2();
            }
            onSetTimeListener = this.mOnSetTimeListener.setValue(model);
        }
        if ((((255L & dirtyFlags) != 0L)) && ((dirtyFlags & 196L) != 0L)) {
            if (model != null) {
                modelChrono3 = model.Chrono3;
            } else {
                modelChrono3 = null;
            }
            updateRegistration(2, modelChrono3);
            if (modelChrono3 != null) {
                modelChrono3Get = modelChrono3.get();
            } else {
                modelChrono3Get = null;
            }
        }
        // Example: a change to SoundTitle arrives on slot 3 and sets bit 8. Since 8 & 200 is not
        // zero, this block runs together with the button-text write below, while 8 ANDed with 193,
        // 194, 196, 208 and 224 gives 0 for each.
        if ((((255L & dirtyFlags) != 0L)) && ((dirtyFlags & 200L) != 0L)) {
            if (model != null) {
                modelSoundTitle = model.SoundTitle;
            } else {
                modelSoundTitle = null;
            }
            updateRegistration(3, modelSoundTitle);
            if (modelSoundTitle != null) {
                modelSoundTitleGet = modelSoundTitle.get();
            } else {
                modelSoundTitleGet = null;
            }
        }
        if ((((255L & dirtyFlags) != 0L)) && ((dirtyFlags & 208L) != 0L)) {
            if (model != null) {
                modelChrono4 = model.Chrono4;
            } else {
                modelChrono4 = null;
            }
            updateRegistration(4, modelChrono4);
            if (modelChrono4 != null) {
                modelChrono4Get = modelChrono4.get();
            } else {
                modelChrono4Get = null;
            }
        }
        if ((((255L & dirtyFlags) != 0L)) && ((dirtyFlags & 224L) != 0L)) {
            if (model != null) {
                modelChrono1 = model.Chrono1;
            } else {
                modelChrono1 = null;
            }
            updateRegistration(5, modelChrono1);
            if (modelChrono1 != null) {
                modelChrono1Get = modelChrono1.get();
            } else {
                modelChrono1Get = null;
            }
        }
        // Each view write uses the same mask as the read that fed it, so views whose data did not
        // change are left alone. Here Chrono1 goes to mboundView1 under mask 224.
        if ((dirtyFlags & 224L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, modelChrono1Get);
        }
        if ((dirtyFlags & 200L) != 0L) {
            // The button shows SoundTitle, and its clicks go to onChangeRington through the
            // listener set in the 192 block.
            TextViewBindingAdapter.setText(this.mboundView10, modelSoundTitleGet);
        }
        if ((dirtyFlags & 192L) != 0L) {
            this.mboundView10.setOnClickListener(onChangeRingtonListener);
            // All four image views share the onSetTime listener, and the model receives the
            // clicked view as its argument.
            this.mboundView2.setOnClickListener(onSetTimeListener);
            this.mboundView4.setOnClickListener(onSetTimeListener);
            this.mboundView6.setOnClickListener(onSetTimeListener);
            this.mboundView8.setOnClickListener(onSetTimeListener);
            this.mboundView9.setOnClickListener(onToggleVibroListener);
        }
        if ((dirtyFlags & 193L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, modelChrono2Get);
        }
        if ((dirtyFlags & 196L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, modelChrono3Get);
        }
        if ((dirtyFlags & 208L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, modelChrono4Get);
        }
        if ((dirtyFlags & 194L) != 0L) {
            // Sets only the checked state; the toggle's clicks go to onToggleVibro, which is set
            // in the 192 block above.
            CompoundButtonBindingAdapter.setChecked(this.mboundView9, modelIsVibroGet);
        }
    }

    /**
     * Forwards a click to onChangeRington on the held model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ChronometerSettingsViewModel value;

        public ActivityChronometerSettingsBinding.OnClickListenerImpl setValue(ChronometerSettingsViewModel value) {
            this.value = value;
            // Returning null for a null model means the caller installs no listener instead of one
            // holding null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is never null here, because executeBindings calls setValue only with a
            // non-null model before installing this listener.
            this.value.onChangeRington(arg0);
        }
    }

    /**
     * Forwards a click to onToggleVibro on the held model, with the same null rule in setValue.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private ChronometerSettingsViewModel value;

        public ActivityChronometerSettingsBinding.OnClickListenerImpl1 setValue(ChronometerSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onToggleVibro(arg0);
        }
    }

    /**
     * Forwards a click to onSetTime; the four image views share one instance.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private ChronometerSettingsViewModel value;

        public ActivityChronometerSettingsBinding.OnClickListenerImpl2 setValue(ChronometerSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSetTime(arg0);
        }
    }
}

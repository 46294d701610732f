/*
 * Binds the chart layout to a ChartViewModel. Two observables on the model set the text and
 * visibility of the empty-chart message, and four radio buttons share one click listener that
 * forwards the clicked view to the model's DaysFilter. The constructor maps eight views and forces
 * a full refresh. setModel, observable changes and invalidateAll set bits in mDirtyFlags and
 * request a rebind, and executeBindings then updates only the parts whose bits are set. The bits
 * are 0x1 for a text change, 0x2 for a visibility change, 0x4 for a new model and 0x8 for a full
 * refresh.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.viewmodel.fragments.ChartViewModel;
import com.github.mikephil.charting.charts.LineChart;

public class FragmentChartBinding extends ViewDataBinding {

    private ChartViewModel mModel;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The LineChart and the radio group have ids but no expressions, so they only get slots 6
        // and 7.
        sViewsWithIds.put(R.id.chart, 6);
        sViewsWithIds.put(R.id.chart_time_buttons, 7);
    }
    // views
    public final RadioButton ch1;
    public final RadioButton ch2;
    public final RadioButton ch3;
    public final RadioButton ch4;
    public final LineChart chart;
    public final RadioGroup chartTimeButtons;
    public final TextView emptyChartView;
    /**
     * The root container is private because the binding only uses it to clear its tag.
     */
    private final RelativeLayout chartContainer;
    // listeners
    private OnClickListenerImpl mDaysFilterListener;

    public FragmentChartBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 is emptyChartViewText and 1 is isEmptyChartViewVisible.
        super(bindingComponent, root, 2);
        // Eight slots are filled: 0 root, 1 empty-chart text, 2 to 5 ch1 to ch4, 6 chart and 7
        // radio group.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ch1 = (RadioButton) bindings[2];
        this.ch1.setTag(null);
        this.ch2 = (RadioButton) bindings[3];
        this.ch2.setTag(null);
        this.ch3 = (RadioButton) bindings[4];
        this.ch3.setTag(null);
        this.ch4 = (RadioButton) bindings[5];
        this.ch4.setTag(null);
        this.chart = (LineChart) bindings[6];
        this.chartTimeButtons = (RadioGroup) bindings[7];
        this.emptyChartView = (TextView) bindings[1];
        this.emptyChartView.setTag(null);
        this.chartContainer = (RelativeLayout) bindings[0];
        this.chartContainer.setTag(null);
        setRootTag(root);
        // The first pass runs every part; with no model the message is INVISIBLE, its text is null
        // and the buttons get no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so a full refresh redoes the text,
                // the visibility and the listeners.
                mDirtyFlags = 0x8L;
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
        // Id 2 is the model; other ids return false, and a value of the wrong type throws
        // ClassCastException.
        switch(variableId) {
            // model variable id
            case 2 :
                setModel((ChartViewModel) variable);
                return true;
        }
        return false;
    }

    public void setModel(ChartViewModel model) {
        this.mModel = model;
        synchronized(this) {
            // 0x4 falls in all three masks, so a new model re-reads both observables and rebinds
            // the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public ChartViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration slots: 0 is the text and 1 is the visibility
        // flag.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEmptyChartViewText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelIsEmptyChartViewVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEmptyChartViewText(ObservableField<String> modelEmptyChartViewText, int fieldId) {
        switch (fieldId) {
            // A set on the text field marks only 0x1, so the visibility and listeners are not
            // recomputed for it.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelIsEmptyChartViewVisible(ObservableBoolean modelIsEmptyChartViewVisible, int fieldId) {
        switch (fieldId) {
            // A set on the boolean marks only 0x2, which leaves the text untouched.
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
        // The flags are snapshotted and cleared together so changes made during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> modelEmptyChartViewText = null;
        ChartViewModel model = mModel;
        String modelEmptyChartViewTextGet = null;
        ObservableBoolean modelIsEmptyChartViewVisible = null;
        boolean modelIsEmptyChartViewVisibleGet = false;
        int emptyChartViewVisibility = 0;
        View.OnClickListener daysFilterListener = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8. Example: only the text observable changed, so the flags are 0x1;
            // this block runs, the 0xe and 0xc blocks are skipped, and only setText is applied.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (model != null) {
                        // read model.emptyChartViewText
                        modelEmptyChartViewText = model.emptyChartViewText;
                    }
                    // Slot 0 follows the current model's text field; registering null releases the
                    // previous model's field.
                    updateRegistration(0, modelEmptyChartViewText);

                    if (modelEmptyChartViewText != null) {
                        // read model.emptyChartViewText.get()
                        modelEmptyChartViewTextGet = modelEmptyChartViewText.get();
                    }
            }
            // 0xe is 0x2|0x4|0x8, so the visibility is redone on its own change, a new model or a
            // full refresh.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (model != null) {
                        // read model.isEmptyChartViewVisible
                        modelIsEmptyChartViewVisible = model.isEmptyChartViewVisible;
                    }
                    // Slot 1 tracks the visibility flag of whichever model is current.
                    updateRegistration(1, modelIsEmptyChartViewVisible);

                    if (modelIsEmptyChartViewVisible != null) {
                        // read model.isEmptyChartViewVisible.get()
                        modelIsEmptyChartViewVisibleGet = modelIsEmptyChartViewVisible.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(modelIsEmptyChartViewVisibleGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // INVISIBLE rather than GONE keeps the message's layout space when it is
                    // hidden; a null model or field gives false and therefore INVISIBLE.
                    emptyChartViewVisibility = modelIsEmptyChartViewVisibleGet ? View.VISIBLE : View.INVISIBLE;
            }
            // 0xc is 0x4|0x8, so observable changes never rebuild the listener; a null model
            // leaves daysFilterListener null.
            if ((dirtyFlags & 0xcL) != 0 && model != null) {
                    // reuse one listener instance bound to model::DaysFilter
                    OnClickListenerImpl impl;
                    // The first pass creates the listener; later passes point the same instance at
                    // the current model.
                    if (mDaysFilterListener == null) {
                        impl = new OnClickListenerImpl();
                        mDaysFilterListener = impl;
                    } else {
                        impl = mDaysFilterListener;
                    }
                    daysFilterListener = impl.setValue(model);
            }
        }

        // With a null model all four buttons receive a null listener, which removes any listener
        // tied to an earlier model.
        if ((dirtyFlags & 0xcL) != 0) {
                this.ch1.setOnClickListener(daysFilterListener);
                this.ch2.setOnClickListener(daysFilterListener);
                this.ch3.setOnClickListener(daysFilterListener);
                this.ch4.setOnClickListener(daysFilterListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                this.emptyChartView.setVisibility(emptyChartViewVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // The text passed is null when the model or its field is null.
                TextViewBindingAdapter.setText(this.emptyChartView, modelEmptyChartViewTextGet);
        }
    }

    public static FragmentChartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Inflates under root, attaching if requested, and returns this layout's binding.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_chart, root, attachToRoot,
                bindingComponent);
    }

    public static FragmentChartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChartBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the caller is responsible for attaching the root.
        return bind(inflater.inflate(R.layout.fragment_chart, null, false), bindingComponent);
    }

    public static FragmentChartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChartBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without exactly this layout tag, including a null tag, causes a RuntimeException
        // that reports the tag found.
        if (!"layout/fragment_chart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChartBinding(bindingComponent, view);
    }

    /**
     * Holds the model that receives clicks; setValue returns null for a null model so that no
     * listener is installed in that case.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ChartViewModel value;
        public OnClickListenerImpl setValue(ChartViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The clicked radio button (one of ch1 to ch4) is passed to DaysFilter, so the model
            // decides from the view which range was chosen.
            this.value.DaysFilter(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a cardio session list row to a TitleDescriptionItem. MainText fills the main text view,
 * and DescText fills the description and hides it when empty. ImageNext sets the drawable of the
 * next button. Clicks on that button go to the item's OnClickNext, and clicks on the whole row go
 * to OnClickItem. Each of the three observable fields has its own listener slot and dirty bit (1,
 * 2, 4), while a new model sets bit 8 and a full refresh sets bit 16. executeBindings reads and
 * clears these bits under the lock, then refreshes only the views whose mask matches, so a change
 * to one field rewrites just that field's view.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.viewmodel.items.TitleDescriptionItem;

public class ListItemSeancesCardioBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView imageNextButton;
    private OnClickListenerImpl mOnClickNextListener;
    private OnClickListenerImpl1 mOnClickItemListener;
    private TitleDescriptionItem mModel;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 16.
     */
    private long mDirtyFlags = -1L;
    public final TextView main;
    private final RelativeLayout mboundView0;
    public final TextView personListDesc;

    public ListItemSeancesCardioBinding(DataBindingComponent bindingComponent, View root) {
        // Three observable slots: 0 for MainText, 1 for ImageNext and 2 for DescText, matching the
        // updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 3);
        // Index 0 is the row root, 1 the next button, 2 the main text and 3 the description, as
        // assigned below.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageNextButton = (ImageView) bindings[1];
        this.imageNextButton.setTag(null);
        this.main = (TextView) bindings[2];
        this.main.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personListDesc = (TextView) bindings[3];
        this.personListDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask used in executeBindings (24, 25, 26, 28), so a full
            // refresh rewrites every view and both listeners.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 2 is the model; other ids return false.
            case 2:
                setModel((TitleDescriptionItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(TitleDescriptionItem Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 8 also sits in every per-field mask, because a new model means each field must
            // be re-registered and re-read.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public TitleDescriptionItem getModel() {
        return this.mModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the slot passed to updateRegistration in executeBindings;
        // any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeModelMainText((ObservableField) object, fieldId);
            case 1:
                return onChangeModelImageNext((ObservableField) object, fieldId);
            case 2:
                return onChangeModelDescText((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModelMainText(ObservableField<String> modelMainText, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks MainText dirty; other ids return false and schedule nothing.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeModelImageNext(ObservableField<Drawable> modelImageNext, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeModelDescText(ObservableField<String> modelDescText, int fieldId) {
        switch (fieldId) {
            // Bit 4 drives both the description text and its visibility, since emptiness is judged
            // on the same value.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        OnClickListenerImpl onClickNextListener = null;
        boolean modelDescTextGetIsEmpty = false;
        int descTextVisibility = 0;
        // Pending bits are taken and cleared together, so a field that changes mid-pass sets new
        // bits for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String modelDescTextGet = null;
        OnClickListenerImpl1 onClickItemListener = null;
        ObservableField<String> modelMainText = null;
        TitleDescriptionItem model = this.mModel;
        ObservableField<Drawable> modelImageNext = null;
        Drawable modelImageNextGet = null;
        String modelMainTextGet = null;
        ObservableField<String> modelDescText = null;
        if ((31 & dirtyFlags) != 0) {
            // Listeners are refreshed only for a new model or a full refresh. For example, flags 4
            // from DescText.set skip this block and also the apply step under mask 24 below, so
            // the row keeps its existing listeners even though the local variables stay null.
            if ((24 & dirtyFlags) != 0) {
                if (model != null) {
                    // Both listener objects are created once and then re-pointed at each new
                    // model.
                    if (this.mOnClickNextListener == null) {
                        onClickNextListener = new OnClickListenerImpl();
                        this.mOnClickNextListener = onClickNextListener;
                    } else {
                        onClickNextListener = this.mOnClickNextListener;
                    }
                    onClickNextListener.setValue(model);
                    if (this.mOnClickItemListener == null) {
                        onClickItemListener = new OnClickListenerImpl1();
                        this.mOnClickItemListener = onClickItemListener;
                    } else {
                        onClickItemListener = this.mOnClickItemListener;
                    }
                    onClickItemListener.setValue(model);
                }
            }
            if ((25 & dirtyFlags) != 0) {
                if (model != null) {
                    modelMainText = model.MainText;
                }
                // Slot 0 now follows the current model's MainText, so set calls on a previous
                // model's field no longer mark this row dirty; a null field just empties the slot.
                updateRegistration(0, modelMainText);
                if (modelMainText != null) {
                    modelMainTextGet = modelMainText.get();
                }
            }
            if ((26 & dirtyFlags) != 0) {
                if (model != null) {
                    modelImageNext = model.ImageNext;
                }
                updateRegistration(1, modelImageNext);
                if (modelImageNext != null) {
                    modelImageNextGet = modelImageNext.get();
                }
            }
            if ((28 & dirtyFlags) != 0) {
                if (model != null) {
                    modelDescText = model.DescText;
                }
                updateRegistration(2, modelDescText);
                if (modelDescText != null) {
                    modelDescTextGet = modelDescText.get();
                }
                // A null description counts as not empty, so the row stays VISIBLE with null text,
                // and only an empty string hides it. For example, "" gives GONE and "5 km" gives
                // VISIBLE.
                if (modelDescTextGet != null) {
                    modelDescTextGetIsEmpty = modelDescTextGet.isEmpty();
                }
                if ((28 & dirtyFlags) != 0) {
                    if (modelDescTextGetIsEmpty) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                if (modelDescTextGetIsEmpty) {
                    descTextVisibility = View.GONE;
                } else {
                    descTextVisibility = View.VISIBLE;
                }
            }
        }
        if ((24 & dirtyFlags) != 0) {
            // With a null model both listeners are null here, so clicks on the button and on the
            // row are cleared.
            this.imageNextButton.setOnClickListener(onClickNextListener);
            this.mboundView0.setOnClickListener(onClickItemListener);
        }
        if ((26 & dirtyFlags) != 0) {
            // A null drawable, from a missing model or field, is passed on as is to the image
            // adapter.
            ImageViewBindingAdapter.setImageDrawable(this.imageNextButton, modelImageNextGet);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.main, modelMainTextGet);
        }
        // Visibility and text come from the same snapshot of DescText taken above.
        if ((dirtyFlags & 28) != 0) {
            this.personListDesc.setVisibility(descTextVisibility);
            TextViewBindingAdapter.setText(this.personListDesc, modelDescTextGet);
        }
    }

    public static ListItemSeancesCardioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemSeancesCardioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_seances_cardio, root, attachToRoot, bindingComponent);
    }

    public static ListItemSeancesCardioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The detached overloads inflate with no parent and go through bind for the tag check.
     */
    public static ListItemSeancesCardioBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_seances_cardio, null, false), bindingComponent);
    }

    public static ListItemSeancesCardioBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemSeancesCardioBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag names this layout, so any other tag, or none, throws.
        if ("layout/list_item_seances_cardio_0".equals(view.getTag())) {
            return new ListItemSeancesCardioBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Handles row clicks by forwarding them to the model's OnClickItem with the clicked view.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private TitleDescriptionItem value;

        public OnClickListenerImpl1 setValue(TitleDescriptionItem value2) {
            this.value = value2;
            // A null model gives a null result that can stand for no listener; executeBindings
            // ignores the return value.
            if (value2 == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.OnClickItem(arg0);
        }
    }

    /**
     * Handles next button clicks by forwarding them to the model's OnClickNext with the clicked
     * view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private TitleDescriptionItem value;

        public OnClickListenerImpl setValue(TitleDescriptionItem value2) {
            this.value = value2;
            if (value2 == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.OnClickNext(arg0);
        }
    }
}

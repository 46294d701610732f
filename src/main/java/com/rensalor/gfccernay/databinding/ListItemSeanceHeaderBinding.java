/*
 * Binds a header list row to a TitleDescriptionItem. The item's MainText observable fills the
 * row's text view. The item's mItemCommand decides whether a separator view and an add icon are
 * shown, and clicks on the icon are forwarded to the item's OnClickItem. Callers get an instance
 * from inflate or bind, set the item through setModel or setVariable, and the base ViewDataBinding
 * later runs executeBindings. State passes through mDirtyFlags, where bit 1 marks a MainText
 * change, bit 2 a new model and bit 4 a full refresh; executeBindings reads and clears these bits
 * under the object lock to decide which views to touch.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensalor.gfccernay.R;
import com.github.welsalix.agendacalendarview.models.Command;
import com.rensalor.gfccernay.viewmodel.items.TitleDescriptionItem;

public class ListItemSeanceHeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private OnClickListenerImpl mOnClickItemListener;
    private TitleDescriptionItem mModel;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 4 before any
     * bind runs.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    public final ImageView seanceHeaderAddIcon;
    private final View mboundView3;

    public ListItemSeanceHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, local field id 0, which executeBindings fills with
        // the model's MainText.
        super(bindingComponent, root, 1);
        // The layout holds four views, read out below by index: 0 is the root, 1 the text, 2 the
        // add icon and 3 the separator view.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each view has its tag cleared once its reference is stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.seanceHeaderAddIcon = (ImageView) bindings[2];
        this.seanceHeaderAddIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits 1 and 2 are replaced by 4. Bit 4 still
            // matches both mask 7 and mask 6 in executeBindings, so every view is refreshed.
            this.mDirtyFlags = 4;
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
            // Variable id 2 is the model; any other id returns false so the caller can tell this
            // layout has no such variable.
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
        // The field is written before the lock is taken; the lock guards only the dirty bit that
        // makes executeBindings re-read the model.
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public TitleDescriptionItem getModel() {
        return this.mModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the MainText field registered in executeBindings, and no other slot exists
            // here, so other ids report no change.
            case 0:
                return onChangeModelMainText((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModelMainText(ObservableField<String> modelMainText, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the text dirty; returning true tells the base binding a rebind
            // is needed, while any other id returns false and schedules nothing.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        int modelMItemCommandViewVISIBLEViewGONE = 0;
        OnClickListenerImpl onClickItemListener = null;
        // Takes and clears the pending bits in one locked step, so a change that arrives while
        // views are being updated sets fresh bits and gets its own later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField<String> modelMainText = null;
        TitleDescriptionItem model = this.mModel;
        Command modelMItemCommand = null;
        String modelMainTextGet = null;
        // Mask 7 covers a text change, a new model or a full refresh. For example, MainText.set
        // alone gives flags 1, which passes here but fails mask 6 below, so only the text is
        // rewritten and the icon's visibility and listener stay as they were.
        if ((7 & dirtyFlags) != 0) {
            if (model != null) {
                modelMainText = model.MainText;
            }
            // This runs even when modelMainText is null, so the listener on a field from a
            // previous model is dropped.
            updateRegistration(0, modelMainText);
            if (modelMainText != null) {
                modelMainTextGet = modelMainText.get();
            }
            // Visibility and the listener depend only on the model itself, so they are recomputed
            // just for bits 2 or 4.
            if ((6 & dirtyFlags) != 0) {
                if (model != null) {
                    modelMItemCommand = model.mItemCommand;
                    // One listener object is kept for the binding's lifetime and re-pointed at
                    // each model, so rebinding does not allocate a new one.
                    if (this.mOnClickItemListener == null) {
                        onClickItemListener = new OnClickListenerImpl();
                        this.mOnClickItemListener = onClickItemListener;
                    } else {
                        onClickItemListener = this.mOnClickItemListener;
                    }
                    onClickItemListener.setValue(model);
                }
                boolean modelMItemCommandJavaLangObjectNull = modelMItemCommand != null;
                if ((6 & dirtyFlags) != 0) {
                    if (modelMItemCommandJavaLangObjectNull) {
                        dirtyFlags |= 16;
                    } else {
                        dirtyFlags |= 8;
                    }
                }
                // A model with a null mItemCommand hides both the separator view and the add icon,
                // while a non-null one shows both.
                if (modelMItemCommandJavaLangObjectNull) {
                    modelMItemCommandViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                    modelMItemCommandViewVISIBLEViewGONE = View.GONE;
                }
            }
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelMainTextGet);
        }
        if ((dirtyFlags & 6) != 0) {
            this.mboundView3.setVisibility(modelMItemCommandViewVISIBLEViewGONE);
            this.seanceHeaderAddIcon.setVisibility(modelMItemCommandViewVISIBLEViewGONE);
            // When the model is null the local listener is still null at this point, so the icon's
            // click listener is removed.
            this.seanceHeaderAddIcon.setOnClickListener(onClickItemListener);
        }
    }

    public static ListItemSeanceHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemSeanceHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_seance_header, root, attachToRoot, bindingComponent);
    }

    public static ListItemSeanceHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent the layout is inflated detached and goes through bind, which checks the
     * root tag; with a parent, DataBindingUtil does the inflation.
     */
    public static ListItemSeanceHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_seance_header, null, false), bindingComponent);
    }

    public static ListItemSeanceHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemSeanceHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag names this layout, so a view from any other layout, or one with no tag,
        // ends in the RuntimeException.
        if ("layout/list_item_seance_header_0".equals(view.getTag())) {
            return new ListItemSeanceHeaderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Holds the current model and sends icon clicks to its OnClickItem together with the clicked
     * view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private TitleDescriptionItem value;

        public OnClickListenerImpl setValue(TitleDescriptionItem value2) {
            this.value = value2;
            // Returns null for a null model so the result can stand for no listener;
            // executeBindings here ignores the return value.
            if (value2 == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.OnClickItem(arg0);
        }
    }
}

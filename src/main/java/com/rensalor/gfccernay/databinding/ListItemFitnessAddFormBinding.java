/*
 * Keeps one form row in step with a TreeDescriptionItem. The row shows MainText, DescText and
 * Desc2Text in three text views, and a click on the next button goes to the item's OnClickNext.
 * setModel and the field-change handlers only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits, rereads only the fields whose bits are set and
 * updates just those views, moving each field's listener to the current model.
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
import com.rensalor.gfccernay.viewmodel.items.TreeDescriptionItem;

public class ListItemFitnessAddFormBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created when a non-null model is first bound, then reused; each rebind only changes which
     * item it calls.
     */
    private OnClickListenerImpl mOnClickNextListener;
    private TreeDescriptionItem mModel;
    /**
     * Pending work as bits: 0x1 MainText changed, 0x2 Desc2Text changed, 0x4 DescText changed, 0x8
     * model replaced, 0x10 full refresh; the start value -1 has every bit set.
     */
    private long mDirtyFlags = -1;
    public final TextView mainText;
    private final RelativeLayout mboundView0;
    public final TextView personListDesc;
    public final TextView personListDesc2;
    public final ImageView programNextButton;

    public ListItemFitnessAddFormBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 matches the three watched fields at local ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // Finds five bound views: the root at 0, the next button at 1, then the main text and the
        // two descriptions at 2 to 4. Each one's tag is cleared once it has been found.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mainText = (TextView) bindings[2];
        this.mainText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personListDesc = (TextView) bindings[3];
        this.personListDesc.setTag(null);
        this.personListDesc2 = (TextView) bindings[4];
        this.personListDesc2.setTag(null);
        this.programNextButton = (ImageView) bindings[1];
        this.programNextButton.setTag(null);
        setRootTag(root);
        // Schedules a first pass over every view, since 0x10 is part of every mask in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone matches every mask.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 2 is the only one accepted and is also the id setModel reports; other
            // ids return false so the caller knows nothing was set.
            case 2 :
                setModel((TreeDescriptionItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(TreeDescriptionItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Because 0x8 is in every mask, a new model refreshes all three texts and the button
            // listener; flags 0x8 match 0x18, 0x19, 0x1a and 0x1c.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public TreeDescriptionItem getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as registered in executeBindings: 0 for MainText, 1 for Desc2Text and 2 for
        // DescText.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMainText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelDesc2Text((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelDescText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMainText(ObservableField<String> modelMainText, int fieldId) {
        // Reacts only to property id 0, the id an ObservableField reports when set. Returning true
        // makes the base class schedule a rebind.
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
    private boolean onChangeModelDesc2Text(ObservableField<String> modelDesc2Text, int fieldId) {
        // Sets bit 0x2, so only the second description view is refreshed.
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
    private boolean onChangeModelDescText(ObservableField<String> modelDescText, int fieldId) {
        // Sets bit 0x4, so only the first description view is refreshed.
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
        synchronized(this) {
            // Copying and zeroing under the lock lets a change made during the update set new bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelDescTextGet = null;
        View.OnClickListener onClickNextListener = null;
        ObservableField<String> modelMainText = null;
        String modelMainTextGet = null;
        TreeDescriptionItem model = mModel;
        String modelDesc2TextGet = null;
        ObservableField<String> modelDesc2Text = null;
        ObservableField<String> modelDescText = null;

        // 0x1f is every bit; when none is set all masks below fail and no view changes.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x18L) != 0) {
                        // A null model leaves the listener null, so the button's click handler is
                        // removed.
                        if (model != null) {
                            // read model::OnClickNext, reusing the cached listener
                            onClickNextListener = ((mOnClickNextListener == null) ? (mOnClickNextListener = new OnClickListenerImpl()) : mOnClickNextListener).setValue(model);
                        }
                }
                // For example, flags 0x1 match 0x19 but not 0x1a or 0x1c, so a MainText change
                // updates only the main text view.
                if ((dirtyFlags & 0x19L) != 0) {

                            if (model != null) {
                                // read model.MainText
                                modelMainText = model.MainText;
                            }
                            updateRegistration(0, modelMainText);

                            if (modelMainText != null) {
                                // read model.MainText.get()
                                modelMainTextGet = modelMainText.get();
                            }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                            if (model != null) {
                                // read model.Desc2Text
                                modelDesc2Text = model.Desc2Text;
                            }
                            // Moves the slot 1 listener to the current model's Desc2Text, or drops
                            // it when the model is null.
                            updateRegistration(1, modelDesc2Text);

                            if (modelDesc2Text != null) {
                                // read model.Desc2Text.get()
                                modelDesc2TextGet = modelDesc2Text.get();
                            }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                            if (model != null) {
                                // read model.DescText
                                modelDescText = model.DescText;
                            }
                            // Note the crossing: slot 2 and bit 0x4 belong to DescText, which is
                            // shown in personListDesc, while slot 1 and bit 0x2 feed
                            // personListDesc2.
                            updateRegistration(2, modelDescText);

                            if (modelDescText != null) {
                                // read model.DescText.get()
                                modelDescTextGet = modelDescText.get();
                            }
                }
        }
        // Each block uses the same mask as its read above, so a view only receives a value read in
        // this pass; a null text is still passed on.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mainText, modelMainTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.personListDesc, modelDescTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.personListDesc2, modelDesc2TextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only the next button gets a click handler; the root row has none.
            this.programNextButton.setOnClickListener(onClickNextListener);
        }
    }
    /**
     * Holds the item whose OnClickNext receives the clicked view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private TreeDescriptionItem value;
        public OnClickListenerImpl setValue(TreeDescriptionItem value) {
            this.value = value;
            // Returns null for a null item, so setOnClickListener gets null and clears the
            // handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.OnClickNext(arg0); 
        }
    }
    public static ListItemFitnessAddFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemFitnessAddFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemFitnessAddFormBinding>inflate(inflater, R.layout.list_item_fitness_add_form, root, attachToRoot, bindingComponent);
    }
    public static ListItemFitnessAddFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemFitnessAddFormBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then uses bind so the layout tag is verified.
        return bind(inflater.inflate(R.layout.list_item_fitness_add_form, null, false), bindingComponent);
    }
    public static ListItemFitnessAddFormBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemFitnessAddFormBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view inflated from another layout, whose tag differs, before any views are
        // mapped.
        if (!"layout/list_item_fitness_add_form_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemFitnessAddFormBinding(bindingComponent, view);
    }
}

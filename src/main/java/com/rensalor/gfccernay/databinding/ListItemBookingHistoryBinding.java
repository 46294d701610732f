/*
 * Binds one booking-history row to a BookingHistoryItem, filling an image view and three text
 * views from it. The constructor finds the five views and schedules a full bind. setModel or
 * setVariable then supplies the model, and the title, date and location observable fields report
 * their changes through onFieldChange. Each of these paths records what changed as a bit in the
 * shared mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * rereads only the inputs that changed and writes only the affected views. The static inflate and
 * bind methods create the binding.
 */
package com.rensalor.gfccernay.databinding;

import android.view.View;
import android.widget.TextView;

public class ListItemBookingHistoryBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    public final com.facebook.drawee.view.SimpleDraweeView courseImageView;
    public final android.widget.RelativeLayout courseItemContainer;
    public final TextView courseItemLocationTextview;
    public final TextView mainText;
    public final TextView personListDesc;
    private com.rensalor.gfccernay.viewmodel.items.BookingHistoryItem mModel;
    /**
     * Starts at -1 (every bit set) so all bindings count as pending until the constructor's
     * invalidateAll sets it to 0x10; every read and write after that happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemBookingHistoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable listener slots, matching localFieldId cases 0 to 2 in
        // onFieldChange and the slot numbers passed to updateRegistration.
        super(bindingComponent, root, 3);
        // mapBindings collects the layout's views into an array of 5 indexed by binding position;
        // the null sIncludes and sViewsWithIds mean no included layouts and no id-only views, so
        // every field comes from this array.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.courseImageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.courseImageView.setTag(null);
        this.courseItemContainer = (android.widget.RelativeLayout) bindings[0];
        this.courseItemContainer.setTag(null);
        this.courseItemLocationTextview = (android.widget.TextView) bindings[4];
        this.courseItemLocationTextview.setTag(null);
        this.mainText = (android.widget.TextView) bindings[2];
        this.mainText.setTag(null);
        this.personListDesc = (android.widget.TextView) bindings[3];
        this.personListDesc.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // Schedules the first bind so the views show the model's values even before any field
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone reaches every branch of executeBindings because each mask used there
            // (0x18, 0x19, 0x1a, 0x1c) contains it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any change until executeBindings zeroes the flags.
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
            // Id 2 is the model variable; a value of another type throws ClassCastException, and
            // any other id returns false to report the variable was not taken.
            case 2:
                setModel((com.rensalor.gfccernay.viewmodel.items.BookingHistoryItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(com.rensalor.gfccernay.viewmodel.items.BookingHistoryItem Model) {
        // Bit 0x8 is in every mask, so a new model refreshes all four views: 0x8 & 0x18, 0x19,
        // 0x1a and 0x1c are each nonzero.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 2 changed, separately from the rebind
        // request below.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public com.rensalor.gfccernay.viewmodel.items.BookingHistoryItem getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the field was registered under in executeBindings: 0 title, 1
        // date, 2 location; true means the change needs a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeModelTitleText((android.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeModelDateText((android.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeModelLocationText((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelTitleText(android.databinding.ObservableField<String> modelTitleText, int fieldId) {
        // Only fieldId 0, a change of the observable's whole value, marks the title dirty; other
        // ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelDateText(android.databinding.ObservableField<String> modelDateText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelLocationText(android.databinding.ObservableField<String> modelLocationText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleTextGet = null;
        java.lang.String modelDateTextGet = null;
        java.lang.String modelLocationTextGet = null;
        com.rensalor.gfccernay.viewmodel.items.BookingHistoryItem model = mModel;
        android.databinding.ObservableField<java.lang.String> modelTitleText = null;
        java.lang.String modelImageUrl = null;
        android.databinding.ObservableField<java.lang.String> modelDateText = null;
        android.databinding.ObservableField<java.lang.String> modelLocationText = null;

        // 0x1f is the union of all five bits; with none set nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The image URL comes from a plain getter, not an observable, so it refreshes only on
            // a model change or a full refresh (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (model != null) {
                        // read model.getImageUrl()
                        modelImageUrl = model.getImageUrl();
                    }
            }
            // 0x19 is title change, model change or full refresh. If only the date field changes,
            // the flags are 0x2, so only the 0x1a branch runs and the title stays as it is.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.titleText
                        modelTitleText = model.titleText;
                    }
                    // Called even when modelTitleText is null so the listener on an old model's
                    // field is dropped when the model is cleared or replaced.
                    updateRegistration(0, modelTitleText);


                    if (modelTitleText != null) {
                        // read model.titleText.get()
                        modelTitleTextGet = modelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.dateText
                        modelDateText = model.dateText;
                    }
                    // Called with null too, which drops a listener left on a previous model's date
                    // field.
                    updateRegistration(1, modelDateText);


                    if (modelDateText != null) {
                        // read model.dateText.get()
                        modelDateTextGet = modelDateText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.locationText
                        modelLocationText = model.locationText;
                    }
                    // Also called with null, for the same reason as the slots above.
                    updateRegistration(2, modelLocationText);


                    if (modelLocationText != null) {
                        // read model.locationText.get()
                        modelLocationTextGet = modelLocationText.get();
                    }
            }
        }
        // Views are written only when their own mask matches, and a null model or null field
        // passes null to the adapters.
        if ((dirtyFlags & 0x18L) != 0) {

            com.rensalor.gfccernay.view.BindingAdapters.BindingAdapters.loadImage(this.courseImageView, modelImageUrl);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.courseItemLocationTextview, modelLocationTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mainText, modelTitleTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.personListDesc, modelDateTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.titleText
        flag 1 (0x2L): model.dateText
        flag 2 (0x4L): model.locationText
        flag 3 (0x8L): model
        flag 4 (0x10L): null
       flag mapping end*/

    public static ListItemBookingHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the overloads use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemBookingHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ListItemBookingHistoryBinding>inflate(inflater, com.rensalor.gfccernay.R.layout.list_item_booking_history, root, attachToRoot, bindingComponent);
    }

    public static ListItemBookingHistoryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemBookingHistoryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(com.rensalor.gfccernay.R.layout.list_item_booking_history, null, false), bindingComponent);
    }

    public static ListItemBookingHistoryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemBookingHistoryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is anything but this exact string, including null, throws
        // RuntimeException instead of being bound.
        if (!"layout/list_item_booking_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemBookingHistoryBinding(bindingComponent, view);
    }
}

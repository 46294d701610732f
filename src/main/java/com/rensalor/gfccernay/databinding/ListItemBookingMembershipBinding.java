/*
 * Binds one membership row to a BookingMembershipItem. The product name goes to mainText, and
 * credits, purchasedAt and expireAt go to three text views that are hidden when their value is
 * null or empty. Setting the model, or a change in any of the four observed string fields, records
 * a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits,
 * rereads only the affected fields and updates those views' text and visibility. The static
 * inflate and bind methods create the binding, and bind rejects a view that lacks this layout's
 * root tag.
 */
package com.rensalor.gfccernay.databinding;

import android.view.View;
import android.widget.TextView;

public class ListItemBookingMembershipBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    public final android.widget.RelativeLayout courseItemContainer;
    public final TextView creditsTextView;
    public final TextView expireAtTextView;
    public final TextView mainText;
    public final TextView purchasedAtTextView;
    private com.rensalor.gfccernay.viewmodel.items.BookingMembershipItem mModel;
    /**
     * -1 marks everything pending until invalidateAll in the constructor sets it to 0x20. Bits 0x1
     * to 0x8 are the four observable fields, 0x10 the model and 0x20 a full refresh; every access
     * after construction is under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemBookingMembershipBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four listener slots, one each for credits, productName, purchasedAt and expireAt,
        // matching localFieldId 0 to 3 below.
        super(bindingComponent, root, 4);
        // mapBindings returns the five views by binding position; with no includes and no id-only
        // views, the array supplies every view field.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.courseItemContainer = (android.widget.RelativeLayout) bindings[0];
        this.courseItemContainer.setTag(null);
        this.creditsTextView = (android.widget.TextView) bindings[4];
        this.creditsTextView.setTag(null);
        this.expireAtTextView = (android.widget.TextView) bindings[3];
        this.expireAtTextView.setTag(null);
        this.mainText = (android.widget.TextView) bindings[1];
        this.mainText.setTag(null);
        this.purchasedAtTextView = (android.widget.TextView) bindings[2];
        this.purchasedAtTextView.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // Runs the first full bind so visibility is set from the model and not left as the layout
        // inflated it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask of executeBindings (0x31, 0x32, 0x34, 0x38), so all four views
            // are refreshed.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any recorded change until executeBindings clears the flags.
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
            // Variable id 2 is the model; other ids return false, and a value of the wrong type
            // throws ClassCastException.
            case 2:
                setModel((com.rensalor.gfccernay.viewmodel.items.BookingMembershipItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(com.rensalor.gfccernay.viewmodel.items.BookingMembershipItem Model) {
        // Bit 0x10 is in all four masks, so a new model rereads every field and re-registers all
        // four listeners.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Reports the model variable (id 2) to this binding's own observers before the rebind
        // runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public com.rensalor.gfccernay.viewmodel.items.BookingMembershipItem getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot from executeBindings: 0 credits, 1 productName, 2
        // purchasedAt, 3 expireAt; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModelCredits((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeModelProductName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeModelPurchasedAt((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeModelExpireAt((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelCredits(android.databinding.ObservableField<java.lang.String> modelCredits, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the credits bit; the three handlers
        // below follow the same rule with bits 0x2, 0x4 and 0x8.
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

    private boolean onChangeModelProductName(android.databinding.ObservableField<java.lang.String> modelProductName, int fieldId) {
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

    private boolean onChangeModelPurchasedAt(android.databinding.ObservableField<java.lang.String> modelPurchasedAt, int fieldId) {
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

    private boolean onChangeModelExpireAt(android.databinding.ObservableField<java.lang.String> modelExpireAt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a change that comes in during this pass set new
        // bits and trigger another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelProductNameGet = null;
        com.rensalor.gfccernay.viewmodel.items.BookingMembershipItem model = mModel;
        android.databinding.ObservableField<java.lang.String> modelCredits = null;
        java.lang.String modelPurchasedAtGet = null;
        android.databinding.ObservableField<java.lang.String> modelProductName = null;
        android.databinding.ObservableField<java.lang.String> modelPurchasedAt = null;
        java.lang.String modelCreditsGet = null;
        int modelCreditsGetLength = 0;
        int creditsTextViewVISIBLEVISIBLEGONE = 0;
        android.databinding.ObservableField<java.lang.String> modelExpireAt = null;
        int purchasedAtTextViewVISIBLEVISIBLEGONE = 0;
        int modelPurchasedAtGetLength = 0;
        int expireAtTextViewVISIBLEVISIBLEGONE = 0;
        int modelExpireAtGetLength = 0;
        java.lang.String modelExpireAtGet = null;

        // 0x3f covers all six bits; with none set no field is read or view touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is credits change, model change or full refresh; a change only to expireAt
            // (0x8) skips this branch and leaves the credits view alone.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.credits
                        modelCredits = model.credits;
                    }
                    // Runs even when modelCredits is null so a listener on a replaced or cleared
                    // model's field is removed.
                    updateRegistration(0, modelCredits);


                    // Each step tolerates null: a null model leaves modelCredits null, which
                    // leaves the text null and the length 0.
                    if (modelCredits != null) {
                        // read model.credits.get()
                        modelCreditsGet = modelCredits.get();
                    }


                    // Length is read only for non-null text, so the visibility test below never
                    // calls length() on null.
                    if (modelCreditsGet != null) {
                        // read (model.credits.get()).length()
                        modelCreditsGetLength = (modelCreditsGet).length();
                    }


                    // read ((model.credits.get()) != null) ? ((model.credits.get()).length() > 0 ? View.VISIBLE : View.GONE) : View.GONE
                    creditsTextViewVISIBLEVISIBLEGONE = ((modelCreditsGet != null) ? ((modelCreditsGetLength > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)) : (android.view.View.GONE));
            }
            // Product name sets only text; mainText's visibility is never changed here.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.productName
                        modelProductName = model.productName;
                    }
                    // Registering even when null removes a listener left on a previous model's
                    // field.
                    updateRegistration(1, modelProductName);


                    if (modelProductName != null) {
                        // read model.productName.get()
                        modelProductNameGet = modelProductName.get();
                    }
            }
            // purchasedAt follows the credits pattern: "" gives length 0, so the view becomes
            // GONE; "2" gives length 1, so it is VISIBLE.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.purchasedAt
                        modelPurchasedAt = model.purchasedAt;
                    }
                    updateRegistration(2, modelPurchasedAt);


                    if (modelPurchasedAt != null) {
                        // read model.purchasedAt.get()
                        modelPurchasedAtGet = modelPurchasedAt.get();
                    }


                    if (modelPurchasedAtGet != null) {
                        // read (model.purchasedAt.get()).length()
                        modelPurchasedAtGetLength = (modelPurchasedAtGet).length();
                    }


                    // read ((model.purchasedAt.get()) != null) ? ((model.purchasedAt.get()).length() > 0 ? View.VISIBLE : View.GONE) : View.GONE
                    purchasedAtTextViewVISIBLEVISIBLEGONE = ((modelPurchasedAtGet != null) ? ((modelPurchasedAtGetLength > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)) : (android.view.View.GONE));
            }
            // expireAt uses the same null-or-empty test, hiding its view for a null model, a null
            // field or an empty string.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.expireAt
                        modelExpireAt = model.expireAt;
                    }
                    // Null registration here also drops a listener held from an earlier model.
                    updateRegistration(3, modelExpireAt);


                    if (modelExpireAt != null) {
                        // read model.expireAt.get()
                        modelExpireAtGet = modelExpireAt.get();
                    }


                    if (modelExpireAtGet != null) {
                        // read (model.expireAt.get()).length()
                        modelExpireAtGetLength = (modelExpireAtGet).length();
                    }


                    // read ((model.expireAt.get()) != null) ? ((model.expireAt.get()).length() > 0 ? View.VISIBLE : View.GONE) : View.GONE
                    expireAtTextViewVISIBLEVISIBLEGONE = ((modelExpireAtGet != null) ? ((modelExpireAtGetLength > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)) : (android.view.View.GONE));
            }
        }
        // Text and visibility are set together under one mask, so a view's hidden state always
        // matches the value it was just given.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.creditsTextView, modelCreditsGet);
            this.creditsTextView.setVisibility(creditsTextViewVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.expireAtTextView, modelExpireAtGet);
            this.expireAtTextView.setVisibility(expireAtTextViewVISIBLEVISIBLEGONE);
        }
        // mainText gets the product name, null when the model or its field is null.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mainText, modelProductNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.purchasedAtTextView, modelPurchasedAtGet);
            this.purchasedAtTextView.setVisibility(purchasedAtTextViewVISIBLEVISIBLEGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.credits
        flag 1 (0x2L): model.productName
        flag 2 (0x4L): model.purchasedAt
        flag 3 (0x8L): model.expireAt
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/

    public static ListItemBookingMembershipBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemBookingMembershipBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which returns this binding type for the layout.
        return android.databinding.DataBindingUtil.<ListItemBookingMembershipBinding>inflate(inflater, com.rensalor.gfccernay.R.layout.list_item_booking_membership, root, attachToRoot, bindingComponent);
    }

    public static ListItemBookingMembershipBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemBookingMembershipBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then bind verifies the tag before constructing the
        // binding.
        return bind(inflater.inflate(com.rensalor.gfccernay.R.layout.list_item_booking_membership, null, false), bindingComponent);
    }

    public static ListItemBookingMembershipBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemBookingMembershipBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this exact string, null included, throws RuntimeException instead of
        // binding the wrong layout.
        if (!"layout/list_item_booking_membership_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemBookingMembershipBinding(bindingComponent, view);
    }
}

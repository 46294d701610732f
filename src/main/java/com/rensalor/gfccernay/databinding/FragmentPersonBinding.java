/*
 * Connects the fragment_person layout's views to a PersonViewModel. The constructor looks up every
 * view once, and invalidateAll marks everything as dirty. Later changes record bits in
 * mDirtyFlags: 0x1 when the model's mBookingTabEnabled changes, 0x2 when a new model is set, and
 * 0x4 for a full rebind. Each requestRebind leads to executeBindings, which copies and clears
 * those bits. It then refreshes the background image, the click listeners, or the booking row's
 * visibility, depending on which bits were set. Each listener stub class forwards a click to one
 * PersonViewModel method. Each stub instance is kept and reused across rebinds.
 */
package com.rensalor.gfccernay.databinding;

import android.view.View;

import com.rensalor.gfccernay.R;

public class FragmentPersonBinding extends android.databinding.ViewDataBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 15 to 26. These views are found by id but have no bound
     * expressions. Slots 0 to 14 hold the tagged, bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.home_icon_planning, 15);
        sViewsWithIds.put(R.id.home_icon_booking_history, 16);
        sViewsWithIds.put(R.id.home_text_view_booking_history, 17);
        sViewsWithIds.put(R.id.home_icon_push_alert, 18);
        sViewsWithIds.put(R.id.home_icon_referral, 19);
        sViewsWithIds.put(R.id.home_icon_calendar, 20);
        sViewsWithIds.put(R.id.home_icon_bilan, 21);
        sViewsWithIds.put(R.id.home_icon_qrcode, 22);
        sViewsWithIds.put(R.id.home_icon_partner, 23);
        sViewsWithIds.put(R.id.home_icon_info, 24);
        sViewsWithIds.put(R.id.home_icon_account, 25);
        sViewsWithIds.put(R.id.home_icon_about, 26);
    }
    // views
    public final com.facebook.drawee.view.SimpleDraweeView backgroundImageView;
    /**
     * Icon views exposed for direct access by callers. executeBindings never writes to them.
     */
    public final android.widget.ImageView homeIconAbout;
    public final android.widget.ImageView homeIconAccount;
    public final android.widget.ImageView homeIconBilan;
    public final android.widget.ImageView homeIconBookingHistory;
    public final android.widget.ImageView homeIconCalendar;
    public final android.widget.ImageView homeIconInfo;
    public final android.widget.ImageView homeIconPartner;
    public final android.widget.ImageView homeIconPlanning;
    public final android.widget.ImageView homeIconPushAlert;
    public final android.widget.ImageView homeIconQrcode;
    public final android.widget.ImageView homeIconReferral;
    public final android.widget.TextView homeTextViewBookingHistory;
    // variables
    private com.rensalor.gfccernay.viewmodel.fragments.PersonViewModel mModel;
    // listeners
    private OnClickListenerImpl mOnClickPartnerListener;
    /**
     * Cached listener stubs, created lazily on the first bind with a non-null model. They are then
     * re-pointed at the current model through setValue instead of being created again.
     */
    private OnClickListenerImpl1 mOnClickAlertsListener;
    private OnClickListenerImpl10 mOnClickQRCodeListener;
    private OnClickListenerImpl2 mOnClickReferralListener;
    private OnClickListenerImpl3 mOnClickBilanListener;
    private OnClickListenerImpl4 mOnClickPlanningListener;
    private OnClickListenerImpl5 mOnClickBookingListener;
    private OnClickListenerImpl6 mOnClickAccountListener;
    private OnClickListenerImpl7 mOnClickInfoListener;
    private OnClickListenerImpl8 mOnClickCalendarListener;
    private OnClickListenerImpl9 mOnClickAboutListener;

    @Override
    protected void executeBindings() {
        // Local copy of the dirty bits for this pass. Bits 0x8 and 0x10 are only ever ORed into
        // this copy, never into mDirtyFlags.
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and gets picked up by the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImageUrl = null;
        com.rensalor.gfccernay.viewmodel.fragments.PersonViewModel model = mModel;
        android.databinding.ObservableBoolean modelMBookingTabEnabled = null;
        android.view.View.OnClickListener onClickPartnerListener = null;
        android.view.View.OnClickListener onClickAlertsListener = null;
        android.view.View.OnClickListener onClickReferralListener = null;
        android.view.View.OnClickListener onClickBilanListener = null;
        android.view.View.OnClickListener onClickPlanningListener = null;
        android.view.View.OnClickListener onClickBookingListener = null;
        int modelMBookingTabEnabledViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener onClickAccountListener = null;
        android.view.View.OnClickListener onClickInfoListener = null;
        android.view.View.OnClickListener onClickCalendarListener = null;
        boolean modelMBookingTabEnabledGet = false;
        android.view.View.OnClickListener onClickAboutListener = null;
        android.view.View.OnClickListener onClickQRCodeListener = null;

        // 0x7 means any source changed: booking-tab field, model, or full rebind. The image URL
        // and listeners are only recomputed for model or full-rebind changes (0x6).
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With a null model every listener stays null. The 0x6 block below then clears the
                // click handlers on all bound rows.
                if (model != null) {
                    // read model.getImageUrl()
                    modelImageUrl = model.getImageUrl();
                    // read model::onClickPartner
                    onClickPartnerListener = (((mOnClickPartnerListener == null) ? (mOnClickPartnerListener = new OnClickListenerImpl()) : mOnClickPartnerListener).setValue(model));
                    // read model::onClickAlerts
                    onClickAlertsListener = (((mOnClickAlertsListener == null) ? (mOnClickAlertsListener = new OnClickListenerImpl1()) : mOnClickAlertsListener).setValue(model));
                    // read model::onClickReferral
                    onClickReferralListener = (((mOnClickReferralListener == null) ? (mOnClickReferralListener = new OnClickListenerImpl2()) : mOnClickReferralListener).setValue(model));
                    // read model::onClickBilan
                    onClickBilanListener = (((mOnClickBilanListener == null) ? (mOnClickBilanListener = new OnClickListenerImpl3()) : mOnClickBilanListener).setValue(model));
                    // read model::onClickPlanning
                    onClickPlanningListener = (((mOnClickPlanningListener == null) ? (mOnClickPlanningListener = new OnClickListenerImpl4()) : mOnClickPlanningListener).setValue(model));
                    // read model::onClickBooking
                    onClickBookingListener = (((mOnClickBookingListener == null) ? (mOnClickBookingListener = new OnClickListenerImpl5()) : mOnClickBookingListener).setValue(model));
                    // read model::onClickAccount
                    onClickAccountListener = (((mOnClickAccountListener == null) ? (mOnClickAccountListener = new OnClickListenerImpl6()) : mOnClickAccountListener).setValue(model));
                    // read model::onClickInfo
                    onClickInfoListener = (((mOnClickInfoListener == null) ? (mOnClickInfoListener = new OnClickListenerImpl7()) : mOnClickInfoListener).setValue(model));
                    // read model::onClickCalendar
                    onClickCalendarListener = (((mOnClickCalendarListener == null) ? (mOnClickCalendarListener = new OnClickListenerImpl8()) : mOnClickCalendarListener).setValue(model));
                    // read model::onClickAbout
                    onClickAboutListener = (((mOnClickAboutListener == null) ? (mOnClickAboutListener = new OnClickListenerImpl9()) : mOnClickAboutListener).setValue(model));
                    // read model::onClickQRCode
                    onClickQRCodeListener = (((mOnClickQRCodeListener == null) ? (mOnClickQRCodeListener = new OnClickListenerImpl10()) : mOnClickQRCodeListener).setValue(model));
                }
            }

                // This read runs for any dirty bit, including 0x1 alone. A change to
                // mBookingTabEnabled therefore refreshes visibility without rebuilding the
                // listeners.
                if (model != null) {
                    // read model.mBookingTabEnabled
                    modelMBookingTabEnabled = model.mBookingTabEnabled;
                }
                // Registers the model's ObservableBoolean in observable slot 0, so that set() on
                // it reaches onFieldChange(0, ...). Passing null drops any earlier registration,
                // for example when the model is cleared.
                updateRegistration(0, modelMBookingTabEnabled);


                // A null model or a null field leaves the value false. The booking row is then
                // hidden.
                if (modelMBookingTabEnabled != null) {
                    // read model.mBookingTabEnabled.get()
                    modelMBookingTabEnabledGet = modelMBookingTabEnabled.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelMBookingTabEnabledGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.mBookingTabEnabled.get() ? View.VISIBLE : View.GONE
                modelMBookingTabEnabledViewVISIBLEViewGONE = ((modelMBookingTabEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Only runs when the model was set or everything was invalidated. If only bit 0x1 is
            // set, modelImageUrl is still null here, but this block is skipped, so the loaded
            // image is not cleared.
            com.rensalor.gfccernay.view.BindingAdapters.BindingAdapters.loadImage(this.backgroundImageView, modelImageUrl);
            this.mboundView10.setOnClickListener(onClickInfoListener);
            this.mboundView11.setOnClickListener(onClickAccountListener);
            // Two bound views share the account action, and below two share the about action.
            // Tapping either view in a pair calls the same model method.
            this.mboundView12.setOnClickListener(onClickAccountListener);
            this.mboundView13.setOnClickListener(onClickAboutListener);
            this.mboundView14.setOnClickListener(onClickAboutListener);
            this.mboundView2.setOnClickListener(onClickPlanningListener);
            this.mboundView3.setOnClickListener(onClickBookingListener);
            this.mboundView4.setOnClickListener(onClickAlertsListener);
            this.mboundView5.setOnClickListener(onClickReferralListener);
            this.mboundView6.setOnClickListener(onClickCalendarListener);
            this.mboundView7.setOnClickListener(onClickBilanListener);
            this.mboundView8.setOnClickListener(onClickQRCodeListener);
            this.mboundView9.setOnClickListener(onClickPartnerListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Only the booking row, slot 3, depends on mBookingTabEnabled. It is updated for any
            // dirty bit.
            this.mboundView3.setVisibility(modelMBookingTabEnabledViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this stub forwards clicks to. It is replaced on each bind through
         * setValue.
         */
        private com.rensalor.gfccernay.viewmodel.fragments.PersonViewModel value;
        /**
         * Returns null rather than this when given a null model. A view receiving the result then
         * gets no listener instead of one that would dereference null in onClick.
         */
        public OnClickListenerImpl setValue(com.rensalor.gfccernay.viewmodel.fragments.PersonViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Called from the view when tapped. The view's own instance is passed through to the
            // model.
            this.value.onClickPartner(arg0);
        }
    }
    /**
     * Forwards clicks on bound slot 4 to onClickAlerts. setValue follows the same null rule as the
     * first stub.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.rensalor.gfccernay.viewmodel.fragments.PersonViewModel value;
        public OnClickListenerImpl1 setValue(com.rensalor.gfccernay.viewmodel.fragments.PersonViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAlerts(arg0);
        }
    }
    /**
     * Forwards clicks on bound slot 8 to onClickQRCode.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.rensalor.gfccernay.viewmodel.fragments.PersonViewModel value;
        public OnClickListenerImpl10 setValue(com.rensalor.gfccernay.viewmodel.fragments.PersonViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickQRCode(arg0);
        }
    }
    /**
     * Forwards clicks on bound slot 5 to onClickReferral.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.rensalor.gfccernay.viewmodel.fragments.PersonViewModel value;
        public OnClickListenerImpl2 setValue(com.rensalor.gfccernay.viewmodel.fragments.PersonViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickReferral(arg0);
        }
    }
    /**
     * Forwards clicks on bound slot 7 to onClickBilan.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.rensalor.gfccernay.viewmodel.fragments.PersonViewModel value;
        public OnClickListenerImpl3 setValue(com.rensalor.gfccernay.viewmodel.fragments.PersonViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBilan(arg0);
        }
    }
    /**
     * Forwards clicks on bound slot 2 to onClickPlanning.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.rensalor.gfccernay.viewmodel.fragments.PersonViewModel value;
        public OnClickListenerImpl4 setValue(com.rensalor.gfccernay.viewmodel.fragments.PersonViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPlanning(arg0);
        }
    }
    /**
     * Forwards clicks on bound slot 3 to onClickBooking. The visibility binding can hide this same
     * row.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.rensalor.gfccernay.viewmodel.fragments.PersonViewModel value;
        public OnClickListenerImpl5 setValue(com.rensalor.gfccernay.viewmodel.fragments.PersonViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBooking(arg0);
        }
    }
    /**
     * Forwards clicks on bound slots 11 and 12 to onClickAccount.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.rensalor.gfccernay.viewmodel.fragments.PersonViewModel value;
        public OnClickListenerImpl6 setValue(com.rensalor.gfccernay.viewmodel.fragments.PersonViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAccount(arg0);
        }
    }
    /**
     * Forwards clicks on bound slot 10 to onClickInfo.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.rensalor.gfccernay.viewmodel.fragments.PersonViewModel value;
        public OnClickListenerImpl7 setValue(com.rensalor.gfccernay.viewmodel.fragments.PersonViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickInfo(arg0);
        }
    }
    /**
     * Forwards clicks on bound slot 6 to onClickCalendar.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.rensalor.gfccernay.viewmodel.fragments.PersonViewModel value;
        public OnClickListenerImpl8 setValue(com.rensalor.gfccernay.viewmodel.fragments.PersonViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCalendar(arg0);
        }
    }
    /**
     * Forwards clicks on bound slots 13 and 14 to onClickAbout.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.rensalor.gfccernay.viewmodel.fragments.PersonViewModel value;
        public OnClickListenerImpl9 setValue(com.rensalor.gfccernay.viewmodel.fragments.PersonViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAbout(arg0);
        }
    }
    /**
     * Guarded by synchronized(this) in every writer. It starts at -1, all bits set, until the
     * constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;
    /**
     * Views bound by layout tag, held privately. Their index matches their bindings slot.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.LinearLayout mboundView11;
    private final android.widget.ImageView mboundView12;
    private final android.widget.LinearLayout mboundView13;
    private final android.widget.ImageView mboundView14;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.LinearLayout mboundView9;
    public FragmentPersonBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, index 0, which is used by updateRegistration for
        // mBookingTabEnabled.
        super(bindingComponent, root, 1);
        // Fills 27 slots in one walk of the view tree: tagged views in 0 to 14 and the id-only
        // views listed in sViewsWithIds in 15 to 26.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.backgroundImageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        // Clearing the tag shows the view has been claimed by this binding. Each bound view below
        // is cleared the same way.
        this.backgroundImageView.setTag(null);
        this.homeIconAbout = (android.widget.ImageView) bindings[26];
        this.homeIconAccount = (android.widget.ImageView) bindings[25];
        this.homeIconBilan = (android.widget.ImageView) bindings[21];
        this.homeIconBookingHistory = (android.widget.ImageView) bindings[16];
        this.homeIconCalendar = (android.widget.ImageView) bindings[20];
        this.homeIconInfo = (android.widget.ImageView) bindings[24];
        this.homeIconPartner = (android.widget.ImageView) bindings[23];
        this.homeIconPlanning = (android.widget.ImageView) bindings[15];
        this.homeIconPushAlert = (android.widget.ImageView) bindings[18];
        this.homeIconQrcode = (android.widget.ImageView) bindings[22];
        this.homeIconReferral = (android.widget.ImageView) bindings[19];
        this.homeTextViewBookingHistory = (android.widget.TextView) bindings[17];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view. A later lookup on the same root can then find
        // it.
        setRootTag(root);
        // Schedules the first executeBindings with 0x4, so the listeners and visibility are
        // applied even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits. 0x4 alone passes both the 0x6 and 0x7 checks
                // in executeBindings, so every binding is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial -1, means the views do not yet show the
            // current state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is handled here, and it routes to setModel. Any other id returns
        // false so the caller knows it was not applied.
        switch (variableId) {
            case 2 :
                // The cast throws ClassCastException if the object is not a PersonViewModel.
                setModel((com.rensalor.gfccernay.viewmodel.fragments.PersonViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }            return variableSet;
    }

    public void setModel(com.rensalor.gfccernay.viewmodel.fragments.PersonViewModel Model) {
        // Written before the flag is set. The next executeBindings, which reads mModel after
        // taking the flags, will then see the new model.
        this.mModel = Model;
        synchronized(this) {
            // 0x2 triggers the image, listener and visibility updates. The old model's observable
            // is dropped through updateRegistration on that pass.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding know the model property changed, then queues the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.rensalor.gfccernay.viewmodel.fragments.PersonViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Any other slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMBookingTabEnabled((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMBookingTabEnabled(android.databinding.ObservableBoolean modelMBookingTabEnabled, int fieldId) {
        // ObservableBoolean.set reports its change with fieldId 0. Other field ids leave the flags
        // alone and return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets only 0x1. The next pass refreshes the booking row's visibility
                        // without reloading the image or replacing the listeners.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the process-wide default DataBindingComponent.
     */
    public static FragmentPersonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPersonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil lets it create this class for the layout and attach
        // the result to root when attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentPersonBinding>inflate(inflater, com.rensalor.gfccernay.R.layout.fragment_person, root, attachToRoot, bindingComponent);
    }
    public static FragmentPersonBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPersonBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout's root params are not resolved against a
        // container. The resulting view is then bound directly.
        return bind(inflater.inflate(com.rensalor.gfccernay.R.layout.fragment_person, null, false), bindingComponent);
    }
    public static FragmentPersonBinding bind(android.view.View view) {
        // Binds an already-inflated view using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPersonBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout's tag, which holds only for a view inflated from
        // fragment_person. Any other view fails here instead of producing misread slots.
        if (!"layout/fragment_person_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call creates a new binding. The constructor clears the tags of the views it binds.
        return new FragmentPersonBinding(bindingComponent, view);
    }

}

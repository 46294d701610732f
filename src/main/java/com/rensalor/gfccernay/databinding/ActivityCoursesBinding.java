/*
 * Connects the courses screen to a CoursesViewModel. The model's observable bookingLinkTitle sets
 * the text and visibility of the booking StateButton, and the model handles the button's clicks
 * through one reused OnClickListenerImpl. A title change or a new model sets bits in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears those bits and applies only the updates
 * they cover. The day list, event list, separator and empty view are exposed as fields but get no
 * values here.
 */
package com.rensalor.gfccernay.databinding;

import android.view.View;

import com.rensalor.gfccernay.viewmodel.activities.CoursesViewModel;

public class ActivityCoursesBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2–5 hold views exposed by id only; the root is slot 0 and bookingLinkView is slot 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.rensalor.gfccernay.R.id.days_view, 2);
        sViewsWithIds.put(com.rensalor.gfccernay.R.id.course_calendar_line_separator, 3);
        sViewsWithIds.put(com.rensalor.gfccernay.R.id.events_list, 4);
        sViewsWithIds.put(android.R.id.empty, 5);
    }
    // views
    public final com.rensalor.gfccernay.view.custom.StateButton bookingLinkView;
    public final android.view.View courseCalendarLineSeparator;
    public final android.widget.RelativeLayout courseContainer;
    public final android.support.v7.widget.RecyclerView daysView;
    public final android.widget.TextView empty;
    public final android.widget.ListView eventsList;
    // variables
    private CoursesViewModel mModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private OnClickListenerImpl mOnClickBookingListener;

    public ActivityCoursesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One listener slot, used for bookingLinkTitle.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bookingLinkView = (com.rensalor.gfccernay.view.custom.StateButton) bindings[1];
        this.bookingLinkView.setTag(null);
        this.courseCalendarLineSeparator = (android.view.View) bindings[3];
        this.courseContainer = (android.widget.RelativeLayout) bindings[0];
        this.courseContainer.setTag(null);
        this.daysView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.empty = (android.widget.TextView) bindings[5];
        this.eventsList = (android.widget.ListView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x7 and 0x6 masks, so a full refresh updates the text, the
                // visibility and the click listener.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // model
            case 2 :
                // Id 2 is the layout variable named model; other ids return false.
                setModel((CoursesViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        if (variableSet) {
            return true;
        }
        return false;
    }

    public void setModel(CoursesViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 lies in both masks, so a new model refreshes the title, the visibility and the
            // click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public CoursesViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the bookingLinkTitle observable registered in executeBindings; other slots
            // are ignored.
            case 0 :
                return onChangeModelBookingLinkTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBookingLinkTitle(android.databinding.ObservableField<java.lang.String> modelBookingLinkTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 lies only in the 0x7 mask, so a title change updates the text and
                        // visibility but leaves the click listener as it is.
                        mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change made during this pass
            // sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String modelBookingLinkTitleGet = null;
        android.databinding.ObservableField<java.lang.String> modelBookingLinkTitle = null;
        int modelBookingLinkTitleGetLength = 0;
        boolean modelBookingLinkTitleGetLengthInt0 = false;
        int bookingLinkViewGONEBookingLinkViewVISIBLE = 0;
        android.view.View.OnClickListener onClickBookingListener = null;
        com.rensalor.gfccernay.viewmodel.activities.CoursesViewModel model = mModel;


        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.bookingLinkTitle
                    modelBookingLinkTitle = model.bookingLinkTitle;
                }
                // Points listener slot 0 at the current title observable so its set() calls reach
                // onChangeModelBookingLinkTitle.
                updateRegistration(0, modelBookingLinkTitle);


                if (modelBookingLinkTitle != null) {
                    // read model.bookingLinkTitle.get()
                    modelBookingLinkTitleGet = modelBookingLinkTitle.get();
                }


                // A null model, field or string leaves the length at 0, the same as "", so the
                // button is hidden. For example, "" gives 0 and GONE, while "Book" gives 4 and
                // VISIBLE.
                if (modelBookingLinkTitleGet != null) {
                    // read model.bookingLinkTitle.get().length()
                    modelBookingLinkTitleGetLength = modelBookingLinkTitleGet.length();
                }


                // read model.bookingLinkTitle.get().length() == 0
                modelBookingLinkTitleGetLengthInt0 = (modelBookingLinkTitleGetLength) == (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(modelBookingLinkTitleGetLengthInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.bookingLinkTitle.get().length() == 0 ? View.GONE : View.VISIBLE
                bookingLinkViewGONEBookingLinkViewVISIBLE = ((modelBookingLinkTitleGetLengthInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listener is rebuilt only when the model changes or everything is refreshed (0x2 |
        // 0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // With no model, onClickBookingListener stays null, and the later
                    // setOnClickListener call clears any earlier handler.
                    if (mOnClickBookingListener == null) {
                        mOnClickBookingListener = new OnClickListenerImpl();
                    }
                    onClickBookingListener = mOnClickBookingListener.setValue(model);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.bookingLinkView.setVisibility(bookingLinkViewGONEBookingLinkViewVISIBLE);
            // The text is applied even when the button is GONE, so it is already correct if the
            // title later becomes non-empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bookingLinkView, modelBookingLinkTitleGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.bookingLinkView.setOnClickListener(onClickBookingListener);
        }
    }

    public static ActivityCoursesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCoursesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCoursesBinding>inflate(inflater, com.rensalor.gfccernay.R.layout.activity_courses, root, attachToRoot, bindingComponent);
    }
    public static ActivityCoursesBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCoursesBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.rensalor.gfccernay.R.layout.activity_courses, null, false), bindingComponent);
    }
    public static ActivityCoursesBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCoursesBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view makes this throw instead of
        // building a binding.
        if (!"layout/activity_courses_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCoursesBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.bookingLinkTitle
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.bookingLinkTitle.get().length() != 0
        flag 4 (0x10L): model.bookingLinkTitle.get().length() == 0
    flag mapping end*/
public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CoursesViewModel value;
        /**
         * Returns null for a null model, so the binding installs no listener rather than one that
         * would call into a missing model.
         */
        public OnClickListenerImpl setValue(CoursesViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes each click, with the clicked view, to the stored model's onClickBooking.
            this.value.onClickBooking(arg0); 
        }
    }
}

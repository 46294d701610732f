/*
 * Binds one course list row to a CourseItem. It fills the image, title, description and location,
 * colours and labels the booking button, hides the booking layout when the booking text is empty,
 * and sends clicks on the row's views to the item's handlers. A model is attached through setModel
 * or setVariable; each sets a dirty bit and asks for a rebind. Changes to the item's six
 * observable fields come in through onFieldChange and set one bit each. executeBindings later
 * reads and clears the shared mDirtyFlags under the instance lock, then updates only the views
 * whose bits were set.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.view.custom.StateButton;
import com.rensalor.gfccernay.viewmodel.items.CourseItem;
import com.facebook.drawee.view.SimpleDraweeView;

public class ListItemCourseBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the two views with no bound expressions are listed here by id; they take slots 9 and 10
     * of the 11-slot array that mapBindings fills, after the bound views in slots 0 to 8.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_course_actions_buttons, 9);
        sViewsWithIds.put(R.id.booking_button_line_top, 10);
    }

    public final RelativeLayout courseItemContainer;

    /**
     * Bit layout: 0x1 MainText, 0x2 buttonColor, 0x4 inviteButtonColor, 0x8 bookText, 0x10
     * location, 0x20 DescText, 0x40 model replaced, 0x80 full invalidation. Starting at -1 marks
     * everything dirty until the constructor's invalidateAll narrows it to 0x80. Every read and
     * write goes through synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public final Button CancelButtonDialog;
    public final Button UseButtonDialog;
    public final StateButton book;
    public final View bookingButtonLineTop;
    public final SimpleDraweeView courseImageView;
    public final TextView courseItemLocationTextview;
    public final LinearLayout layoutBookingButton;
    public final LinearLayout layoutCourseActionsButtons;
    public final TextView mainText;
    public final TextView personListDesc;
    private OnClickListenerImpl mOnClickNextListener;
    private OnClickListenerImpl1 mOnClickInviteButtonListener;
    private OnClickListenerImpl2 mOnClickCalendarButtonListener;
    private OnClickListenerImpl3 mOnClickItemListener;
    private CourseItem mModel;

    public ListItemCourseBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable fields this binding can watch, matching registration
        // slots 0 to 5 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.CancelButtonDialog = (Button) bindings[6];
        this.CancelButtonDialog.setTag(null);
        this.UseButtonDialog = (Button) bindings[5];
        this.UseButtonDialog.setTag(null);
        this.book = (StateButton) bindings[8];
        this.book.setTag(null);
        this.bookingButtonLineTop = (View) bindings[10];
        this.courseImageView = (SimpleDraweeView) bindings[1];
        this.courseImageView.setTag(null);
        this.courseItemContainer = (RelativeLayout) bindings[0];
        this.courseItemContainer.setTag(null);
        this.courseItemLocationTextview = (TextView) bindings[4];
        this.courseItemLocationTextview.setTag(null);
        this.layoutBookingButton = (LinearLayout) bindings[7];
        this.layoutBookingButton.setTag(null);
        this.layoutCourseActionsButtons = (LinearLayout) bindings[9];
        this.mainText = (TextView) bindings[2];
        this.mainText.setTag(null);
        this.personListDesc = (TextView) bindings[3];
        this.personListDesc.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings pass sets
        // every view and listener, even while the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning rather than OR-ing is enough: every mask in executeBindings includes
                // 0xc0, so this single bit makes every view refresh.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a field change that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Variable id 2 is the model; any other id is refused with false, so callers can tell
            // the layout has no such variable.
            switch (variableId) {
            case 2 :
                setModel((CourseItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(CourseItem Model) {
        this.mModel = Model;
        // The 0x40 bit, like 0x80, is part of every executeBindings mask, so a new model rebinds
        // all views and re-registers all six fields.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public CourseItem getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 MainText, 1 buttonColor, 2
        // inviteButtonColor, 3 bookText, 4 location, 5 DescText. Returning true tells the base
        // class to schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMainText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelButtonColor((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeModelInviteButtonColor((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeModelBookText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeModelLocation((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeModelDescText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMainText(ObservableField<String> modelMainText, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set; any other id is
        // ignored and causes no rebind. The five handlers below follow the same rule, each with
        // its own bit.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelButtonColor(ObservableField<Integer> modelButtonColor, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelInviteButtonColor(ObservableField<Integer> modelInviteButtonColor, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelBookText(ObservableField<String> modelBookText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelLocation(ObservableField<String> modelLocation, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelDescText(ObservableField<String> modelDescText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a field change that arrives while views are
        // being updated sets a fresh bit and is handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMainTextGet = null;
        ObservableField<java.lang.String> modelMainText = null;
        com.rensalor.gfccernay.viewmodel.items.CourseItem model = mModel;
        java.lang.String modelDescTextGet = null;
        ObservableField<java.lang.String> modelDescText = null;
        java.lang.Integer modelButtonColorGet = null;
        ObservableField<java.lang.Integer> modelButtonColor = null;
        android.view.View.OnClickListener onClickNextListener = null;
        boolean modelBookTextGetIsEmpty = false;
        java.lang.String modelLocationGet = null;
        ObservableField<java.lang.String> modelLocation = null;
        java.lang.Integer modelInviteButtonColorGet = null;
        ObservableField<java.lang.Integer> modelInviteButtonColor = null;
        java.lang.String modelBookTextGet = null;
        ObservableField<java.lang.String> modelBookText = null;
        android.view.View.OnClickListener onClickInviteButtonListener = null;
        android.view.View.OnClickListener onClickCalendarButtonListener = null;
        java.lang.String modelImageUrl = null;
        android.view.View.OnClickListener onClickItemListener = null;

        // 0xff covers all eight tracked bits. Each block below tests its own field bit plus 0xc0,
        // so a model change or full invalidation re-reads every field. Example: a location change
        // alone gives 0x10, so only the 0xd0 block reads a value and only the location text is
        // rewritten.
        if ((dirtyFlags & 0xffL) != 0) {

            // The image URL and the four listeners depend on the model object alone, not on any
            // observable field, so they are read only for 0x40 or 0x80.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (model != null) {
                    // read model.getImageUrl()
                    modelImageUrl = model.getImageUrl();
                }


                // Each listener object is created once and reused, and setValue points it at the
                // current model. With a null model the local listener stays null, so the views
                // lose their click handlers.
                if (model != null) {
                    // read (model::OnClickNext)
                    onClickNextListener = (((mOnClickNextListener == null) ? (mOnClickNextListener = new OnClickListenerImpl()) : mOnClickNextListener).setValue(model));
                }
                if (model != null) {
                    // read (model::OnClickInviteButton)
                    onClickInviteButtonListener = (((mOnClickInviteButtonListener == null) ? (mOnClickInviteButtonListener = new OnClickListenerImpl1()) : mOnClickInviteButtonListener).setValue(model));
                }
                if (model != null) {
                    // read (model::OnClickCalendarButton)
                    onClickCalendarButtonListener = (((mOnClickCalendarButtonListener == null) ? (mOnClickCalendarButtonListener = new OnClickListenerImpl2()) : mOnClickCalendarButtonListener).setValue(model));
                }
                if (model != null) {
                    // read (model::OnClickItem)
                    onClickItemListener = (((mOnClickItemListener == null) ? (mOnClickItemListener = new OnClickListenerImpl3()) : mOnClickItemListener).setValue(model));
                }
            }

            if ((dirtyFlags & 0xc1L) != 0) {
                if (model != null) {
                    // read model.MainText
                    modelMainText = model.MainText;
                }
                // Registering on slot 0 ties this field to onFieldChange case 0. Passing null,
                // when the model or the field is null, drops the earlier registration so an old
                // model's field no longer triggers rebinds.
                updateRegistration(0, modelMainText);


                if (modelMainText != null) {
                    // read model.MainText.get()
                    modelMainTextGet = modelMainText.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (model != null) {
                    // read model.buttonColor
                    modelButtonColor = model.buttonColor;
                }
                updateRegistration(1, modelButtonColor);


                if (modelButtonColor != null) {
                    // read model.buttonColor.get()
                    modelButtonColorGet = modelButtonColor.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (model != null) {
                    // read model.inviteButtonColor
                    modelInviteButtonColor = model.inviteButtonColor;
                }
                updateRegistration(2, modelInviteButtonColor);


                if (modelInviteButtonColor != null) {
                    // read model.inviteButtonColor.get()
                    modelInviteButtonColorGet = modelInviteButtonColor.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (model != null) {
                    // read model.bookText
                    modelBookText = model.bookText;
                }
                updateRegistration(3, modelBookText);


                // A null field leaves modelBookTextGet null, which the emptiness test below treats
                // the same as an empty string.
                if (modelBookText != null) {
                    // read model.bookText.get()
                    modelBookTextGet = modelBookText.get();
                }


                // read model.bookText.get() is null or empty
                modelBookTextGetIsEmpty = (modelBookTextGet == null) || (modelBookTextGet.length() == 0);
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (modelBookTextGetIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (model != null) {
                    // read model.location
                    modelLocation = model.location;
                }
                updateRegistration(4, modelLocation);


                if (modelLocation != null) {
                    // read model.location.get()
                    modelLocationGet = modelLocation.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (model != null) {
                    // read model.DescText
                    modelDescText = model.DescText;
                }
                updateRegistration(5, modelDescText);


                if (modelDescText != null) {
                    // read model.DescText.get()
                    modelDescTextGet = modelDescText.get();
                }
            }
        }
        // Listeners and the image are refreshed only on a model change or full invalidation. The
        // image, title, description and location share the OnClickItem listener, while the book,
        // invite and calendar actions each get their own.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.CancelButtonDialog.setOnClickListener(onClickCalendarButtonListener);
            this.UseButtonDialog.setOnClickListener(onClickInviteButtonListener);
            this.book.setOnClickListener(onClickNextListener);
            this.courseImageView.setOnClickListener(onClickItemListener);
            // modelImageUrl is null when the model is null, and that null is passed on to
            // loadImage as is.
            com.rensalor.gfccernay.view.BindingAdapters.BindingAdapters.loadImage(this.courseImageView, modelImageUrl);
            this.courseItemLocationTextview.setOnClickListener(onClickItemListener);
            this.mainText.setOnClickListener(onClickItemListener);
            this.personListDesc.setOnClickListener(onClickItemListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.UseButtonDialog.setTextColor(modelInviteButtonColorGet.intValue());
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Only the book label and the layout's visibility depend on bookText, so both are
            // updated together under the same mask.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.book, modelBookTextGet);
            // Example: bookText null or "" gives GONE, so the booking layout is hidden and takes
            // no space; "Book" gives VISIBLE and that label on the button.
            this.layoutBookingButton.setVisibility(((modelBookTextGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // One colour drives both the stroke and the background in the normal and pressed
            // states, so the button looks the same when pressed.
            this.book.setPressedStrokeColor(modelButtonColorGet);
            this.book.setNormalStrokeColor(modelButtonColorGet);
            this.book.setNormalBackgroundColor(modelButtonColorGet);
            this.book.setPressedBackgroundColor(modelButtonColorGet);
        }
        // Each text below is rewritten only when its own field bit, the model bit or the
        // invalidation bit is set; a null value from a missing model or field is passed straight
        // to setText.
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.courseItemLocationTextview, modelLocationGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mainText, modelMainTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.personListDesc, modelDescTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose OnClickNext runs; setValue re-points it on each rebind instead of
         * creating a new listener.
         */
        private CourseItem value;
        public OnClickListenerImpl setValue(CourseItem value) {
            this.value = value;
            // Returning null for a null model lets executeBindings hand the result straight to
            // setOnClickListener, clearing the handler. The three classes below follow the same
            // rule.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to the book button.
            value.OnClickNext(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CourseItem value;
        public OnClickListenerImpl1 setValue(CourseItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to UseButtonDialog.
            value.OnClickInviteButton(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private CourseItem value;
        public OnClickListenerImpl2 setValue(CourseItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to CancelButtonDialog.
            value.OnClickCalendarButton(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private CourseItem value;
        public OnClickListenerImpl3 setValue(CourseItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to the image, title, description and location views.
            value.OnClickItem(arg0);
        }
    }
    /**
     * Uses the default binding component; the overload below does the work.
     */
    public static ListItemCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the binding class is picked from the layout id; the
        // returned type holds only for list_item_course.
        return DataBindingUtil.<ListItemCourseBinding>inflate(inflater, R.layout.list_item_course, root, attachToRoot, bindingComponent);
    }
    public static ListItemCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemCourseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root gets no parent layout params, then passed through
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.list_item_course, null, false), bindingComponent);
    }
    public static ListItemCourseBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemCourseBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root's tag must be the list_item_course layout marker; a view inflated from any
        // other layout fails here with a RuntimeException before any field is mapped.
        if (!"layout/list_item_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemCourseBinding(bindingComponent, view);
    }
}

package com.rensalor.gfccernay.viewmodel.items;

import android.databinding.ObservableField;
import android.view.View;

import com.github.welsalix.agendacalendarview.models.Command;

/**
 * Row model for a course of the planning. The row's buttons pass the item itself as args[0]; a
 * click on the row passes the course's objectId (a String). A null command makes its button do
 * nothing; an empty book title hides the booking button.
 */
public class CourseItem {
    /**
     * The row's click hands out this id, the objectId, while the buttons hand out the whole item.
     */
    private String mId;
    private String mTime;
    private String mImageUrl;
    private int mColor;
    private Command mItemCommand = null;
    private Command mBookCommand = null;
    private Command mCalendarCommand = null;
    private Command mInviteCommand = null;

    public ObservableField<String> MainText = new ObservableField<>();
    public ObservableField<String> DescText = new ObservableField<>();
    public ObservableField<String> location = new ObservableField<>();
    public ObservableField<String> bookText = new ObservableField<>();
    public ObservableField<Integer> buttonColor = new ObservableField<>();
    public ObservableField<Integer> inviteButtonColor = new ObservableField<>();

    /**
     * @param color      the course's colour (ARGB), kept for the list
     * @param bookColor  colour (ARGB) of the booking button's stroke and fill
     */
    public CourseItem(String objectId, String time, String picture, String name, String subTitle,
                      String location, int color, int inviteButtonColor, Command itemClick,
                      String bookTitle, int bookColor, Command book, Command addToCalendar,
                      Command inviteFriend) {
        mId = objectId;
        mTime = time;
        mImageUrl = picture;
        // Not bound to the row; only read back through getColor().
        mColor = color;
        MainText.set(name);
        DescText.set(subTitle);
        // The parameter hides the field of the same name, so this. is needed to reach the
        // ObservableField.
        this.location.set(location);
        this.inviteButtonColor.set(inviteButtonColor);
        bookText.set(bookTitle);
        // bookColor is the one bound to the booking button; color goes to mColor only.
        buttonColor.set(bookColor);
        mItemCommand = itemClick;
        mBookCommand = book;
        mCalendarCommand = addToCalendar;
        mInviteCommand = inviteFriend;
    }

    public void OnClickItem(View view) {
        if (mItemCommand != null)
            mItemCommand.Invoke(view, mId);
    }

    public void OnClickNext(View view) {
        if (mBookCommand != null)
            mBookCommand.Invoke(view, this);
    }

    public void OnClickCalendarButton(View view) {
        if (mCalendarCommand != null)
            mCalendarCommand.Invoke(view, this);
    }

    public void OnClickInviteButton(View view) {
        if (mInviteCommand != null)
            mInviteCommand.Invoke(view, this);
    }

    public String getId() {
        return mId;
    }

    /** Start time, "HH:mm". */
    public String getTime() {
        return mTime;
    }

    public int getColor() {
        return mColor;
    }

    public String getImageUrl() {
        return mImageUrl;
    }
}

package com.rensalor.gfccernay.viewmodel.fragments;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.view.View;
import android.widget.ListView;

import com.parse.ParseObject;
import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.utils.ExerciseUtility;
import com.rensalor.gfccernay.viewmodel.RowsFindCallback;
import com.rensalor.gfccernay.viewmodel.items.BookingHistoryItem;

import java.util.Date;
import java.util.TimeZone;

/**
 * The client's bookings (ParseUtility.getBookingsHistory) of one tab: those whose course is still
 * to come, or those whose course has begun.
 */
class BookingHistoryRows extends RowsFindCallback<BookingHistoryItem> {
    /**
     * True for the tab of courses still to come, false for those that have begun.
     */
    private final boolean mComing;
    /** Now as the local wall clock written as UTC, the way course dates are stored. */
    private final Date mNow;

    /**
     * Now is fixed when the rows are built. A tab left open keeps comparing against that moment.
     */
    BookingHistoryRows(Context context, ObservableBoolean progress, ListView list, View empty, boolean coming) {
        super(context, progress, list, empty, R.layout.list_item_booking_history);
        mComing = coming;
        long now = System.currentTimeMillis();
        // The current offset, daylight saving included, is added: at UTC+2, 18:00 local becomes
        // 18:00 UTC, to match how course dates are written.
        mNow = new Date(now + TimeZone.getDefault().getOffset(now));
    }

    @Override
    protected BookingHistoryItem toItem(ParseObject booking) {
        ParseObject course = booking.getParseObject("cours");
        Date date = course.getDate("date");
        // Bookings of the other tab give null. A course dated exactly now is not after it, so it
        // counts as begun.
        if (date.after(mNow) != mComing) {
            return null;
        }
        return new BookingHistoryItem(booking.getObjectId(), course.getString("name"),
                format("dd/MM/yyyy HH:mm", date), course.getString("room"),
                ExerciseUtility.pictureForCourse(course));
    }
}

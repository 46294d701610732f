/*
 * Holds an event's id and two display texts for data binding, and forwards a click on the row to
 * the command given at creation.
 */
package com.rensalor.gfccernay.viewmodel.items;

import android.databinding.ObservableField;
import android.view.View;

import com.github.welsalix.agendacalendarview.models.Command;

/**
 * Row model for an event of the calendar. A click passes the event's id as args[0].
 */
public class CalendarItem {
    private String mId;
    /**
     * May be null, in which case OnClickItem does nothing.
     */
    private Command mItemCommand = null;

    public ObservableField<String> MainText = new ObservableField<>();
    public ObservableField<String> DescText = new ObservableField<>();

    public CalendarItem(String id, String mainText, String descText, Command itemClick) {
        mId = id;
        MainText.set(mainText);
        DescText.set(descText);
        mItemCommand = itemClick;
    }

    /**
     * Bound from the layout; passes the clicked view and the id to the command.
     */
    public void OnClickItem(View view) {
        if (mItemCommand != null)
            mItemCommand.Invoke(view, mId);
    }

    public String getId() {
        return mId;
    }
}

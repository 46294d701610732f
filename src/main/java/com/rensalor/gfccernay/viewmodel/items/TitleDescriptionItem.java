package com.rensalor.gfccernay.viewmodel.items;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.github.welsalix.agendacalendarview.models.Command;

/**
 * Row model for a session, a series or a section header: title, description, "next" icon and
 * the workout's picture URL. Both clicks pass the id as args[0]. A header without an item command
 * hides its add icon.
 */
public class TitleDescriptionItem {
    /**
     * The id is what both commands receive, so it must be unique among the rows they serve.
     */
    private String mId;
    private String mWorkoutImageUrl;
    private Command mNextCommand = null;

    public Command mItemCommand = null;

    public ObservableField<String> MainText = new ObservableField<>();
    public ObservableField<String> DescText = new ObservableField<>();
    public ObservableField<Drawable> ImageNext = new ObservableField<>();

    public TitleDescriptionItem(String id, String mainText, String descText, Drawable imageNext,
                                String workoutImageUrl, Command itemClick, Command clickNext) {
        mId = id;
        mWorkoutImageUrl = workoutImageUrl;
        MainText.set(mainText);
        DescText.set(descText);
        ImageNext.set(imageNext);
        mItemCommand = itemClick;
        mNextCommand = clickNext;
    }

    /**
     * Bound from the row layout. With no item command the click does nothing, so a row that only
     * needs "next" may pass null.
     */
    public void OnClickItem(View view) {
        if (mItemCommand != null)
            mItemCommand.Invoke(view, mId);
    }

    /**
     * Same rule as OnClickItem: a null command is a no-op, and the command gets the row's id, not
     * its position.
     */
    public void OnClickNext(View view) {
        if (mNextCommand != null)
            mNextCommand.Invoke(view, mId);
    }

    public String getId() {
        return mId;
    }

    public String getWorkoutImageUrl() {
        return mWorkoutImageUrl;
    }
}

package com.rensalor.gfccernay.viewmodel.items;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.github.welsalix.agendacalendarview.models.Command;

/**
 * Row model for a workout. The same command serves both item clicks and "next" clicks, and each
 * click passes the workout id and the row position, in that order.
 */
public class WorkoutFormatItem {
    private Command mNextCommand = null;
    private Command mEditCommand = null;
    private String mImageUrl;
    private String mId;

    private Number _position;

    public Command mItemCommand = null;

    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> descText = new ObservableField<>();
    public ObservableField<Drawable> imageButton = new ObservableField<>();
    public ObservableBoolean editEnabled = new ObservableBoolean(false);


    public WorkoutFormatItem(
            String workoutId,
            String titleMain,
            String titleSub,
            String workoutCategory,
            Drawable drawable,
            Command clickCommand,
            Number position) {
        mId = workoutId;
        _position = position;
        titleText.set(titleMain);
        descText.set(workoutCategory);
        imageButton.set(drawable);
        // titleSub is kept only as the image URL and is not shown in any text field.
        mImageUrl = titleSub;
        mNextCommand = clickCommand;
        // mItemCommand is public, so callers can replace the item-click handler without changing
        // the "next" handler.
        mItemCommand = clickCommand;
    }

    public void OnClickItem(View v) {
        String workoutId = mId;
        if (mItemCommand != null)
            mItemCommand.Invoke(v, workoutId, _position);
    }

    public void OnClickNext(View v) {
        String workoutId = mId;
        if (mNextCommand != null)
            mNextCommand.Invoke(v, workoutId, _position);
    }

    /**
     * Passes the id and the row position, in that order, to the edit command.
     */
    public void OnClickEdit(View v) {
        String workoutId = mId;
        if (mEditCommand != null)
            mEditCommand.Invoke(v,  workoutId, _position);
    }

    /** Joins the row's edit button, which shows once a command is set. */
    public void setEditCommand(Command editCommand) {
        mEditCommand = editCommand;
        editEnabled.set(editCommand != null);
    }

    public String getId() {
        return mId;
    }

    public String getImageUrl() {
        return mImageUrl;
    }
    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

}

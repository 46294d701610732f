package com.rensalor.gfccernay.viewmodel.items;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.github.welsalix.agendacalendarview.models.Command;

/**
 * Row model for a format of a workout. The same command serves both item clicks and "next"
 * clicks, and each click passes the exercise id and the row position, in that order.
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
            String exerciseId,
            String title,
            String imageUrl,
            String description,
            Drawable drawable,
            Command clickCommand,
            Number position) {
        mId = exerciseId;
        _position = position;
        titleText.set(title);
        descText.set(description);
        imageButton.set(drawable);
        mImageUrl = imageUrl;
        mNextCommand = clickCommand;
        // mItemCommand is public, so callers can replace the item-click handler without changing
        // the "next" handler.
        mItemCommand = clickCommand;
    }

    public void OnClickItem(View v) {
        if (mItemCommand != null)
            mItemCommand.Invoke(v, mId, _position);
    }

    public void OnClickNext(View v) {
        if (mNextCommand != null)
            mNextCommand.Invoke(v, mId, _position);
    }

    /**
     * Passes the id and the row position, in that order, to the edit command.
     */
    public void OnClickEdit(View v) {
        if (mEditCommand != null)
            mEditCommand.Invoke(v, mId, _position);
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

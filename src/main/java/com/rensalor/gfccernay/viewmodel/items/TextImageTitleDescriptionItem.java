package com.rensalor.gfccernay.viewmodel.items;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.github.welsalix.agendacalendarview.models.Command;

/**
 * Row model with a short text in place of an image (e.g. a day), a title and a description. A row
 * with no title is empty: it shows emptyText instead. Both clicks pass the id as args[0].
 */
public class TextImageTitleDescriptionItem {
    private String mId;
    private Command mItemCommand = null;
    private Command mNextCommand = null;

    public ObservableField<String> TextImage = new ObservableField<>();
    public ObservableField<String> MainText = new ObservableField<>();
    public ObservableField<String> DescText = new ObservableField<>();
    public ObservableField<String> EmptyText = new ObservableField<>();
    public ObservableField<Drawable> ImageNext = new ObservableField<>();
    public ObservableBoolean isEmpty = new ObservableBoolean(false);

    public TextImageTitleDescriptionItem(String id, String textImage, String mainText, String descText,
                                         String emptyText, Drawable imageNext, Command itemClick,
                                         Command clickNext) {
        mId = id;
        TextImage.set(textImage);
        MainText.set(mainText);
        DescText.set(descText);
        EmptyText.set(emptyText);
        ImageNext.set(imageNext);
        // Worked out once here: setting MainText later doesn't change isEmpty. Null and "" count
        // as empty; " " doesn't.
        isEmpty.set(mainText == null || mainText.isEmpty());
        mItemCommand = itemClick;
        mNextCommand = clickNext;
    }

    public void OnClickItem(View view) {
        // Both clicks carry mId; a null command leaves that click doing nothing.
        if (mItemCommand != null)
            mItemCommand.Invoke(view, mId);
    }

    public void OnClickNext(View view) {
        if (mNextCommand != null)
            mNextCommand.Invoke(view, mId);
    }

    public String getId() {
        return mId;
    }
}

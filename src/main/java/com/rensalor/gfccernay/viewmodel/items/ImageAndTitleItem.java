package com.rensalor.gfccernay.viewmodel.items;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.github.welsalix.agendacalendarview.models.Command;

/**
 * Row model with an icon and a title. A click invokes the command with no argument.
 */
public class ImageAndTitleItem {
    private Command mNextCommand = null;

    public ObservableField<String> MainText = new ObservableField<>();
    public ObservableField<Drawable> Image = new ObservableField<>();

    public ImageAndTitleItem(String mainText, Drawable image, Command clickNext) {
        MainText.set(mainText);
        Image.set(image);
        mNextCommand = clickNext;
    }

    /**
     * Invoke gets no argument, so the handler can only tell rows apart if each row has its own
     * command.
     */
    public void OnClickNext(View view) {
        if (mNextCommand != null)
            mNextCommand.Invoke(view);
    }
}

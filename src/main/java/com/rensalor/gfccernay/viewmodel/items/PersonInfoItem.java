/*
 * Binds a person row: the main text, description and image are observable, and an optional command
 * handles the row's next click. The constructor tints the image before storing it.
 */
package com.rensalor.gfccernay.viewmodel.items;

import android.databinding.ObservableField;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.github.welsalix.agendacalendarview.models.Command;

public class PersonInfoItem {
    public ObservableField<Drawable> Image = new ObservableField();
    public ObservableField<String> MainText = new ObservableField();
    public ObservableField<String> DescText = new ObservableField();
    Command mNextCommand = null;

    public PersonInfoItem(String maintext, String desc, Drawable image, Command clickNext, String imageFillColor) {
        // A null or empty color leaves the image untinted; Color.parseColor throws
        // IllegalArgumentException for strings it cannot parse.
        if (imageFillColor != null && !imageFillColor.isEmpty()) {
            // Multiplying by black and then adding the color turns every pixel that color, while
            // alpha keeps the image's shape. The filter is set on the passed drawable itself.
            ColorFilter filter = new LightingColorFilter(Color.BLACK, Color.parseColor(imageFillColor));
            image.setColorFilter(filter);
        }
        Image.set(image);
        MainText.set(maintext);
        DescText.set(desc);
        mNextCommand = clickNext;
    }

    public void OnClickNext(View view) {
        // With no command set, clicks are ignored; the command receives only the view.
        if (mNextCommand != null)
            mNextCommand.Invoke(view);
    }
}

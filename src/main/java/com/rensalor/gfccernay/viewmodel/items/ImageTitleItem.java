/*
 * Holds an exercise's display data for data binding and routes two clicks, selecting the row and
 * asking for its description, to the commands chosen at creation.
 */
package com.rensalor.gfccernay.viewmodel.items;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.github.welsalix.agendacalendarview.models.Command;

/**
 * Row model for an exercise: name, picture URL, difficulty text and colour. Both commands get the
 * exercise id as an Integer in args[0].
 */
public class ImageTitleItem {
    private int mExerciseId;
    private String mImageUrl;
    private Command mDescriptionCommand = null;
    private Command mChooseCommand = null;

    public ObservableField<String> MainText = new ObservableField<>();
    public ObservableField<String> DifficultyText = new ObservableField<>();
    public ObservableField<Integer> DifficultyColor = new ObservableField<>();
    /**
     * Neither constructor sets Image; the picture is given as mImageUrl instead, read through
     * getImageUrl.
     */
    public ObservableField<Drawable> Image = new ObservableField<>();

    /**
     * List mode: with no choose command, selecting the row opens the description too.
     */
    public ImageTitleItem(int exerciseID, String name, String picture, int difficultyColor,
                          String difficultyText, Command description) {
        // Passing description as the choose command makes OnSelect and OnNext invoke the same
        // command with the same id.
        this(exerciseID, name, picture, difficultyColor, difficultyText, description, description);
    }

    public ImageTitleItem(int exerciseID, String name, String picture, int difficultyColor,
                          String difficultyText, Command description, Command choose) {
        mExerciseId = exerciseID;
        mImageUrl = picture;
        MainText.set(name);
        DifficultyColor.set(difficultyColor);
        DifficultyText.set(difficultyText);
        mDescriptionCommand = description;
        // Either command may be null; its click handler then does nothing.
        mChooseCommand = choose;
    }

    public void OnSelect(View view) {
        if (mChooseCommand != null)
            mChooseCommand.Invoke(view, mExerciseId);
    }

    /**
     * Bound from the layout like OnSelect; the id is boxed to an Integer when passed to the
     * command.
     */
    public void OnNext(View view) {
        if (mDescriptionCommand != null)
            mDescriptionCommand.Invoke(view, mExerciseId);
    }

    public String getImageUrl() {
        return mImageUrl;
    }
}

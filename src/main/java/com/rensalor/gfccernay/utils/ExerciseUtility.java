package com.rensalor.gfccernay.utils;

import android.content.Context;

import com.parse.ParseObject;
import com.rensalor.gfccernay.R;

/**
 * Pictures and difficulty labels of exercises and courses. Difficulty is 1 (easy), 2 (medium) or
 * 3 (hard); any other value gets a neutral colour and no text.
 */
public class ExerciseUtility {
    private static final String KEY_PICTURE = "pictureFileName";

    /**
     * Full URL of the picture of an Exercise (or of a Format, which copies the field), or null
     * when it has none.
     */
    public static String pictureForExercise(ParseObject exercise) {
        return picture(exercise);
    }

    /**
     * Full URL of the picture of a Cours (its own pictureFileName), or null when it has none.
     */
    public static String pictureForCourse(ParseObject course) {
        return picture(course);
    }

    /**
     * A colour resource id.
     */
    public static int difficultyColor(int difficulty) {
        switch (difficulty) {
            case 1:
                return R.color.green_light;
            case 2:
                return R.color.orange;
            case 3:
                return R.color.red;
            default:
                return R.color.gray;
        }
    }

    public static String difficultyText(Context context, int difficulty) {
        switch (difficulty) {
            case 1:
                return context.getString(R.string.difficulty_easy);
            case 2:
                return context.getString(R.string.difficulty_medium);
            case 3:
                return context.getString(R.string.difficulty_hard);
            default:
                return "";
        }
    }

    private static String picture(ParseObject object) {
        if (object == null) return null;
        String fileName = object.getString(KEY_PICTURE);
        if (fileName == null || fileName.isEmpty()) return null;
        // picturePathForParseObject reads the first 4 characters to spot a full URL.
        if (fileName.length() < 4) return ParseUtility.PATH_TO_S3.concat(fileName);
        return ParseUtility.picturePathForParseObject(object, KEY_PICTURE);
    }
}

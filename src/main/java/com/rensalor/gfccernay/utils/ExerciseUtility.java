package com.rensalor.gfccernay.utils;

import android.content.Context;

import com.parse.ParseObject;
import com.rensalor.gfccernay.R;

/**
 * Pictures and difficulty labels of exercises and courses. Difficulty is 1 (easy), 2 (medium) or
 * 3 (hard); any other value gets a neutral colour and no text.
 */
public class ExerciseUtility {
    private static final String KEY_EXERCISE_PICTURE = "pictureFileName";
    private static final String KEY_COURSE_PICTURE = "picture";

    /**
     * Full URL of the picture of an Exercise (or of a Format, which copies the field), or null
     * when it has none.
     */
    public static String pictureForExercise(ParseObject exercise) {
        return picture(exercise, KEY_EXERCISE_PICTURE);
    }

    /**
     * Full URL of the picture of a Cours (its concept's picture), or the placeholder when it has none.
     */
    public static String pictureForCourse(ParseObject course) {
        String picture = picture(course, KEY_COURSE_PICTURE);
        return picture != null ? picture : ParseUtility.PLACEHOLDER_COURSE_URI;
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

    private static String picture(ParseObject object, String key) {
        if (object.getString(key) == null) return null;
        return ParseUtility.picturePathForParseObject(object, key);
    }
}

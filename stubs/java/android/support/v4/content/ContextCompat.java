// Stand-in for support-v4's ContextCompat (android.support.v4.content), which support-v4 r7 lacks.
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Resource look-ups through the context's theme. */
public class ContextCompat {

    private ContextCompat() {
    }

    /**
     * These need API 23 and 21; the library falls back on older levels.
     */
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}

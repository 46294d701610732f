// Stand-in for support-v4's ColorUtils (android.support.v4.graphics), which support-v4 r7 lacks.
package android.support.v4.graphics;

/** ARGB colour helpers. */
public class ColorUtils {

    private ColorUtils() {
    }

    /** Returns the color with its alpha byte replaced by alpha (0-255). */
    public static int setAlphaComponent(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return (color & 0x00ffffff) | (alpha << 24);
    }
}

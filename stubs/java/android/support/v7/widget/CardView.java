// Stand-in for cardview-v7's CardView (android.support.v7.widget), which no registry serves.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plain FrameLayout holding the card's content. */
public class CardView extends FrameLayout {

    /**
     * Corners, elevation and card colours are ignored here, unlike the library.
     */
    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

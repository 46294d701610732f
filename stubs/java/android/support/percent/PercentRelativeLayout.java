// Stand-in for percent's PercentRelativeLayout (android.support.percent), which no registry serves.
package android.support.percent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A plain RelativeLayout. */
public class PercentRelativeLayout extends RelativeLayout {

    /**
     * Percent size and margin attributes are ignored here, unlike the library.
     */
    public PercentRelativeLayout(Context context) {
        super(context);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

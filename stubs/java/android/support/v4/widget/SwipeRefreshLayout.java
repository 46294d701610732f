// Stand-in for support-v4's SwipeRefreshLayout (android.support.v4.widget), which support-v4 r7 lacks.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plain FrameLayout holding the refreshable content (no caller asks for pull-to-refresh). */
public class SwipeRefreshLayout extends FrameLayout {

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for the design library's CoordinatorLayout (android.support.design.widget), which no registry serves.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plain FrameLayout stacking its children. */
public class CoordinatorLayout extends FrameLayout {

    /**
     * Child behaviours and anchors are ignored here, unlike the library.
     */
    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

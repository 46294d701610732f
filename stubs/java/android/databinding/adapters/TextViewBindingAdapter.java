// Stand-in for the data-binding runtime's TextViewBindingAdapter (android.databinding.adapters), which no registry serves.
package android.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text unless the view already shows the same characters (keeps cursor and watchers quiet). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        boolean currentEmpty = current == null || current.length() == 0;
        boolean newEmpty = text == null || text.length() == 0;
        if (currentEmpty && newEmpty) {
            return;
        }
        // Unlike the library, this also returns for a Spanned with the same characters but other
        // spans.
        if (!currentEmpty && !newEmpty && TextUtils.equals(current, text)) {
            return;
        }
        view.setText(text);
    }
}

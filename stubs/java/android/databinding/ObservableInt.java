// Stand-in for the data-binding runtime's ObservableInt (android.databinding), which no registry serves.
package android.databinding;

/** An int holder that notifies its callbacks (property id 0) when the value changes. */
public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}

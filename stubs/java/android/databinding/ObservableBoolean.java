// Stand-in for the data-binding runtime's ObservableBoolean (android.databinding), which no registry serves.
package android.databinding;

/** A boolean holder that notifies its callbacks (property id 0) when the value changes. */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}

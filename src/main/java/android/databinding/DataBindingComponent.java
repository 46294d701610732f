// Generated per app by the data-binding compiler (no binding adapter of this app needs a component
// instance, so it declares no getter).
package android.databinding;

/**
 * The bindings below only pass this through to their base class.
 */
public interface DataBindingComponent {
}

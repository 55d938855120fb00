// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served on Maven Central).
package androidx.databinding;

/**
 * The component handed to the bindings; the app declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}

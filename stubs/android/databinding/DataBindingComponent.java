/*
 * Stands in for the data binding runtime (com.android.databinding:library, not served by any
 * registry). The component that hands instance binding adapters to the bindings; this app's
 * adapters are all static, so it has no members.
 */
package android.databinding;

public interface DataBindingComponent {
}

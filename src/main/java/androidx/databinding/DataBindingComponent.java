package androidx.databinding;

/**
 * Supplied by the app, as the data binding build step would generate it: no binding adapters.
 */
public interface DataBindingComponent {
}

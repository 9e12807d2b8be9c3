package androidx.databinding;

/**
 * Stands where the data-binding compiler would generate the app's component. The layouts have no
 * binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}

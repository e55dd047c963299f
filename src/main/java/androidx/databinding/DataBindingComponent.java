package androidx.databinding;

/**
 * The data-binding compiler's component interface: this app's layouts use no binding adapters
 * that need instances, so it declares nothing.
 */
public interface DataBindingComponent {
}

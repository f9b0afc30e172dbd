package androidx.databinding;

/**
 * The component that the data-binding classes are handed, as the data-binding compiler generates it
 * for an app: one getter for each binding adapter that is an instance method. This app's adapters
 * are static, so it has none.
 */
public interface DataBindingComponent {
}

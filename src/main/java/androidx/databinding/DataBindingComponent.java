package androidx.databinding;

/**
 * The component type the data-binding runtime passes to every binding. No binding adapter of
 * this app needs an instance, so it declares no getters.
 */
public interface DataBindingComponent {
}

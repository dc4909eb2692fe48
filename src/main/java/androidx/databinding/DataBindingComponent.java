package androidx.databinding;

/**
 * The component type that the data-binding runtime hands to every binding. The data-binding
 * compiler generates it in each app (it is not in the runtime library); the app's binding
 * adapters are all static, so it asks for no adapter instances.
 */
public interface DataBindingComponent {
}

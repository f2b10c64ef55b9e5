package androidx.databinding;

/**
 * The component type that the data binding compiler generates for an app (the runtime library
 * names it and does not ship it). The old version's bindings only hand it on; its binding
 * adapters are all called statically.
 */
public interface DataBindingComponent {
}

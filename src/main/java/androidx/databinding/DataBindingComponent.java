package androidx.databinding;

/**
 * The component of binding adapters that the data binding compiler writes for the app: the app's binding adapters
 * are all static, so it has no members (the classes the compiler generates are checked in, and this is the one
 * they name that the compiler would write too).
 */
public interface DataBindingComponent {
}

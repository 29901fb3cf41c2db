package androidx.databinding;

/**
 * The app's binding component. The data binding compiler generates this interface into each app
 * with one getter per class that holds instance binding adapters; the app's layouts use none, so
 * it has no members.
 */
public interface DataBindingComponent {
}

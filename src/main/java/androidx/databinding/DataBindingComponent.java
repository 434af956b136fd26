package androidx.databinding;

/**
 * Stands in for the interface that the data-binding compiler generates for an app. The app binds
 * no adapters through instance methods, so it declares none.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The app's binding component: the data binding runtime takes it as the type of the component
 * handed to every binding. The app has no binding adapters that need an instance, so it declares
 * no getters.
 */
public interface DataBindingComponent {
}

package databinding;

/** The name under which these bindings take the app's DataBindingComponent. */
public interface DataBindingComponent extends androidx.databinding.DataBindingComponent {
}

package binding;

import androidx.databinding.DataBindingComponent;

/** The name under which these bindings take the app's DataBindingComponent. */
public interface BindingComponent extends DataBindingComponent {
}

package f1;

import androidx.databinding.DataBindingComponent;

/**
 * Short name under which the bindings take the app's DataBindingComponent. It is every other name
 * the bindings give the component, so a d_2 can be handed to any of their constructors.
 */
public interface d_2 extends DataBindingComponent, binding.BindingComponent, databinding.BindingComponent,
    databinding.DataBindingComponent, bindingcore.BindingComponent,
    com.garvanix.android.base.viewmodel.BindingComponent {
}

/*
 * Static helper that registers a new ItemAdapterFactory.ItemAdapter for the given type with the
 * registry and returns the binding the registry hands back.
 */
package app.ui.dialogs;

import carbon.widget.DropDown;

import factory.ItemAdapterFactory;

import registry.AdapterRegistry;
import registry.ItemAdapterBinding;

public final class DropDownAdapterFactory implements DropDown.f_2 {
    public static ItemAdapterBinding forType(Class type, AdapterRegistry adapterRegistry) {
        return adapterRegistry.register(new ItemAdapterFactory.ItemAdapter<>(type));
    }
}

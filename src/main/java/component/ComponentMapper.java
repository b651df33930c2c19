/*
 * Implements h_2's a: it takes the component list from a ComponentRegistrar and returns a new list
 * in the same order. Each component whose field a holds a non-null name is rebuilt around a
 * wrapper made from that name and the original component. Components with a null name are copied
 * over unchanged.
 */
package component;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.inject.b_2;
import app.inject.h_2;
import app.inject.n_2;

public final class ComponentMapper implements h_2 {
    @Override
    public final List<b_2<?>> a(ComponentRegistrar componentRegistrar) {
        List<b_2<?>> components = componentRegistrar.getComponents();
        ArrayList result = new ArrayList<>();
        for (b_2<?> component : components) {
            String name = component.a;
            // Named components are rebuilt around a wrapping factory; unnamed ones pass through unchanged
            if (name != null) {
                com.ixsafen.android.sdk.capture.internal.util.a_2 wrapper = new com.ixsafen.android.sdk.capture.internal.util.a_2(name,
                        component);
                int type = component.e;
                Set exports = component.g;
                Set interfaces = component.b;
                Set<n_2> dependencies = component.c;
                int instantiation = component.d;
                // The rebuilt component carries the original's fields b, c, d, e and g, with the
                // wrapper as the sixth constructor argument; the original component is passed to
                // the wrapper.
                component = new b_2<>(name, interfaces, dependencies, instantiation, type, wrapper, exports);
            }
            result.add(component);
        }
        // An empty registrar list gives an empty result.
        return result;
    }
}

/*
 * Collects Provider2 bindings from a set of registrations into a map that the constructor fills
 * once.
 */
package app.model;

import app.provider.Provider2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class ComponentRegistry {

    public final HashMap bindings = new HashMap<>();

    public ComponentRegistry(Set<Registration> registrations) {
        // Because the key never changes, each put replaces the one before, so the map ends holding
        // the provider of whichever registration the set yields last; an empty set leaves it
        // empty.
        for (Iterator it = registrations.iterator(); it.hasNext();) {
            Registration registration = (Registration) it.next();
            // every registration is stored under the same key class
            bindings.put(RegistryKey.class, registration.provider);
        }
    }

    public static final class Registration {
        public final Provider2 provider;

        public Registration(Provider2 provider) {
            this.provider = provider;
        }
    }
}

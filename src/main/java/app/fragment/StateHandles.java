package app.fragment;

import java.util.HashMap;

/**
 * The view models that are built by the caller's own builder function from an assisted factory,
 * by class, each with that factory.
 */
public final class StateHandles extends HashMap<Class<?>, Object> {
}

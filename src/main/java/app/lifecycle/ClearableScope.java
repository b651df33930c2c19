package app.lifecycle;

/** A scope that is cleared once with its owner, telling its ClearListeners. */
public interface ClearableScope {
}

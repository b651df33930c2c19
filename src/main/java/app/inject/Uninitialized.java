package app.inject;

import app.provider.Provider2;

/**
 * Stands for the delegate that has not arrived yet; until then there is no instance to hand out.
 */
public final class Uninitialized implements Provider2 {
    @Override
    public Object get() {
        return null;
    }
}

package app.databinding;

import android.view.View;

import f1.g_2;

/**
 * Adds no members. It only forwards its three constructor arguments unchanged.
 */
public abstract class SimpleBinding extends g_2 {

    public SimpleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

/*
 * Passes its binding component, root view and local field count unchanged to f1.g_2.
 */
package app.databinding;

import android.view.View;

public abstract class BasicBinding extends f1.g_2 {

    public BasicBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

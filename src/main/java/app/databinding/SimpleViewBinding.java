/*
 * Abstract g_2 subclass whose only member passes the component, root and count to g_2 unchanged.
 */
package app.databinding;

import android.view.View;

import f1.g_2;

public abstract class SimpleViewBinding extends g_2 {

    public SimpleViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

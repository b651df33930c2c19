/*
 * Holds a single LinearLayout, container, for subclasses; the constructor stores it and passes 1
 * to the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import f1.d_2;
import f1.g_2;

public abstract class LinearContainerBinding extends g_2 {
    public final LinearLayout container;

    public LinearContainerBinding(Object bindingComponent, View view, LinearLayout ll) {
        super(bindingComponent, view, 1);
        this.container = ll;
    }
}

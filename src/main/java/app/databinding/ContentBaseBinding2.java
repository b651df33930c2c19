/*
 * Holds a nested AppBarBinder binding as contentBinding and passes the component and root up to
 * g_2.
 */
package app.databinding;

import android.view.View;

import f1.d_2;
import f1.g_2;

public abstract class ContentBaseBinding2 extends g_2 {
    public final AppBarBinder contentBinding;

    public ContentBaseBinding2(d_2 bindingComponent, View root, AppBarBinder contentBinding) {
        super(bindingComponent, root, 0);
        this.contentBinding = contentBinding;
    }
}

/*
 * Abstract binding base holding a single RecyclerView, passing the binding component and root to
 * f1.g_2 with 0.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends f1.g_2 {

    public final RecyclerView recyclerView;

    public RecyclerBaseBinding(f1.d_2 bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);

        this.recyclerView = recyclerView;
    }

}

/*
 * Holds a ConstraintLayout root, a nested ItemTextBinding and a RecyclerView exactly as passed in,
 * with no lookup or null check.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding5 {

    public final ConstraintLayout root;
    public final ItemTextBinding contentBinding;
    public final RecyclerView recyclerView;

    public RecyclerBinding5(ConstraintLayout recyclerViewRoot, ItemTextBinding contentBindingContentBinding, RecyclerView recyclerView) {
        root = recyclerViewRoot;
        contentBinding = contentBindingContentBinding;
        this.recyclerView = recyclerView;
    }

}

/*
 * Abstract binding that exposes a single RecyclerView passed in by a subclass, and hands the root
 * view to ViewBinding with 0 as the third argument.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindingComponent;
import binding.ViewBinding;

public abstract class RecyclerBinding9 extends ViewBinding {
    public final RecyclerView recyclerView;
    public RecyclerBinding9(BindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}

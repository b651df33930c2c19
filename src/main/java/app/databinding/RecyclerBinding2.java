/*
 * Wraps a single RecyclerView and offers an inflate helper for the fragment_biller_list layout.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindingBase;
import binding.BindingComponent;

public abstract class RecyclerBinding2 extends BindingBase {

    public final RecyclerView recycler1;

    public RecyclerBinding2(BindingComponent bindingComponent, View view, RecyclerView recyclerView) {
        super(bindingComponent, view, 0);
        this.recycler1 = recyclerView;
    }

    /** Inflates layout/fragment_biller_list; the data-binding mapper builds the binding for its root tag. */
    public static RecyclerBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null only when attachToRoot is false, since LayoutInflater needs a parent to
        // attach to. The default component from DataBindingUtil is passed along.
        return inflateInternal(inflater, com.garvanix.android.R.layout.fragment_biller_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

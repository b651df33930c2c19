package app.items;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bindings.BindingInflater;
import bindings.LayoutBinding;

import java.io.Serializable;

public class ItemViewHolder<DataType> {
    public final View itemView;
    public Serializable data;
    public final LayoutBinding binding;

    /**
     * Inflates itemLayoutId against the container's context and keeps the binding's root as
     * itemView.
     */
    public ItemViewHolder(ViewGroup container, int itemLayoutId) {
        super();
        this.binding = BindingInflater.inflate(LayoutInflater.from(container.getContext()), itemLayoutId, container, false, null);
        this.itemView = this.binding.root;
    }

    @SuppressLint("NewApi")
    public void bind(Serializable data) {
        // no default action
    }

    public final View getItemView() {
        return this.itemView;
    }
}

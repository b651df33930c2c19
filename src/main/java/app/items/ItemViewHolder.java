/*
 * Base holder that inflates an item layout through data binding and keeps the resulting view and
 * the last bound item. Subclasses override bind to fill the views.
 */
package app.items;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import f1.g_2;

import java.io.Serializable;

public class ItemViewHolder<DataType> {
    public final View itemView;
    public Serializable data;
    public final g_2 binding;

    public ItemViewHolder(ViewGroup container, int itemLayoutId) {
        super();
        // The layout is inflated without being attached to the container, so the caller decides
        // where the view goes.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), itemLayoutId, container, false, null);
        this.itemView = this.binding.d;
    }

    @SuppressLint("NewApi")
    public void bind(Serializable data) {
        // no default action
    }

    public final View getItemView() {
        return this.itemView;
    }
}

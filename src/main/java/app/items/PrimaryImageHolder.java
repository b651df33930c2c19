/*
 * Binds a MenuItemData into its layout and then sets the fab image, resolving the icon resource
 * when one is given.
 */
package app.items;

import android.content.Context;
import android.view.ViewGroup;

import app.databinding2.FabTextEnabledBindingBase;

import carbon.widget.ImageView;

import f1.g_2;

import java.io.Serializable;

/**
 * Same flow as the other image holder, except that the binding is cast to
 * FabTextEnabledBindingBase to reach the fab.
 */
public final class PrimaryImageHolder extends ItemViewHolder<MenuItemData> {
    public PrimaryImageHolder(ViewGroup container, int layoutRes) {
        super(container, layoutRes);
    }

    @Override
    public final void bind(final Serializable data) {
        final MenuItemData item = (MenuItemData)data;
        this.data = item;
        final g_2 binding = this.binding;
        binding.u(item);
        // Applies the item to the views at once, before the icon is set by hand below.
        binding.executePendingBindings();
        final ImageView fab = ((FabTextEnabledBindingBase)binding).fab;
        final Context context = this.itemView.getContext();
        // Example: when iconResId is 0, item.icon is shown; any other id is loaded from the
        // context's resources.
        fab.setImageDrawable((item.iconResId == 0) ? item.icon : context.getResources().getDrawable(item.iconResId));
    }
}

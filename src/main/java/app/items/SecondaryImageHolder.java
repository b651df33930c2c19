/*
 * Binds a MenuItemData into its layout, then sets the fab image from the item's resource id or
 * drawable.
 */
package app.items;

import android.content.Context;
import android.view.ViewGroup;

import app.databinding2.FabTextViewBindingBase;

import carbon.widget.ImageView;

import f1.g_2;

import java.io.Serializable;

public final class SecondaryImageHolder extends ItemViewHolder<MenuItemData> {
    public SecondaryImageHolder(ViewGroup container, int layoutRes) {
        super(container, layoutRes);
    }

    @Override
    public final void bind(final Serializable data) {
        final MenuItemData item = (MenuItemData)data;
        this.data = item;
        final g_2 binding = this.binding;
        binding.u(item);
        // Flushes pending bindings so the views hold this item before the fab image is replaced.
        binding.executePendingBindings();
        final ImageView fab = ((FabTextViewBindingBase)binding).fab;
        final Context context = this.itemView.getContext();
        // When iconResId is 0, item.icon is used; for example, a nonzero id such as a launcher
        // icon resource is loaded through the context's resources instead.
        fab.setImageDrawable((item.iconResId == 0) ? item.icon : context.getResources().getDrawable(item.iconResId));
    }
}

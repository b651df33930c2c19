/*
 * Supplies item view holders: each create call builds a new PrimaryImageHolder for the given
 * parent with a fixed integer argument.
 */
package app.ui.dialogs;

import android.view.ViewGroup;

import app.items.ItemViewHolder;
import app.items.PrimaryImageHolder;

import adapter.ViewHolderFactory;

public final class LayoutItemViewFactory implements ViewHolderFactory {
    @Override
    public final ItemViewHolder create(ViewGroup parent) {
        return new PrimaryImageHolder(parent, 2131624112);
    }
}

/*
 * Supplies item view holders: each create call builds a new SecondaryImageHolder for the given
 * parent with a fixed integer argument.
 */
package app.ui.dialogs;

import android.view.ViewGroup;

import app.items.ItemViewHolder;
import app.items.SecondaryImageHolder;

import adapter.ViewHolderFactory;

public final class AlternateItemViewFactory implements ViewHolderFactory {
    @Override
    public final ItemViewHolder create(ViewGroup parent) {
        return new SecondaryImageHolder(parent, 2131624113);
    }
}

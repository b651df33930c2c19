/*
 * On a row click, looks up the menu item at that position in the popup's c and passes it to the
 * popup's d click listener when one is set, then dismisses the popup in both cases.
 */
package app.ui.dialogs;

import android.view.MenuItem;

import carbon.widget.RecyclerView;

import app.items.MenuItemData;

public final class PopupMenuItemClickListener implements RecyclerView.a_2 {
    public final carbon.widget.a_2 popupMenu;

    public PopupMenuItemClickListener(carbon.widget.a_2 popupMenu) {
        this.popupMenu = popupMenu;
    }

    @Override
    public final void a(int position, Object item) {
        // Throws ClassCastException if the clicked item is not a MenuItemData.
        MenuItemData menuItem = (MenuItemData) item;
        carbon.widget.a_2 popupMenu = this.popupMenu;
        MenuItem.OnMenuItemClickListener menuItemClickListener = popupMenu.d;
        if (menuItemClickListener != null) menuItemClickListener.onMenuItemClick(popupMenu.c.getItem(position));
        popupMenu.dismiss();
    }
}

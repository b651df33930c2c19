/*
 * Standalone MenuItem implementation that stores only enabled and visible flags, a title, and
 * either an icon drawable or an icon resource id. Group id, item id and order have no setters and
 * are assigned through the public fields. Unsupported features report null, zero or false, and
 * their setters return this without storing anything, so chained calls still work. Image holders
 * read iconResId first and fall back to the drawable when it is zero.
 */
package app.items;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import java.io.Serializable;

public final class MenuItemData implements MenuItem, Serializable {
    /**
     * Field defaults apply until a setter runs, so a new item reports itself as disabled and
     * invisible.
     */
    public boolean enabled;
    public int groupId;
    public int itemId;
    public Drawable icon;
    /**
     * Zero means no resource is set; holders then show the icon drawable instead.
     */
    public int iconResId;
    public int order;
    public CharSequence title;
    public boolean visible;

    @Override
    public final ActionProvider getActionProvider() {
        return null;
    }

    @Override
    public final View getActionView() {
        return null;
    }

    @Override
    public final char getAlphabeticShortcut() {
        return 0;
    }

    @Override
    public final int getGroupId() {
        return groupId;
    }

    @Override
    public final Drawable getIcon() {
        return icon;
    }

    @Override
    public final Intent getIntent() {
        return null;
    }

    @Override
    public final int getItemId() {
        return itemId;
    }

    @Override
    public final ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    @Override
    public final char getNumericShortcut() {
        return 0;
    }

    @Override
    public final int getOrder() {
        return order;
    }

    @Override
    public final SubMenu getSubMenu() {
        return null;
    }

    @Override
    public final CharSequence getTitle() {
        return title;
    }

    @Override
    public final CharSequence getTitleCondensed() {
        // No condensed title is stored, so this returns null even when a title is set.
        return null;
    }

    @Override
    public final boolean hasSubMenu() {
        return false;
    }

    @Override
    public final boolean isCheckable() {
        return false;
    }

    /**
     * Always reports unchecked, because setChecked stores nothing.
     */
    @Override
    public final boolean isChecked() {
        return false;
    }

    @Override
    public final boolean isVisible() {
        return visible;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final MenuItem setAlphabeticShortcut(char c) {
        return this;
    }

    @Override
    public final MenuItem setCheckable(boolean z) {
        return this;
    }

    @Override
    public final MenuItem setChecked(boolean z) {
        return this;
    }

    @Override
    public final MenuItem setEnabled(boolean z) {
        enabled = z;
        return this;
    }

    @Override
    public final MenuItem setIcon(Drawable drawable) {
        // The resource id is left untouched, so an earlier nonzero iconResId still wins when a
        // holder binds this item.
        icon = drawable;
        return this;
    }

    @Override
    public final MenuItem setIcon(int i) {
        // Only the id is kept and the drawable field is left as it was. The resource is resolved
        // later by the holder that binds this item, so a nonzero id overrides an earlier
        // setIcon(Drawable).
        iconResId = i;
        return this;
    }

    @Override
    public final MenuItem setIntent(Intent intent) {
        return this;
    }

    @Override
    public final MenuItem setNumericShortcut(char c) {
        return this;
    }

    @Override
    public final MenuItem setOnActionExpandListener(OnActionExpandListener onActionExpandListener) {
        return this;
    }

    @Override
    public final MenuItem setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        return this;
    }

    @Override
    public final MenuItem setShortcut(char numericChar, char alphaChar) {
        return this;
    }

    /**
     * No-op: the display mode is not recorded, and setShowAsActionFlags likewise only returns
     * this.
     */
    @Override
    public final void setShowAsAction(int actionEnum) {
    }

    @Override
    public final MenuItem setShowAsActionFlags(int actionEnum) {
        return this;
    }

    /**
     * Resource-based titles are ignored, and the current title stays unchanged.
     */
    @Override
    public final MenuItem setTitle(int title) {
        return this;
    }

    @Override
    public final MenuItem setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    @Override
    public final MenuItem setTitleCondensed(CharSequence title) {
        return this;
    }

    @Override
    public final MenuItem setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    @Override
    public final MenuItem setActionView(View view) {
        return this;
    }

    @Override
    public final MenuItem setActionView(int resId) {
        return this;
    }

    @Override
    public final MenuItem setActionProvider(ActionProvider actionProvider) {
        return this;
    }

    @Override
    public final boolean expandActionView() {
        return false;
    }

    @Override
    public final boolean collapseActionView() {
        return false;
    }

    @Override
    public final boolean isActionViewExpanded() {
        return false;
    }
}

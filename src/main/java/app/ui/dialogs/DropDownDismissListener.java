/*
 * When the drop-down's popup is dismissed, sets the drop-down's K0 to false, so any later read of
 * K0 sees the cleared value.
 */
package app.ui.dialogs;

import android.widget.PopupWindow;

import carbon.widget.DropDown;

public final class DropDownDismissListener implements PopupWindow.OnDismissListener {
    public final DropDown dropDown;

    public DropDownDismissListener(DropDown dropDown) {
        this.dropDown = dropDown;
    }

    @Override
    public final void onDismiss() {
        this.dropDown.K0 = false;
    }
}

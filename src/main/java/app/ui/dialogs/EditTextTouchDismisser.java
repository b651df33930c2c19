/*
 * On any touch, dismisses the popup, moves focus to the edit text's root view, and passes the same
 * event on to that root. The touch is always reported as consumed.
 */
package app.ui.dialogs;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import carbon.widget.EditText;

public final class EditTextTouchDismisser implements View.OnTouchListener {
    public final EditText editText;
    public final PopupWindow popup;

    public EditTextTouchDismisser(EditText editText, PopupWindow popup) {
        this.editText = editText;
        this.popup = popup;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent ev) {
        int[] values = EditText.w0;
        this.popup.dismiss();
        View rootView = this.editText.getRootView();
        // Throws ClassCastException if the root view is not a ViewGroup.
        ViewGroup rootGroup = (ViewGroup) rootView;
        rootGroup.isFocusable();
        rootGroup.isFocusableInTouchMode();
        // Blocks descendant focus while the root view takes focus, then forwards the touch
        int descendantFocusability = rootGroup.getDescendantFocusability();
        // Made focusable, including in touch mode, so requestFocus can land on the root itself;
        // these two flags are left set afterwards.
        rootGroup.setFocusable(true);
        rootGroup.setFocusableInTouchMode(true);
        rootGroup.setDescendantFocusability(393216);
        rootGroup.requestFocus();
        // Restoring the saved value confines the change to this one requestFocus call.
        rootGroup.setDescendantFocusability(descendantFocusability);
        // The root receives the original event, so a view under the touch can still react to it
        // after the popup closes.
        rootGroup.dispatchTouchEvent(ev);
        return true;
    }
}

/*
 * Forwards the keyboard Done action from a text field to the activity's onImeActionDone; any other
 * action ID is ignored.
 */
package app.drataro.handlers;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.garvanix.android.ui_v2.one_time_pin.login_unregister_device.DrataRoActivity;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final DrataRoActivity activity;

    public EditorActionListener(DrataRoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.onImeActionDone();
        }
        // Returning false reports the action as not consumed, so the framework may still apply its
        // default handling.
        return false;
    }
}

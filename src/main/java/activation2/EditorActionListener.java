/*
 * Keyboard action handler that calls the activity's submit() only when the input method reports
 * IME_ACTION_DONE.
 */
package activation2;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.garvanix.android.ui.online_activation_code.maf.MAFBraleFenCodeActivity;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final MAFBraleFenCodeActivity activity;

    public EditorActionListener(MAFBraleFenCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // 1) Trigger submit via keyboard action.
            activity.submit();
        }
        // Returning false marks the action as not consumed, so the framework's default handling
        // still runs for Done and every other action id.
        return false;
    }
}

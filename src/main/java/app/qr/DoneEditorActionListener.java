/*
 * Editor action handler that calls OacVerificationFragment.validateOac when the keyboard's Done
 * action fires.
 */
package app.qr;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class DoneEditorActionListener implements TextView.OnEditorActionListener {
    public final OacVerificationFragment fragment;

    public DoneEditorActionListener(OacVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Any other action is ignored here.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        this.fragment.validateOac();
        // It returns false even after handling Done, so the event is not reported as consumed and
        // the default handling still runs.
        return false;
    }
}

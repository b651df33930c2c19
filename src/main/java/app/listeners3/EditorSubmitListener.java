/*
 * Lets the keyboard's Done action submit the PIN on the MAFDrataRoActivity it holds, the same
 * trySubmitPin call that SubmitClickListener makes on a click.
 */
package app.listeners3;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.garvanix.android.ui.one_time_pin.maf.MAFDrataRoActivity;

public final class EditorSubmitListener implements TextView.OnEditorActionListener {
    public final MAFDrataRoActivity activity;

    public EditorSubmitListener(MAFDrataRoActivity mAFDrataRoActivity) {
        this.activity = mAFDrataRoActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Other actions do nothing.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            this.activity.trySubmitPin();
        }
        // Returning false marks the action as not consumed, so the text view still runs its own
        // default handling for Done.
        return false;
    }
}

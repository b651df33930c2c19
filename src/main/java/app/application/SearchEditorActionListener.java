/*
 * Keyboard listener that runs the owning fragment's OTP validation when the IME Done action fires.
 */
package app.application;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener
{
    public final ObveTraOtpFragment owner;

    public SearchEditorActionListener(ObveTraOtpFragment owner)
    {
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event)
    {
        if (actionId == EditorInfo.IME_ACTION_DONE)
        {
            owner.validateOtp();
        }
        // Returning false leaves the action unconsumed, so the TextView's default Done handling
        // still runs.
        return false;
    }
}

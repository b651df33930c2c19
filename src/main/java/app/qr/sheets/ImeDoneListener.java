package app.qr.sheets;

import android.view.KeyEvent;
import android.widget.TextView;

public final class ImeDoneListener implements TextView.OnEditorActionListener {
    public final OtpDialogFragment fragment;

    public ImeDoneListener(OtpDialogFragment otpDialogFragment) {
        this.fragment = otpDialogFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE. Returning false leaves the action unconsumed, so
        // default handling still runs.
        if (i == 6) {
            this.fragment.sendOtpRequest();
        }
        return false;
    }
}

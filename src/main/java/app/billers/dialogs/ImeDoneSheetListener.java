package app.billers.dialogs;

import android.view.KeyEvent;
import android.widget.TextView;

public final class ImeDoneSheetListener implements TextView.OnEditorActionListener {
    public final OtpDialogFragment fragment;

    public ImeDoneSheetListener(OtpDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == 6) {
            fragment.submitOtp();
        }
        return false;
    }
}

package app.ui.callbacks3;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class ImeDoneListener implements TextView.OnEditorActionListener {
    public final OtpDialogFragment fragment;

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_DONE) {
            fragment.onSubmitButtonClicked();
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs after onSubmitButtonClicked.
        return false;
    }

    public ImeDoneListener(OtpDialogFragment otpDialogFragment) {
        this.fragment = otpDialogFragment;
    }
}

/*
 * Activity-result callback held by ChangePasswordActivity. It closes that activity when the
 * launched screen reports success.
 */
package app.ui.password;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.garvanix.android.ui.change_password.ChangePasswordActivity;

public final class ChangePasswordResultListener implements ActivityResultCallback<ActivityResult> {
    public final ChangePasswordActivity activity;

    public ChangePasswordResultListener(ChangePasswordActivity changePasswordActivity) {
        this.activity = changePasswordActivity;
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(ActivityResult activityResult) {
        // Activity.RESULT_OK is passed up before finishing, and any other result leaves this
        // screen open.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            // The result is set before finish, so whoever started this activity receives RESULT_OK
            // once it closes.
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        }
    }
}

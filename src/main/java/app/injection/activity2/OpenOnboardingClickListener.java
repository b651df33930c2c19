/*
 * Click handler on the unregister-device success screen that opens OnBoardingBSPActivity through
 * an explicit intent with no extras or flags.
 */
package app.injection.activity2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garvanix.android.ui.login.unregister_device.success.LoginUnregisterDeviceSuccessActivity;
import com.garvanix.android.ui.onboarding.bsp.OnBoardingBSPActivity;

public final class OpenOnboardingClickListener implements View.OnClickListener  {

    public final LoginUnregisterDeviceSuccessActivity activity;

    public OpenOnboardingClickListener(LoginUnregisterDeviceSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Context context = (Context) this.activity;
        Intent intent = new Intent(context, OnBoardingBSPActivity.class);
        // Starting from the activity as context means no FLAG_ACTIVITY_NEW_TASK is needed, and the
        // new screen opens in the current task.
        context.startActivity(intent);
    }
}

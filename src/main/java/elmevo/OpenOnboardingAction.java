/*
 * Callback that moves from the OTP fragment to OnBoardingActivity and then closes the current
 * activity.
 */
package elmevo;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.util.FragmentKt;

import com.garvanix.android.ui.onboarding.OnBoardingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenOnboardingAction implements Function0 {
    public final ObveTraOtpFragment fragment;

    public OpenOnboardingAction(ObveTraOtpFragment obveTraOtpFragment) {
        this.fragment = obveTraOtpFragment;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent(this.fragment.getActivity(), (Class<?>) OnBoardingActivity.class);
        Fragment fragment = this.fragment;
        // The intent is built from getActivity, so the fragment must still be attached, and the
        // new activity is started while the host is still running, before it is finished.
        fragment.startActivity(intent);
        FragmentKt.finishActivity(fragment);
        return Unit.INSTANCE;
    }
}

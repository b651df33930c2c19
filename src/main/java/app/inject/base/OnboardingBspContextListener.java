package app.inject.base;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui.onboarding.bsp.OnBoardingBSPActivity;

/**
 * Injects the onboarding BSP activity once its context exists.
 */
public final class OnboardingBspContextListener implements OnContextAvailableListener {

    public final OnboardingBspActivityBase activity;

    public OnboardingBspContextListener(OnboardingBspActivityBase onboardingBspActivityBase) {
        this.activity = onboardingBspActivityBase;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        OnboardingBspActivityBase onboardingBspActivityBase = this.activity;
        // The injected flag makes later callbacks no-ops. The activity must be an
        // OnBoardingBSPActivity, or the cast throws.
        if (!onboardingBspActivityBase.injected) {
            onboardingBspActivityBase.injected = true;
            Object creditCardByCodeContinuation = onboardingBspActivityBase.generatedComponent();
            OnBoardingBSPActivity bspActivity = (OnBoardingBSPActivity) onboardingBspActivityBase;
            creditCardByCodeContinuation.getClass();
        }
    }
}

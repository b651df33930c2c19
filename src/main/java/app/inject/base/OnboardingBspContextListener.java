/*
 * Context-available callback registered by OnboardingBspActivityBase's constructor. The first time
 * it fires, it sets injected and fetches the component, so later callbacks do nothing. The
 * activity must be an OnBoardingBSPActivity or the cast throws ClassCastException.
 */
package app.inject.base;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui.onboarding.bsp.OnBoardingBSPActivity;

public final class OnboardingBspContextListener implements OnContextAvailableListener {

    public final OnboardingBspActivityBase activity;

    public OnboardingBspContextListener(OnboardingBspActivityBase onboardingBspActivityBase) {
        this.activity = onboardingBspActivityBase;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            Object creditCardByCodeContinuation = this.activity.generatedComponent();
            OnBoardingBSPActivity bspActivity = (OnBoardingBSPActivity) this.activity;
            creditCardByCodeContinuation.getClass();
        }
    }
}

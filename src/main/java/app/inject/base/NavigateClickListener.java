/*
 * Click handler that passes its OnboardingIntroFragment to FragmentUtils.finishActivity on every
 * click, whichever view fired it.
 */
package app.inject.base;

import android.view.View;

import app.util.FragmentUtils;

public final class NavigateClickListener implements View.OnClickListener {
    public final OnboardingIntroFragment fragment;

    public NavigateClickListener(OnboardingIntroFragment onboardingIntroFragment) {
        this.fragment = onboardingIntroFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentUtils.finishActivity(this.fragment);
    }
}

/*
 * Click handler that passes its OnboardingPlanFragment to FragmentUtils.finishActivity each time
 * any view it is attached to is clicked.
 */
package app.inject.base;

import android.view.View;

import app.util.FragmentUtils;

public final class ParentClickListener implements View.OnClickListener {
    public final OnboardingPlanFragment fragment;

    public ParentClickListener(OnboardingPlanFragment onboardingPlanFragment) {
        this.fragment = onboardingPlanFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentUtils.finishActivity(this.fragment);
    }
}

/*
 * Kotlin no-argument callback that opens OnBoardingActivity and then finishes the activity hosting
 * the given fragment.
 */
package app.qr;

import android.content.Intent;

import app.util.FragmentKt;

import com.garvanix.android.ui.onboarding.OnBoardingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartOnboardingAction implements Function0 {
    public final OacVerificationFragment fragment;

    public StartOnboardingAction(OacVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The new activity is started before the finish, and the intent uses the fragment's host
        // activity as its context.
        fragment.startActivity(new Intent(fragment.getActivity(), OnBoardingActivity.class));
        FragmentKt.finishActivity(fragment);
        return Unit.INSTANCE;
    }
}

/*
 * Kotlin no-argument callback that finishes the activity hosting the given OacVerificationFragment
 * through FragmentKt.finishActivity, and returns Unit as Function0 requires.
 */
package app.qr;

import app.util.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingAction implements Function0 {
    public final OacVerificationFragment fragment;

    public OnboardingAction(OacVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentKt.finishActivity(this.fragment);
        return Unit.INSTANCE;
    }
}

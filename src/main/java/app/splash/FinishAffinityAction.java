/*
 * Wraps a SplashActivity as a Kotlin Function0. Each invoke calls finishAffinity on it and returns
 * Unit, so Kotlin code can use it as a plain no-argument callback.
 */
package app.splash;

import com.garvanix.android.ui.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishAffinityAction implements Function0 {
    public final SplashActivity activity;

    public FinishAffinityAction(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.finishAffinity();
        return Unit.INSTANCE;
    }
}

/*
 * Wraps a SplashActivity as a Kotlin Function0. Each invoke calls finishAffinity on it and returns
 * Kotlin's Unit value, so it can be passed wherever a no-argument Kotlin lambda is expected.
 */
package app.splash;

import com.garvanix.android.ui.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearTaskAction implements Function0 {
    public final SplashActivity activity;

    public ClearTaskAction(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.finishAffinity();
        return Unit.INSTANCE;
    }
}

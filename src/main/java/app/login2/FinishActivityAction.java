package app.login2;

import com.garvanix.android.ui.login_activity_v2.LoginActivityV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes the held LoginActivityV2 when invoked; the Kotlin caller gets Unit back.
 */
public final class FinishActivityAction implements Function0 {

    public final LoginActivityV2 activity;

    public FinishActivityAction(LoginActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}

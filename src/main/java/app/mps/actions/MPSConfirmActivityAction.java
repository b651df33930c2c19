package app.mps.actions;

import com.garvanix.android.ui.mps.MPSConfirmActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument Kotlin function that confirms the held activity's transaction and returns Unit.
 */
public final class MPSConfirmActivityAction implements Function0 {
    public final MPSConfirmActivity activity;

    public MPSConfirmActivityAction(MPSConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.confirmTransaction();
        return Unit.INSTANCE;
    }

}

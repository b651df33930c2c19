/*
 * Kotlin one-argument function that casts its argument to Void and returns Unit, so any value
 * passed in is discarded.
 */
package app.billers.dialogs;

import com.garvanix.android.ui.one_time_pin.onboarding.DrataRoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreResultFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Void voidR = (Void) obj;
        int defaultValue = DrataRoActivity.defaultValue;
        return Unit.INSTANCE;
    }
}

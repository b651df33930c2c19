/*
 * Zero-argument Kotlin function that reads the action stored in the DrataRoActivity view model and
 * runs it again, either resending or validating the OTP, then returns Unit.
 */
package app.billers.dialogs;

import app.lookup.StringTable;

import com.garvanix.android.ui.one_time_pin.onboarding.DrataRoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateDispatchFunction implements Function0 {
    public final DrataRoActivity activity;

    public StateDispatchFunction(DrataRoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int defaultValue = DrataRoActivity.defaultValue;
        String action = activity.getViewModel().getAction();
        int hashCode = action.hashCode();
        // The hash narrows the action to one of four tags, and equals() rules out a collision
        // before acting; two tags resend, two validate, and an unmatched action or failed equals
        // simply breaks out.
        switch (hashCode) {
            case -1722543221:
                if (!action.equals(StringTable.get(500))) {
                    break;
                }
                activity.resendOtp();
                break;
            case -1105734320:
                if (!action.equals(StringTable.get(499))) {
                    break;
                }
                activity.validateOtp();
                break;
            case -1087606208:
                if (!action.equals(StringTable.get(498))) {
                    break;
                }
                activity.validateOtp();
                break;
            case 1528946401:
                if (!action.equals(StringTable.get(497))) {
                    break;
                }
                activity.resendOtp();
                break;
        }
        return Unit.INSTANCE;
    }
}

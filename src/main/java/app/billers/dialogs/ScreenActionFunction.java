/*
 * Zero-argument Kotlin function that reads the dialog view model's request tag and replays the
 * matching action, submit or resend, on the OTP dialog fragment, then returns Unit.
 */
package app.billers.dialogs;

import app.lookup.StringTable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenActionFunction implements Function0 {
    public final OtpDialogFragment fragment;

    public ScreenActionFunction(OtpDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        String action = fragment.getViewModel().getRequestTag();
        int hashCode = action.hashCode();
        // Hash codes pick the branch and equals() confirms the tag; two tags lead to submitOtp,
        // one to resendOtp, and any other tag does nothing.
        if (hashCode != -1354739108) {
            if (hashCode != -1271399854) {
                if (hashCode == 1082360695 && action.equals(StringTable.get(38280))) {
                    fragment.resendOtp();
                }
            } else if (action.equals(StringTable.get(38281))) {
                fragment.submitOtp();
            }
        } else if (action.equals(StringTable.get(38282))) {
            fragment.submitOtp();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Reads the view model's request type and calls submit on the sign-up activity. It does so only
 * when that type equals one of three names from the string table; any other type does nothing.
 */
package app.callbacks3;

import com.garvanix.android.ui.signup.SignUpActivity;

import strings.StringTable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignUpCompletion implements Function0 {

    public final SignUpActivity activity;

    public SignUpCompletion(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        String flowType = this.activity.getViewModel().getRequestType();
        // The hash picks the single table name to compare against, so equals runs at most once. A
        // null request type throws here.
        int hashCode = flowType.hashCode();

        // Submits when the flow type matches one of three looked-up names.
        if (hashCode != -64468414
                ? hashCode != -1546109 ? hashCode == 90493956 && flowType.equals(StringTable.get(25631)) : flowType.equals(StringTable.get(25632))
                : flowType.equals(StringTable.get(25633))) {
            this.activity.submit();
        }
        return Unit.INSTANCE;
    }
}

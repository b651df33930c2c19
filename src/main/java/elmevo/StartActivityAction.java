/*
 * Callback that starts the activity for an intent action taken from the string table, using the
 * application context, and returns Unit.
 */
package elmevo;

import android.content.Intent;

import app.util.AppContextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import StringLookup.StringTable;

public final class StartActivityAction implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        AppContextKt.getAppContext().startActivity(new Intent(StringTable.get(12265)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}

/*
 * Action that opens the share screen for a submitted account application. It builds an intent for
 * ZenlaVanActivity, writes the activity's submitted data and a source string into a bundle through
 * ExtraArgs, places that bundle on the intent, starts it, and returns Unit.
 */
package app.accounts.result;

import android.content.Intent;
import android.os.Bundle;

import com.garvanix.android.ui.mobile_account_application.result.AccountApplicationSuccessfulActivity;
import com.garvanix.android.ui.transaction_share.ZenlaVanActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import strings.StringTable;

public final class OpenShareScreenAction implements Function0 {

    public final AccountApplicationSuccessfulActivity activity;

    public OpenShareScreenAction(AccountApplicationSuccessfulActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {


        Intent data = new Intent(activity,ZenlaVanActivity.class);
        ZenlaVanActivity.ExtraArgs extraArgs = ZenlaVanActivity.ExtraArgs;
        // A newly created intent has no extras, so this is null here and a new bundle is made.
        Bundle bundle = data.getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        // ExtraArgs is one shared object. The bundle is attached only while writing, and the
        // finally block detaches it even if a write throws.
        try {
            extraArgs.setBundle(bundle);
            extraArgs.setMaoApplicationDocs(activity.submittedData);
            extraArgs.setSource(StringTable.get(18144));
        } finally {
            extraArgs.setBundle(null);
        }
        // Intent.getExtras returns a copy, so the filled bundle must be put back on the intent;
        // without this step the target screen would receive no arguments.
        data.replaceExtras(bundle);
        activity.startActivity(data);
        return Unit.INSTANCE;
    }
}

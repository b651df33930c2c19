/*
 * Kotlin callback that builds an intent for ZenlaVanActivity, fills its extras bundle through the
 * shared ExtraArgs helper, and starts the activity.
 */
package app.share.base;

import android.content.Intent;
import android.os.Bundle;

import com.garvanix.android.models.MAASubmitData;
import com.garvanix.android.ui.maf.success_application.ApplicationMAFSuccessfulActivity;
import com.garvanix.android.ui.transaction_share.ZenlaVanActivity;

import stringlookup.StringTable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens ZenlaVanActivity carrying the activity's submit data and a fixed source string.
 */
public final class ShareTransactionAction implements Function0<Unit> {
    public final ApplicationMAFSuccessfulActivity activity;

    @Override
    public final Unit invoke() {
        String source;

        Intent intent = new Intent(this.activity, ZenlaVanActivity.class);
        ZenlaVanActivity.ExtraArgs extraArgs = ZenlaVanActivity.ExtraArgs;
        Bundle bundle = intent.getExtras();
        // getExtras is null for a new intent with no extras, so a new bundle is used.
        if (bundle == null) {
            bundle = new Bundle();
        }
        // ExtraArgs writes into whichever bundle is set on it; the finally unsets it even if a
        // setter throws, so the shared helper does not keep this bundle.
        try {
            extraArgs.setBundle(bundle);

            MAASubmitData submitData = this.activity.getSubmitData();
            extraArgs.setMaaSubmitData(submitData);

            source = StringTable.get(27280);
            extraArgs.setSource(source);
        } finally {
            extraArgs.setBundle(null);
        }
        // replaceExtras puts the filled bundle on the intent before the activity starts.
        intent.replaceExtras(bundle);
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }

    public ShareTransactionAction(ApplicationMAFSuccessfulActivity applicationMAFSuccessfulActivity) {
        this.activity = applicationMAFSuccessfulActivity;
    }
}

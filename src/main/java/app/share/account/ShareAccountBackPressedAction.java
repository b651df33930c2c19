/*
 * Kotlin no-argument callback that triggers back navigation on the tab activity and returns Unit.
 */
package app.share.account;

import com.garvanix.android.ui.share_account.ShareAccountTabActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareAccountBackPressedAction implements Function0 {
    public final ShareAccountTabActivity activity;

    public ShareAccountBackPressedAction(ShareAccountTabActivity shareAccountTabActivity) {
        this.activity = shareAccountTabActivity;
    }

    @Override
    public final Object invoke() {
        // Delegates to onBackPressed, so the activity's own back handling decides the outcome.
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }
}

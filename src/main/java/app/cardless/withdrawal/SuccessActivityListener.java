/*
 * Context-available listener for SuccessActivityBase that fetches the activity's component the
 * first time a context becomes available.
 */
package app.cardless.withdrawal;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalSuccessActivity;

public final class SuccessActivityListener implements OnContextAvailableListener {
    public final SuccessActivityBase activity;

    public SuccessActivityListener(SuccessActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag makes this run once. The cast requires a
        // CardlessWithdrawalSuccessActivity, and getClass() throws NullPointerException if the
        // component is null.
        if (!this.activity.injected) {
            this.activity.injected = true;
            Object dashboard = this.activity.generatedComponent();
            CardlessWithdrawalSuccessActivity withdrawalSuccess = (CardlessWithdrawalSuccessActivity) this.activity;
            dashboard.getClass();
        }
    }
}

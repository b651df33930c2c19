/*
 * Context-available listener that, once per activity, reads the version-two transaction history
 * activity's component and checks that the activity is a TransactionV2HistoryActivity.
 */
package app.injection.activity;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui.transaction_history.TransactionV2HistoryActivity;

public final class TransactionV2HistoryInjectListener implements OnContextAvailableListener {
    public final TransactionV2HistoryHiltActivity activity;

    public TransactionV2HistoryInjectListener(TransactionV2HistoryHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The activity's injected flag is set before any work, so later context callbacks return
        // at once.
        if (!activity.injected) {
            activity.injected = true;
            // Nothing is injected; the component and target types are only resolved and checked.
            Object component = activity.generatedComponent();
            // Throws ClassCastException if the activity is not a TransactionV2HistoryActivity.
            TransactionV2HistoryActivity target = (TransactionV2HistoryActivity) activity;
            component.getClass();
        }
    }
}

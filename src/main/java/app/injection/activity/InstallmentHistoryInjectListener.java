/*
 * Context-available listener shared by two activity types, chosen by the kind passed in: 0 for
 * InstallmentHistoryHiltActivity and any other value for HiltComponentActivityBase. Either branch
 * reads the activity's component at most once, guarded by that activity's own injected flag, and
 * checks the activity's concrete type.
 */
package app.injection.activity;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import app.accounts.result.HiltComponentActivityBase;
import com.garvanix.android.ui.mobile_account_application.result.AccountApplicationSuccessfulActivity;
import com.garvanix.android.ui.transaction_history.InstallmentTransactionHistoryActivity;

public final class InstallmentHistoryInjectListener implements OnContextAvailableListener {
    public final int kind;
    public final AppCompatActivity activity;

    public InstallmentHistoryInjectListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The kind must match the activity passed in, or the first cast throws ClassCastException.
        switch (this.kind) {
            case 0: {
                InstallmentHistoryHiltActivity hiltActivity = (InstallmentHistoryHiltActivity) activity;
                if (hiltActivity.injected) {
                    break;
                }
                // The flag is set before the component is read, so a later callback, or an
                // exception thrown after this line, does not run the work again.
                hiltActivity.injected = true;
                // Nothing is injected; the component and target types are only resolved and checked.
                Object component = hiltActivity.generatedComponent();
                InstallmentTransactionHistoryActivity target = (InstallmentTransactionHistoryActivity) hiltActivity;
                component.getClass();
                break;
            }
            default: {
                HiltComponentActivityBase base =
                        (HiltComponentActivityBase) activity;
                if (base.injected) break;
                base.injected = true;
                Object component = base.generatedComponent();
                // Throws ClassCastException unless the activity is an
                // AccountApplicationSuccessfulActivity.
                AccountApplicationSuccessfulActivity target = (AccountApplicationSuccessfulActivity) base;
                component.getClass();
                break;
            }
        }
    }
}

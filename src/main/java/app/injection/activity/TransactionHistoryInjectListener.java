/*
 * Context-available listener used by two activity types, chosen by kind: 0 for
 * TransactionHistoryHiltActivity and any other value for HiltComponentFragmentBase. Each branch
 * reads that activity's component at most once, guarded by its own injected flag, and checks its
 * concrete type.
 */
package app.injection.activity;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import app.accounts.result.HiltComponentFragmentBase;
import com.garvanix.android.ui.mobile_account_application.result.MAOAccountLinkingSuccessfulActivity;
import com.garvanix.android.ui.transaction_history.TransactionHistoryActivity;

public  final class TransactionHistoryInjectListener implements OnContextAvailableListener {
    public final int kind;
    public final AppCompatActivity activity;

    public TransactionHistoryInjectListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // A kind that doesn't match the activity makes the first cast throw ClassCastException.
        switch (this.kind) {
            case 0: {
                TransactionHistoryHiltActivity hiltActivity = (TransactionHistoryHiltActivity) this.activity;
                if (hiltActivity.injected) {
                    break;
                }
                // The flag is set before the component is read, so repeated callbacks, or an
                // exception thrown after this point, skip the work.
                hiltActivity.injected = true;
                // Nothing is injected; the component and target types are only resolved and checked.
                Object component = hiltActivity.generatedComponent();
                TransactionHistoryActivity target = (TransactionHistoryActivity) hiltActivity;
                component.getClass();
                break;
            }
            default: {
                HiltComponentFragmentBase base =
                        (HiltComponentFragmentBase) this.activity;
                if (base.injected) break;
                base.injected = true;
                Object component = base.generatedComponent();
                // Throws ClassCastException unless the activity is a
                // MAOAccountLinkingSuccessfulActivity.
                MAOAccountLinkingSuccessfulActivity target = (MAOAccountLinkingSuccessfulActivity) base;
                component.getClass();
                break;
            }
        }
    }
}

package app.cardless.withdrawal;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import app.activation.onboarding.InjectableActivity;

import com.garvanix.android.common.base.BaseActivity;
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalConfirmActivity;
import com.garvanix.android.ui.online_activation_code.onboarding.BraleFenCodeActivity;

/**
 * One listener type serves two activities; kind picks the cast and injection branch. The activity
 * is cast to CardlessWithdrawalConfirmActivity or BraleFenCodeActivity, so only those
 * subclasses may be registered.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final int kind;
    public final BaseActivity activity;

    public ContextAvailableListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // Runs the one-time injection step for whichever activity this listener was created for.
    @Override
    public final void onContextAvailable(Context context) {
        // Kind 0 requires a ConfirmActivityBase; any other kind requires an InjectableActivity. A
        // mismatched pair throws ClassCastException.
        switch (kind) {
            case 0:
                ConfirmActivityBase confirmActivity = (ConfirmActivityBase) this.activity;
                // The flag is set before the component is fetched, so later callbacks do nothing
                // even if the first fetch threw.
                if (!confirmActivity.injected) {
                    confirmActivity.injected = true;
                    Object extrasReader = confirmActivity.generatedComponent();
                    CardlessWithdrawalConfirmActivity cardlessConfirmActivity = (CardlessWithdrawalConfirmActivity) confirmActivity;
                    extrasReader.getClass();
                }
                return;
            default:
                InjectableActivity injectableActivity = (InjectableActivity) this.activity;
                if (!injectableActivity.injected) {
                    injectableActivity.injected = true;
                    Object onlineComponent = injectableActivity.generatedComponent();
                    BraleFenCodeActivity braleFen = (BraleFenCodeActivity) injectableActivity;
                    onlineComponent.getClass();
                }
        }
    }
}

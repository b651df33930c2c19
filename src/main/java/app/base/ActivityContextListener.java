/*
 * Performs one-time setup for an activity when androidx reports that its context is available,
 * choosing the branch by an integer kind. Kind 0 treats the activity as an InjectableActivity
 * narrowed to PayBillsSuccessActivityV2. Any other kind treats it as a SettlementBaseActivity
 * narrowed to UpdateSettlementAccountConfirmActivity. On the first call, either branch sets the
 * activity's injected flag and builds its generated component.
 */
package app.base;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.common.base.BaseActivity;
import com.garvanix.android.ui.uitf.update_settlement_account.UpdateSettlementAccountConfirmActivity;
import com.garvanix.android.ui_v2.pay_bills.success.PayBillsSuccessActivityV2;

import app.settlement.SettlementBaseActivity;

public final class ActivityContextListener implements OnContextAvailableListener {

    /**
     * Selects the branch in onContextAvailable: 0 for the injectable path, any other value for the
     * settlement path.
     */
    public final int kind;
    public final BaseActivity activity;

    public ActivityContextListener(BaseActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Injection runs only once per activity instance.
        switch (kind) {
            case 0:
                InjectableActivity pnbInjectableActivity = (InjectableActivity) activity;
                if (!pnbInjectableActivity.injected) {
                    pnbInjectableActivity.injected = true;
                    // Calling getClass on the result forces the component to be created now, and
                    // throws if it is null.
                    pnbInjectableActivity.generatedComponent().getClass();
                    PayBillsSuccessActivityV2 payBillsSuccessActivityV2 = (PayBillsSuccessActivityV2) pnbInjectableActivity;
                    return;
                }
                break;
            default:
                SettlementBaseActivity settlementBaseActivity = (SettlementBaseActivity) activity;
                if (!settlementBaseActivity.injected) {
                    settlementBaseActivity.injected = true;
                    settlementBaseActivity.generatedComponent().getClass();
                    UpdateSettlementAccountConfirmActivity updateSettlementAccountConfirmActivity = (UpdateSettlementAccountConfirmActivity) settlementBaseActivity;
                    return;
                }
                break;
        }
    }
}

/*
 * Zero-argument callback that runs one of two confirm-screen actions on a stored activity. An
 * integer kind, fixed at construction, chooses which action runs.
 */
package app.billpay;

import com.garvanix.android.common.base.BaseActivity;
import com.garvanix.android.ui.uitf.update_settlement_account.UpdateSettlementAccountConfirmActivity;
import com.garvanix.android.ui_v2.pay_bills.confirm.PayBillsConfirmActivityV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmScreenCallback implements Function0<Unit> {
    public final int kind;
    public final BaseActivity activity;

    public ConfirmScreenCallback(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        BaseActivity target = activity;
        // Kind 0 treats the activity as the pay-bills confirm screen, and any other value treats
        // it as the settlement-account confirm screen, so a kind that doesn't match the activity
        // throws ClassCastException.
        switch (this.kind) {
            case 0: {
                PayBillsConfirmActivityV2 confirmActivity =
                        (PayBillsConfirmActivityV2) target;
                // Both parameter fields are cleared together, and nothing else on the screen is
                // reset.
                confirmActivity.paymentParams = null;
                confirmActivity.confirmParams = null;
                break;
            }
            default: {
                int DEFAULT_FLAG =
                        UpdateSettlementAccountConfirmActivity.defaultFlag;
                ((UpdateSettlementAccountConfirmActivity) target).handleConfirmCallback();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

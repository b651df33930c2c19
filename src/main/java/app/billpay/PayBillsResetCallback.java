/*
 * Zero-argument callback that calls proceedToConfirm on its stored pay-bills confirm activity and
 * returns Unit.
 */
package app.billpay;

import com.garvanix.android.ui_v2.pay_bills.confirm.PayBillsConfirmActivityV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PayBillsResetCallback implements Function0<Unit> {
    public final PayBillsConfirmActivityV2 activity;

    public PayBillsResetCallback(PayBillsConfirmActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        int DEFAULT_FLAG = PayBillsConfirmActivityV2.DEFAULT_FLAG;
        // The callback holds the activity strongly for as long as the callback lives.
        activity.proceedToConfirm();
        return Unit.INSTANCE;
    }
}

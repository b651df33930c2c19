/*
 * Share action for CardlessWithdrawalFragment. It builds a PaymentSummary from the fragment's user
 * data and expiration time. It writes that summary and a transaction type into a Bundle through
 * ZenlaVanActivity.ExtraArgs, then starts ZenlaVanActivity with the bundle as its extras.
 */
package app.cardless.withdrawal;

import android.content.Intent;
import android.os.Bundle;

import com.garvanix.android.models.GenericUserData;
import com.garvanix.android.models.PaymentSummary;
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment;
import com.garvanix.android.ui.transaction_share.ZenlaVanActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareTransactionFunction implements Function0 {
    public final CardlessWithdrawalFragment cardlessWithdrawal;

    public ShareTransactionFunction(CardlessWithdrawalFragment cardlessWithdrawal) {
        this.cardlessWithdrawal = cardlessWithdrawal;
    }

    @Override
    public final Object invoke() {
        CardlessWithdrawalFragment fragment;
        Intent intent = new Intent((fragment = cardlessWithdrawal).getActivity(), ZenlaVanActivity.class);
        GenericUserData userData = fragment.getUserData();
        // getUserData() is read again and null-checked for each field. With no user data, the
        // reference number and cash code stay null.
        String referenceNumber = userData != null ? userData.getReferenceNumber() : null;
        GenericUserData userData1 = fragment.getUserData();
        String cashCode = userData1 != null ? userData1.getCashCode() : null;
        GenericUserData userData2 = fragment.getUserData();
        // String.valueOf turns a null value into the text "null". So with no user data, amount and
        // date-time become "null" rather than null.
        String amount = String.valueOf(userData2 != null ? userData2.getAmount() : null);
        GenericUserData userData3 = fragment.getUserData();
        String transactionDateTime = String.valueOf(userData3 != null ? userData3.getTransactionDateTime() : null);
        String expirationTime = fragment.getExpirationTime();
        // Only amount, reference number, cash code, date-time and the expiry come from the
        // fragment. Every other field keeps its default.
        PaymentSummary summary = new PaymentSummary();
        summary.setAmount(amount);
        summary.setReferenceNumber(referenceNumber);
        summary.setCashCode(cashCode);
        summary.setTransactionDateTime(transactionDateTime);
        summary.setExpiryTime(expirationTime);
        ZenlaVanActivity.ExtraArgs args = ZenlaVanActivity.ExtraArgs;
        Bundle extras = intent.getExtras();
        // A newly built Intent has no extras, so a new Bundle is created here.
        if (extras == null) {
            extras = new Bundle();
        }
        // Writes the share arguments into the intent's extras bundle.
        try {
            args.setBundle(extras);
            args.setTransactionType(StringLookup.StringTable.get(36805));
            args.setPaymentSummary(summary);
        } finally {
            // Unbinds the shared args object even when a setter throws, so later uses of it cannot
            // write into this bundle.
            args.setBundle(null);
        }
        intent.replaceExtras(extras);
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}

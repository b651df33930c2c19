/*
 * Forwards a boolean from setProgressVisible unchanged to the fragment's static
 * setAmountFieldEnabled.
 */
package app.paybills;

import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2;

public final class LoadingStateSetterAlt {

    public final PayBillsFragmentV2 fragment;

    public LoadingStateSetterAlt(PayBillsFragmentV2 payBillsFragmentV2) {
        this.fragment = payBillsFragmentV2;
    }

    public final void setProgressVisible(boolean visible) {
        // The same value passes straight through, so true here passes true on.
        PayBillsFragmentV2.setAmountFieldEnabled(this.fragment, visible);
    }
}

/*
 * Passes keyboard visibility changes to the fragment as a hidden flag.
 */
package app.paybills;

import app.auth.KeyboardVisibilityWatcher;

import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2;

public final class FlagUpdateListener implements KeyboardVisibilityWatcher.OnKeyboardVisibilityListener {

    public final PayBillsFragmentV2 fragment;

    public FlagUpdateListener(PayBillsFragmentV2 payBillsFragmentV2) {
        this.fragment = payBillsFragmentV2;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        // The flag is inverted, so visible true stores hidden false.
        this.fragment.setKeyboardHidden(!visible);
    }
}

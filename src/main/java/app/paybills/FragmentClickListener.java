/*
 * Click handler that resets the pay-bills screen through the fragment.
 */
package app.paybills;

import android.view.View;

import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2;

public final class FragmentClickListener implements View.OnClickListener {

    public final PayBillsFragmentV2 fragment;

    public FragmentClickListener(PayBillsFragmentV2 payBillsFragmentV2) {
        this.fragment = payBillsFragmentV2;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.resetScreen();
    }
}

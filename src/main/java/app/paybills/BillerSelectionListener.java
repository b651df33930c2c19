/*
 * Handles a biller click by storing the biller on the fragment and asking the view model to load
 * that biller's detail by numeric id.
 */
package app.paybills;

import app.billers.BillerListAdapter;

import com.garvanix.android.models.Biller;
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2;

public final class BillerSelectionListener implements BillerListAdapter.OnBillerClickListener {

    public final PayBillsFragmentV2 fragment;

    public BillerSelectionListener(PayBillsFragmentV2 payBillsFragmentV2) {
        this.fragment = payBillsFragmentV2;
    }

    @Override
    public final void onBillerClick(Biller biller) {
        this.fragment.setSelectedBiller(biller);
        PayBillsViewModel viewModel = this.fragment.getViewModel();
        String id = biller.getId();
        // A null id becomes 0, and a non-numeric id makes Integer.parseInt throw
        // NumberFormatException; for example, "42" loads detail 42.
        viewModel.loadBillerDetail(id != null ? Integer.parseInt(id) : 0);
    }
}

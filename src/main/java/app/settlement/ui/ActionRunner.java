/*
 * Kotlin no-argument callback whose reason code picks the action on target. Reason 0 reloads the
 * settlement fragment's data. Any other code treats target as the pay-bills QR activity and,
 * depending on its view model's current selectedFilter, launches one of three coroutines in the
 * view model scope. It returns Unit in every case.
 */
package app.settlement.ui;

import androidx.lifecycle.ViewModelKt;

import app.strings.StringTable;
import app.transfer2.LoadAndResetCoroutineKt;
import app.transfer2.LoadDataCoroutineKt;
import app.transfer2.RefreshStateCoroutineKt;
import app.transfer2.TransferViewModel;

import activation.CoroutineLauncher;

import com.garvanix.android.models.TransactionDetailData;
import com.garvanix.android.ui.pay_via_qr.initial.pay_bills.PayBillsViaQRActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    /**
     * Selects the switch branch; target must be the type that branch casts to, or invoke throws
     * ClassCastException.
     */
    public final int reason;
    public final Object target;

    public ActionRunner(Object obj, int i) {
        this.reason = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.reason) {
            case 0:
                ((SettlementAccountFragment) this.target).initData();
                return Unit.INSTANCE;
            default:
                PayBillsViaQRActivity payBillsViaQRActivity = (PayBillsViaQRActivity) this.target;
                TransferViewModel viewModel = payBillsViaQRActivity.getViewModel();
                String str = viewModel.selectedFilter;
                // selectedFilter must be non-null here. Its hash code only narrows the choice:
                // each branch still compares with equals against a string-table entry and does
                // nothing on a mismatch, including a hash collision.
                int hashCode = str.hashCode();
                if (hashCode != -1889109740) {
                    if (hashCode != -85621373) {
                        if (hashCode == 1251543829) {
                            String str2 = StringTable.get(5058);
                            if (str.equals(str2)) {
                                TransferViewModel viewModel2 = payBillsViaQRActivity.getViewModel();
                                viewModel2.selectedFilter = str2;
                                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, (scope, continuation) -> RefreshStateCoroutineKt.refreshState(viewModel2, continuation), 3);
                            }
                        }
                    } else {
                        String str3 = StringTable.get(5059);
                        if (str.equals(str3)) {
                            TransferViewModel viewModel3 = payBillsViaQRActivity.getViewModel();
                            TransactionDetailData transactionDetailData = payBillsViaQRActivity.getTransactionDetail();
                            // With no transaction detail, String.valueOf turns null into the
                            // four-letter text "null", and that text is what loadData receives.
                            String valueOf = String.valueOf(transactionDetailData != null ? transactionDetailData.getBankCode() : null);
                            viewModel3.selectedFilter = str3;
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel3), null, null, (scope, continuation) -> LoadDataCoroutineKt.loadData(viewModel3, valueOf, continuation), 3);
                        }
                    }
                } else {
                    String str4 = StringTable.get(5060);
                    if (str.equals(str4)) {
                        TransferViewModel viewModel4 = payBillsViaQRActivity.getViewModel();
                        viewModel4.selectedFilter = str4;
                        // postValue delivers the loading flag to observers later on the main
                        // thread rather than immediately.
                        viewModel4.loading.postValue(Boolean.TRUE);
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel4), null, null, (scope, continuation) -> LoadAndResetCoroutineKt.loadAndReset(viewModel4, continuation), 3);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Action that starts work on the fund-transfer view model according to the error code stored in
 * it. It reads the default error code and matches it against three table strings. On a match it
 * stores the same code back and launches one suspend task in the view model's scope: a result
 * fetch with the bank code, a sending-modes load, or an accounts load. Any other code launches
 * nothing, and Unit is returned in every case.
 */
package app.fundtransfer.qr;

import androidx.lifecycle.ViewModelKt;

import activation.CoroutineLauncher;
import com.garvanix.android.models.TransactionDetailData;
import com.garvanix.android.ui.pay_via_qr.initial.fund_transfer.FundTransferViaQRActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import strings.StringTable;

public final class FundTransferStateHandler implements Function0 {
    public final FundTransferViaQRActivity activity;

    public FundTransferStateHandler(FundTransferViaQRActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {


        // The code must not be null, because hashCode is called on it directly.
        String code = activity.getViewModel().getDefaultErrorCode();

        // Launches the request that belongs to the stored code.
        switch(code.hashCode()){
            // The case labels are string hash codes. The equals check is still needed because
            // different strings can share a hash, so only an exact match launches work.
            case -85621373: {
                String expected = StringTable.get(35763);
                if(code.equals(expected)){
                    FundTransferViewModel viewModel = activity.getViewModel();
                    TransactionDetailData data = activity.getTransactionDetail();
                    // If there is no transaction detail, the argument becomes the text "null",
                    // since String.valueOf turns a null reference into that string.
                    String bank = String.valueOf(data != null ? data.getBankCode() : null);
                    viewModel.setDefaultErrorCode(expected);
                    // The task runs in the view model's scope, so it is cancelled when the view
                    // model is cleared.
                    CoroutineLauncher.launch(
                            ViewModelKt.getViewModelScope(viewModel),null,null,
                            (scope, continuation) -> new FetchResultSuspend(viewModel,bank).execute(continuation),3);
                }
                break;
            }
            case 1251543829: {
                String expected = StringTable.get(35762);
                if(code.equals(expected)){
                    FundTransferViewModel viewModel = activity.getViewModel();
                    viewModel.setDefaultErrorCode(expected);
                    CoroutineLauncher.launch(
                            ViewModelKt.getViewModelScope(viewModel),null,null,
                            (scope, continuation) -> new LoadSendingModesSuspend(viewModel).execute(continuation),3);
                }
                break;
            }
            case -1889109740: {
                String expected = StringTable.get(35764);
                if(code.equals(expected)){
                    FundTransferViewModel viewModel = activity.getViewModel();
                    viewModel.setDefaultErrorCode(expected);
                    // Only this branch sets the loading flag before its task starts.
                    viewModel.getLoading().setValue(Boolean.TRUE);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel),null,null,
                            (scope, continuation) -> new LoadAccountsSuspend(viewModel).execute(continuation),3);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

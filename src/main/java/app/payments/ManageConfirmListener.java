/*
 * Reacts to confirmation in a scheduled-transfer dialog. It shows a toast, sets a pending action
 * on the fragment's PaymentsViewModel, and starts a LoadSchedulesJob in that view model's
 * coroutine scope.
 */
package app.payments;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import activation.CoroutineLauncher;
import app.banking.sheets.ScheduledTransferDialog;
import app.context.AppContextProvider;
import app.strings.StringTable;
import app.ui4.ToastFactory;

import com.garvanix.android.ui.manage.ScheduledTransferListFragment2;

public final class ManageConfirmListener implements ScheduledTransferDialog.ConfirmListener {
    public final ScheduledTransferListFragment2 fragment;

    public ManageConfirmListener(ScheduledTransferListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        Context context = this.fragment.getContext();
        // A detached fragment has no context, so the application context is used to build the
        // toast instead.
        if (context == null) {
            context = AppContextProvider.getAppContext();
        }
        ToastFactory.makeToast(context, StringTable.lookup(28781)).show();
        PaymentsViewModel viewModel = this.fragment.getViewModel();
        viewModel.setPendingAction(StringTable.lookup(28782));
        // The loading flag is raised before the launch, so observers see the loading state before
        // the job starts running.
        viewModel.isLoadingSchedules.setValue(Boolean.TRUE);

        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel),
                null, null,
                (scope, continuation) -> new LoadSchedulesJob(viewModel).invoke(continuation),
                3);
    }
}

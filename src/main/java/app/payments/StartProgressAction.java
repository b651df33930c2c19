/*
 * On confirmation, shows a toast, puts the fragment's PaymentsViewModel into a loading state and
 * starts a coroutine that runs LoadScheduledTransfersJob.load.
 */
package app.payments;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import activation.CoroutineLauncher;
import app.banking.sheets.ScheduledTransferDialog;
import app.context.AppContextProvider;
import app.ui4.ToastFactory;
import com.garvanix.android.ui.manage.ScheduledTransferListFragment;

public final class StartProgressAction implements ScheduledTransferDialog.ConfirmListener {
   public final ScheduledTransferListFragment fragment;

   public StartProgressAction(ScheduledTransferListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onConfirm() {
      Context context = fragment.getContext();
      Context toastContext;
      // Falls back to the context from AppContextProvider when the fragment has none, for example
      // after it is detached.
      if(context == null) {
         toastContext = AppContextProvider.getContext();
      } else {
         toastContext = context;
      }

      ToastFactory.makeToast(toastContext, StringLookup.StringTable.get(30243)).show();
      PaymentsViewModel viewModel = fragment.getViewModel();
      // The pending action and the loading flag are both set before the coroutine is launched.
      viewModel.setPendingAction(StringLookup.StringTable.get(30244));
      viewModel.isLoadingScheduledTransfers().setValue(Boolean.TRUE);
      // Runs in viewModelScope, so the load is cancelled when the view model is cleared, not when
      // the fragment goes away.
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> new LoadScheduledTransfersJob(viewModel).load(continuation), 3);
   }
}

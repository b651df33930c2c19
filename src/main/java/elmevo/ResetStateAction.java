/*
 * Callback that records a reset as the view model's last action, switches it into loading, and
 * launches ResetStateContinuation in the view model's coroutine scope.
 */
package elmevo;

import androidx.lifecycle.ViewModelKt;

import activation.CoroutineLauncher;

import app.transfer.viewmodel.ObveTraViewModel;
import app.transfer.viewmodel.ResetStateContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import StringLookup.StringTable;

public final class ResetStateAction implements Function0 {
    public final TransferFragment fragment;

    public ResetStateAction(TransferFragment transferFragment) {
        this.fragment = transferFragment;
    }

    @Override
    public final Object invoke() {
        ObveTraViewModel viewModel = this.fragment.getViewModel();
        viewModel.setLastAction(StringTable.get(17209));
        // Loading is set before the launch, so the loading state is already in place when the
        // coroutine begins.
        viewModel.loading.setValue(Boolean.TRUE);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ResetStateContinuation(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}

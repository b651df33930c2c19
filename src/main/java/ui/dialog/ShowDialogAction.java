package ui.dialog;

import app.dialogs.DownloadDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Creates a new download dialog on every call and shows it on the fragment's parent manager.
 */
public final class ShowDialogAction implements Function0 {
    public final DialogViewModelFragment fragment;

    public ShowDialogAction(DialogViewModelFragment dialogViewModelFragment) {
        this.fragment = dialogViewModelFragment;
    }

    @Override
    public final Object invoke() {
        DownloadDialogFragment dialogFragment = new DownloadDialogFragment();
        dialogFragment.show(this.fragment.getParentFragmentManager(), dialogFragment.getTag());
        return Unit.INSTANCE;
    }
}

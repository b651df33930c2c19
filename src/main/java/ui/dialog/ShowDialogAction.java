package ui.dialog;

import app.dialogs.DownloadDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Creates a new download dialog on every call and shows it.
 */
public final class ShowDialogAction implements Function0 {
    @Override
    public final Object invoke() {
        DownloadDialogFragment dialogFragment = new DownloadDialogFragment();
        dialogFragment.show(dialogFragment.getParentFragmentManager(), dialogFragment.getTag());
        return Unit.INSTANCE;
    }
}

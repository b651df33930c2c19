package app.dialogs2;

import app.dialogs.DownloadDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each invoke builds a new DownloadDialogFragment; no state is kept between calls.
 */
public final class ShowDialogAction implements Function0 {

    @Override
    public final Object invoke() {
        DownloadDialogFragment dialog = new DownloadDialogFragment();
        dialog.show(dialog.getParentFragmentManager(), dialog.getTag());
        return Unit.INSTANCE;
    }
}

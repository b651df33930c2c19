package app.dialogs2;

import androidx.fragment.app.Fragment;
import app.dialogs.DownloadDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each invoke builds a new DownloadDialogFragment and shows it on the fragment's parent manager.
 */
public final class ShowDialogAction implements Function0 {
    public final Fragment fragment;

    public ShowDialogAction(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        DownloadDialogFragment dialog = new DownloadDialogFragment();
        dialog.show(this.fragment.getParentFragmentManager(), dialog.getTag());
        return Unit.INSTANCE;
    }
}

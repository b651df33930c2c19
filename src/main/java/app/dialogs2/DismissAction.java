package app.dialogs2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin no-argument callback that dismisses the held dialog and returns Unit.
 */
public final class DismissAction implements Function0 {

    public final EnrollCopDialogFragment dialog;

    public DismissAction(EnrollCopDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}

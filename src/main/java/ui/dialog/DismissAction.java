/*
 * Kotlin no-argument callback that dismisses the given dialog fragment and returns Unit.
 */
package ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final DialogViewModelFragment fragment;

    public DismissAction(DialogViewModelFragment dialogViewModelFragment) {
        this.fragment = dialogViewModelFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}

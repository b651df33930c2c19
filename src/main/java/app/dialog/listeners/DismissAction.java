/*
 * Kotlin no-argument callback that dismisses the held dialog fragment when invoked and returns
 * Unit to satisfy Function0.
 */
package app.dialog.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {

    public final InvestmentChallengeDialogFragment fragment;

    public DismissAction(InvestmentChallengeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}

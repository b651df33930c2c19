/*
 * Kotlin no-argument callback that clears the held dialog fragment when invoked, returning Unit as
 * Function0 requires.
 */
package app.dialog.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearAction implements Function0 {

    public final InvestmentChallengeDialogFragment fragment;

    public ClearAction(InvestmentChallengeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.clear();
        return Unit.INSTANCE;
    }
}

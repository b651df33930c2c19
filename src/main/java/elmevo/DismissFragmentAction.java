/*
 * Callback that finishes the activity hosting the given ObveTraFragment through
 * FragmentKt.finishActivity and returns Unit, usable wherever a no-argument Kotlin lambda is
 * expected.
 */
package elmevo;

import app.util.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissFragmentAction implements Function0<Unit> {
    public final ObveTraFragment fragment;

    public DismissFragmentAction(ObveTraFragment obveTraFragment) {
        this.fragment = obveTraFragment;
    }

    @Override
    public final Unit invoke() {
        FragmentKt.finishActivity(this.fragment);
        return Unit.INSTANCE;
    }
}

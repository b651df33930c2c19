package app.location;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind picks the branch and the type target must have: 0 needs an MfaTransactionalDialogFragment.
 * (Any other kind, the serialization library's object descriptor that the shrinker merged in here,
 * is left to the library: no app code makes it.)
 */
public final class SwitchAction implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MfaTransactionalDialogFragment) this.target).onAction();
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}

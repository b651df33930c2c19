package app.billers.dialogs;

import kotlin.Unit;

import app.tasks.SuccessListener;

public final class NoOpSuccessListener implements SuccessListener {
    @Override
    public final void onSuccess(Object obj) {
        Void voidR = (Void) obj;
        Unit unit = Unit.INSTANCE;
    }
}

package app.qr.sheets;

import app.tasks.SuccessListener;

import kotlin.Unit;

/**
 * Success listener that takes a Void result and does nothing with it.
 */
public final class VoidSuccessCallback implements SuccessListener {
    @Override
    public final void onSuccess(Object obj) {
        Void voidR = (Void) obj;
        Unit unit = Unit.INSTANCE;
    }
}

package app.base.sheet;

import tasks.SuccessListener;

import kotlin.Unit;

public final class VoidSuccessCallback implements SuccessListener {
    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        Unit unit = Unit.INSTANCE;
    }
}

package app.application;

import app.tasks.SuccessListener;

import kotlin.Unit;

// Ignores the result
public final class VoidSuccessCallback implements SuccessListener
{
    @Override
    public void onSuccess(Object result)
    {
        // Null passes the cast; any other object throws ClassCastException.
        Void unused = (Void) result;
        Unit u = Unit.INSTANCE;
    }
}

package app.base.sheet;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.Unit;

public final class VoidSuccessCallback implements OnSuccessListener {
    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        Unit unit = Unit.INSTANCE;
    }
}

/*
 * Play services success listener that passes the task result to callback. The callback must be an
 * AccountNominationFragment, or the cast throws ClassCastException. mode is stored, but every mode
 * value leads to the same invoke call.
 */
package app.ui.dashboard;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class ResultConsumer implements OnSuccessListener {
    public final int mode;
    public final Function1 callback;

    public ResultConsumer(Function1 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (mode) {
            case 0:
                ((AccountNominationFragment) callback).invoke(result);
                return;
            default:
                ((AccountNominationFragment) callback).invoke(result);
                return;
        }
    }
}

/*
 * Bridges a dialog button to a Kotlin callback: each click runs the callback once, ignores the
 * dialog and button index, and does not itself dismiss.
 */
package app.auth;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunOnClickListener implements DialogInterface.OnClickListener {
    public final Function0<Unit> callback;

    public RunOnClickListener(Function0<Unit> function0) {
        this.callback = function0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.callback.invoke();
    }
}

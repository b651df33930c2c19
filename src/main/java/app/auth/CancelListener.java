/*
 * Dialog button listener that dismisses its dialog on any button, whichever index is clicked.
 */
package app.auth;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface d, int i) {
        d.dismiss();
    }
}

package app.auth;

import android.content.DialogInterface;

/**
 * Closes the dialog whichever button was pressed.
 */
public final class DismissOnClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}

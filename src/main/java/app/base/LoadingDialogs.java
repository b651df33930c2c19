/*
 * Shows and hides one app-wide loading dialog kept in a static field. showDialog first dismisses
 * any dialog still showing, then builds a new one from a layout with a transparent background.
 * hide dismisses the dialog and clears the field.
 */
package app.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.app.AlertDialog;

import app.auth.CrashReporter;
import app.dialog.AlertDialogBuilder;

public final class LoadingDialogs {

    public static final int DIALOG_STYLE = 0;
    public static AlertDialog currentDialog;
    public static final int DIALOG_FLAGS = 0;

    public static void showDialog (Context context) {
        AlertDialog loadingDialog = currentDialog;
        // Replacing the dialog instead of stacking a second one keeps at most one tracked dialog,
        // and the field is reset even if dismiss fails.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                AlertDialog loadingDialog2 = currentDialog;
                if (loadingDialog2 != null) {
                    loadingDialog2.dismiss();
                }
            } catch (Exception e) {
                // Dismissal failures are ignored.
            }
            currentDialog = null;
        }

        // With a null context no new dialog is made. Failures while building or showing the dialog
        // go to CrashReporter instead of propagating.
        if (context != null) {
            try {
                AlertDialogBuilder builder = new AlertDialogBuilder(context, DIALOG_STYLE);
                builder.params.p = null;
                // Layout resource of the dialog content
                builder.params.o = 2131624451;
                builder.params.k = false;
                // Color 0 is fully transparent, so only the layout's own content shows.
                builder.background = new ColorDrawable(0);
                currentDialog = builder.create();
                currentDialog.show();
            } catch (Exception e) {
                CrashReporter.logException(e);
            }
        }
    }

    /** Dismisses and forgets the loading dialog, if one is showing. */
    public static void hide() {
        AlertDialog loadingDialog = currentDialog;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        currentDialog = null;
    }

}

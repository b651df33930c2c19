/*
 * Kotlin no-argument action that serves two bottom sheets, chosen by kind. Kind 0 queues a file
 * download through the system DownloadManager for a DownloadDialogFragment. Any other kind
 * dismisses an AccountAliasDialog. Both branches return Unit.
 */
package app.dialogs;

import app.account.viewmodel.AccountAliasDialog;
import app.strings.StringTable;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentInvokeAction implements Function0 {
    public final int kind;
    public final BottomSheetDialogFragment fragment;

    public FragmentInvokeAction(BottomSheetDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                DownloadDialogFragment dialog = (DownloadDialogFragment) fragment;
                FragmentActivity activity = dialog.requireActivity();
                // The service is looked up by a table string key and cast; if it comes back null,
                // the request is built but never enqueued.
                DownloadManager dm = (DownloadManager) activity.getSystemService(StringTable.get(6879));

                DownloadManager.Request request = new DownloadManager.Request(
                        Uri.parse(StringTable.get(6880)));

                request.setTitle(StringTable.get(6881));
                request.setMimeType(StringTable.get(6882));

                String fileName = StringTable.get(6883);
                // The app-specific directory is set first, but the public Downloads call below
                // runs after it, so the request keeps the public destination.
                request.setDestinationInExternalFilesDir(dialog.requireContext(),
                        Environment.DIRECTORY_DOWNLOADS, fileName);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                        fileName);

                // Shows a notification while the download runs and keeps it after the download
                // completes.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setVisibleInDownloadsUi(true);

                if (dm != null) {
                    // Enqueueing hands the request to the system service; the returned download id
                    // is not kept.
                    dm.enqueue(request);
                }

                return Unit.INSTANCE;
            }
            // Every kind other than 0 expects an AccountAliasDialog, or the cast throws
            // ClassCastException.
            default: {
                AccountAliasDialog dialog = (AccountAliasDialog) fragment;
                dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}

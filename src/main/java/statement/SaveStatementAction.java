/*
 * Saves the activity's statement bytes as a file in the public Downloads directory and reacts to
 * whether that file already existed. The name joins a string-table prefix, a date derived from the
 * statement and a string-table suffix. A missing file is written, registered through
 * MediaStore.Downloads and announced in a toast. An existing file is shared through a FileProvider
 * chooser when share is true, or reported in a toast otherwise.
 */
package statement;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.garvanix.android.models.StatementOfAccount;
import com.garvanix.android.ui.statement_of_account.StatementOfAccountActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import app.auth.CrashReporter;
import app.text.StringReplacer;
import app.ui4.ToastFactory;
import app.util.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import strings.StringTable;

public final class SaveStatementAction implements Function0 {

    public final StatementOfAccountActivity activity;

    /**
     * Only matters when the file already exists: true opens a share chooser, false shows a toast.
     */
    public final boolean share;

    public SaveStatementAction(StatementOfAccountActivity activity, boolean share) {
        this.activity = activity;
        this.share = share;
    }

    @Override
    public final Object invoke() {
        try {
            String existingFileMessage = StringTable.get(31948);
            String savedFileMessage = StringTable.get(31949);
            String fileNamePrefix = StringTable.get(31950);

            StatementOfAccount statementOfAccount = activity.statement;
            String statementDate;
            String formattedDate;
            // The date is used only when both the statement and its date are present; it is
            // rewritten with a string-table pattern and replacement, then has another table string
            // removed.
            if (statementOfAccount != null && (statementDate = statementOfAccount.getStatementDate()) != null) {
                String datePattern = StringTable.get(31951);
                String replacement = StringTable.get(31952);
                String formatted = StringReplacer.replace(statementDate, datePattern, replacement, false);
                formattedDate = StringUtils.removeSubstring(formatted, StringTable.get(31953));
            } else {
                // With no date, StringBuilder.append(null) adds the text "null", so the name
                // becomes prefix, "null", suffix.
                formattedDate = null;
            }

            try {
                new ByteArrayOutputStream().write(activity.statementBytes);
                String fileName = new StringBuilder(fileNamePrefix)
                        .append(formattedDate)
                        .append(StringTable.get(31954))
                        .toString();

                File downloadsDirectory = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS);

                // If the directory still cannot be created, opening the output stream below throws
                // FileNotFoundException, which the inner catch sends to the crash reporter instead
                // of rethrowing.
                if (!downloadsDirectory.exists()) {
                    downloadsDirectory.mkdirs();
                }

                File statementFile = new File(downloadsDirectory, fileName);
                // This check picks the branch; an existing file is never overwritten.
                boolean exists = statementFile.exists();

                String mimeType = StringTable.get(31955);
                if (!exists) {
                    FileOutputStream fileOutputStream = new FileOutputStream(statementFile);
                    try {
                        fileOutputStream.write(activity.statementBytes);
                    } finally {
                        fileOutputStream.close();
                    }
                    ContentValues downloadValues = new ContentValues();

                    downloadValues.put(StringTable.get(31956), Long.valueOf(System.currentTimeMillis()));
                    downloadValues.put(StringTable.get(31957), mimeType);
                    downloadValues.put(StringTable.get(31958), fileName);
                    downloadValues.put(StringTable.get(31959), statementFile.getAbsolutePath());

                    // Inserts a row built from the current time, the MIME type, the file name and
                    // the absolute path into the Downloads collection.
                    activity.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, downloadValues);

                    ToastFactory.makeToast(activity, new StringBuilder(savedFileMessage)
                            .append(statementFile).toString()).show();

                } else if (share) {
                    // The authority is the package name plus a string-table suffix and must match
                    // a FileProvider declared for the app, or getUriForFile throws.
                    Uri contentUri = FileProvider.getUriForFile(activity.getApplicationContext(),
                            activity.getPackageName() + StringTable.get(31960), statementFile);

                    Intent shareIntent = new Intent(StringTable.get(31961));
                    shareIntent.putExtra(StringTable.get(31962), contentUri);
                    shareIntent.setType(mimeType);

                    activity.startActivity(Intent.createChooser(shareIntent, StringTable.get(31963)));
                } else {
                    ToastFactory.makeToast(activity, new StringBuilder(existingFileMessage)
                            .append(statementFile).toString()).show();
                }
            } catch (FileNotFoundException exception) {
                CrashReporter.logException(exception);
            }

            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any other throwable, checked ones included, is rethrown unchanged; sneakyThrow's
            // RuntimeException return type only lets the call sit in a throw statement.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as IOException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Failure callback that shows the error's message as a toast on the statement activity. It uses
 * its own string-table entry as the fallback when getMessage returns null.
 */
package statement;

import com.garvanix.android.ui.statement_of_account.StatementOfAccountActivity;

import app.ui4.ToastFactory;
import callbacks.ErrorCallback;
import strings.StringTable;

public final class StatementFailureHandler implements ErrorCallback {

    public final StatementOfAccountActivity activity;

    public StatementFailureHandler(StatementOfAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Throwable error) {
        String message = error.getMessage();
        String text = message == null ? StringTable.get(31720) : message;
        ToastFactory.makeToast(this.activity, text).show();
    }
}

/*
 * Error listener that toasts the throwable's message on the statement activity. It substitutes a
 * dedicated string-table text whenever getMessage returns null, then shows the toast at once.
 */
package statement;

import com.garvanix.android.ui.statement_of_account.StatementOfAccountActivity;

import app.ui4.ToastFactory;
import callbacks.ErrorListener;
import strings.StringTable;

public final class StatementOnErrorListener implements ErrorListener {

    public final StatementOfAccountActivity activity;

    public StatementOnErrorListener(StatementOfAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(Throwable error) {
        String message = error.getMessage();
        String text = message == null ? StringTable.get(31652) : message;
        ToastFactory.makeToast(this.activity, text).show();
    }
}

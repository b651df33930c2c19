/*
 * Error listener that toasts the throwable's message on the statement activity at once. When
 * getMessage returns null, it falls back to a fixed string-table text of its own.
 */
package statement;

import com.garvanix.android.ui.statement_of_account.StatementOfAccountActivity;

import app.ui4.ToastFactory;
import callbacks.ErrorListener;
import strings.StringTable;

public final class StatementErrorListener implements ErrorListener {

    public final StatementOfAccountActivity activity;

    public StatementErrorListener(StatementOfAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(Throwable error) {
        String message = error.getMessage();
        String text = message == null ? StringTable.get(31764) : message;
        ToastFactory.makeToast(this.activity, text).show();
    }
}

/*
 * Failure callback that shows the throwable's message in a toast on the statement activity right
 * away. When getMessage returns null it shows a fixed string-table text instead.
 */
package statement;

import com.garvanix.android.ui.statement_of_account.StatementOfAccountActivity;

import app.ui4.ToastFactory;
import callbacks.ErrorCallback;
import strings.StringTable;

public final class StatementErrorHandler implements ErrorCallback {

    public final StatementOfAccountActivity activity;

    public StatementErrorHandler(StatementOfAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Throwable error) {
        String message = error.getMessage();
        String text = message == null ? StringTable.get(31825) : message;
        ToastFactory.makeToast(this.activity, text).show();
    }
}

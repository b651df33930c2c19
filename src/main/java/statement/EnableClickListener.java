/*
 * Click listener that calls saveStatement(true) on the statement activity; DisableClickListener is
 * the same but passes false.
 */
package statement;

import android.view.View;

import com.garvanix.android.ui.statement_of_account.StatementOfAccountActivity;

public final class EnableClickListener implements View.OnClickListener {

    public final StatementOfAccountActivity activity;

    public EnableClickListener(StatementOfAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.saveStatement(true);
    }
}

/*
 * Click listener that asks the statement activity to save the statement with false;
 * EnableClickListener passes true instead.
 */
package statement;

import android.view.View;

import com.garvanix.android.ui.statement_of_account.StatementOfAccountActivity;

public final class DisableClickListener implements View.OnClickListener {

    public final StatementOfAccountActivity activity;

    public DisableClickListener(StatementOfAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.saveStatement(false);
    }
}

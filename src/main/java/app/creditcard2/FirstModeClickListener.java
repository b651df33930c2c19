/*
 * On any click, calls showAmountDue(2) on the held CreditCardDueFragment; the clicked view is not
 * used.
 */
package app.creditcard2;

import android.view.View;

public final class FirstModeClickListener implements View.OnClickListener {
    public final CreditCardDueFragment fragment;

    public FirstModeClickListener(CreditCardDueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.showAmountDue(2);
    }
}

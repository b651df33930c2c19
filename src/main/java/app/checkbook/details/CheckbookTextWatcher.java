/*
 * Watches the check-number field of OrderCheckbookDetailsActivity and switches the confirm button
 * on or off as the text changes, pushing each accepted value into the activity.
 */
package app.checkbook.details;

import android.text.Editable;
import android.text.TextWatcher;

import com.garvanix.android.models.Account;
import com.garvanix.android.ui.order_checkbook.details.OrderCheckbookDetailsActivity;

import app.util.StringLookup;

public final class CheckbookTextWatcher implements TextWatcher {
    public final OrderCheckbookDetailsActivity activity;

    public CheckbookTextWatcher(OrderCheckbookDetailsActivity activity) {
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // The text is compared with one fixed table string. Any other text refreshes the button
        // and stores the number. Exactly that string disables the button. A null text becomes
        // "null" through String.valueOf, so it counts as changed.
        boolean changed = !String.valueOf(text).equals(StringLookup.StringTable.get(4744));
        if (changed) {
            Account account = OrderCheckbookDetailsActivity.account;
            this.activity.updateConfirmButton();
            this.activity.setCheckNumber(String.valueOf(text));
            return;
        }
        this.activity.disableConfirmButton();
    }
}

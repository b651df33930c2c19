package app.ui.billers

import android.view.View
import com.garvanix.android.models.PayeeData

/**
 * Sends an edit tap for one saved payee to the adapter's listener; the list is not refreshed
 * (as app.payments2.PayeeEditClickListener does for its adapter).
 */
class PayeeEditListener(private val adapter: PayeeAdapter, private val payee: PayeeData) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.listener.onPayeeSelected(payee)
    }
}

package app.ui.billers

import android.annotation.SuppressLint
import android.view.View
import com.garvanix.android.models.PayeeData

/**
 * Sends a delete tap for one saved payee to the adapter's listener, then redraws the whole list
 * (as app.payments2.PayeeRemoveClickListener does for its adapter).
 */
class PayeeDeleteListener(private val adapter: PayeeAdapter, private val payee: PayeeData) : View.OnClickListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(view: View?) {
        adapter.listener.onPayeeDelete(payee)
        adapter.notifyDataSetChanged()
    }
}

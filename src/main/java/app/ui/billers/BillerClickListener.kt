package app.ui.billers

import android.view.View
import com.garvanix.android.models.Biller

/**
 * A saved-biller row's delete action: hands the row's biller to the adapter's listener, read at
 * click time.
 */
class BillerClickListener(private val adapter: BillerAdapter, private val biller: Biller) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener.onBillerDelete(biller)
    }
}

package payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import app.cardless.receipt.ReceiptFragment
import com.garvanix.android.models.PaymentSummary

/**
 * The transfer receipt shown over the confirm screen once the reference number is known
 * (app.ui.callbacks2 DialogActionHandler / UiUpdateHandler kind 0, which set paymentSummary and
 * show it). The receipt itself is the app's ReceiptFragment, given the same summary.
 */
class PaymentReceiptDialog : DialogFragment() {

    var paymentSummary: PaymentSummary? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated dialog keeps the receipt its fragment manager restored.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(view.id, ReceiptFragment().apply { paymentSummary = this@PaymentReceiptDialog.paymentSummary })
                .commit()
        }
    }
}

package app.ui.helpers

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.account.viewmodel.AccountFragment
import app.camera.quirks3.CardLockSuccessDialog
import app.creditcard.CreditCardViewModel
import app.location.MfaTransactionalDialogFragment
import app.location.SheetCallbackLambda
import app.creditcard2.CreditCardDueFragment as OptionSelector
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.garvanix.android.models.EventObserver
import com.garvanix.android.ui.order_checkbook.details.OrderCheckbookDetailsActivity

class ClickHandler : View.OnClickListener
{
    val target: Any?

    // Selects which action this listener performs.
    val kind: Int

    constructor(target: Any?, kind: Int)
    {
        this.target = target
        this.kind = kind
    }


    override fun onClick(clicked: View?)
    {
        // The kind must match the target's type, or the cast throws ClassCastException. Unlisted
        // kinds select option 1, the total amount due. (Kind 0, material's clear-text end icon
        // that the shrinker merged in here, is left to the library: no app code makes it.)
        when (kind) {
            // Answers the pending transaction with CANCEL.
            1 -> (target as MfaTransactionalDialogFragment).processTransactionResponse(
                TransactionResponse.CANCEL
            )
            2 -> {
                val fragment: Fragment = target as AccountFragment
                val context = fragment.requireContext()
                val account = AccountFragment.currentAccount
                OrderCheckbookDetailsActivity()
                // The account reaches the activity through a static field set before the start,
                // not through intent extras.
                OrderCheckbookDetailsActivity.account = account
                val intent = Intent(context, OrderCheckbookDetailsActivity::class.java)
                fragment.requireContext().startActivity(intent)
            }
            3 -> {
                val dialog = target as CardLockSuccessDialog
                val result = dialog.viewModel.creditCardResult
                val viewLifecycleOwner = dialog.viewLifecycleOwner
                // Observing with the view lifecycle owner ends the observation when the dialog's
                // view is destroyed.
                val callback = SheetCallbackLambda(dialog, 1)
                result.observe(viewLifecycleOwner, EventObserver(callback))
            }
            else -> (target as OptionSelector).showAmountDue(1)
        }
    }
}

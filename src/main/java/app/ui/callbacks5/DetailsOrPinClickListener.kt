/*
 * Handles a click in one of three ways, chosen by kind. Kind 0 hides the UitfFragment's content
 * layout, resets its view model and dismisses its tooltip. Kind 1 calls launchIdCapture on an
 * OverseasStep5Fragment. Any other kind opens a CreditCardFragment dialog for a
 * CreditCardDetailFragment. The detail fragment's card, styling, freeze and lock state are copied
 * into the dialog, along with two flags derived from the card status and remarks.
 */
package app.ui.callbacks5

import android.view.View
import app.creditcard.CreditCardDetailFragment
import app.camera.quirks3.CreditCardFragment
import app.creditcard.HostHolder
import app.forms.OverseasStep5Fragment
import app.strings.StringLookup
import app.ui3.ReplaceableFragment
import app.util.ViewUtils

class DetailsOrPinClickListener(
    val target: ReplaceableFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val owner = target as UitfFragment
                val binding = owner.binding
                val view = binding.contentLayout
                ViewUtils.setGone(view)
                owner.viewModel.reset()
                owner.tooltip.dismiss()
            }
            1 -> {
                val owner = target as OverseasStep5Fragment
                owner.launchIdCapture()
            }
            else -> {
                val owner = target as CreditCardDetailFragment
                val card = owner.cardAccountData
                val frozen = owner.isCardFrozen
                val color1 = owner.isPhpColorSkipped
                val color2 = owner.isUsdColorSkipped
                // HostHolder wraps the detail fragment and becomes the dialog's detailsCallback.
                val callback = HostHolder(owner)
                val pins = owner.pinContentMappings
                val locked = owner.isPinLocked
                val userLocked = owner.isCardLockedByUser
                val primaryStatus = StringLookup.get(33548)
                val requiredRemarks = StringLookup.get(33549)
                val secondaryStatus = StringLookup.get(33550)
                // True when the status equals the primary status, or when it equals the secondary
                // status and the remarks equal the required text. With a null cardAccountData each
                // safe call yields null, so the result is false unless a looked-up string is
                // itself null.
                val cardEnabled = card?.cardStatus == primaryStatus ||
                    (owner.cardAccountData?.cardStatus == secondaryStatus && owner.cardAccountData?.remarks == requiredRemarks)
                // Uses the same test as cardEnabled, so both flags come out equal as long as
                // cardAccountData does not change between the reads.
                val rewardsAvailable = owner.cardAccountData?.cardStatus == primaryStatus ||
                    (owner.cardAccountData?.cardStatus == secondaryStatus && owner.cardAccountData?.remarks == requiredRemarks)
                val dialog = CreditCardFragment()
                dialog.cardAccount = card
                dialog.isPhpStyled = color1
                dialog.isUsdStyled = color2
                dialog.isAccountFrozen = frozen
                dialog.detailsCallback = callback
                dialog.pinContentMappings = pins
                dialog.isCardLocked = locked
                dialog.isCardLockedByUser = userLocked
                dialog.isCardControlEnabled = cardEnabled
                dialog.isRewardsAvailable = rewardsAvailable
                // The dialog is shown through the child fragment manager, so it is managed under
                // the detail fragment rather than the activity.
                dialog.show(owner.childFragmentManager, dialog.tag)
            }
        }
    }
}

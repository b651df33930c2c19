/*
 * Handles clicks for two screens, chosen by kind. Kind 0 cancels the cardless MFA dialog's
 * transaction. Any other kind toggles the pay-bills header between its expanded and collapsed
 * content: it flips detailsExpanded, switches the two panels and sets the chevron icon to match.
 */
package app.cardless.mfa

import android.view.View
import androidx.fragment.app.Fragment
import app.codec4.ImageLoader
import app.util.ViewUtils
import app.util.isTextEmpty
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.garvanix.android.R
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class ClickAction(
    private val fragment: Fragment,
    private val kind: Int
) : View.OnClickListener {

    override 
    fun onClick(
        p1: View?
    ) {
        when (kind) {
            0 -> {
                // Kind 0 requires the fragment to be a CardlessMfaDialogFragment; the cast fails
                // otherwise.
                val fragment0 = fragment as CardlessMfaDialogFragment
                fragment0.handleTransactionResponse(TransactionResponse.CANCEL)
            }
            else -> {
                val fragment1 = this.fragment as PayBillsFragmentV2
                val fragment=fragment1.binding.header.searchField.isTextEmpty()
                // The header toggles only while the search field is empty; with text in it, clicks
                // do nothing.
                if (fragment) {
                    fragment1.detailsExpanded=!fragment1.detailsExpanded
                    // The direction comes from what is on screen, not from detailsExpanded: a
                    // visible expanded panel collapses and shows the down chevron, otherwise the
                    // panel expands and shows the up chevron.
                    if (ViewUtils.isVisible(fragment1.binding.header.expandedContent))
                    {
                        ViewUtils.setGone(fragment1.binding.header.expandedContent)
                        ViewUtils.show(fragment1.binding.header.collapsedContent)
                        ImageLoader.loadResourceId(fragment1.binding.header.toggleIcon, R.drawable.down_chevron)
                    }
                    else
                    {
                        ViewUtils.show(fragment1.binding.header.expandedContent)
                        ViewUtils.setGone(fragment1.binding.header.collapsedContent)
                        ImageLoader.loadResourceId(fragment1.binding.header.toggleIcon, R.drawable.up_chevron)
                    }
                }

            }
        }
    }

}

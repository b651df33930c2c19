/*
 * Implements NominateCallback by writing a chosen account into SettlementAccountFragment. isPeso
 * selects one of two mirrored branches. Each branch hides one input, shows two layouts, renders
 * the styled product description, stores the account id, the account and a linked flag on the
 * fragment, and loads an icon. In either case fragment.updateActionButton runs last.
 */
package app.settlement.ui

import androidx.core.content.res.ResourcesCompat
import app.codec4.ImageLoader
import app.settlement.ui.NominateAccountDialogFragment.NominateCallback
import app.spans.appendBlock
import app.spans.SpanBuilderKt.buildSpanText
import app.util.ViewUtils
import com.garvanix.android.models.SettlementAccountData

class ValidationViewUpdater(private val fragment: SettlementAccountFragment) : NominateCallback {
    override fun onNominated(
        isPeso: Boolean,
        account: SettlementAccountData,
    ) {
        // tag starts null, and each branch assigns its own lookup before the icon is loaded.
        var tag: String? = null
        // Fallback drawable id passed to ImageLoader.loadResourceId in both branches; it is never
        // reassigned.
        var resId = 2131231227
        if (isPeso) {
            val binding = fragment.binding
            ViewUtils.setGone(binding.expiryInput)
            ViewUtils.show(binding.bottomRow)
            ViewUtils.show(binding.footerLayout)
            val productTitle = account.productDescription
            val block = AccountSummaryFormatterD(account, fragment)
            // Color and font are set before the title is appended, and the block from
            // AccountSummaryFormatterD follows it.
            val append = buildSpanText { spannable ->
                spannable.color = fragment.requireContext().getColor(2131099700)
                spannable.typeface = ResourcesCompat.getFont(fragment.requireContext(), 2131296277)
                val text = productTitle.toString()
                spannable.append(text)
                appendBlock(spannable, block)
            }
            binding.expiryError.setText(append)
            // A null id becomes 0; for example, an account whose id is null sets pesoAccountIndex
            // to 0.
            fragment.pesoAccountIndex = account.id ?: 0
            fragment.selectedPesoAccount = account
            fragment.pesoLinked = true
            val iconKey = account.productImage
            // Lookup 2729 is this branch's tag, while the dollar branch uses 2733 instead.
            tag = StringLookup.StringTable.lookup(2729)
            val brandIcon = binding.brandIcon
            // Known product images are loaded from the account, others get the default icon
            when (iconKey) {
                // Eight entries, lookups 2717 to 2724; a key equal to any of them takes this arm.
                StringLookup.StringTable.lookup(2717),
                StringLookup.StringTable.lookup(2718),
                StringLookup.StringTable.lookup(2719),
                StringLookup.StringTable.lookup(2720),
                StringLookup.StringTable.lookup(2721),
                StringLookup.StringTable.lookup(2722),
                StringLookup.StringTable.lookup(2723),
                StringLookup.StringTable.lookup(2724),
                -> {
                    ProductImageCallback.loadProductImage(
                        brandIcon,
                        tag,
                        account,
                        brandIcon,
                    )
                }

                else -> {
                    ImageLoader.loadResourceId(brandIcon, resId)
                }
            }
        } else {
            // Dollar side: mirrors the branch above using numberInput, topRow, formLayout,
            // statusText and cardIcon, with AccountSummaryFormatterC for the block.
            val binding = fragment.binding
            ViewUtils.setGone(binding.numberInput)
            ViewUtils.show(binding.topRow)
            ViewUtils.show(binding.formLayout)
            val productTitle = account.productDescription
            val block = AccountSummaryFormatterC(account, fragment)
            val append = buildSpanText { spannable ->
                spannable.color = fragment.requireContext().getColor(2131099700)
                spannable.typeface = ResourcesCompat.getFont(fragment.requireContext(), 2131296277)
                val text = productTitle.toString()
                spannable.append(text)
                appendBlock(spannable, block)
            }
            binding.statusText.setText(append)
            // Same null-to-0 rule, stored in dollarAccountIndex.
            fragment.dollarAccountIndex = account.id ?: 0
            fragment.selectedDollarAccount = account
            fragment.dollarLinked = true
            val iconKey = account.productImage
            tag = StringLookup.StringTable.lookup(2733)
            val cardIcon = binding.cardIcon
            // Same eight keys as the peso branch, so any change to the list must be made in both.
            when (iconKey) {
                StringLookup.StringTable.lookup(2717),
                StringLookup.StringTable.lookup(2718),
                StringLookup.StringTable.lookup(2719),
                StringLookup.StringTable.lookup(2720),
                StringLookup.StringTable.lookup(2721),
                StringLookup.StringTable.lookup(2722),
                StringLookup.StringTable.lookup(2723),
                StringLookup.StringTable.lookup(2724),
                -> {
                    ProductImageCallback.loadProductImage(
                        cardIcon,
                        tag,
                        account,
                        cardIcon,
                    )
                }

                else -> {
                    ImageLoader.loadResourceId(cardIcon, resId)
                }
            }
        }
        // Runs after the selected account and linked flag are stored, so it sees the updated
        // fragment state.
        fragment.updateActionButton()
    }
}

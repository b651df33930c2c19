/*
 * Fills one of two settlement slots on SettlementAccountFragment after an account is nominated:
 * the peso slot when peso is true, otherwise the dollar slot. Each branch hides its entry input
 * and shows its summary rows. It then writes a description span, stores the account and its id on
 * the fragment and loads a brand icon. Last, it calls updateActionButton so the button reflects
 * the new selection.
 */
package app.settlement.ui

import app.codec4.ImageLoader
import app.spans.buildSpanText
import app.util.setGone
import app.util.show
import com.garvanix.android.models.SettlementAccountData

class AccountSelectionListener(
    val fragment: SettlementAccountFragment
) :
    NominateAccountDialogFragment.NominateCallback {
    override fun onNominated(peso: Boolean, account: SettlementAccountData) {
        // Product images that have their own icon; any other one gets the default drawable
        val productImages = mutableListOf(
            StringLookup.StringTable.get(4683),
            StringLookup.StringTable.get(4684),
            StringLookup.StringTable.get(4685),
            StringLookup.StringTable.get(4686),
            StringLookup.StringTable.get(4687),
            StringLookup.StringTable.get(4688),
            StringLookup.StringTable.get(4689),
            StringLookup.StringTable.get(4690)
        )
        val viewName = StringLookup.StringTable.get(4695)
        val viewNameUsd = StringLookup.StringTable.get(4699)
        if (peso) {
            fragment.binding.apply {
                expiryInput.setGone()
                bottomRow.show()
                footerLayout.show()
                expiryError.setText(buildSpanText(ProductDescriptionFormatter(account, fragment)))
                // A null id is stored as 0, so the index is non-null after a selection.
                // ClearSearchClickListener, by contrast, sets it back to null.
                fragment.pesoAccountIndex = account.id ?: 0
                fragment.selectedPesoAccount = account
                // Matching is an exact string comparison on productImage, so an image not in the
                // list falls back to the fixed resource id.
                if(account.productImage in productImages)
                    ProductImageCallback.loadProductImage(brandIcon, viewName, account, brandIcon)
                else {
                    ImageLoader.loadResourceId(brandIcon,
                        2131231227)
                }
            }

            // updateActionButton runs after the account and index are set, so it sees the new peso
            // selection.
            fragment.updateActionButton()
        }
        else {
            fragment.binding.apply {
                numberInput.setGone()
                topRow.show()
                formLayout.show()
                // Mirrors the peso branch with the dollar widgets, ProductDescriptionFormatterAlt
                // and the dollar fields.
                statusText.setText(buildSpanText(ProductDescriptionFormatterAlt(account, fragment)))
                fragment.dollarAccountIndex = account.id ?: 0
                fragment.selectedDollarAccount = account
                if(account.productImage in productImages)
                    ProductImageCallback.loadProductImage(cardIcon, viewNameUsd, account, cardIcon)
                else {
                    ImageLoader.loadResourceId(cardIcon,
                        2131231227)
                }
            }
            fragment.updateActionButton()
        }
    }
}

/*
 * Binds an account the user nominated into either the peso or the dollar section of the host
 * fragment. onNominated takes the section from isPeso, hides that section's input, shows its
 * container and details, sets its label, stores the account and its id on the host, then picks the
 * product icon by matching productImage against StringTable entries. Both sections then call
 * host.updateActionButton. The two paths mirror each other and differ only in their views, their
 * formatter class and the StringTable key passed to the image loader.
 */
package app.settlement.ui

import app.codec4.ImageLoader
import app.strings.StringTable
import app.spans.SpanBuilderKt
import app.util.ViewUtils
import com.garvanix.android.models.SettlementAccountData

/**
 * Implements [NominateAccountDialogFragment.NominateCallback] and binds the chosen
 * [SettlementAccountData] into the appropriate currency section of [SettlementAccountFragment].
 */
class SettlementAccountBinder(@JvmField val host: SettlementAccountFragment) :
    NominateAccountDialogFragment.NominateCallback {

    /**
     * Called when the user has selected an account.
     *
     * @param isPeso  true if the nominated section belongs to the Peso currency.
     * @param account the [SettlementAccountData] chosen by the user.
     */
    override fun onNominated(isPeso: Boolean, account: SettlementAccountData) {
        // isPeso alone picks the section, so false always means the dollar views and fields, and
        // there is no third case.
        if (isPeso) {
            val binding = host.binding
            // The input view is set gone while the container and details are shown, so after a
            // nomination the section shows the chosen account instead of the input.
            ViewUtils.setGone(binding.pesoAccountInput)
            ViewUtils.show(binding.pesoAccountContainer)
            ViewUtils.show(binding.pesoAccountDetails)
            // The label text comes from SpanBuilderKt.buildSpanText over a
            // ProductDescriptionFormatterB built from the account and the host; the dollar path
            // uses ProductDescriptionFormatterC instead.
            binding.pesoAccountLabel.text = SpanBuilderKt.buildSpanText(ProductDescriptionFormatterB(account, host))

            // A null account id is stored as 0, so an account with id null and one with id 0 leave
            // the same pesoAccountIndex.
            host.pesoAccountIndex = account.id ?: 0
            host.selectedPesoAccount = account

            // Known product types load their own image; anything else gets the fallback icon.
            when (account.productImage) {
                // Every listed branch makes the same loadProductImage call with the same
                // arguments, so changing one branch changes only the productImage values it
                // matches. The section's icon view is passed as both the first and the last
                // argument.
                StringTable.get(4632), StringTable.get(4633) ->
                    ProductImageCallback.loadProductImage(
                        host.binding.pesoProductIcon,
                        StringTable.get(4644),
                        account,
                        host.binding.pesoProductIcon,
                    )
                StringTable.get(4634) ->
                    ProductImageCallback.loadProductImage(
                        host.binding.pesoProductIcon,
                        StringTable.get(4644),
                        account,
                        host.binding.pesoProductIcon,
                    )
                StringTable.get(4635), StringTable.get(4636) ->
                    ProductImageCallback.loadProductImage(
                        host.binding.pesoProductIcon,
                        StringTable.get(4644),
                        account,
                        host.binding.pesoProductIcon,
                    )
                StringTable.get(4637) ->
                    ProductImageCallback.loadProductImage(
                        host.binding.pesoProductIcon,
                        StringTable.get(4644),
                        account,
                        host.binding.pesoProductIcon,
                    )
                StringTable.get(4638) ->
                    ProductImageCallback.loadProductImage(
                        host.binding.pesoProductIcon,
                        StringTable.get(4644),
                        account,
                        host.binding.pesoProductIcon,
                    )
                StringTable.get(4639) ->
                    ProductImageCallback.loadProductImage(
                        host.binding.pesoProductIcon,
                        StringTable.get(4644),
                        account,
                        host.binding.pesoProductIcon,
                    )
                else ->
                    ImageLoader.loadResourceId(
                        host.binding.pesoProductIcon,
                        2131231227,
                    )
            }

            // This runs after the index, the selected account and the views are updated, so
            // anything it reads on the host already reflects this nomination.
            host.updateActionButton()
        } else {
            // The dollar branch follows the peso steps in the same order on the dollar views and
            // fields.
            val binding = host.binding
            ViewUtils.setGone(binding.dollarAccountInput)
            ViewUtils.show(binding.dollarAccountContainer)
            ViewUtils.show(binding.dollarAccountDetails)
            // The dollar label uses ProductDescriptionFormatterC, so its text can be formatted
            // apart from the peso label.
            binding.dollarAccountLabel.text = SpanBuilderKt.buildSpanText(ProductDescriptionFormatterC(account, host))

            // As in the peso branch, a null id becomes 0 in dollarAccountIndex.
            host.dollarAccountIndex = account.id ?: 0
            host.selectedDollarAccount = account

            // The matching is the same as in the peso branch, but the key passed to
            // loadProductImage is StringTable.get(4648) instead of StringTable.get(4644). Any
            // productImage that matches no entry, null included, goes to the resource-id fallback.
            when (account.productImage) {
                StringTable.get(4632), StringTable.get(4633) ->
                    ProductImageCallback.loadProductImage(
                        host.binding.dollarProductIcon,
                        StringTable.get(4648),
                        account,
                        host.binding.dollarProductIcon,
                    )
                StringTable.get(4634) ->
                    ProductImageCallback.loadProductImage(
                        host.binding.dollarProductIcon,
                        StringTable.get(4648),
                        account,
                        host.binding.dollarProductIcon,
                    )
                StringTable.get(4635), StringTable.get(4636) ->
                    ProductImageCallback.loadProductImage(
                        host.binding.dollarProductIcon,
                        StringTable.get(4648),
                        account,
                        host.binding.dollarProductIcon,
                    )
                StringTable.get(4637) ->
                    ProductImageCallback.loadProductImage(
                        host.binding.dollarProductIcon,
                        StringTable.get(4648),
                        account,
                        host.binding.dollarProductIcon,
                    )
                StringTable.get(4638) ->
                    ProductImageCallback.loadProductImage(
                        host.binding.dollarProductIcon,
                        StringTable.get(4648),
                        account,
                        host.binding.dollarProductIcon,
                    )
                StringTable.get(4639) ->
                    ProductImageCallback.loadProductImage(
                        host.binding.dollarProductIcon,
                        StringTable.get(4648),
                        account,
                        host.binding.dollarProductIcon,
                    )
                else ->
                    ImageLoader.loadResourceId(
                        host.binding.dollarProductIcon,
                        2131231227,
                    )
            }

            // This runs last, as in the peso branch, after the dollar fields and views hold the
            // new account.
            host.updateActionButton()
        }
    }
}

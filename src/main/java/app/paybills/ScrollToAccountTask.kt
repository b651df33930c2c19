/*
 * Runs against the fragment: it loads the given list into the account adapter, then walks the
 * fragment's own accountList rather than that list. With no selected card account it compares
 * account numbers after removeSpaces on both sides; otherwise it compares decrypted card numbers.
 * An exception while checking an entry falls back to savedPosition and reports the error, and the
 * loop then carries on with the next entry.
 */
package app.paybills

import com.garvanix.android.models.Account
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2
import app.util.removeSpaces as normalizeNumber
import java.util.ArrayList
import logging.report

// Shows the given accounts, then selects and scrolls to the one matching
// the selected card or account number.
class ScrollToAccountTask(
    private val view: PayBillsFragmentV2,
    private val list: ArrayList<Account>
) : Runnable
{
    override fun run()
    {
        view.sourceAccountAdapter
            .setFilteredAccounts(list)

        // Positions sent to the adapter are indices in accountList, so they line up with the
        // adapter only while accountList and list share the same order.
        view.accountList.forEachIndexed { index, acc ->
            try
            {
                when (val selected = view.selectedCardAccount)
                {
                    null ->
                    {
                        if (acc.accountNumber.normalizeNumber()
                            == view.selectedAccountNumber.normalizeNumber())
                        {
                            // There is no break, so every match is selected and scrolled to; with
                            // several matches the last matching index is the final one set.
                            view.sourceAccountAdapter
                                .setSelectedPosition(index)

                            view.binding
                                .discreteList
                                .smoothScrollToPosition(index)
                        }
                    }

                    else ->
                    {
                        val arr = acc.cardAccountData
                        // An account without card data yields null here, so it matches only if the
                        // selected card's normalized number is also null.
                        val dec = arr?.decryptCardNumber
                            ?.normalizeNumber()

                        if (dec == selected.decryptCardNumber.normalizeNumber())
                        {
                            view.sourceAccountAdapter
                                .setSelectedPosition(index)

                            view.binding
                                .discreteList
                                .smoothScrollToPosition(index)
                        }
                    }
                }

            }
            catch (e: Exception)
            {
                // savedPosition may be null: the adapter receives it as is, while the scroll below
                // falls back to 0.
                view.sourceAccountAdapter
                    .setSelectedPosition(view.savedPosition)

                view.binding
                    .discreteList
                    .smoothScrollToPosition(view.savedPosition ?: 0)

                // Reported after the fallback; the loop then continues with the next account.
                e.report()
            }
        }
    }
}

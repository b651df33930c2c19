/*
 * One Function1 serves four unrelated callbacks, selected by action, and each casts the held
 * object to its own type. Action 0 styles a span builder and appends the dialog's location text.
 * Action 1 finishes device unregistration on the login activity. Action 2 retitles the
 * nominate-account dialog and narrows its account list to one currency. Any other action proceeds
 * from branch selection. The held object is typed Any?, so it can be an activity as well as a
 * fragment.
 */
package app.mfa.settlement

import app.accountform.BranchSelectFragment
import app.di.component.DecelerateAnimatorFactory
import app.res.ResourceCompat
import app.settlement.ui.NominateAccountDialogFragment
import app.spans.SpannableBuilder
import app.text.StringUtils
import app.util.hideKeyboard
import com.garvanix.android.R
import com.garvanix.android.models.SettlementAccountData
import com.garvanix.android.ui.login.unregister_device.initial.LoginActivity

internal class SettlementFilterHandler(private val fragment: Any?, private val action: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (action) {
            0 -> {
                val builder = value as SpannableBuilder
                val colorCode = fragment as SettlementChallengeDialog
                // Color and font are set on the builder first, so they are in place when
                // appendAndSend receives it.
                val color = colorCode.requireContext().getColor((R.color.maroon))
                builder.color = color
                val typeface = ResourceCompat.getFont(colorCode.requireContext(), R.font.i014)
                builder.typeface = typeface
                val stringBuilder = StringBuilder()
                // locationText is read at call time, so whatever value was last stored on the
                // dialog is used.
                DecelerateAnimatorFactory.appendAndSend(stringBuilder, colorCode.locationText, ' ', builder)
                return Unit
            }

            0x1 -> {
                val fragment = this.fragment as LoginActivity
                fragment.finishUnregistration()
                return Unit
            }

            0x2 -> {
                @Suppress("UNCHECKED_CAST")
                val accounts = value as List<SettlementAccountData>
                val fragment = fragment as NominateAccountDialogFragment
                if (fragment.nominatingFlag) {
                    fragment.binding.title.setText(hhk.g_2.a(28482))
                } else {
                    fragment.binding.title.setText(hhk.g_2.a(28483))
                }
                // nominatingFlag drives both the title text and the currency filter.
                val currencyFilter = if (fragment.nominatingFlag) {
                    hhk.g_2.a(28484)
                } else {
                    hhk.g_2.a(28485)
                }
                // Keeps the accounts whose currency letters contain the selected currency code
                val filteredAccounts = accounts.filter { account ->
                    val currency = account.productCurrency.toString()
                    // For example, a currency string of "A1-B" becomes "AB"; digits, spaces and
                    // symbols are dropped before the match.
                    val code = buildString {
                        for (ch in currency) {
                            if (ch.isLetter()) {
                                append(ch)
                            }
                        }
                    }
                    StringUtils.contains(code, currencyFilter, false)
                }
                // The adapter receives only the filtered list in place of its previous accounts;
                // the unfiltered list is not kept here.
                fragment.adapter.accounts = filteredAccounts
                hideKeyboard(fragment)
                return Unit
            }

            else -> {
                val fragment = fragment as BranchSelectFragment
                fragment.proceed()
                return Unit
            }
        }
    }
}

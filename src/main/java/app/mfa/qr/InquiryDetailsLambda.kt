/*
 * Implements one Function1 whose behaviour is chosen by type, and each branch casts target and
 * value to the types that branch expects. Type 0 starts transfer authentication on
 * MfaPaymentConfirmFragment. Type 1 switches the account number shown in InquiryLogsDetails
 * between full and masked. Type 2 styles a SpannableBuilder, and any other type opens
 * BranchSelectFragment on AccountApplicationForm. If type does not match the real classes of
 * target or value, the cast throws ClassCastException.
 */
package app.mfa.qr

import androidx.core.content.res.ResourcesCompat
import app.accountform.AccountApplicationForm
import app.accountform.BranchSelectFragment
import app.account.viewmodel.ViewAccessibilityHelper
import app.auth.FormatUtils
import app.di.component.DecelerateAnimatorProvider as ColorResolver
import app.spans.SpannableBuilder
import app.text.StringLookup
import app.util.AppKt as PnbAppKt
import app.util.StringUtils
import com.garvanix.android.R
import com.garvanix.android.models.AdditionalInfoResponse
import com.garvanix.android.ui.cardless_withdrawal.details.InquiryLogsDetails

/**
 * type is fixed at construction and picks the branch on every call, while target is cast again on
 * each invoke.
 */
class InquiryDetailsLambda(
    val target: Any?,
    val type: Int
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        when (type) {
            0 -> {
                // The Boolean is only cast and never read, so authentication starts whatever its
                // value is.
                value as Boolean
                (target as MfaPaymentConfirmFragment).authenticateTransfer()
                return Unit
            }
            1 -> {
                value as Unit
                val activity = target as InquiryLogsDetails
                val inquiryLogsData = activity.inquiryLogsData
                // Nothing changes while the activity has no logs data.
                if (inquiryLogsData != null) {
                    val binding = activity.binding
                    // The toggle reads the text currently shown. If it contains the lookup string,
                    // ignoring case, the full number is shown with spaces. Otherwise only the last
                    // four digits stay unmasked. Each time, the icon is swapped to open_eye or
                    // closed_eye to match.
                    if (binding.detailText4.text.contains(StringLookup.get(29453), true)) {
                        ViewAccessibilityHelper.applyAccessibility(binding.icon, StringLookup.get(29454), R.drawable.open_eye, binding.icon)
                        binding.detailText4.text = StringUtils.formatWithSpaces(inquiryLogsData.accountNumber.toString())
                    } else {
                        ViewAccessibilityHelper.applyAccessibility(binding.icon, StringLookup.get(29454), R.drawable.closed_eye, binding.icon)
                        binding.detailText4.text = FormatUtils.maskAllButLast4(inquiryLogsData.accountNumber.toString())
                    }
                }
                return Unit
            }
            2 -> {
                val builder = value as SpannableBuilder
                builder.color = ColorResolver.colorOf(builder, StringLookup.get(29447), R.color.colorPrimary)
                builder.drawable = ResourcesCompat.getFont(PnbAppKt.getAppContext(), 2131296271)
                // A null target gives a fixed lookup string. Otherwise target must be a String,
                // and every case-sensitive match of one lookup string in it is replaced by
                // another.
                builder.text = if (target != null) {
                    (target as String).replace(StringLookup.get(29448), StringLookup.get(29449), false)
                } else {
                    StringLookup.get(29450)
                }
                return Unit
            }
            else -> {
                value as AdditionalInfoResponse
                val activity = target as AccountApplicationForm
                // validationData must be set before this branch runs, because the !! throws
                // NullPointerException otherwise.
                val validationData = activity.validationData!!
                val fragment = BranchSelectFragment.newInstance(validationData, null, StringLookup.get(29446), null)
                activity.addFragment(fragment)
                return Unit
            }
        }
    }
}

/*
 * Handles three kinds. Kind 0 passes an MFATransactional to a TransferConfirmFragment. Kind 1
 * appends a colored line built from a RedemptionConfirmActivity's unrealized gain or loss and its
 * currency symbol. Any other kind caches MAABraleFenCodeData in SessionCache, starts
 * MAADrataRoActivity with that data in its extras and finishes the current activity.
 */
package app.dalrivo

import android.content.Intent
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import app.cache.SessionCache
import com.garvanix.android.R
import com.garvanix.android.models.MAABraleFenCodeData
import com.garvanix.android.models.MFATransactional
import com.garvanix.android.ui.one_time_pin.mobile_account_application.MAADrataRoActivity
import com.garvanix.android.ui.online_activation_code.mobile_account_application.MAABraleFenCodeActivity
import com.garvanix.android.ui.uitf.redemption.RedemptionConfirmActivity
import app.di.component.DecelerateAnimatorProvider
import app.auth.FormatUtils
import app.spans.SpannableBuilder
import strings.StringTable
import app.util.getAppContext

class NavigationCallback(
    private val target: Any,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(arg0: Any) {
        when (kind) {
            0 -> {
                val transactional = arg0 as MFATransactional

                val fragment = this.target as TransferConfirmFragment

                fragment.handleTransactional(transactional)
            }
            1 -> {
                val parent = arg0 as SpannableBuilder

                // The color comes from DecelerateAnimatorProvider.colorOf, given the builder,
                // table entry 24786 and R.color.colorGreen.
                parent.color = DecelerateAnimatorProvider.colorOf(parent, StringTable.get(24786), R.color.colorGreen)

                val typeface = ResourcesCompat.getFont(getAppContext(), R.font.font_regular)

                parent.typeface = typeface

                // The text is assembled in this order: table prefix, currency symbol, a space, the
                // formatted amount, then table suffix 24792.
                val builder = StringBuilder(StringTable.get(24787))

                val activity = this.target as RedemptionConfirmActivity

                val redemptionDetailsData = activity.redeemData

                val currency = FormatUtils.getCurrencySymbol(redemptionDetailsData.productCurrency)

                val prefix = builder.append(currency).append(' ')

                val amount = activity.redeemData.unrealizedGainLoss

                val amountToRedeem = amount?.toDouble()

                // String.format uses the device's default locale. Every case-sensitive occurrence
                // of entry 24790 in the result is then replaced with entry 24791.
                val formattedAmount = String.format(StringTable.get(24789), amountToRedeem).replace(
                    StringTable.get(24790),
                    StringTable.get(24791),
                    false,
                )

                val text = prefix.append(formattedAmount).append(StringTable.get(24792)).toString()

                parent.appendStyledText(text)
            }
            else -> {
                val data = arg0 as MAABraleFenCodeData

                val activity = this.target as MAABraleFenCodeActivity

                // The running countdown is stopped before leaving, because this activity finishes
                // at the end of the branch.
                activity.timer?.cancel()

                activity.timer = null

                SessionCache.cachedActivationCodeData = data

                val intent = Intent(activity, MAADrataRoActivity::class.java)

                val argsHolder = MAADrataRoActivity.ArgumentsHolder

                // A newly built Intent has no extras, so a fresh Bundle is used here.
                val extras = intent.getExtras() ?: Bundle()

                // The holder's argument properties are assigned while currentBundle points at
                // extras. The finally block resets currentBundle to null even if an assignment
                // throws.
                try {
                    argsHolder.currentBundle = extras

                    argsHolder.emptyArgument = data

                    val validationData = activity.validationData

                    argsHolder.activationArgument = validationData

                    argsHolder.sourceArgument = StringTable.get(24785)
                }
                finally {
                    argsHolder.currentBundle = null
                }

                // The filled bundle is attached to the intent before the activity is started.
                intent.replaceExtras(extras)

                activity.startActivity(intent)

                // Finishing after startActivity removes this screen, so going back does not return
                // to it.
                activity.finish()
            }
        }
    }
}

/*
 * Acts as a one-argument callback whose action is fixed by kind at construction. Kind 0 fills the
 * span builder passed in p1 with a colour, a font, the MPS success screen's account name and a
 * trailing block. Any other kind switches how the order-checkbook screen shows its amount. Each
 * branch casts the stored activity, so it must be the type that kind expects, and both branches
 * return Unit.
 */
package app.mps.actions

import app.account.viewmodel.ViewAccessibilityHelper
import app.auth.FormatUtils as MaskUtils
import app.res.ResourceCompat
import app.spans.SpanBuilderKt
import app.spans.SpannableBuilder
import app.mps.actions.ScreenUpdateHandler as ActivityDismissAction
import app.di.component.DecelerateAnimatorProvider
import app.text.TextMatcher
import app.context.AppContextProvider
import app.util.StringUtils as AppStringUtils
import com.garvanix.android.common.base.BaseActivity
import com.garvanix.android.ui.mps.MPSSuccessActivity
import com.garvanix.android.ui.order_checkbook.details.OrderCheckbookDetailsActivity

class AccountDetailsBinder(
    private val activity: BaseActivity,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val activity = activity
        return when (kind) {
            0 -> {
                val builder = p1 as SpannableBuilder
                with(builder) {
                    // colorOf receives the builder itself, a looked-up string and a colour
                    // resource id, and its result becomes the builder's style.
                    style = DecelerateAnimatorProvider.colorOf(
                        builder,
                        StringLookup.StringTable.get(25891),
                        2131099700,
                    )
                    font = ResourceCompat.loadFont(
                        AppContextProvider.appContext(),
                        2131296277,
                    )
                    val that = activity as MPSSuccessActivity
                    // A null account gives an empty text.
                    text(that.summaryDetails.account?.formatDisplayAccountName.orEmpty())
                    // The block gets an ActivityDismissAction on the same activity with kind 0,
                    // and it is appended after the account name text.
                    SpanBuilderKt.appendBlock(builder, ActivityDismissAction(that, 0))
                }
                Unit
            }
            else -> {
                (activity as OrderCheckbookDetailsActivity).apply {
                    // The text now on screen picks the branch. If it contains the looked-up
                    // string, the avatar gets one drawable and the amount is spaced out; otherwise
                    // it gets another drawable and the amount goes through maskAllButLast4.
                    if (TextMatcher.contains(
                            binding.rateText.text, StringLookup.StringTable.get(25889), true
                        )
                    ) {
                        ViewAccessibilityHelper.applyAccessibility(
                            binding.avatarImage,
                            StringLookup.StringTable.get(25890),
                            2131231251,
                            binding.avatarImage,
                        )
                        // Both branches rebuild from amountText rather than from the shown text,
                        // so switching never stacks one format on top of another.
                        binding.rateText.text = AppStringUtils.formatWithSpaces(amountText)
                    } else {
                        ViewAccessibilityHelper.applyAccessibility(
                            binding.avatarImage,
                            StringLookup.StringTable.get(25890),
                            2131231202,
                            binding.avatarImage,
                        )
                        binding.rateText.text = MaskUtils.maskAllButLast4(amountText)
                    }
                }
                Unit
            }
        }
    }
}

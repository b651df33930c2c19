/*
 * Runs one of five callbacks picked by arity, each casting the stored target and the argument to
 * the types that branch expects. Arity 0 styles a SpannableBuilder with text, a check icon
 * carrying a click action and a download icon. Arity 1 refills PayBillsFragmentV2's bill groups.
 * Arity 2 hands a biller list to the manage fragment's adapter. Arity 3 calls onProceed. Any other
 * arity opens onboarding from TermsActivityV2 when the title matches. Every path returns Unit, and
 * a cast that does not match throws.
 */
package activity

import android.content.Intent
import com.garvanix.android.R
import com.garvanix.android.models.BillGroup
import com.garvanix.android.models.Biller
import com.garvanix.android.ui.manage.BillerListFragment as ManageFragment
import com.garvanix.android.ui.mobile_account_application.TermsActivityV2
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import com.garvanix.android.ui.pay_via_qr.success.pay_bills.PayBillsViaQRSuccessActivity
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2
import app.res.ResourceCompat
import confirm.PayBillsDelegate
import app.spans.SpannableBuilder
import app.spans.appendImage
import app.spans.setClickAction
import app.util.dpToPx
import app.util.createScaledDrawable as scaledDrawable
import StringLookup.StringTable

class PayBillsActionHandler(
    val target: Any,
    val arity: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (arity) {
            0 -> (p0 as SpannableBuilder).apply {
                val activity = target as PayBillsViaQRSuccessActivity
                color = activity.getColor(R.color.color_0100B3)
                typeface = ResourceCompat.getFont(activity, R.font.ubuntu_medium)

                appendText(StringTable.lookup(38627))
                // Each icon goes through its own child builder in the same order: the scaled image
                // is added, the child is built, then it is appended to this builder.
                val checkIcon = SpannableBuilder(this)
                appendImage(
                    checkIcon,
                    scaledDrawable(
                        activity,
                        R.drawable.check_circle,
                        dpToPx(70f, activity.resources),
                        dpToPx(15f, activity.resources)
                    )
                )
                checkIcon.build()
                append(checkIcon)
                // The click action is attached after the check icon and before the download icon
                // is added.
                setClickAction(this, BillPayActionHandler(activity, 0))
                val downloadIcon = SpannableBuilder(this)
                appendImage(
                    downloadIcon,
                    scaledDrawable(
                        activity,
                        R.drawable.download,
                        dpToPx(65f, activity.resources),
                        dpToPx(15f, activity.resources)
                    )
                )
                downloadIcon.build()
                append(downloadIcon)
            }
            1 -> (p0 as List<*>).let {
                with(target as PayBillsFragmentV2) {
                    var mutableList = billGroups
                    // The fragment's group list is cleared and refilled in place, so updateBillGroups
                    // receives that same instance. An empty p0 leaves the list empty.
                    mutableList.clear()
                    mutableList.addAll(it as List<BillGroup>)

                    updateBillGroups(mutableList)

                    // Preselection happens only for a repeated transaction, and only after the
                    // groups have been refilled and passed on.
                    if (repeatTransactionDetails != null) {
                        preselectBiller()
                    }
                }
            }
            2 -> (p0 as List<*>).let {
                with(target as ManageFragment) {
                    // The generic cast is unchecked, so a list of the wrong element type fails
                    // only later, when the adapter reads an item.
                    adapter.billers = it as List<Biller>
                }
            }
            // Any argument other than Unit, including null, makes this cast throw before onProceed
            // is reached.
            3 -> (p0 as Unit).let {
                (target as PayBillsDelegate).onProceed()
            }
            else -> (p0 as Unit).let {
                with(target as TermsActivityV2) {
                    // Any other title leaves the screen as it is.
                    when (title) {
                        StringTable.lookup(38622) -> {
                            startActivity(Intent(this, OnBoardingActivity::class.java))
                        }
                        else -> {}
                    }
                }
            }
        }
        return Unit
    }
}

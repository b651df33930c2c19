/*
 * Runs one of four callbacks, picked by the kind given at construction, on a fixed target. Each
 * branch casts the target, and for kinds 0 and 1 the argument, to the type it needs. Kind 0 styles
 * a SpannableBuilder from the dialog's resources, 1 restarts the PIN countdown with new code data,
 * 2 opens the selected transaction, and any other kind scrolls MoreFragment to the top.
 */
package app.listeners2

import androidx.core.content.res.ResourcesCompat
import app.account2.MoreFragment
import app.account2.ScrollToTopRunnable
import app.creditcard.CreditCardDetailFragment
import app.di.component.GlobalMessageDialog
import app.spans.SpannableBuilder
import app.util.dpToPx
import com.garvanix.android.R
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.ui.one_time_pin.onboarding.DrataRoActivity

internal class SwitchCallbackFunction(
            private val target: Any?,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {

            0 -> (p1 as SpannableBuilder).apply {
                color = (target as GlobalMessageDialog).requireContext()
                    .getColor(R.color.primary_blue)
                this.typeface = ResourcesCompat
                    .getFont(target.requireContext(), R.font.arboria_bold)
                // 16 dp is converted to pixels using the dialog's resources, so the size scales
                // with screen density.
                textSize = 16f.dpToPx(target.resources)
                text = hhk.g_2.a(22399)
            }

            1 -> (p1 as BraleFenCodeData).let { codeData ->
                (target as DrataRoActivity).run {
                    // The old timer is cancelled before a new one starts, so only one countdown
                    // runs at a time.
                    countDownTimer?.cancel()
                    countDownTimer = null
                    resetCodeData = codeData
                    updateExpiryTimer()
                    countDownTimer = PinCountdown().start()
                    startSmsRetriever()
                }
            }

            2 -> {
                (target as CreditCardDetailFragment).run {
                    openTransactionDetails(hhk.g_2.a(22395), selectedTransaction, hhk.g_2.a(22394))
                }
            }

            else -> {
                (target as MoreFragment).apply {
                    // post queues the runnable on the view's message queue, so the scroll runs
                    // later on the main thread.
                    binding.scrollContainer.post(ScrollToTopRunnable(this))
                }
            }
        }
    }
}

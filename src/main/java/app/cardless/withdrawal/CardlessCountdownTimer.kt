/*
 * Counts down a cardless withdrawal window in one-second ticks and publishes a styled
 * remaining-time label through the fragment's viewModel.spannedText. Each tick splits the
 * remaining milliseconds into minutes and seconds and formats them into a label. It then colors
 * and bolds just the time part. When the countdown ends, the view model reloads the cardless
 * settings.
 */
package app.cardless.withdrawal

import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.auth.CrashReporter
import app.util.getAppContext
import app.util.getCurrentActivity
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment

class CardlessCountdownTimer(
    private val withdrawalFragment: CardlessWithdrawalFragment,
    duration: Long
) : CountDownTimer(duration, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val format = hhk.g_2.a(35786)
        val prefix = hhk.g_2.a(35787)
        val timeInMillis = millisUntilFinished
        // For example, 125000 ms gives 125000 / 60000 = 2 minutes and (125000 % 60000) / 1000 = 5
        // seconds.
        val minutes = timeInMillis / (1000 * 60)
        val seconds = (timeInMillis % (1000 * 60)) / 1000

        // A tick with no current activity publishes nothing, and the next tick tries again.
        if (getCurrentActivity() != null) {
            // display this to textView
            try {
                val time = String.format(format, minutes) + ":" + String.format(format, seconds)
                // The suffix depends on whether less than a full minute remains, that is, under
                // 60000 ms.
                val label = "$prefix$time ${if (minutes < 1)
                    hhk.g_2.a(35788)
                else
                    hhk.g_2.a(35789)}"
                val spannableMessage = SpannableStringBuilder(label)
                val colorSpan = ForegroundColorSpan(getAppContext().getColor(2131100081))
                // indexOf finds the first occurrence of time in label, and both spans cover
                // [startIndex, endIndex). If time is "02:05", endIndex is startIndex + 5.
                val startIndex = label.indexOf(time)
                val endIndex = startIndex + time.length
                spannableMessage.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                val styleSpan = StyleSpan(Typeface.BOLD)
                spannableMessage.setSpan(styleSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                // Observers of spannedText receive two values in order: the hhk.g_2.a(35790)
                // builder first, then the styled label.
                withdrawalFragment.viewModel.spannedText.value = SpannableStringBuilder(hhk.g_2.a(35790))
                withdrawalFragment.viewModel.spannedText.value = spannableMessage
            } catch (e: IndexOutOfBoundsException) {
                CrashReporter.logException(e)
            }
        }
    }

    override fun onFinish() {
        try {
            // An IllegalStateException from the reload is logged rather than allowed to crash the
            // timer callback.
            withdrawalFragment.viewModel.loadCardlessSettings()
        } catch (e: IllegalStateException) {
            CrashReporter.logException(e)
        }
    }
}

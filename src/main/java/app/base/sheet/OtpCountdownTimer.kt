/*
 * Updates the OTP sheet's countdown text once a second and closes the sheet when time runs out.
 * Each tick splits the remaining milliseconds into minutes and seconds and writes them, bold and
 * coloured, into the fragment's errorText. The fragment cancels this timer in onDismiss.
 */
package app.base.sheet

import StringLookup.StringTable
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.auth.CrashReporter
import app.util.getCurrentActivity
import com.garvanix.android.R
import java.util.concurrent.TimeUnit

class OtpCountdownTimer(private val fragment: OtpDialogFragment, millis: Long) :
    CountDownTimer(millis, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val format = StringTable.get(5402)
        val timerPrefix = StringTable.get(5403)

        // There are 60,000 ms in a minute: 125,400 ms left gives minutes 2 and seconds 5,400 /
        // 1000 = 5.
        val milliseconds = TimeUnit.MILLISECONDS.convert(1, TimeUnit.MINUTES)
        val minutes = millisUntilFinished / milliseconds
        val seconds = millisUntilFinished % milliseconds / 1000

        // With no current activity the text update is skipped, but the ticking goes on.
        if (getCurrentActivity() != null) {
            try {
                val timeString = "${format.format(minutes)}:${
                    format.format(seconds)
                }"
                // Whole minutes choose the unit, so the last 59 seconds use entry 5404 and
                // anything longer uses 5405.
                val unit = if (minutes < 1) StringTable.get(5404) else StringTable.get(5405)

                val displayMessage = "$timerPrefix$timeString $unit"
                val spannableMessage = SpannableStringBuilder(displayMessage)
                val highlightColor =
                    ForegroundColorSpan(fragment.requireContext().getColor(R.color.app_split_color))
                val highlightStart = displayMessage.indexOf(timeString)
                val highlightEnd = highlightStart + timeString.length

                spannableMessage.setSpan(
                    highlightColor,
                    highlightStart,
                    highlightEnd,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                spannableMessage.setSpan(
                    StyleSpan(Typeface.BOLD),
                    highlightStart,
                    highlightEnd,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                fragment.binding.errorText.text = spannableMessage
            } catch (e: IndexOutOfBoundsException) {
                // setSpan throws this for offsets outside the text; the exception is logged and
                // this tick's update is dropped.
                CrashReporter.logException(e)
            }
        }
    }

    override fun onFinish() {
        try {
            // Dismissing can throw IllegalStateException, for example after the fragment's state
            // has been saved; it is logged instead of crashing.
            if (fragment.dialog?.isShowing == true) {
                fragment.dismiss()
            }
        } catch (e: IllegalStateException) {
            CrashReporter.logException(e)
        }
    }
}

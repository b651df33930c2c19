/*
 * Shows a live countdown for an OTP dialog and closes the dialog when time runs out. The timer is
 * built with the total lifetime in milliseconds and ticks once per second. Each tick rebuilds the
 * owner's errorText with the remaining minutes and seconds in colour and bold. The finish callback
 * dismisses the owner's dialog if it is still showing.
 */
package app.otp

import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.auth.CrashReporter
import app.strings.StringTable
import app.util.getCurrentActivity
import com.garvanix.android.R

class OtpCountDownTimer(
    private val owner: OtpDialogFragment,
    expiryMillis: Long
) : CountDownTimer(expiryMillis, 1000L) {

    override fun onTick(total: Long) {
        val timeFormat = StringTable.get(14826)
        val timeFormat2 = StringTable.get(14827)
        val divider = 60000

        // For example, a total of 125000 gives 125000 / 60000 = 2 minutes and (125000 % 60000) /
        // 1000 = 5 seconds, and any partial second is dropped.
        val totalMinutes = total / divider
        val remainderValue = (total % divider) / 1000
        // A tick that arrives with no current activity skips the update and leaves the text as it
        // was.
        if (getCurrentActivity() != null) {
            try {
                val timeString =
                    "${String.format(timeFormat, totalMinutes)}:${
                        String.format(
                            timeFormat,
                            remainderValue
                        )
                    }"
                // The suffix depends only on whether less than one whole minute remains.
                val expiredText = if (totalMinutes < 1) {
                    StringTable.get(14828)
                } else {
                    StringTable.get(14829)
                }
                "$timeFormat2$timeString $expiredText".let {
                    SpannableStringBuilder(it).apply {
                        // Both spans cover the first occurrence of the time string in the combined
                        // text.
                        setSpan(
                            ForegroundColorSpan(owner.requireContext().getColor(R.color.colorCondor)),
                            it.indexOf(timeString),
                            it.indexOf(timeString) + timeString.length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            it.indexOf(timeString),
                            it.indexOf(timeString) + timeString.length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        owner.binding.errorText.setText(this)
                    }
                }
            } catch (ex: IndexOutOfBoundsException) {
                // An IndexOutOfBoundsException while building the text is logged, and that tick's
                // update is skipped.
                CrashReporter.logException(ex)
            }
        }

    }

    override fun onFinish() {
        try {
            // The dialog is dismissed only when it exists and is on screen, and an
            // IllegalStateException from dismissing is logged instead of thrown.
            owner.dialog?.let {
                if (it.isShowing) {
                    owner.dismiss()
                }
            }
        } catch (ex: IllegalStateException) {
            CrashReporter.logException(ex)
        }
    }
}

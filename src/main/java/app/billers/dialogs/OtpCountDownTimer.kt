/*
 * Runs the OTP expiry countdown for OtpDialogFragment. It ticks once a second and rewrites the
 * dialog's errorText with the remaining minutes and seconds in bold teal. When time runs out it
 * dismisses the fragment. The fragment builds it with the remaining milliseconds and calls
 * start(), so its binding must already be inflated before the first tick.
 */
package app.billers.dialogs

import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.R
import app.auth.CrashReporter
import app.util.getCurrentActivity
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

class OtpCountDownTimer(
    private val fragment: OtpDialogFragment,
    millis: Long,
) : CountDownTimer(millis, 1.seconds.inWholeMilliseconds) {
    override fun onFinish() {
        fragment.dismiss()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Worked example: with 125000 ms left, minutes = 125000 / 60000 = 2 and seconds = (125000
        // % 60000) / 1000 = 5.
        val minutes = millisUntilFinished / 1.minutes.inWholeMilliseconds
        val seconds = millisUntilFinished.rem(1.minutes.inWholeMilliseconds) / 1.seconds.inWholeMilliseconds
        // When getCurrentActivity reports none, the whole tick is skipped, so requireContext and
        // the binding are not touched.
        if (getCurrentActivity() == null) return
        try {
            val time =
                String.format(StringLookup.StringTable.get(38047), minutes) + ':' + String.format(
                    StringLookup.StringTable.get(38047),
                    seconds,
                )
            // The suffix depends only on whether less than one full minute remains.
            val type =
                if (minutes < 1L) {
                    StringLookup.StringTable.get(38049)
                } else {
                    StringLookup.StringTable.get(38050)
                }
            val text = StringLookup.StringTable.get(38048) + time + ' ' + type
            val builder = SpannableStringBuilder(text)
            val foregroundColorSpan =
                ForegroundColorSpan(fragment.requireContext().getColor(R.color.teal_500))
            // The span bounds come from finding time inside the assembled text. A failed lookup
            // gives -1, which setSpan rejects with the IndexOutOfBoundsException caught below.
            val start: Int = text.indexOf(time)
            val end = time.length + start
            builder.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            fragment.binding.errorText.text = builder
        } catch (e: IndexOutOfBoundsException) {
            CrashReporter.logException(e)
        }
    }
}

/*
 * Counts down the activation screen's remaining time in one-second ticks and closes the activity
 * when time runs out. On each tick it rewrites the activity's info text as a looked-up prefix,
 * then minutes:seconds, then a unit word, with only the time part coloured orange and bold.
 */
package app.activation2

import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.auth.CrashReporter
import com.garvanix.android.R
import com.garvanix.android.ui.online_activation_code.login_unregister_device.BraleFenCodeActivity
import stringlookup.StringTable

class ActivationCountdownTimer(pvInst: BraleFenCodeActivity, pvMillis: Long)
    : CountDownTimer(pvMillis, 1000L) {

    private val inst = pvInst

    /**
     * An exception thrown while finishing is logged and not rethrown from the timer callback.
     */
    override fun onFinish() {
        try {
            inst.finish()
        } catch (e: Exception) {
            CrashReporter.logException(e)
        }
    }

    // Shows the remaining time as minutes:seconds, coloured and bold
    override fun onTick(millisUntilFinished: Long) {
        val lvMillisUntilFinished = millisUntilFinished
        val lvTimeformat = StringTable.lookup(14087)
        val lvPrefix = StringTable.lookup(14088)
        val lvArr1: Array<Any?> = arrayOfNulls(1)
        val lvArr2: Array<Any?> = arrayOfNulls(1)
        // Whole minutes come from integer division, and seconds from the remainder. For example,
        // 125000 ms gives minute 2, and 125000 % 60000 = 5000, then 5000 / 1000 = 5 seconds.
        val lvMinute = lvMillisUntilFinished / (60 * 1000L)
        val lvSecond = lvMillisUntilFinished % (60 * 1000L) / 1000L
        var lvFinalText = ""
        try {
            lvArr1[0] = lvMinute
            lvArr2[0] = lvSecond
            // Minutes and seconds are each formatted with the same looked-up pattern and then
            // joined with a colon.
            lvFinalText = String.format(lvTimeformat, *lvArr1.copyOf(1)).toString() +
                ':' + String.format(lvTimeformat, *lvArr2.copyOf(1)).toString()
            var lvMinText: String
            // The unit word depends on whether less than one whole minute remains, so 59999 ms
            // picks the first entry and 60000 ms the second.
            lvMinText = if (lvMinute < 1L) {
                StringTable.lookup(14089)
            } else {
                StringTable.lookup(14090)
            }
            val lvFinal = StringBuilder(lvPrefix).append(lvFinalText).append(' ').append(lvMinText)
            val toSpanned = lvFinal.toString()
            val spannable = SpannableStringBuilder(toSpanned)
            // Both spans find the time text with indexOf inside the full string. They cover
            // exactly its length, so the prefix and unit word keep their default style.
            spannable.setSpan(
                ForegroundColorSpan(inst.applicationContext.getColor(R.color.orange)),
                toSpanned.indexOf(lvFinalText),
                toSpanned.indexOf(lvFinalText) + lvFinalText.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                toSpanned.indexOf(lvFinalText),
                toSpanned.indexOf(lvFinalText) + lvFinalText.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            inst.binding.infoText.text = spannable
        } catch (e: IndexOutOfBoundsException) {
            CrashReporter.logException(e)
        }
    }

}

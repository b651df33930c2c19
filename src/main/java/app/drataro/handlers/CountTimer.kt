package app.drataro.handlers

import android.os.CountDownTimer
import android.view.View
import com.garvanix.android.ui_v2.one_time_pin.login_unregister_device.DrataRoActivity

/**
 * Counts down the validity of the one-time PIN shown by [activity], once per second, in
 * minutes:seconds and the given colour; at the end the PIN can no longer be sent and only a new one
 * can be asked for.
 */
class CountTimer(private val activity: DrataRoActivity, private val color: Int) :
    CountDownTimer(activity.expiryMillis(), 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        val minutes = millisUntilFinished / 60_000L
        val seconds = millisUntilFinished % 60_000L / 1000L
        activity.binding.timerText.setTextColor(color)
        activity.binding.timerText.text = String.format("%02d:%02d", minutes, seconds)
        activity.binding.resendButton.visibility = View.GONE
    }

    override fun onFinish() {
        activity.binding.timerText.text = String.format("%02d:%02d", 0, 0)
        activity.binding.submitButton.isEnabled = false
        activity.binding.resendButton.visibility = View.VISIBLE
    }
}

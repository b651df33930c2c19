/*
 * Gives each screen that extends it a five-minute inactivity timer on the main looper. Creation,
 * resume, every user interaction and a return to the foreground restart the timer, and stopping
 * the activity cancels it. The class also observes the whole process lifecycle, so when the app
 * goes to the background the timeout is posted again and keeps counting. When pendingDialog is
 * set, the session-timeout dialog is shown on the next resume or foreground and the flag is then
 * cleared.
 */
package account.onboarding

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.garvanix.android.R
import com.garvanix.android.common.base.BaseActivity
import app.di.component.GlobalMessageDialog
import app.evreza.NavigateHomeAction
import app.auth.CrashReporter
import app.cardless.receipt.DeferredActionRunnable
import strings.StringTable
import app.util.getAppContext
import app.util.hideKeyboard

abstract class InactivityActivity : AppCompatActivity(), LifecycleObserver {

    /** Opens the screen [T], with [extras] when given. */
    inline fun <reified T : android.app.Activity> startActivity(extras: Bundle? = null) {
        startActivity(android.content.Intent(this, T::class.java).apply { if (extras != null) putExtras(extras) })
    }

    val timeoutMillis = 300_000L // 5 minutes
    val handler = Handler(Looper.getMainLooper())
    /**
     * Posts and removals match on this exact instance, so the same object must be used for both.
     */
    val timeoutRunnable = DeferredActionRunnable(this, 1)

    var inBackground = false
    var pendingDialog = false

    fun resetTimer() {
        // Removing first means a reset replaces the pending timeout instead of adding a second
        // one.
        handler.removeCallbacks(timeoutRunnable)
        handler.postDelayed(timeoutRunnable, timeoutMillis)
    }

    fun showErrorDialog() {
        val errorMessage = getAppContext().getString(R.string.digital_banking_error_message)
        try {
            hideKeyboard()

            val fragment = GlobalMessageDialog.Factory.newInstance(
                StringTable.decode(34179),
                getString(R.string.session_time_out),
                errorMessage,
                getString(R.string.dialog_ok),
                NavigateHomeAction(this, 1),
            )
            // show commits a fragment transaction, which throws IllegalStateException once the
            // activity state has been saved. That case is logged instead of crashing the app.
            fragment.show(supportFragmentManager, fragment.tag)
        } catch (e: IllegalStateException) {
            CrashReporter.logException(e)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stops the timer kept by BaseActivity, if an instance exists, before this screen starts
        // its own.
        if (BaseActivity.instance != null) {
            BaseActivity.clearInactivityTimer()
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        resetTimer()
    }

    public override fun onResume() {
        super.onResume()
        resetTimer()
        // Clearing the flag after showing the dialog means it appears once. onAppForegrounded
        // checks the same flag, so whichever of the two runs first shows it.
        if (pendingDialog) {
            showErrorDialog()
            pendingDialog = false
        }
    }

    public override fun onStop() {
        super.onStop()
        handler.removeCallbacks(timeoutRunnable)
    }

    public override fun onDestroy() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        handler.removeCallbacks(timeoutRunnable)
        super.onDestroy()
    }

    final override fun onUserInteraction() {
        super.onUserInteraction()
        resetTimer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        inBackground = true
        // The activity's onStop has already removed the callback, so this posts a fresh
        // five-minute timeout that runs while the app is in the background.
        handler.postDelayed(timeoutRunnable, timeoutMillis)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        inBackground = false

        if (pendingDialog) {
            showErrorDialog()
            pendingDialog = false
        }
        resetTimer()
    }
}

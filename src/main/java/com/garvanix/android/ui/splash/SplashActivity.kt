/*
 * Sets up the launch screen and starts its background work. On creation it writes a false flag
 * into session preferences, shows a cleaned version label and starts UserInactivityService. It
 * then either shows a blocking error dialog when the detector flags the device, or registers the
 * TrustKit report receiver and starts a repeating timer task. navigateNext resets the session,
 * writes a false preference, sets the view model to loading and launches the fetch. The success
 * and error observers registered in onCreate receive that fetch's outcome.
 */
package com.garvanix.android.ui.splash

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.auth.DeviceIdProvider
import app.auth.ErrorDialogManager
import app.di.component.PreferenceWriter
import app.notify.NotificationRegistrar
import storage.PreferenceStore
import app.receiver.ExtraDataReceiver
import app.security.JailbreakDetector
import app.session.AccountPrefs
import app.session.SessionPrefs as SessionManager
import app.splash.ActivityNavigationAction
import app.splash.FetchResultCoroutine
import app.splash.InjectedActivity
import app.splash.NavigationAction
import app.splash.RequestViewModel
import app.splash.SplashMessageHandler
import app.splash.SplashTimerTask
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.service.UserInactivityService
import java.util.Timer
import kotlinx.coroutines.launch
import StringLookup.StringTable

class SplashActivity : InjectedActivity() {
    val viewModel: RequestViewModel by viewModels()
    /**
     * Assigned only in the non-jailbroken branch, so it stays null after the error dialog path and
     * onDestroy then unregisters nothing.
     */
    var trustKitReceiver: ExtraDataReceiver? = null

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun navigateNext(activity: SplashActivity) {
            SessionManager.resetSession()
            val preferenceStore = AccountPrefs.sharedPref
            val editor = preferenceStore.preferences.edit()
            editor.putString(
                PreferenceStore.formatKey(StringTable.lookup(36676)),
                PreferenceStore.formatValue(preferenceStore, false.toString())
            )
            editor.apply()
            NotificationRegistrar(activity)
            val viewModel = activity.viewModel
            val deviceId = DeviceIdProvider.getDeviceId()
            viewModel.loading.value = true
            // Tied to viewModelScope, so the fetch is cancelled when the view model is cleared,
            // not when this activity is destroyed.
            viewModel.viewModelScope.launch(block = FetchResultCoroutine(viewModel, deviceId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        val sharedPref = SessionManager.sharedPref
        // Runs on every creation of this screen, including after a configuration change.
        PreferenceWriter.write(
            false,
            sharedPref,
            sharedPref.preferences.edit(),
            PreferenceStore.formatKey("SessionManager.KEY_IS_APP_CLOSED")
        )

        val tvVersion = requireViewById<TextView>(R.id.tvVersion)
        val versionName = try {
            val versionName = "11.5.2".replace("830", "")
            // Keep only letters, digits, dots and spaces
            val pattern = "[^A-Za-z0-9. ]".toRegex()
            // Example: "1.2.3-beta" becomes "1.2.3beta", because the hyphen is the only character
            // outside the allowed set.
            pattern.replace(versionName, "")
        } catch (e: PackageManager.NameNotFoundException) {
            "1.0.0"
        }
        tvVersion.text = "Version:  " + versionName

        startService(Intent(this, UserInactivityService::class.java))
        
        // The check runs before the receiver and timer are set up, so a flagged device gets
        // neither.
        val detector = JailbreakDetector(this)
        if (detector.isJailbroken()) {
            ErrorDialogManager.showErrorDialog(
                message = "Sorry! Cannot use the app on a jailbroken device.",
                defaultAction = NavigationAction(this, 0) as () -> Unit
            )
        } else {
            trustKitReceiver = ExtraDataReceiver().apply { data = "" }
            val filter = IntentFilter("com.datatheorem.android.trustkit.reporting.BackgroundReporter:REPORT_VALIDATION_EVENT")
            // Apps targeting recent Android versions must pass an export flag. NOT_EXPORTED lets
            // only broadcasts from this app reach the receiver.
            trustKitReceiver?.let { receiver ->
                registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
            }

            // The no-argument Handler binds to the calling thread's Looper, which is the main
            // thread inside onCreate.
            val handler = Handler()
            val timer = Timer()
            val doAsyncTask = SplashTimerTask(handler, this, timer)

            // Run right away, then every 10 seconds
            timer.schedule(doAsyncTask, 0, 10000)
        }

        // Registered outside the if/else, so both outcomes are observed with this activity as
        // lifecycle owner.
        viewModel.successEvent.observe(this, EventObserver(ActivityNavigationAction(this, 0)))
        viewModel.errorEvent.observe(this, EventObserver(SplashMessageHandler(this)))
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy() so the receiver does not outlive the activity's
        // context.
        trustKitReceiver?.let { unregisterReceiver(it) }
        super.onDestroy()
    }
}

/*
 * Base for the app's screens that tracks user inactivity and applies shared display and
 * notification settings. Each touch, each pause and the first resume after a first-load flag
 * restart a one-second CountdownRunnable, posted on a main-looper Handler that lives in static
 * fields on PNBApplication. On pause, while logged in, an exact wake-up alarm is set to broadcast
 * to TimerLogoutUserBroadcastReceiver, and on resume that alarm is cancelled and UserLogoutService
 * is stopped. onCreate caps the font scale, forces an English locale, creates the notification
 * channel and parses the "hh:mm:ss" timeouts from the session store.
 */
package com.garvanix.android.common.base

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.auth.SharedConfig
import app.context.AppContextProvider
import app.databinding.AppBarBinder
import app.session.SessionPrefs
import storage.PreferenceStore
import app.session.AccountPrefs as AccountManager
import app.session.SessionPrefs as SessionManager
import app.ui3.CountdownRunnable
import app.ui3.EmptyRunnable
import com.google.gson.reflect.TypeToken
import com.garvanix.android.PNBApplication
import com.garvanix.android.R
import com.garvanix.android.models.UserInactivitySession
import com.garvanix.android.receiver.TimerLogoutUserBroadcastReceiver
import com.garvanix.android.service.UserLogoutService
import java.util.Locale

abstract class BaseActivity : AppCompatActivity() {

    /** Opens the screen [T], with [extras] when given. */
    inline fun <reified T : android.app.Activity> startActivity(extras: Bundle? = null) {
        startActivity(android.content.Intent(this, T::class.java).apply { if (extras != null) putExtras(extras) })
    }

    /**
     * Trigger timeout in milliseconds, parsed by setupUserInactivitySession; stays 0 until a parse
     * succeeds.
     */
    var triggerTimeout: Long = 0
    /**
     * Copy of triggerTimeout taken at the same moment it is parsed; onDestroy restarts the
     * countdown only when the two differ.
     */
    var savedTriggerTimeout: Long = 0
    /**
     * Warning timeout in milliseconds, parsed the same way as triggerTimeout.
     */
    var warningTimeout: Long = 0
    /**
     * Built in onCreate; onPause and onResume check isInitialized before using it.
     */
    lateinit var logoutAlarmIntent: PendingIntent

    companion object {
        /**
         * Set in onCreate and set back to null in onDestroy.
         */
        var instance: BaseActivity? = null

        /**
         * Handler.removeCallbacks matches by reference, so when no countdown is stored the new
         * EmptyRunnable matches nothing and no callback is removed.
         */
        fun clearInactivityTimer() {
            PNBApplication.mainHandler?.removeCallbacks(
                PNBApplication.deferredInitializer
                    ?: EmptyRunnable())
        }
    }

    /**
     * Every dispatched touch restarts the countdown before normal dispatch; super's result is
     * returned unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        resetInactivityTimer()
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The old runnable must be removed through the old Handler before both static fields are
     * replaced. Otherwise the earlier countdown stays queued next to the new one. Timeouts are
     * re-read first, and the new runnable is posted 1000 ms later.
     */
    fun resetInactivityTimer() {
        clearInactivityTimer()
        setupUserInactivitySession()
        PNBApplication.application.run {
            PNBApplication.mainHandler = Handler(Looper.getMainLooper())
            PNBApplication.deferredInitializer = CountdownRunnable(this@BaseActivity)
            PNBApplication.mainHandler?.postDelayed(
                PNBApplication.deferredInitializer
                    ?: EmptyRunnable(),
                1000
            )
        }
    }

    /**
     * The activity title is blanked and the action bar's own title is hidden, so only the text in
     * appBarBinder.title is shown.
     */
    fun setupToolbar(titleToolbar: String, appBarBinder: AppBarBinder) {
        val toolbar = appBarBinder.toolbar
        setSupportActionBar(toolbar)
        title = ""
        toolbar.setNavigationIcon(R.drawable.ic_back_v3)

        appBarBinder.title.run {
            text = titleToolbar
            setTextColor(getColor(R.color.mainTextColor))
        }
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /** Shows the message in a long snackbar over the screen's content. */
    fun setTitleSnackBar(message: String) {
        com.google.android.material.snackbar.Snackbar.make(findViewById(android.R.id.content), message, com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this

        //trap to force font size to be normal
        val configuration = resources.configuration
        // A scale above 1.0 is capped, so 1.3 becomes 1.0; a smaller scale such as 0.85 is kept.
        if (configuration.fontScale > 1.0f)
            configuration.fontScale = 1.0f
        else
            configuration.fontScale = configuration.fontScale

        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        // Text density follows the capped scale; with density 2.75 and scale 1.0 it becomes 2.75.
        metrics.scaledDensity = configuration.fontScale * metrics.density

        // English is set both as the process default and on the configuration, and then font scale
        // and locale are applied together to the base context's resources.
        Locale("en").apply {
            Locale.setDefault(this)
            configuration.setLocale(this)
            baseContext.resources.updateConfiguration(configuration, metrics)
        }

        // Every activity builds this with the same request code and receiver intent, so the alarm
        // cancelled in onResume matches the one set in any activity's onPause.
        logoutAlarmIntent = PendingIntent.getBroadcast(
            this,
            224,
            Intent(this, TimerLogoutUserBroadcastReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Both branches create a channel with the same id: high importance with sound, vibration
        // and blue light when the push flag is true, and silent with importance none otherwise.
        if (AccountManager.sharedPref.getBoolean(
                "AccountManager.KEY_IS_ENABLED_PUSH_NOTIFICATION",
                false
            )
        ) {
            val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val audioAttributes =
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(
                    AudioAttributes.CONTENT_TYPE_MUSIC
                ).build()

            val name: CharSequence = getString(R.string.app_name)
            val channelId = getString(R.string.default_notification_channel_id)
            val channel = NotificationChannel(
                channelId,
                name,
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.setSound(notificationSound, audioAttributes)
            // The first value is a delay and the rest alternate vibrate and pause: wait 1 s,
            // vibrate 1 s, pause 1 s, vibrate 1 s, pause 1 s.
            val vibrationPattern = longArrayOf(1000, 1000, 1000, 1000, 1000)
            channel.vibrationPattern = vibrationPattern
            channel.enableVibration(true)
            channel.enableLights(true)
            channel.lightColor = Color.BLUE
            channel.description = getString(R.string.push_notification_description)
            getSystemService(
                NotificationManager::class.java
            )?.createNotificationChannel(channel)
        } else {
            val name: CharSequence = getString(R.string.app_name)
            val channelId = getString(R.string.default_notification_channel_id)
            val channel = NotificationChannel(
                channelId,
                name,
                NotificationManager.IMPORTANCE_NONE
            )
            channel.setSound(null, null)
            channel.enableLights(false)
            channel.enableVibration(false)
            getSystemService(
                NotificationManager::class.java
            )?.createNotificationChannel(channel)
        }

        // Loads the timeouts so that triggerTimeout and savedTriggerTimeout start out equal.
        setupUserInactivitySession()
        // Autofill is turned off for the whole view tree of the window.
        window.decorView.importantForAutofill =
            View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
    }

    /**
     * Does nothing to the session when logged out. When the background flag is set, the session is
     * reset; otherwise the countdown restarts only if triggerTimeout was changed after its last
     * parse.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (SessionManager.sharedPref.getBoolean("SessionManager.KEY_IS_LOGGED_IN", false)) {
            if ((SessionManager.sharedPref.getBoolean(
                    "SessionManager.KEY_IS_APP_IN_BACKGROUND",
                    false
                ))
            ) {
                SessionPrefs.resetSession()
            } else if (triggerTimeout != savedTriggerTimeout) {
                resetInactivityTimer()
            }
        }
        instance = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The back arrow set in setupToolbar arrives as home and is handled as a back press.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The countdown is reset even when the guards below return early. While logged in, an exact
     * alarm is set for 302000 ms (5 min 2 s) after now, and it can fire while the device is idle.
     */
    override fun onPause() {
        super.onPause()
        resetInactivityTimer()
        if (!this::logoutAlarmIntent.isInitialized)
            return
        if (!SessionManager.sharedPref.getBoolean("SessionManager.KEY_IS_LOGGED_IN", false))
            return

        (AppContextProvider.context.getSystemService(ALARM_SERVICE) as AlarmManager)
            .setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + 302000,
                logoutAlarmIntent
            )
    }

    /**
     * Cancels the alarm set in onPause and stops UserLogoutService. If the first-load flag is
     * true, the flag is cleared and the countdown is restarted.
     */
    override fun onResume() {
        super.onResume()
        val i = Intent(this, UserLogoutService::class.java)

        if (this::logoutAlarmIntent.isInitialized) {
            (AppContextProvider.context.getSystemService(ALARM_SERVICE) as AlarmManager).cancel(
                logoutAlarmIntent
            )
        }
        stopService(i)
        if (SessionManager.sharedPref.getBoolean(
                "SessionManager.KEY_IS_FIRST_INITIAL_LOAD",
                false
            )
        ) {
            // written with the store's own key and value encoding
            val sharedPref = SessionManager.sharedPref
            val editor = sharedPref.sharedPreferences.edit()
            editor.putString(
                PreferenceStore.encodeKey("SessionManager.KEY_IS_FIRST_INITIAL_LOAD"),
                PreferenceStore.encodeValue(sharedPref, false.toString())
            )
            // apply updates the in-memory SharedPreferences at once and writes to disk in the
            // background.
            editor.apply()
            resetInactivityTimer()
        }
    }

    /**
     * The bundle is emptied after super fills it, so a recreated activity gets no saved view or
     * fragment state.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    /**
     * The KEY_EXPIRES JSON is read, with an empty string when missing; if parsing yields null, the
     * let block is skipped and all three fields keep their values.
     */
    fun setupUserInactivitySession() {
        SharedConfig.config.fromJson<UserInactivitySession>(
            SessionManager.sharedPref.getString("SessionManager.KEY_EXPIRES", "")
                ?: "",
            object :
                TypeToken<UserInactivitySession>() {}.type
        )?.let {
            // timeouts are "hh:mm:ss", converted to milliseconds
            with(it.triggerTimeout.split(":").toTypedArray()) {
                // Seconds and minutes are summed as Int and then widened, and hours are added
                // after that; for example "01:30:15" gives 15000 + 1800000 + 3600000 = 5415000.
                // Fewer than three parts throw an index exception, and non-numeric parts throw
                // NumberFormatException.
                triggerTimeout =
                    (this[2].toInt() * 1000 + this[1].toInt() * 60 * 1000).toLong() + this[0].toInt() * 60 * 60 * 1000
                savedTriggerTimeout = triggerTimeout
            }
            with(it.warningTimeout.split(":").toTypedArray()) {
                // Same conversion; for example "00:04:30" gives 270000.
                warningTimeout =
                    (this[2].toInt() * 1000 + this[1].toInt() * 60 * 1000).toLong() + this[0].toInt() * 60 * 60 * 1000
            }
        }
    }

}

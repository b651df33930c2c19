/*
 * Runs briefly as a foreground service. onStartCommand takes a partial wake lock, promotes the
 * service with a logout notification built by NotificationHelper, posts a second notification with
 * the same texts, then requests its own stop and releases the lock. The notification id is fixed
 * per instance and shared between startForeground and the builder.
 */
package com.garvanix.android.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.util.Log
import com.garvanix.android.R
import app.context.AppContextProvider
import app.auth.NotificationHelper
import strings.StringTable
import java.security.SecureRandom

class UserLogoutService : Service() {

    /**
     * Drawn once when the instance is created, so every start on this instance reuses it; any Int
     * value is possible.
     */
    val notificationId = SecureRandom().nextInt()

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        Log.d(StringTable.get(3106), StringTable.get(3107))
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Keeps the CPU awake while the start work runs; the lock is released after stopSelf.
        val wakeLock = (getSystemService(Context.POWER_SERVICE) as PowerManager).run {
            newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "EndlessService::lock").apply {
                acquire()
            }
        }
        intent?.getStringExtra("name")?.let { Log.d("Service Name", it) }
        Log.d("Service Status", "Starting Service")

        // Android 14 and later need an explicit foreground service type, here special use.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // This has to follow startForegroundService promptly, as
            // TimerLogoutUserBroadcastReceiver starts this service that way.
            startForeground(
                notificationId,
                NotificationHelper.buildLogoutNotification(
                    getString(R.string.text_logout_notification),
                    getString(R.string.service_is_running),
                    AppContextProvider.getAppContext(),
                    notificationId
                ),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
            )
        } else {
            startForeground(
                notificationId,
                NotificationHelper.buildLogoutNotification(
                    getString(R.string.text_logout_notification),
                    getString(R.string.service_is_running),
                    AppContextProvider.getAppContext(),
                    notificationId
                )
            )
        }
        NotificationHelper.showNotification(
            AppContextProvider.getAppContext(),
            getString(R.string.text_logout_notification),
            getString(R.string.service_is_running)
        )

        // stopSelf only requests the stop; onDestroy runs after onStartCommand returns.
        stopSelf()
        if (wakeLock.isHeld) wakeLock.release()

        return START_STICKY
    }

    override fun stopService(name: Intent?): Boolean {
        Log.d("Stopping", "Stopping Service")
        return super.stopService(name)
    }
}

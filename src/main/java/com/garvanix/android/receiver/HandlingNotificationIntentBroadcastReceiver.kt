/*
 * Routes a tapped notification's id and type according to whether the app is in the background or
 * foreground and whether the user is logged in. The background cases and the fallback enqueue
 * InAppPushNotificationWorker with a tag naming the case. A logged-out foreground app stores the
 * pair in SessionPrefs and opens DashboardActivity, and a logged-in foreground app opens
 * NotificationMessageActivity with the pair as extras. Branches are checked in order and the first
 * match wins, so the else branch runs only when no earlier branch matched.
 */
package com.garvanix.android.receiver

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.garvanix.android.PNBApplication
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.notification.tab.NotificationMessageActivity
import com.garvanix.android.workmanager.worker.notifications.InAppPushNotificationWorker
import app.session.SessionPrefs
import strings.StringTable
import app.receiver.ActivityTransitions

class HandlingNotificationIntentBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        // Either extra may be absent. Worker paths turn null into an empty string with orEmpty,
        // and the foreground logged-out path does the same before storing.
        val notificationid = intent?.extras?.getString("notifId")
        val notificationType = intent?.extras?.getString("notifType")

        // With a null context nothing is done: no worker is enqueued and no activity is started.
        if (context != null) {
            when {
                PNBApplication.isInBackground &&
                        !SessionPrefs.sharedPref.getBoolean("SessionManager.KEY_IS_LOGGED_IN", false) -> {
                    enqueueNotificationWorker(
                        context,
                        "backgroundNotLoggedIn",
                        notificationid.orEmpty(),
                        notificationType.orEmpty()
                    )
                }

                PNBApplication.isInBackground &&
                        SessionPrefs.sharedPref.getBoolean("SessionManager.KEY_IS_LOGGED_IN", false) -> {
                    enqueueNotificationWorker(
                        context,
                        "backgroundLoggedIn",
                        notificationid.orEmpty(),
                        notificationType.orEmpty()
                    )
                }

                PNBApplication.isInForeground && !SessionPrefs.isLoggedIn -> {
                    val i = Intent(context, DashboardActivity::class.java).apply {
                        // Starting an activity from a context that is not an Activity requires
                        // FLAG_ACTIVITY_NEW_TASK.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }

                    // The id and type are stored before startActivity, so they are already in
                    // SessionPrefs when DashboardActivity starts; missing extras are stored as
                    // empty strings.
                    SessionPrefs.setNotificationId(notificationid.orEmpty())
                    SessionPrefs.setNotificationType(notificationType.orEmpty())
                    SessionPrefs.setFromNotification(true)

                    context.startActivity(i)
                    // Both calls act only when context is an Activity; otherwise the safe cast
                    // yields null and the transition is left unchanged.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        (context as? Activity)?.let { ActivityTransitions.disableActivityTransition(it) }
                    } else {
                        (context as? Activity)?.overridePendingTransition(0, 0)
                    }
                }

                PNBApplication.isInForeground &&
                        SessionPrefs.sharedPref.getBoolean("SessionManager.KEY_IS_LOGGED_IN", false) -> {
                    val i = Intent(context, NotificationMessageActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    // Unlike the other branches, these extras are passed as they came, so a
                    // missing one stays null.
                    i.putExtra("notifId", notificationid)
                    i.putExtra("notifType", notificationType)
                    context.startActivity(i)
                }

                else -> {
                    enqueueNotificationWorker(
                        context,
                        "notRunning",
                        notificationid.orEmpty(),
                        notificationType.orEmpty()
                    )
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun enqueueNotificationWorker(
            context: Context,
            data: String,
            notificationid: String,
            notificationType: String
        ) {
            // The input keys come from StringTable; the value under the first key is the case tag,
            // for example backgroundLoggedIn.
            val inputData = mapOf<String, String?>(
                StringTable.get(8511) to data,
                StringTable.get(8512) to notificationid,
                StringTable.get(8513) to notificationType,
            )
            val workRequest = OneTimeWorkRequest.Builder(InAppPushNotificationWorker::class.java).run {
                setInputData(Data.Builder().putAll(inputData).build())
                build()
            }
            // Each call enqueues a new one-time request with no uniqueness, so two broadcasts give
            // two workers.
            WorkManager.getInstance(context)
                .enqueue(listOf(workRequest))
        }
    }
}

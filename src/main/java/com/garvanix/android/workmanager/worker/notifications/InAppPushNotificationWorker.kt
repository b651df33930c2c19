/*
 * Opens an activity chosen by the "state" value in the worker input, passing the notification id
 * and type either as intent extras or through SessionPrefs.
 */
package com.garvanix.android.workmanager.worker.notifications

import android.content.Context
import android.content.Intent

import androidx.work.Worker
import androidx.work.WorkerParameters

import app.session.SessionPrefs

import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.notification.tab.NotificationMessageActivity
import com.garvanix.android.ui.splash.SplashActivity

class InAppPushNotificationWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        // Missing input keys become empty strings, so an absent state takes the splash branch.
        val inputState: String = inputData.getString("state") ?: ""
        val notifId: String = inputData.getString("notifId") ?: ""
        val notifType: String = inputData.getString("notifType") ?: ""

        // Open the screen that matches the app state
        val intent = if (inputState=="backgroundNotLoggedIn"){
            // The not-logged-in path hands the id and type to the dashboard through SessionPrefs
            // and sets the from-notification flag, instead of using extras.
            Intent(applicationContext, DashboardActivity::class.java).apply {
                flags =  Intent.FLAG_ACTIVITY_NEW_TASK
            }.also {
                SessionPrefs.setNotificationId(notifId)
                SessionPrefs.setNotificationType(notifType)
                SessionPrefs.setFromNotification(true)
            }
        }else if (inputState =="backgroundLoggedIn"){
            // Only the logged-in path puts the id and type into extras for
            // NotificationMessageActivity.
            Intent(applicationContext, NotificationMessageActivity::class.java).apply {
                flags =  Intent.FLAG_ACTIVITY_NEW_TASK
            }.also {
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                it.putExtra("notifId", notifId)
                it.putExtra("notifType", notifType)
            }
        } else{
            Intent(applicationContext, SplashActivity::class.java).apply {
                flags =  Intent.FLAG_ACTIVITY_NEW_TASK
            }.also {
                SessionPrefs.setNotificationId(notifId)
                SessionPrefs.setNotificationType(notifType)
                SessionPrefs.setFromNotification(true)
            }
        }

        // FLAG_ACTIVITY_NEW_TASK is set on every branch because the start uses the application
        // context rather than an activity.
        applicationContext.startActivity(intent)

        return Result.success()
    }

}

/*
 * Builds notifications that open the app. showNotification posts one that leads to
 * DashboardActivity, while buildLogoutNotification only returns one that leads to SplashActivity,
 * for the caller to post. Before building, each stores its request code as an encoded string in
 * SessionPrefs so that other code can read the id back. Both use the same channel and icon, a
 * big-text style and auto-cancel on tap. Both use immutable pending intents whose extras replace
 * those of any matching pending intent.
 */
package app.auth

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.TaskStackBuilder
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.splash.SplashActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import storage.PreferenceStore
import app.session.SessionPrefs
import strings.StringTable
import java.security.SecureRandom

object NotificationHelper {

    fun showNotification(context: Context, title: String?, body: String?) {
        // A fresh random int serves as both the PendingIntent request code and the notification
        // id, so separate notifications rarely collide. It may be negative or zero.
        val requestCode = SecureRandom().nextInt()
        // This preference flag chooses between two launches: a task-stack intent, which gives back
        // navigation through DashboardActivity's declared parents, or a single-top launch that
        // reuses an instance already on top.
        val withTaskStack = SessionPrefs.sharedPref.getBoolean(StringTable.get(249), false)

        val pendingIntent: PendingIntent? = if (withTaskStack) {
            val dashboardIntent = Intent(context, DashboardActivity::class.java)
            val stackBuilder = TaskStackBuilder.create(context)
            stackBuilder.addNextIntentWithParentStack(dashboardIntent)
            stackBuilder.getPendingIntent(
                requestCode,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            val dashboardIntent = Intent(context, DashboardActivity::class.java)
            dashboardIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            PendingIntent.getActivity(
                context,
                requestCode,
                dashboardIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        val store = SessionPrefs.sharedPref
        val editor = store.preferences.edit()
        editor.putString(
            PreferenceStore.encodeKey(StringTable.get(251)),
            PreferenceStore.encodeValue(store, requestCode.toString())
        )
        editor.apply()

        val channelId = context.getString(2132018375)
        val builder = Notification.Builder(context, channelId)
            .setSmallIcon(2131231549)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(Notification.BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setVisibility(Notification.VISIBILITY_PUBLIC)
            .setWhen(0L)
            .setOngoing(false)

        // Permission is checked only after the id is stored, so a denied permission still leaves
        // the new id in preferences while nothing is posted.
        if (ContextCompat.checkSelfPermission(context, StringTable.get(254)) != PackageManager.PERMISSION_GRANTED) {
            return
        }

        NotificationManagerCompat.from(context).notify(requestCode, builder.build())
    }

    fun buildLogoutNotification(
        title: String?,
        body: String?,
        context: Context,
        requestCode: Int,
    ): Notification {
        // Unlike showNotification, the request code comes from the caller and the activity starts
        // in a new task. The caller must post the returned Notification itself.
        val splashIntent = Intent(context, SplashActivity::class.java)
        splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val pendingIntent = PendingIntent.getActivity(
            context,
            requestCode,
            splashIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val store = SessionPrefs.sharedPref
        val editor = store.preferences.edit()
        editor.putString(
            PreferenceStore.encodeKey("SessionManager.KEY_LOGOUT_NOTIFICATION_ID"),
            PreferenceStore.encodeValue(store, requestCode.toString())
        )
        editor.apply()

        val channelId = context.getString(2132018375)
        return Notification.Builder(context, channelId)
            .setSmallIcon(2131231549)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(Notification.BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setVisibility(Notification.VISIBILITY_PUBLIC)
            .setWhen(0L)
            .setOngoing(false)
            .build()
    }
}

/*
 * Receives Firebase Cloud Messaging pushes, keeps a notification count with an app icon badge, and
 * posts a system notification for each message. handleIntent takes intents that carry extras,
 * rebuilds them into a RemoteMessage with one added entry and hands it straight to
 * onMessageReceived. Any other intent, or any error, goes to the default Firebase handling.
 * onMessageReceived updates the count stored in SessionPrefs, sets the badge, and posts a
 * notification under the id from the message data. Tapping that notification sends a broadcast to
 * HandlingNotificationIntentBroadcastReceiver.
 */
package com.garvanix.android.utils.firebase

import android.Manifest
import android.app.AlertDialog
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import me.leolin.shortcutbadger.ShortcutBadger as BadgeUpdater
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.garvanix.android.receiver.HandlingNotificationIntentBroadcastReceiver
import app.auth.DismissOnClickListener
import app.auth.RunOnClickListener
import app.notify.OpenAppDetailsAction
import app.session.SessionPrefs
import storage.PreferenceStore
import strings.StringTable

open class FirebasePushNotificationService  : FirebaseMessagingService() {
    companion object {
        const val INITIAL_ID = 0
    }
    /**
     * Overriding handleIntent lets the extras be turned into a message and passed to
     * onMessageReceived directly, instead of leaving the intent to the base service.
     */
    override fun handleIntent(intent: Intent?) {
        try {
            if (intent != null && intent.extras != null && !intent.extras!!.isEmpty) {
                val bundleValue = StringTable.lookup(8733)
                val keysInOrder: MutableMap<String, String?> = HashMap()
                val bundle = Bundle()
                // An empty lookup throws, and the catch below turns that into the default
                // super.handleIntent path.
                if (TextUtils.isEmpty(bundleValue)) {
                    throw IllegalArgumentException(StringTable.lookup(8736))
                }

                bundle.putString(StringTable.lookup(8734), bundleValue)

                // Every extra is read with getString, so a value stored under another type comes
                // through as null.
                for (key in intent.extras!!.keySet()) {
                    keysInOrder[key] = intent.extras!!.getString(key)
                }

                val message = Bundle()
                for ((key, value) in keysInOrder) {
                    message.putString(key, value)
                }

                // The added entry is put last, so it overwrites any extra that has the same key.
                message.putAll(bundle)
                bundle.remove(StringTable.lookup(8735))
                val remoteMessage = RemoteMessage(message)
                onMessageReceived(remoteMessage)
            } else {
                super.handleIntent(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            super.handleIntent(intent)
        }
    }
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        var title = remoteMessage.notification?.title
        var body = remoteMessage.notification?.body
        // A missing key falls back to INITIAL_ID, so Integer.valueOf below gets a number.
        val notificationId = remoteMessage.data["notif_id"] ?: INITIAL_ID.toString()
        // A message without a type gives the string "null", not a null value.
        val notificationType = remoteMessage.data["type"].toString()

        val id: String = getString(2132018375)
        // The count is read, incremented and written back through PreferenceStore's key and value
        // mapping. The badge then reads it again.
        var notificationCount = SessionPrefs.sharedPref.getInt(
            "SessionManager.KEY_NOTIFICATION_COUNT", 0
        )
        notificationCount += 1
        val sharedPref = SessionPrefs.sharedPref
        val editor = sharedPref.prefs.edit()
        editor.putString(
            PreferenceStore.storageKey("SessionManager.KEY_NOTIFICATION_COUNT"),
            PreferenceStore.storageValue(sharedPref, notificationCount.toString())
        )
        editor.apply()
        //Set Badge
        BadgeUpdater.applyCount(
            this,
            SessionPrefs.sharedPref.getInt("SessionManager.KEY_NOTIFICATION_COUNT", 0)
        )

        //pass it further to the notification receiver
        val intent = Intent(
            this,
            HandlingNotificationIntentBroadcastReceiver::class.java
        )
        intent.putExtra("notifId", notificationId)
        intent.putExtra("notifType", notificationType)

        // Using the notification id as the request code gives each id its own PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes the extras when the same id arrives again.
        val pendingIntent = PendingIntent.getBroadcast(
            this,
            Integer.valueOf(notificationId),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The channel id comes from a string resource, and setAutoCancel removes the notification
        // once it is tapped.
        val builder = Notification.Builder(this, id)
            .setContentTitle(title)
            .setContentText(body)
            .setShowWhen(true)
            .setSmallIcon(2131820544)
            .setContentIntent(pendingIntent)
            .setVisibility(1)
            .setAutoCancel(true)

        // Without it nothing is posted, but the count and badge were
        // already updated above.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        //to check if overlay permission is enabled or not
        if (!Settings.canDrawOverlays(this)) {
            // The user has not granted the overlay permission, so show a dialog to prompt them to enable it in settings
            val openAppDetailsAction = OpenAppDetailsAction(this)
            // runCatching swallows any failure to show the dialog, and the notification is posted
            // below whether or not overlay permission is granted.
            runCatching { AlertDialog.Builder(this)
                .setTitle("Enable Overlay Permission")
                .setMessage("This app requires permission in order for the notification to work properly. Please enable it in settings.")
                .setPositiveButton(
                    "Go to Settings",
                    RunOnClickListener(openAppDetailsAction)
                )
                .setNegativeButton(
                    "Cancel",
                    DismissOnClickListener()
                )
                .show() }
        }
        val notificationSender = NotificationManagerCompat.from(this)
        notificationSender.notify(
            Integer.valueOf(notificationId),
            builder.build()
        )
        // After posting, the notification whose id is ten lower is cancelled. For notif_id "25",
        // notification 25 is shown and 15 is removed.
        NotificationManagerCompat.from(this).cancel(
            Integer.valueOf(notificationId) - 10
        )
    }
}

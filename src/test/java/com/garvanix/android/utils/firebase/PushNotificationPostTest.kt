package com.garvanix.android.utils.firebase

import android.Manifest
import android.app.NotificationManager
import android.os.Bundle
import app.session.SessionPrefs
import com.garvanix.android.receiver.HandlingNotificationIntentBroadcastReceiver
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import storage.PreferenceStore

/** A push message becomes a system notification whose tap goes to the app's receiver, and the badge count goes up; one without an id is posted too. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationPostTest {

    @Test
    fun thePushIsPostedUnderItsIdWithATapForTheReceiver() {
        val app = RuntimeEnvironment.getApplication()
        SessionPrefs.sharedPref = PreferenceStore(app, "SharedPref")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowSettings.setCanDrawOverlays(true)
        val service = Robolectric.buildService(FirebasePushNotificationService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Payment received")
            putString("notif_id", "25")
            putString("type", "payment")
        }))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(25)
        assertEquals("Payment received", shadowOf(posted).contentTitle)
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(HandlingNotificationIntentBroadcastReceiver::class.java.name, tap.component?.className)
        assertEquals("25", tap.getStringExtra("notifId"))
        assertEquals("payment", tap.getStringExtra("notifType"))
        assertEquals(1, SessionPrefs.sharedPref.getInt("SessionManager.KEY_NOTIFICATION_COUNT", 0))
        // a push that carries no id is still posted, under the first id
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New promo")
            putString("type", "promo")
        }))
        val noId = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(0)
        assertEquals("New promo", shadowOf(noId).contentTitle)
        assertEquals("0", shadowOf(noId.contentIntent).savedIntent.getStringExtra("notifId"))
    }
}

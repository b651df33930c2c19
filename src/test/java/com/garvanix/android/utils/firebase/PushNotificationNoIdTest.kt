package com.garvanix.android.utils.firebase

import android.Manifest
import android.app.NotificationManager
import android.os.Bundle
import app.session.SessionPrefs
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

/** A push message that carries no notification id is still posted, under the first id. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationNoIdTest {

    @Test
    fun aPushWithoutAnIdIsPosted() {
        val app = RuntimeEnvironment.getApplication()
        SessionPrefs.sharedPref = PreferenceStore(app, "SharedPref")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowSettings.setCanDrawOverlays(true)
        val service = Robolectric.buildService(FirebasePushNotificationService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New promo")
            putString("type", "promo")
        }))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(0)
        assertEquals("New promo", shadowOf(posted).contentTitle)
        assertEquals("0", shadowOf(posted.contentIntent).savedIntent.getStringExtra("notifId"))
    }
}

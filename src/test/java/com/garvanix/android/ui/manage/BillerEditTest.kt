package com.garvanix.android.ui.manage

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.R
import com.garvanix.android.models.Biller
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Favourites: a saved biller's edit screen sends the entered account name as the subscriber name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class BillerEditTest {

    private val server = MockWebServer().apply {
        dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("""{"message":"The biller is updated."}""")
        }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun aBillersSaveSendsTheEnteredAccountNameAsSubscriberName() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        System.setProperty("api.base.url", server.url("/").toString())
        // As the biller list's row does: the biller goes into the intent's extras through DataHolder.
        val extras = Bundle()
        ManageEditActivity.DataHolder.setBundle(extras)
        ManageEditActivity.DataHolder.biller = Biller(id = "21", name = "Meralco", alias = "Home power", mainFieldValue = "1234567890")
        ManageEditActivity.DataHolder.setBundle(null)
        val edit = Robolectric.buildActivity(ManageEditActivity::class.java, Intent(app, ManageEditActivity::class.java).putExtras(extras)).setup().get()
        edit.findViewById<EditText>(R.id.txtAccountName).setText("Juan Dela Cruz")
        edit.findViewById<EditText>(R.id.txtNickname).setText("Home")
        edit.findViewById<View>(R.id.applyButton).performClick()

        var update: RecordedRequest? = null
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            update = server.takeRequest(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            if (update != null && update.method == "POST") break
        }
        assertEquals("/ste/v2/saved_biller/21/update", update!!.path)
        val body = update.body.readUtf8()
        assertTrue(body, body.contains("\"subscriber_name\":\"Juan Dela Cruz\""))
    }
}

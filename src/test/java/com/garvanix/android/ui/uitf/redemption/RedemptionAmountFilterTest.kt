package com.garvanix.android.ui.uitf.redemption

import app.filters.AmountInputFilter
import app.session.SessionPrefs
import app.strings.StringLookup
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.R
import com.garvanix.android.ui.dashboard.DashboardActivity
import okhttp3.mockwebserver.Dispatcher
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
import org.robolectric.annotation.Config

/** Redemption amount: an amount with the decimal mark after its digits is kept and takes the amount filter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class RedemptionAmountFilterTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(404)
        }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun anAmountWithItsMarkTakesTheAmountFilter() {
        System.setProperty("api.base.url", server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        // An app screen hosts the amount step (its injection needs the app's activity); the dashboard opens on More.
        SessionPrefs.setTapFrom(app.getString(R.string.more))
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val fragment = RedemptionFragment2()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The mark the amount's watcher looks for, after the digits typed.
        val typed = "12" + StringLookup.decode(6780)
        fragment.binding.txtAmount.setText(typed)
        assertEquals(typed, fragment.binding.txtAmount.text.toString())
        assertTrue(fragment.binding.txtAmount.filters.single() is AmountInputFilter)
    }
}

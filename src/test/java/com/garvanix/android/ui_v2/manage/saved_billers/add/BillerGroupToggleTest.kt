package com.garvanix.android.ui_v2.manage.saved_billers.add

import android.os.Looper
import android.view.View
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.models.BillCategory
import com.garvanix.android.models.BillGroup
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Adding a favourite biller: the grid/list toggle leaves an open category's billers in place. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class BillerGroupToggleTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("""{"data":[]}""")
        }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun theToggleKeepsTheGroupsHiddenWhileACategoryIsOpen() {
        Host.setUp(RuntimeEnvironment.getApplication())
        System.setProperty("api.base.url", server.url("/").toString())
        val screen = Robolectric.buildActivity(ManageSavedBillersAddActivityV2::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val content = screen.binding.content
        // A tap on the header's action clears the search and closes any category, then a tap on a
        // category's tile opens one
        screen.binding.imgAction.performClick()
        ManageSavedBillersAddActivityV2.bindBillerGroup(screen, BillGroup(BillCategory(1, "Water", "1", "Water"), emptyList()))

        content.btnToggleView.performClick()

        assertEquals(View.VISIBLE, content.llBillerMainContainer.visibility)
        assertEquals(View.GONE, content.billerGroupGrid.visibility)
        assertEquals(View.GONE, content.billerGroupList.visibility)
    }
}

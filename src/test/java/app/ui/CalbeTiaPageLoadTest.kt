package app.ui

import android.os.Looper
import app.calbetia.PageLoader
import app.calbetia.data.CalbeTiaRepository
import app.holder2.ObjectHolder
import com.google.gson.GsonBuilder
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.bankingApi

/** The time deposit's detail page: a bad id fails with no request; a real one shows the details. */
@RunWith(RobolectricTestRunner::class)
class CalbeTiaPageLoadTest {

    private val server = MockWebServer()

    private val viewModel = CalbeTiaViewModel(PageLoader(ObjectHolder(CalbeTiaRepository(
        server.bankingApi(GsonBuilder().serializeNulls().create())
    ))))

    @After
    fun stop() = server.shutdown()

    private fun load(id: Int) {
        viewModel.loadPage(id)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.loading.value != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aZeroIdPostsAnErrorWithoutARequest() {
        load(0)
        assertNotNull(viewModel.errorEvent.value)
        assertNull(viewModel.detailsEvent.value)
        assertEquals(0, server.requestCount)
        assertEquals(false, viewModel.loading.value)
    }

    @Test
    fun aKnownDepositPostsItsDetails() {
        server.enqueue(MockResponse().setBody("{\"data\":{}}"))
        load(7)
        assertEquals("/ste/account/7", server.takeRequest().path)
        assertNotNull(viewModel.detailsEvent.value)
        assertNull(viewModel.errorEvent.value)
    }
}

package app.contact

import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.ContactUsRepository
import testing.bankingApi

@RunWith(RobolectricTestRunner::class)
class ContactUsLoadTest {

    private val server = MockWebServer()

    private val viewModel = ContactUsViewModel(
        ContactUsRepository(
            server.bankingApi(GsonBuilder().serializeNulls().create())
        )
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun loadedHotlinesArePostedAndLoadingEnds() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":[{"name":"Hotline","type":"phone","contact":[],"parent":""}]}"""))
        viewModel.loading.value = true
        loadContactUsCoroutine(viewModel)
        assertEquals("/api/content/contact-us", server.takeRequest().path)
        assertEquals("Hotline", viewModel.contactUsData.value!!.peekContent()[0].name)
        assertNull(viewModel.errorEvent.value)
        assertEquals(false, viewModel.loading.value)
    }

    @Test
    fun aFailedLoadPostsTheErrorAndStillEndsLoading() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500))
        viewModel.loading.value = true
        loadContactUsCoroutine(viewModel)
        assertNull(viewModel.contactUsData.value)
        assertEquals(false, viewModel.loading.value)
        assertEquals(true, viewModel.errorEvent.value != null)
    }
}

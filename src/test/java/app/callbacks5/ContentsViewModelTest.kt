package app.callbacks5

import android.os.Looper
import app.api4.CancelApi
import app.api4.ProfileApi
import app.api4.SubmitApi
import app.coroutine4.ResultMapper
import app.wrapper.WrappedPayload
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
import org.robolectric.Shadows.shadowOf
import testing.bankingApi

@RunWith(RobolectricTestRunner::class)
class ContentsViewModelTest {

    private val server = MockWebServer()

    private val viewModel = WrappedPayload(
        ResultMapper(
            server.bankingApi(GsonBuilder().serializeNulls().create())
        )
    ).let { ContentsViewModel(SubmitApi(it), ProfileApi(it), CancelApi(it)) }

    @After
    fun stop() = server.shutdown()

    @Test
    fun fieldErrorsArePostedInsteadOfTheMessageAndLoadingEnds() = runBlocking {
        server.enqueue(
            MockResponse().setResponseCode(422)
                .setBody("""{"message":"Invalid","errors":{"reason":["Reason is required"]}}""")
        )
        viewModel.loading.value = true
        viewModel.fetchResult("ID", "123", 7)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Reason is required"), viewModel.validationEvent.value!!.peekContent()["reason"])
        assertNull(viewModel.messageEvent.value)
        assertNull(viewModel.responseEvent.value)
        assertEquals(false, viewModel.loading.value)
    }
}

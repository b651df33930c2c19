package app.billers.edit

import android.os.Looper
import app.coroutine.steps.MessageRepository
import app.dependency.DependencyHolder
import app.remote.SubmitFetcher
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

/** Managing favourites: saving an edited biller shows the server's answer, or its message on failure. */
@RunWith(RobolectricTestRunner::class)
class SavedBillerEditTest {

    private val server = MockWebServer()

    private val viewModel = SavedBillersEditViewModel(
        SubmitFetcher(
            DependencyHolder(
                MessageRepository(
                    server.bankingApi(GsonBuilder().serializeNulls().create())
                )
            )
        )
    )

    @After
    fun stop() = server.shutdown()

    // The save resumes on the main looper once the response is in.
    private fun awaitOutcome() {
        val end = System.currentTimeMillis() + 5000
        while (viewModel.loading.value == true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theSavedEditShowsTheServersMessage() {
        server.enqueue(MockResponse().setBody("""{"message":"Biller updated"}"""))

        viewModel.saveBillerForm(5, "Water", "Home water", "0012345")
        awaitOutcome()

        assertEquals("/ste/v2/saved_biller/5/update", server.takeRequest().path)
        assertEquals("Biller updated", viewModel.successMessage.value?.peekContent())
        assertEquals(false, viewModel.loading.value)
    }

    @Test
    fun aFailureWithoutFieldErrorsShowsItsMessage() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"message":"Try again later"}"""))

        viewModel.saveBillerForm(5, "Water", "Home water", "0012345")
        awaitOutcome()

        assertNotNull(viewModel.errorMessage.value)
        assertNull(viewModel.validationErrors.value)
        assertNull(viewModel.successMessage.value)
        assertEquals(false, viewModel.saving.value)
    }
}

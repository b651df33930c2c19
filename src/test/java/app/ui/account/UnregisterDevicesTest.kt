package app.ui.account

import app.auth2.DeviceRemover
import app.network.repository.ApiRepository
import com.garvanix.android.models.DeviceData
import kotlinx.coroutines.runBlocking
import network.ApiService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.bankingApi

/** Removing registered devices before login: the chosen ids go to the delete endpoint; field errors win over the message. */
@RunWith(RobolectricTestRunner::class)
class UnregisterDevicesTest {

    private val server = MockWebServer()

    private val viewModel = BraleFenViewModel(
        DeviceRemover(
            ApiService(
                ApiRepository(
                    server.bankingApi()
                )
            )
        )
    )

    private val devices = listOf(
        DeviceData(3, "S-3", "2024-01-01", "Pixel", "Android", "Google"),
        DeviceData(5, "S-5", "2024-02-01", "Galaxy", "Android", "Samsung"),
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun theChosenDevicesAreDeletedAndTheNewCodeIsPosted() = runBlocking {
        server.enqueue(MockResponse().setBody("{\"data\":{\"onboarding_code\":\"ABC123\",\"recipient\":\"0917\"}}"))
        viewModel.loading.value = true
        viewModel.fetchDevices(devices)
        val request = server.takeRequest()
        assertEquals("/pre/v2/device/delete", request.path)
        assertTrue(request.body.readUtf8().contains("[3,5]"))
        assertEquals("ABC123", viewModel.activationResult.value?.peekContent()?.onBoardingCode)
        assertNull(viewModel.errorMessage.value)
        assertFalse(viewModel.loading.value!!)
    }

    @Test
    fun fieldErrorsArePostedInsteadOfTheMessage() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(422)
            .setBody("{\"message\":\"Invalid\",\"errors\":{\"device_ids\":[\"Unknown device\"]}}"))
        viewModel.fetchDevices(devices)
        assertEquals(listOf("Unknown device"), viewModel.validationErrors.value?.peekContent()?.get("device_ids"))
        assertNull(viewModel.errorMessage.value)
        assertNull(viewModel.activationResult.value)
        assertFalse(viewModel.loading.value!!)
    }
}

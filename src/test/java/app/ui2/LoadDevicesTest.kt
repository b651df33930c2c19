package app.ui2

import app.auth2.DeviceRepository
import app.network.repository.ApiRepository
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.bankingApi

@RunWith(RobolectricTestRunner::class)
class LoadDevicesTest {

    private val server = MockWebServer()

    private val viewModel = DeviceListViewModel(
        DeviceRepository(
            ApiRepository(
                server.bankingApi()
            )
        )
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun registeredDevicesArePostedAndLoadingEnds() = runBlocking {
        server.enqueue(
            MockResponse().setBody(
                """{"data":[{"id":1,"serial":"A1","model":"Pixel","os":"Android"},""" +
                    """{"id":2,"serial":"B2","model":"Galaxy","os":"Android"}]}"""
            )
        )
        viewModel.loading.value = true
        loadDevices(viewModel)
        assertEquals("/pre/device", server.takeRequest().path)
        assertEquals(listOf("A1", "B2"), viewModel.devices.value!!.peekContent().map { it.serial })
        assertEquals(false, viewModel.loading.value)
    }
}

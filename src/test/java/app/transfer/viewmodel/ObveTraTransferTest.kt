package app.transfer.viewmodel

import android.os.Looper
import app.di.component.ObveTraHolder
import app.remote.service.AllItemsRepository
import app.remote.service.CodeRepository
import app.remote.service.DetailRepository
import app.remote.service.FiveFieldRequester
import app.remote.service.FormRepository
import app.remote.service.PairQueryRepository
import app.remote.service.PairSubmitRepository
import app.remote.service.ProfileRepository
import app.remote.service.SingleValueRequester
import app.remote.service.StatusRepository
import app.remote.service.ThreeFieldLookupRequester
import app.remote.service.ThreeFieldRequester
import app.remote.service.TransferRequester
import com.google.gson.GsonBuilder
import obvetra.ObveTraRepository
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.bankingApi

/** Device transfer: the old phone checks the transfer's state; the new phone validates the scanned QR with its own details. */
@RunWith(RobolectricTestRunner::class)
class ObveTraTransferTest {

    private val server = MockWebServer()

    private val repo = ObveTraHolder(ObveTraRepository(server.bankingApi(GsonBuilder().serializeNulls().create())))

    private val viewModel = ObveTraViewModel(
        TransferRequester(), FiveFieldRequester(repo), DetailRepository(repo), ProfileRepository(repo),
        ThreeFieldRequester(repo), StatusRepository(repo), ThreeFieldLookupRequester(repo), SingleValueRequester(repo),
        AllItemsRepository(repo), CodeRepository(repo), FormRepository(repo), PairSubmitRepository(repo), PairQueryRepository(repo)
    )

    @After
    fun stop() = server.shutdown()

    private fun awaitLoaded() {
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.loading.value != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The old phone, showing its QR, asks for the transfer's state (AdvertiseFragment). */
    @Test
    fun theOldPhonesCheckPostsTheTransfersState() {
        server.enqueue(MockResponse().setBody("""{"status":"pending","message":"Waiting for the new device"}"""))
        viewModel.checkObveTra("DT-5", "device-1")
        val request = server.takeRequest()
        assertEquals("POST /dvc/transfer/check", request.method + " " + request.path)
        assertTrue(request.body.readUtf8().contains("DT-5"))
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.checkResult.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("pending", viewModel.checkResult.value!!.peekContent().status)
    }

    /** The new phone's scan of the old phone's QR (ProximityScanFragment). */
    @Test
    fun theValidatedTransferReachesTheScanner() {
        server.enqueue(MockResponse().setBody("""{"data":{"id":5,"old_device_id":2,"new_device_id":3,"refno":"DT-5"}}"""))
        viewModel.validateQr("DT-5", "device-9", "Android 15")
        awaitLoaded()
        val request = server.takeRequest()
        assertEquals("POST /dvc/transfer/validate-qr", request.method + " " + request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("DT-5") && body.contains("device-9") && body.contains("Android 15"))
        assertEquals(5, viewModel.validateQrResult.value!!.peekContent().id)
        assertNull(viewModel.failureMessage.value)
    }
}

package app.qrscan

import android.Manifest
import android.net.Uri
import android.os.Looper
import app.coroutines3.ApiRepository
import app.databinding.ValueHolder
import app.di.component.GlobalMessageDialog
import app.network.PendingCountFetcher
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.models.BankData
import com.garvanix.android.models.Event
import com.garvanix.android.ui.qr_scan.QRScanActivity
import com.google.gson.GsonBuilder
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.bankingApi

@RunWith(RobolectricTestRunner::class)
class BankViewModelTest {

    private val server = MockWebServer()

    private val viewModel = BankViewModel(
        PendingCountFetcher(
            ValueHolder(
                ApiRepository(
                    server.bankingApi(GsonBuilder().serializeNulls().create())
                )
            )
        )
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun scannedQrGetsTheBankListAndLoadingEnds() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":[{"bic":"ABCDPHMM","code":"010","id":7,"name":"Bank"}]}"""))
        viewModel.loading.value = true
        viewModel.getBanks()
        assertEquals("/ste/bank/index_v2", server.takeRequest().path!!.substringBefore('?'))
        assertEquals("ABCDPHMM", viewModel.banks.value!!.peekContent()[0].bic)
        assertNull(viewModel.errorMessage.value)
        assertEquals(false, viewModel.loading.value)
    }

    @Test
    fun aFailedBankListPostsTheErrorAndStillEndsLoading() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500))
        viewModel.loading.value = true
        viewModel.getBanks()
        assertNull(viewModel.banks.value)
        assertNotNull(viewModel.errorMessage.value)
        assertEquals(false, viewModel.loading.value)
    }

    /** A picked file that is no image: the bank list arrives and the unregistered-QR dialog shows, no crash. */
    @Test
    @Config(application = PNBApplication::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPickedFileThatIsNoImageShowsTheErrorDialog() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val screen = Robolectric.buildActivity(QRScanActivity::class.java).setup().get()
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<QrScanFragment>().single()
        fragment.scannedUri = Uri.fromFile(File.createTempFile("picked", ".txt").apply { writeText("no image") })
        fragment.viewModel.banks.value = Event(listOf(BankData(bic = "ABCDPHMM", code = "010", name = "Bank")))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.parentFragmentManager.fragments.any { it is GlobalMessageDialog })
    }
}

package app.mfa3

import android.os.Looper
import app.mfa2.MfaRepository
import app.mfa4.LoginHandler
import app.mfa4.MfaStatusRequester
import app.mfa4.RecordFetcher
import app.mfa4.SummaryFetcher
import com.google.firebase.FirebaseApp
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.bankingApi
import wrapper.Wrapper

/** Registering the soft-token MFA: the device's fingerprint starts it and the token's activation data comes back. */
@RunWith(RobolectricTestRunner::class)
class MfaActivationInitTest {

    private val server = MockWebServer()

    private val api = Wrapper(MfaRepository(server.bankingApi()))

    private val viewModel = AuthViewModel(RecordFetcher(api), MfaStatusRequester(api), SummaryFetcher(api), LoginHandler(api))

    @After
    fun stop() = server.shutdown()

    @Test
    fun theActivationDataOfTheNewTokenIsPosted() {
        server.enqueue(MockResponse().setBody("""{"data":{"serial_number":"SN-41","activation_code":"AC-9","refno":"MFA-2"}}"""))
        viewModel.initializeMfa("fingerprint-1")
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.loadingLiveData.value != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val request = server.takeRequest()
        assertEquals("POST /ste/mfa/netrust/initialize", request.method + " " + request.path)
        assertTrue(request.body.readUtf8().contains("fingerprint-1"))
        val mfa = viewModel.mfaLiveData.value!!.peekContent()
        assertEquals("SN-41", mfa.serialNumber)
        assertEquals("AC-9", mfa.activationCode)
        assertNull(viewModel.errorLiveData.value)
    }

    @Test
    fun aTokenThatCannotBeActivatedEndsInAMessage() {
        // The failure is reported to Crashlytics, which PNBApplication starts in the app.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        // The SDK refuses this serial number: it isn't ten digits.
        runBlocking { ActivateIdentityCoroutine(viewModel, "SN-41", "AC-9", "http://127.0.0.1:9/").run() }

        assertNotNull(viewModel.errorLiveData.value?.peekContent())
        assertNull(viewModel.identityLiveData.value)
    }
}

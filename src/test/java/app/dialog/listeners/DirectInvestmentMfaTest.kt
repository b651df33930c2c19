package app.dialog.listeners

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.auth.FormatUtils
import app.mfa2.MfaRepository
import app.mfa4.BiometricMfaAuthenticator
import app.mfa4.MfaInvestmentAuthenticator
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.models.ProductProfileData
import com.garvanix.android.ui.uitf.direct_investment.InvestmentConfirmActivity
import com.google.firebase.FirebaseApp
import com.solrator.identityGuard.mobile.sdk.Identity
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
import testing.bankingApi
import wrapper.Wrapper

/** Investing in a fund: the MFA sheet authorises the subscription and hands on its reference. */
@RunWith(RobolectricTestRunner::class)
class DirectInvestmentMfaTest {

    private val server = MockWebServer()
    private val api = Wrapper(
        MfaRepository(
            server.bankingApi()
        )
    )
    private val viewModel = InvestmentMfaViewModel(MfaInvestmentAuthenticator(api), BiometricMfaAuthenticator(api))

    @After
    fun stop() = server.shutdown()

    @Test
    fun authorisedSubscriptionPostsItsReference() {
        server.enqueue(MockResponse().setBody("""{"refno":"INV-5","type":"MFA"}"""))
        viewModel.loading.value = true

        runBlocking { AuthenticateLambda(viewModel, "tx-7", "REF-2").authenticate() }

        val request = server.takeRequest()
        assertEquals("/ste/uitf/direct_investment/mfa-auth", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("tx-7") && body.contains("REF-2"))
        assertEquals("INV-5", viewModel.authResult.value?.peekContent()?.refNo)
        assertEquals(false, viewModel.loading.value)
    }

    @Test
    @Config(application = PNBApplication::class)
    fun theConfirmScreenShowsTheFundAndTheAmount() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        val summary = PaymentSummary(sourceAccountName = "Savings", sourceAccountNumber = "001234567890", amount = "1000", currencySymbol = "PHP")
        val intent = Intent(app, InvestmentConfirmActivity::class.java)
            .putExtra("summary", summary)
            .putExtra("profile", ProductProfileData(fundName = "Equity Fund"))
        val screen = Robolectric.buildActivity(InvestmentConfirmActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val texts = ArrayList<String>()
        fun collect(view: View) {
            if (view is TextView && view.isShown) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(screen.binding.root)
        assertTrue(texts.toString(), texts.contains("Equity Fund"))
        assertTrue(texts.toString(), texts.contains(FormatUtils.formatCurrency("PHP", 1000.0)))
    }

    @Test
    fun aChallengePollThatFailsEndsInAMessage() {
        // The failure is reported to Crashlytics, which PNBApplication starts in the app.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        // A token registered for transactions, polled at an address where nothing listens.
        val identity = Identity().apply { isRegisteredForTransactions = true }

        runBlocking { viewModel.fetchPendingTransaction(identity, "http://127.0.0.1:9/") }

        assertNotNull(viewModel.errorMessage.value?.peekContent())
        assertNull(viewModel.transactionResult.value)
    }
}

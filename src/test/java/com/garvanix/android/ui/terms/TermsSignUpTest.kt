package com.garvanix.android.ui.terms

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.R
import com.garvanix.android.ui.online_activation_code.onboarding.BraleFenCodeActivity
import com.garvanix.android.ui.signup.SignUpActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Sign-up: the terms page's Agree opens sign-up, whose proceed sends the typed account and birth date; the activation-code screen follows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class TermsSignUpTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun agreeOpensSignUpWhichSendsTheAccountAndBirthDateAndTheCodeScreenFollows() {
        server.enqueue(MockResponse().setBody("{\"data\":{\"code_type\":\"oac\",\"code_reference\":\"100001\"}}"))
        System.setProperty("api.base.url", server.url("/").toString())
        Host.setUp(RuntimeEnvironment.getApplication())
        val terms = Robolectric.buildActivity(TermsActivity::class.java).setup().get()
        // the page has loaded: the buttons show
        shadowOf(terms.binding.webView).webViewClient.onPageFinished(terms.binding.webView, "")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        terms.findViewById<Button>(R.id.btnAgree).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(terms).nextStartedActivity
        assertEquals(SignUpActivity::class.java.name, next.component!!.className)

        val signUp = Robolectric.buildActivity(SignUpActivity::class.java, next).setup().get()
        signUp.findViewById<EditText>(R.id.txtAccountNumber).setText("1234567890")
        signUp.findViewById<EditText>(R.id.txtDateOfBirth).setText("04/12/1990")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(signUp.binding.button.isEnabled)
        signUp.binding.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("/onboarding/v2/onboard/account", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"account_number\":\"1234567890\"") && body.contains("\"date_of_birth\":\"04/12/1990\""))
        val deadline = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(BraleFenCodeActivity::class.java.name, shadowOf(signUp).nextStartedActivity.component!!.className)
    }
}

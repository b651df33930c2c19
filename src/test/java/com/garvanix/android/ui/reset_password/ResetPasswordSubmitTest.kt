package com.garvanix.android.ui.reset_password

import android.os.Looper
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import com.garvanix.android.R
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.ui.one_time_pin.onboarding.DrataRoActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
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

/** Reset password by account: the filled form's Submit sends the account, user ID and e-mail, and the code step follows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class ResetPasswordSubmitTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun theFilledFormSubmitsAndTheCodeStepFollows() {
        server.enqueue(MockResponse().setBody("{\"data\":{\"code_type\":\"otp\",\"code_reference\":\"100001\",\"code_expires_in\":\"00:05:00\"}}"))
        System.setProperty("api.base.url", server.url("/").toString())
        Host.setUp(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()
        with(screen.binding) {
            // The "Reset with" list's third way is the credit card; a 15-digit number is marked on
            // its own field and keeps Submit off, a 16-digit one clears the mark.
            val ways = ListView(screen).apply {
                adapter = ArrayAdapter(screen, android.R.layout.simple_list_item_1, screen.resources.getStringArray(R.array.sign_up_options))
            }
            txtSignUpOption.onItemClickListener.onItemClick(ways, null, 2, 2)
            assertEquals("Credit card", txtSignUpOption.text.toString())
            txtUsername.setText("juandc")
            txtExpiryDate.setText("1228")
            txtDateOfBirth.setText("04121990")
            txtCreditCardNumber.setText("541275001234567")
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.VISIBLE, txtCreditCardNumberError.visibility)
            assertTrue(txtCreditCardNumberError.top >= txtCreditCardNumber.bottom && txtCreditCardNumberError.bottom <= saveButton.top)
            assertFalse(saveButton.isEnabled)
            txtCreditCardNumber.setText("5412750012345678")
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.GONE, txtCreditCardNumberError.visibility)
            assertTrue(saveButton.isEnabled)
            txtSignUpOption.onItemClickListener.onItemClick(ways, null, 1, 1)
        }
        screen.binding.txtAccountNumber.setText("100200300400")
        screen.binding.txtUsername.setText("juandc")
        screen.binding.txtEmailAddress.setText("juan.delacruz@example.com")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(screen.binding.saveButton.isEnabled)
        with(screen.binding) {
            // The binding's inputs are the form's fields, one view each, above Submit.
            assertSame(txtUsername, notesInput)
            assertSame(txtAccountNumber, cardInput)
            assertSame(txtEmailAddress, nameInput)
            assertTrue(saveButton.top > 0 && txtEmailAddress.bottom <= saveButton.top)
        }
        screen.binding.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("/v3/reset_password/initialize/account", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("100200300400") && body.contains("juandc") && body.contains("juan.delacruz@example.com"))
        val deadline = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(DrataRoActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}

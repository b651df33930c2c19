package app.actions

import android.os.Looper
import app.payees.add.AddPayeeBankSelectedCallback
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.ui_v2.manage.saved_payees.add.ManageSavedPayeesAddActivityV2
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Adding a favourite payee: the server's code step opens the one-time code sheet, which takes the code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class PayeeCodeSheetTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                when {
                    request.path!!.startsWith("/ste/bank") ->
                        """{"data":[{"id":2,"name":"Coastal Savings Bank","short_name":"CSB","code":"CSB","has_instapay":true}]}"""
                    request.path!!.startsWith("/ste/v3/fund_transfer_payee/initialize") -> """{"data":{"refno":"100002",""" +
                        """"otp_reference":"100002","otp_enabled":true,"otp_expires_in":"00:05:00","recipient":"09171234567"}}"""
                    else -> """{"data":[]}"""
                }
            )
        }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun theCodeSheetShowsTheRecipientAndTakesTheCode() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        System.setProperty("api.base.url", server.url("/").toString())
        val screen = Robolectric.buildActivity(ManageSavedPayeesAddActivityV2::class.java).setup().get()
        val form = screen.binding.formBinding
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (screen.cachedBanks.isNotEmpty()) break
            Thread.sleep(100)
        }
        // A tap on the bank's tile
        AddPayeeBankSelectedCallback(screen).onBankClick(screen.cachedBanks[0])
        form.accountNameInput.setText("Pedro Santos")
        form.accountNumberInput.setText("5566778899")
        form.nicknameInput.setText("Pedro")
        screen.binding.saveButton.performClick()
        var sheet: OtpDialogFragment? = null
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            sheet = screen.supportFragmentManager.fragments.filterIsInstance<OtpDialogFragment>().firstOrNull { it.view != null }
            if (sheet != null) break
            Thread.sleep(100)
        }
        assertEquals("09171234567", sheet!!.binding.hintText.text.toString())
        assertFalse(sheet.binding.actionButton.isEnabled)
        sheet.binding.pinView.setText("123456")
        assertTrue(sheet.binding.actionButton.isEnabled)
    }
}

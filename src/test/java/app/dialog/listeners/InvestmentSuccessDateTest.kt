package app.dialog.listeners

import android.content.Intent
import android.os.Looper
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.models.ProductSummary
import com.garvanix.android.ui.uitf.direct_investment.InvestmentSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Investing in a fund: the success screen opens for an answer that carries no transaction date. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class InvestmentSuccessDateTest {

    @Test
    fun theSuccessScreenOpensForASummaryWithoutADate() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        val intent = Intent(app, InvestmentSuccessActivity::class.java)
            .putExtra("summary", ProductSummary(fundName = "Equity Fund", refno = "INV-5"))
        val screen = Robolectric.buildActivity(InvestmentSuccessActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Ref No.: INV-5", screen.binding.refNo.text.toString())
        assertEquals("Equity Fund", screen.binding.fundName.text.toString())
    }
}

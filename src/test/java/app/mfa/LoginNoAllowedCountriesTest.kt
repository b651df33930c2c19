package app.mfa

import android.os.Looper
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.models.Event
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.ui.login_activity_v2.LoginActivityV2
import com.garvanix.android.ui.mobile_account_application.account_location.OpeningAccountLocationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Open account from the pre-login screen: validation data without an allowed-country list opens the account location screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class LoginNoAllowedCountriesTest {

    @Test
    fun aMissingAllowedCountryListOpensTheAccountLocationScreen() {
        Host.setUp(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(LoginActivityV2::class.java).setup().get()
        screen.country = "PHILIPPINES"
        screen.viewModel.validationData.value = Event(ListOfValidationData(allowedCountries = null))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(OpeningAccountLocationActivity::class.java.name,
            shadowOf(screen).nextStartedActivity.component?.className)
    }
}

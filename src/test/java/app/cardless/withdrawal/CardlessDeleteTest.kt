package app.cardless.withdrawal

import android.os.Looper
import api.AccountsRepository
import api.ConfigRepository
import api.LookupRepository
import api.PageRepository
import api.ProfileRepository
import api.RegistrationRepository
import api.SessionRepository
import app.holder2.ObjectHolder
import app.mfa4.MfaPinRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wrapper.Wrapper

/** Cancelling a cardless withdrawal: a blank reference is refused before any request is sent. */
@RunWith(RobolectricTestRunner::class)
class CardlessDeleteTest {

    private val viewModel = CardlessWithdrawalViewModel(
        AccountsRepository(ObjectHolder(null)), RegistrationRepository(ObjectHolder(null)),
        SessionRepository(ObjectHolder(null)), LookupRepository(ObjectHolder(null)),
        MfaPinRequest(Wrapper(null)), ConfigRepository(ObjectHolder(null)),
        PageRepository(ObjectHolder(null)), ProfileRepository(ObjectHolder(null))
    )

    @Test
    fun aBlankReferenceIsReportedAndLoadingEnds() {
        viewModel.deleteCardlessWithdrawal("")
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(viewModel.errorMessage.value)
        assertNull(viewModel.validationErrors.value)
        assertNull(viewModel.deleteResult.value)
        assertEquals(false, viewModel.loading.value)
    }
}

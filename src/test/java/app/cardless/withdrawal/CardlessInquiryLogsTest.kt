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
import app.remote3.AccountRemoteSource
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.bankingApi
import wrapper.Wrapper

/** The cardless-withdrawal history: the logs screen's first page, and a failed refresh. */
@RunWith(RobolectricTestRunner::class)
class CardlessInquiryLogsTest {

    private val server = MockWebServer()
    private val logs = ObjectHolder(AccountRemoteSource(
        server.bankingApi()
    ))
    private val viewModel = CardlessWithdrawalViewModel(
        AccountsRepository(ObjectHolder(null)), RegistrationRepository(ObjectHolder(null)),
        SessionRepository(ObjectHolder(null)), LookupRepository(ObjectHolder(null)),
        MfaPinRequest(Wrapper(null)), ConfigRepository(ObjectHolder(null)),
        PageRepository(logs), ProfileRepository(ObjectHolder(null))
    )

    @After
    fun stop() = server.shutdown()

    private fun refresh() {
        viewModel.loadInquiryLogs("ACC-31", 1, 10, true)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.inquiryLoading.value != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theFirstPageOfTheAccountsLogsReachesTheList() {
        server.enqueue(MockResponse().setBody("""{"data":{"data":[{"amount":"500.00","status":"CLAIMED"}]}}"""))

        refresh()

        val request = server.takeRequest()
        assertEquals("/ste/cardlesswithdrawal/inquiryLogs", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("ACC-31"))
        assertEquals("500.00", viewModel.inquiryLogsRefresh.value?.peekContent()?.data?.single()?.amount)
    }

    @Test
    fun aFailedRefreshEmptiesTheListAndShowsTheError() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"message":"down"}"""))

        refresh()

        val emptied = viewModel.inquiryLogsRefresh.value
        assertNotNull(emptied)
        assertEquals(null, emptied?.peekContent()?.data)
        assertNotNull(viewModel.errorMessage.value)
    }
}

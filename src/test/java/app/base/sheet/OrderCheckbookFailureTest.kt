package app.base.sheet

import app.accounts.ListingLoader
import app.accounts.RequestPoster
import app.accounts.UserFetcher
import app.banking.BankingRepository
import app.di.component.FragmentBinding
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.bankingApi

/** Ordering a checkbook: a refused session asks for logout; field errors replace the message. */
@RunWith(RobolectricTestRunner::class)
class OrderCheckbookFailureTest {

    private val server = MockWebServer()

    private val client = FragmentBinding(BankingRepository(
        server.bankingApi()
    ))

    private val viewModel = OrderCheckbookViewModel(RequestPoster(client), ListingLoader(client), UserFetcher(client))

    @After
    fun stop() = server.shutdown()

    @Test
    fun aForbiddenOrderAsksForLogoutAndShowsTheMessage() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(403).setBody("{\"message\":\"expired\",\"errors\":{}}"))
        viewModel.orderCheckbook("55", "token", "123456")
        assertEquals("/ste/v2/checkbook/55/validate_otp", server.takeRequest().path)
        assertTrue(viewModel.forceLogout)
        assertNotNull(viewModel.errorMessage.value)
        assertNull(viewModel.orderResult.value)
        assertEquals(false, viewModel.loading.value)
    }

    @Test
    fun fieldErrorsArePostedInsteadOfTheMessage() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(422)
            .setBody("{\"message\":\"invalid\",\"errors\":{\"otp\":[\"wrong code\"]}}"))
        viewModel.orderCheckbook("55", "token", "000000")
        assertEquals(listOf("wrong code"), viewModel.validationErrors.value?.peekContent()?.get("otp"))
        assertNull(viewModel.errorMessage.value)
        assertFalse(viewModel.forceLogout)
    }
}

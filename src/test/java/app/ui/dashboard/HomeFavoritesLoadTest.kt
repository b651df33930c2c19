package app.ui.dashboard

import android.os.Looper
import app.account.repository.ShareAccountRepository
import app.api.calls.ConfigRepository
import app.api.calls.FetchDetailsRepository
import app.api2.RemoteDataSource
import app.api3.LoadAccount
import app.api4.SessionRequest
import app.auth2.ConfigLoader
import app.auth2.LoginHandler
import app.billing.api.BillerLookup
import app.billing.api.FavoriteRepository
import app.coroutine.NotificationRepository
import app.di.ApiContainer
import app.di.ApiServiceHolder
import app.di.component.PayloadHolder
import app.di.component.SearchService
import app.fetch.FetcherAdapter
import app.flow.adapter.SuspendCallAdapter
import app.injection2.ServiceHolder
import app.measurement.FragmentBinding
import app.profile.ProfileLoader
import app.profile.TokenProfileLoader
import app.remote5.ApiResponseMapper
import app.remote6.ConfigHolder
import app.remote6.ResultRequester
import app.remote6.TokenFetcher
import app.search.FetchAllRepo
import app.search.FetchDefaultRepo
import app.session.flow.SessionClearer
import app.wrapper.WrappedPayload
import data.remote.ConfigFetcher
import data.remote.ProfileFetcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.bankingApi

/** The dashboard's favourites: the device's list reaches the screen and the spinner stops either way. */
@RunWith(RobolectricTestRunner::class)
class HomeFavoritesLoadTest {

    private val server = MockWebServer()

    private val api = server.bankingApi()

    private val holder = ApiServiceHolder(app.repository.ApiRepository(api))
    private val mapper = PayloadHolder(ApiResponseMapper(api))
    private val search = SearchService(NotificationRepository(api))
    private val container = ApiContainer(RemoteDataSource(api))
    private val banking = FragmentBinding(app.repository3.BankingRepository(api))
    private val profiles = SuspendCallAdapter(app.profile2.ProfileRepository(api))

    private val viewModel = HomeViewModel(
        LoginHandler(app.network.repository.ApiRepository(api)),
        ConfigLoader(app.network.repository.ApiRepository(api)),
        ShareAccountRepository(ServiceHolder(app.account.repository2.AccountRepository(api))),
        FavoriteRepository(mapper), BillerLookup(mapper),
        ProfileLoader(profiles), TokenProfileLoader(profiles),
        ProfileFetcher(banking), ConfigFetcher(banking),
        SessionClearer(FetcherAdapter(app.mapping2.ResultMapper(api))),
        FetchDetailsRepository(container), ConfigRepository(container),
        FetchAllRepo(search), FetchDefaultRepo(search),
        ResultRequester(holder), ConfigHolder(holder), LoadAccount(holder), TokenFetcher(holder),
        SessionRequest(WrappedPayload(app.coroutine4.ResultMapper(api)))
    )

    @After
    fun stop() = server.shutdown()

    private fun loadFavorites() {
        viewModel.loadFavorites("device-1")
        val request = server.takeRequest()
        assertEquals("/dvc/favorite", request.path)
        assertEquals("device-1", request.getHeader("X-DEVICE-ID"))
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.favoritesLoading.value != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theDevicesFavoritesArePostedInTheirOrder() {
        server.enqueue(MockResponse().setBody(
            "{\"data\":[{\"id\":7,\"favoritable_type\":\"biller\",\"favoritable_id\":3,\"sequence\":2}," +
                "{\"id\":8,\"favoritable_type\":\"payee\",\"favoritable_id\":4,\"sequence\":1}]}"
        ))
        loadFavorites()
        val favorites = viewModel.favoritesData.value?.peekContent()
        assertEquals(listOf(7, 8), favorites?.map { it.id })
        assertEquals(listOf(2, 1), favorites?.map { it.sequence })
        assertNull(viewModel.errorEvent.value)
        assertFalse(viewModel.favoritesLoading.value!!)
    }

    @Test
    fun aRefusedRequestPostsAnErrorAndStopsTheSpinner() {
        server.enqueue(MockResponse().setResponseCode(500))
        loadFavorites()
        assertNull(viewModel.favoritesData.value)
        assertNotNull(viewModel.errorEvent.value)
        assertFalse(viewModel.favoritesLoading.value!!)
    }

    /** Home's private-wealth tile: the page's title and address reach the screen, and the spinner stops. */
    @Test
    fun thePrivateWealthPageIsPosted() {
        server.enqueue(MockResponse().setBody("{\"data\":{\"header\":\"Wealth\",\"content_url\":\"https://example.invalid/w\"}}"))
        runBlocking { viewModel.postViewWealthResult() }
        assertEquals("/ste/services/view/pnb-private-wealth", server.takeRequest().path)
        val page = viewModel.viewWealthData.value?.peekContent()
        assertEquals("Wealth", page?.header)
        assertEquals("https://example.invalid/w", page?.contentUrl)
        assertFalse(viewModel.profileLoading.value!!)
    }
}

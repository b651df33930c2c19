package app.account2

import app.account.repository.ShareAccountRepository
import app.auth2.DeviceLimitService
import app.auth2.LoginService
import app.auth2.TokenLoginService
import app.biller.repository.BillerRepository
import app.billers.validation.LinkedAccountRequest
import app.coroutines2.MpsRepository
import app.di.component.MpsHolder
import app.di.component.ObveTraHolder
import app.fetch.FetcherAdapter
import app.flow.adapter.SuspendCallAdapter
import app.mapping2.ResultMapper
import app.network.repository.ApiRepository
import app.profile.ProfileLoader
import app.profile2.ProfileRepository
import app.remote.service.SummaryRepository
import app.remote7.AccountLoader
import app.session.AccountPrefs
import app.session.PrefsHolder
import app.session.flow.SessionClearer
import kotlinx.coroutines.runBlocking
import network.ApiService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.PreferenceStore
import testing.bankingApi

/**
 * The More tab: the signed-in user's profile reaches the settings menu and the spinner stops; its header
 * (ProfileSettingsBinding) and the share screen (ActivationFormAction) read it under their own keys.
 */
@RunWith(RobolectricTestRunner::class)
class MoreProfileLoadTest {

    private val server = MockWebServer()

    private val api = server.bankingApi()

    private val viewModel = ApiService(ApiRepository(api)).let { service ->
        AccountViewModel(
            ShareAccountRepository(app.injection2.ServiceHolder(app.account.repository2.AccountRepository(api))),
            LoginService(service), TokenLoginService(service), ProfileLoader(SuspendCallAdapter(ProfileRepository(api))),
            DeviceLimitService(service), LinkedAccountRequest(app.holder.ServiceHolder(BillerRepository(api))),
            SessionClearer(FetcherAdapter(ResultMapper(api))), SummaryRepository(ObveTraHolder(api)),
            AccountLoader(MpsHolder(MpsRepository(api))), ApiRepository(api)
        )
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun theProfileIsPostedForTheMenu() = runBlocking {
        val store = PreferenceStore(RuntimeEnvironment.getApplication(), "SharedPref")
        AccountPrefs.sharedPref = store
        PrefsHolder.sharedPref = store
        server.enqueue(MockResponse().setBody(
            """{"data":{"first_name":"Ana","middle_name":"","last_name":"Cruz","email":"ana@example.com","mobile":"9170000000","is_share_account_enabled":true}}"""))
        viewModel.refresh(true)
        FetchProfileJob(viewModel).execute()
        assertEquals("GET /ste/profile", server.takeRequest().let { it.method + " " + it.path })
        val profile = viewModel.profile.value!!.peekContent()
        assertEquals("Ana", profile.firstName)
        assertEquals("ana@example.com", profile.email)
        assertNull(viewModel.errorMessage.value)
        assertEquals(false, viewModel.loading.value)
        assertEquals("Ana Cruz", store.getString(hhk.g_2.a(37213), null))
        assertEquals(true, store.getBoolean(StringLookup.StringTable.get(17893), false))
    }
}

package app.onboarding

import app.auth2.ConfigLoader
import app.auth2.LoginHandler
import app.di.component.ObveTraHolder
import app.flow.adapter.SuspendCallAdapter
import app.network.repository.ApiRepository
import app.profile.ProfileLoader
import app.profile.TokenProfileLoader
import app.profile2.ProfileRepository
import app.remote.service.AllItemsRepository
import app.session.AccountPrefs
import kotlinx.coroutines.runBlocking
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

/** The force-update check: the configuration's minimum Android version reaches the onboarding screen. */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateConfigTest {

    private val server = MockWebServer()
    private val api = server.bankingApi()
    private val profiles = SuspendCallAdapter(ProfileRepository(api))
    private val viewModel = OnBoardingViewModel(
        ConfigLoader(ApiRepository(api)),
        ProfileLoader(profiles),
        LoginHandler(ApiRepository(api)),
        AllItemsRepository(ObveTraHolder(api)),
        TokenProfileLoader(profiles),
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun theMinimumVersionComesFromTheConfigurationParams() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"sec_app_force_update_android_version":"42"}}"""))
        AccountPrefs.sharedPref = PreferenceStore(RuntimeEnvironment.getApplication(), "SharedPref") // the loaded flags' store
        viewModel.loading.value = true
        viewModel.getData()
        assertEquals("/configuration/params", server.takeRequest().path)
        assertEquals(42, viewModel.configEvent.value?.peekContent()?.minimumVersionNumber)
        assertEquals(false, viewModel.loading.value)
        assertNull(viewModel.errorEvent.value)
    }
}

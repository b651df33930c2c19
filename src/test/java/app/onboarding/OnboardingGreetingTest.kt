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
import app.session.PrefsHolder
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.PreferenceStore
import testing.bankingApi

/** Finishing onboarding: the greeting carries the profile's first name, title-cased. */
@RunWith(RobolectricTestRunner::class)
class OnboardingGreetingTest {

    private val server = MockWebServer()
    private val api = server.bankingApi()
    private val profiles = SuspendCallAdapter(ProfileRepository(api))
    private val viewModel = OnBoardingViewModel(
        ConfigLoader(ApiRepository(api)), ProfileLoader(profiles), LoginHandler(ApiRepository(api)),
        AllItemsRepository(ObveTraHolder(api)), TokenProfileLoader(profiles),
    )

    @Before
    fun prefs() {
        val store = PreferenceStore(RuntimeEnvironment.getApplication(), "SharedPref")
        AccountPrefs.sharedPref = store
        PrefsHolder.sharedPref = store
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun theGreetingUsesTheTitleCasedFirstName() {
        server.enqueue(MockResponse().setBody(
            """{"data":{"first_name":"JUAN","middle_name":"","last_name":"CRUZ","email":"j@c.ph","mobile":"9170000000"}}"""))
        viewModel.loading.value = true

        runBlocking { viewModel.getProfile() }

        assertEquals("/ste/profile", server.takeRequest().path)
        assertEquals("Juan", viewModel.firstNameEvent.value?.peekContent())
        assertEquals(false, viewModel.loading.value)
    }

    @Test
    fun aRefusedProfileShowsTheErrorAndNoGreeting() {
        server.enqueue(MockResponse().setResponseCode(500))

        runBlocking { viewModel.getProfile() }

        assertNull(viewModel.firstNameEvent.value)
        assertNotNull(viewModel.errorEvent.value)
        assertEquals(false, viewModel.loading.value)
    }
}

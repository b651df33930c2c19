package app.onboarding

import android.os.Looper
import app.auth2.ConfigLoader
import app.auth2.LoginHandler
import app.di.component.ObveTraHolder
import app.flow.adapter.SuspendCallAdapter
import app.network.repository.ApiRepository
import app.profile.ProfileLoader
import app.profile.TokenProfileLoader
import app.profile2.ProfileRepository
import app.remote.service.AllItemsRepository
import app.session.SessionPrefs
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.PreferenceStore
import testing.bankingApi

/** The onboarding device check: a refused check posts the error and ends loading. */
@RunWith(RobolectricTestRunner::class)
class OnboardingDeviceCheckTest {

    private val server = MockWebServer()
    private lateinit var viewModel: OnBoardingViewModel

    @Before
    fun setUp() {
        SessionPrefs.sharedPref = PreferenceStore(RuntimeEnvironment.getApplication(), "SharedPref")
        val api = server.bankingApi()
        val profiles = SuspendCallAdapter(ProfileRepository(api))
        viewModel = OnBoardingViewModel(
            ConfigLoader(ApiRepository(api)),
            ProfileLoader(profiles),
            LoginHandler(ApiRepository(api)),
            AllItemsRepository(ObveTraHolder(api)),
            TokenProfileLoader(profiles),
        )
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun aRefusedDeviceCheckPostsTheErrorAndEndsLoading() {
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"message":"unknown device"}"""))
        viewModel.checkDevice("device-9")
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.loading.value != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("device-9", server.takeRequest().requestUrl?.queryParameter("deviceId"))
        assertEquals("check_device", viewModel.currentStep)
        assertNotNull(viewModel.errorEvent.value)
        assertEquals(false, viewModel.loading.value)
    }
}

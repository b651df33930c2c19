package app.handlers

import android.os.Looper
import app.session.SessionPrefs
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.R
import com.garvanix.android.ui.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Transaction challenge: Decline sends the user's answer to the challenge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class MfaChallengeDeclineTest {

    @Test
    fun declineSendsTheAnswer() {
        val application = RuntimeEnvironment.getApplication()
        Host.setUp(application)
        // An app screen hosts the dialog (its view model comes from the app's activity); the dashboard opens on More.
        SessionPrefs.setTapFrom(application.getString(R.string.more))
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val challenge = MfaChallengeDialogFragment()
        challenge.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        challenge.binding.btnReject.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The answer goes out as booleanEvent; with the transaction not fetched yet it waits for it.
        assertEquals(false, challenge.viewModel.booleanEvent.value!!.peekContent())
        assertEquals("Please wait while we get information about your transaction.", ShadowToast.getTextOfLatestToast())
    }
}

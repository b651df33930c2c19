package com.garvanix.android.ui.uitf_enrollment.uitf_agreement

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.R
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The disagreement's confirmation dialog: its close button only closes it, its other button confirms. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class ConfirmAgreementDialogTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun onlyTheConfirmButtonGoesOnWithTheDisagreement() {
        Host.setUp(RuntimeEnvironment.getApplication())
        System.setProperty("api.base.url", server.url("/").toString())
        val screen = Robolectric.buildActivity(UITFAgreement1Activity::class.java).setup().get()
        var confirmed = 0
        fun show() = ConfirmAgreementDialogFragment().also {
            it.listener = object : ConfirmAgreementDialogFragment.ConfirmListener {
                override fun onConfirm() { confirmed++ }
            }
            it.show(screen.supportFragmentManager, null)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val closed = show()
        val confirmButton = closed.requireView().findViewById<View>(R.id.id_0123)
        (confirmButton.parent as ViewGroup).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(closed.isAdded)
        assertEquals(0, confirmed)

        val confirmedDialog = show()
        confirmedDialog.requireView().findViewById<View>(R.id.id_0123).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, confirmed)
        assertFalse(confirmedDialog.isAdded)
    }
}

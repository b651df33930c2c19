package com.garvanix.android.ui.manage

import android.os.Looper
import android.view.ViewGroup
import java.time.Duration
import androidx.databinding.DataBindingUtil
import app.databinding.TextToolbarBinding
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Saved payees and billers: the toggle's options show their tabs (the screen's closeWithFlag). */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class ManageTabToggleTest {

    @Test
    fun theOptionsShowTheBillersAndThePayees() {
        Host.setUp(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(ManageTabActivity::class.java).setup().get()
        // The binding attaches the options' listeners on its first frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fun shown() = screen.supportFragmentManager.findFragmentById(R.id.tab_content_container)
        assertTrue(shown() is PayeeListFragment)

        val root = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = DataBindingUtil.getBinding<TextToolbarBinding>(root)!!
        binding.secondOptionText.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(shown() is BillerListFragment)

        binding.firstOptionText.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(shown() is PayeeListFragment)
    }
}

/*
 * Watches the main fragment back stack and, on each change, reports the current screens. While
 * exactly one non-intro screen remains, it keeps one listener on that screen's child back stack.
 * ChildStackListener passes a count from its child FragmentManager to onRootChanged.
 * ListenerRegistration remembers which manager each listener was added to, so the listener can be
 * removed later.
 */
package app.ui.backstack

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.OnBackStackChangedListener
import com.ixsafen.android.sdk.capture.internal.navigation.navigator.FragmentNavigationManager
import com.ixsafen.workflow.internal.ui.a_2
import com.ixsafen.workflow.internal.ui.b_2
import app.biometric.IntroScreen

class ScreenStackObserver(
    val navigationManager: FragmentNavigationManager,
    val onScreensChanged: a_2,
    val fragmentManager: FragmentManager,
    val onRootChanged: b_2
) : OnBackStackChangedListener {

    /**
     * Holds at most one entry, because it is cleared before each add.
     */
    val registeredListeners = ArrayList<ListenerRegistration>()

    override fun onBackStackChanged() {
        val screens = navigationManager.currentScreensSnapshot
        onScreensChanged(screens)
        // Intro screens are ignored, so an intro screen plus one other still counts as a single
        // screen.
        val validScreens = screens.filterNot { it is IntroScreen }
        val topScreen = validScreens.lastOrNull()

        // With a single screen left, its child back stack is observed; otherwise all child listeners are dropped
        if (validScreens.size == 1 && topScreen != null) {
            // If the fragment or its child manager is missing, the method returns early and the
            // previous registration stays in place.
            val fragment = fragmentManager.B(topScreen.screenKey()) ?: return
            val childFragmentManager = fragment.childFragmentManager ?: return
            registeredListeners.forEach { registration ->
                registration.fragmentManager.m?.remove(registration.listener)
            }
            registeredListeners.clear()
            val listener = ChildStackListener(onRootChanged, childFragmentManager)
            registeredListeners += ListenerRegistration(childFragmentManager, listener)
            if (childFragmentManager.m == null) {
                childFragmentManager.m = ArrayList()
            }
            childFragmentManager.m.add(listener)
        } else {
            registeredListeners.forEach { registration ->
                registration.fragmentManager.m?.remove(registration.listener)
            }
            registeredListeners.clear()
        }
    }

    class ChildStackListener(
        val callback: b_2,
        val fragmentManager: FragmentManager
    ) : OnBackStackChangedListener {
        override fun onBackStackChanged() {
            // A missing value counts as zero, so the callback always receives a number.
            val size = fragmentManager.d?.size ?: 0
            callback(size)
        }
    }

    class ListenerRegistration(
        val fragmentManager: FragmentManager,
        val listener: ChildStackListener
    )
}

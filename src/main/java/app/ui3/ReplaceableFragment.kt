package app.ui3

import androidx.fragment.app.Fragment
import app.auth.CrashReporter
import elmevo.ProximityScanFragment
import strings.StringTable

abstract class ReplaceableFragment : Fragment() {
    /**
     * Every transaction in this class targets this single container id.
     */
    val containerId = 2131429318

    fun showInContainer() {
        try {
            // If containerId already holds a fragment, that one is passed to o. Otherwise this
            // fragment is passed.
            val existingFragment = requireActivity().supportFragmentManager.A(containerId)
            if (existingFragment != null) {
                val transaction = androidx.fragment.app.a_2(requireActivity().supportFragmentManager)
                transaction.o(existingFragment)
                transaction.k(false)
            } else {
                val transaction = androidx.fragment.app.a_2(requireActivity().supportFragmentManager)
                transaction.o(this)
                transaction.k(false)
            }
        } catch (e: IllegalStateException) {
            // Logged and not rethrown, so callers never see this failure.
            CrashReporter.logException(e)
        }
    }

    fun replaceFragment(fragment: ReplaceableFragment) {
        val transaction = androidx.fragment.app.a_2(requireActivity().supportFragmentManager)
        // Only this helper uses f and passes the extra 1. The others use g.
        transaction.f(containerId, fragment, null, 1)
        transaction.c(null)
        transaction.k(false)
    }

    fun replaceFragmentAnimated(fragment: ReplaceableFragment) {
        val transaction = androidx.fragment.app.a_2(requireActivity().supportFragmentManager)
        // These are the same four ids used in addFragmentWithTag, so keep both in step.
        transaction.h(2130772037, 2130772038, 2130772036, 2130772039)
        transaction.g(containerId, fragment, null)
        transaction.c(null)
        transaction.k(false)
    }

    fun addFragmentWithTag(fragment: ReplaceableFragment, tag: String) {
        val transaction = androidx.fragment.app.a_2(requireActivity().supportFragmentManager)
        transaction.h(2130772037, 2130772038, 2130772036, 2130772039)
        transaction.g(containerId, fragment, null)
        // The caller's tag goes to c, where replaceFragment, replaceFragmentAnimated and
        // addFragment pass null.
        transaction.c(tag)
        transaction.k(false)
    }

    fun showDialog(dialog: ProximityScanFragment) {
        val transaction = androidx.fragment.app.a_2(requireActivity().supportFragmentManager)
        transaction.g(containerId, dialog, null)
        // Only this helper passes a string-table value to c.
        transaction.c(StringTable.decode(28751))
        transaction.k(false)
    }

    fun addFragment(fragment: ReplaceableFragment) {
        val transaction = androidx.fragment.app.a_2(requireActivity().supportFragmentManager)
        transaction.g(containerId, fragment, null)
        transaction.c(null)
        transaction.k(false)
    }
}

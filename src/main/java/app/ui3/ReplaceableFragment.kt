/*
 * Base fragment whose helpers run transactions on the host activity's fragment manager around the
 * view id in containerId. Each helper begins a transaction, adds, replaces or removes one
 * fragment, may set custom animations and a back-stack entry, and then commits. requireActivity
 * throws IllegalStateException when the fragment is not attached, and only showInContainer catches
 * it.
 */
package app.ui3

import androidx.fragment.app.Fragment
import app.auth.CrashReporter
import strings.StringTable

abstract class ReplaceableFragment : Fragment() {
    /**
     * Resource id of the container view that the helpers look up or fill.
     */
    val containerId = 2131429318

    fun showInContainer() {
        try {
            // If containerId already holds a fragment, that one is removed. Otherwise this
            // fragment is removed.
            val existingFragment = requireActivity().supportFragmentManager.findFragmentById(containerId)
            if (existingFragment != null) {
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.remove(existingFragment)
                transaction.commit()
            } else {
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.remove(this)
                transaction.commit()
            }
        } catch (e: IllegalStateException) {
            CrashReporter.logException(e)
        }
    }

    fun replaceFragment(fragment: ReplaceableFragment) {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        // Only this helper adds on top; the others replace.
        transaction.add(containerId, fragment, null)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    fun replaceFragmentAnimated(fragment: ReplaceableFragment) {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        // The four arguments are the enter, exit, pop-enter and pop-exit animations;
        // addFragmentWithTag uses the same four.
        transaction.setCustomAnimations(2130772037, 2130772038, 2130772036, 2130772039)
        transaction.replace(containerId, fragment, null)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    fun addFragmentWithTag(fragment: ReplaceableFragment, tag: String) {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(2130772037, 2130772038, 2130772036, 2130772039)
        transaction.replace(containerId, fragment, null)
        // The caller's tag names the back-stack entry, where replaceFragment, replaceFragmentAnimated and
        // addFragment pass null.
        transaction.addToBackStack(tag)
        transaction.commit()
    }

    /**
     * Takes any Fragment, not only a ReplaceableFragment, and puts it in the container like the
     * other helpers.
     */
    fun showDialog(dialog: Fragment) {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.replace(containerId, dialog, null)
        // Only this helper passes a string-table value as the back-stack name.
        transaction.addToBackStack(StringTable.decode(28751))
        transaction.commit()
    }

    fun addFragment(fragment: ReplaceableFragment) {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        // Does the same replace as replaceFragmentAnimated, but with no custom animations.
        transaction.replace(containerId, fragment, null)
        transaction.addToBackStack(null)
        transaction.commit()
    }
}

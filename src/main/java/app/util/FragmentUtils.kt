package app.util

import androidx.fragment.app.Fragment

/** FragmentKt's helpers, for callers that ask the class for them. */
object FragmentUtils {
    @JvmStatic fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()
    @JvmStatic fun finishActivity(fragment: Fragment) = fragment.finishActivity()
}

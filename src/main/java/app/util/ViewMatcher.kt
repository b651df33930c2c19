package app.util

import android.view.View

/** The form builders tag each field with its form key; this finds a field by that key. */
object ViewMatcher {
    @JvmStatic
    fun matchesTag(view: View, key: String): Boolean = view.tag?.toString() == key

    // The same test under the other names its callers use.
    @JvmStatic fun matches(view: View, key: String): Boolean = matchesTag(view, key)
    @JvmStatic fun hasTag(view: View, key: String): Boolean = matchesTag(view, key)
}

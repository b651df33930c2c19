package app.util

import android.view.View

/** The form builders tag each field with its form key; this finds a field by that key. */
object ViewMatcher {
    @JvmStatic
    fun matchesTag(view: View, key: String): Boolean = view.tag?.toString() == key
}

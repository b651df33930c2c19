/*
 * Holds shared helpers for the form screens. They build a string around an int, persist an
 * Editable's text to preferences, and pad a view by the window insets it receives.
 */
package app.forms

import android.content.SharedPreferences
import android.text.Editable
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

object FormUtils : OnApplyWindowInsetsListener {

    /**
     * concatWithValue(7, "a", "b") returns "a7b".
     */
    @JvmStatic fun concatWithValue(stateValue: Int, part1: String, part2: String): String {
        return StringBuilder(part1)
            .append(stateValue)
            .append(part2)
            .toString()
    }

    fun savePreference(editable: Editable, editor: SharedPreferences.Editor, key: String) {
        editor
            .putString(key, editable.toString())
            .apply()
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(519)
        view.setPadding(
            insets.left,
            insets.top,
            insets.right,
            insets.bottom
        )
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }

}

package app.util

import androidx.appcompat.app.AppCompatActivity

/** ActivityKeyboardKt's helper, for callers that ask the class for it. */
object ActivityUtils {
    @JvmStatic fun hideKeyboard(activity: AppCompatActivity) = activity.hideKeyboard()
}

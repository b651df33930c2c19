/*
 * Fragment helpers that hide the soft keyboard through the fragment view's window and finish the
 * host activity; each one does nothing when the view or activity is null.
 */
@file:JvmName("FragmentKt")

package app.util

import android.content.Context
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard() {
    val view = view ?: return
    val activity = activity ?: return
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.finishActivity() {
    activity?.finish()
}

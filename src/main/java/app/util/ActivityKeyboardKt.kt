/*
 * Hides the soft keyboard for an activity through the InputMethodManager, using a view's window
 * token.
 */
@file:JvmName("ActivityKeyboardKt")

package app.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity

/**
 * With nothing focused, an unattached new View is passed, which has no window token.
 */
fun AppCompatActivity.hideKeyboard() = hideKeyboardFromView(this.currentFocus ?: View(this))

fun AppCompatActivity.hideKeyboardFromView(view: View){
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken,0)
}

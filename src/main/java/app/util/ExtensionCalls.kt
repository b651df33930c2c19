package app.util

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

// The extension helpers of this package in the call form that many callers use: the receiver
// passed as the first argument.

fun dpToPx(dp: Float, res: Resources): Int = dp.dpToPx(res)

fun dpToPxFloat(dp: Float, res: Resources): Float = dp.dpToPxFloat(res)

fun createScaledDrawable(context: Context, resourceId: Int, width: Int, height: Int): BitmapDrawable =
    context.createScaledDrawable(resourceId, width, height)

fun hideKeyboard(activity: AppCompatActivity) = activity.hideKeyboard()

fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()

fun finishActivity(fragment: Fragment) = fragment.finishActivity()

fun hasText(field: EditText): Boolean = field.hasText()

fun hasText(view: AppCompatTextView): Boolean = view.hasText()

fun setGone(view: View) = view.setGone()

fun show(view: View) = view.show()

fun isNotVisible(view: View): Boolean = view.isNotVisible()

fun removeSubstring(text: String, value: String): String = text.removeSubstring(value)

fun removeSpaces(text: String): String = text.removeSpaces()

fun formatWithSpaces(text: String): String = text.formatWithSpaces()

fun toJsonString(value: Any): String = value.toJsonString()

fun setVisibleOrGone(view: View, visible: Boolean) = view.setVisibleOrGone(visible)

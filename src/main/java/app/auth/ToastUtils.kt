/*
 * Builds a custom-view Toast from a freshly inflated layout on each call and keeps no state
 * between calls. The activity supplies the inflater, the icon and the colors, while the toast is
 * created on the application context. If the layout lacks either expected view, nothing is shown
 * and an exception is thrown.
 */
package app.auth

import com.garvanix.android.R

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity

/**
 * Shows a toast with an icon and text at the bottom of the screen.
 */
object ToastUtils {
    fun showIconToast(
        activity: FragmentActivity,
        text: String,
        icon: Int
    ) {
        val inflater = LayoutInflater.from(activity)
        // Inflated with no parent, so the root's layout params are not applied before the view
        // becomes the toast's content.
        val layout: View = inflater.inflate(R.layout.toast_success, null, false)

        val imageView = layout.findViewById<AppCompatImageView>(R.id.image)
        val textView = layout.findViewById<AppCompatTextView>(R.id.text)
        
        if (imageView != null && textView != null) {
            val toast = Toast(activity.applicationContext)
            imageView.setImageDrawable(activity.getDrawable(icon))

            val drawable = activity.getDrawable(R.drawable.toast_success_bg)
            if (drawable != null)
                // MULTIPLY scales the background's colors by the theme background color, so white
                // areas take that color and transparent areas stay transparent.
                drawable.colorFilter =
                    PorterDuffColorFilter(
                        activity.getColor(R.color.md_theme_background),
                        PorterDuff.Mode.MULTIPLY
                    )
            layout.background = drawable
            textView.setTextColor(Color.WHITE)
            
            textView.text = text

            toast.duration = Toast.LENGTH_SHORT
            // The 210 offset is in pixels, not dp, so the gap above the bottom edge varies with
            // screen density.
            toast.setGravity(Gravity.BOTTOM, 0, 210)
            toast.view = layout

            toast.show()
        } else {
            // The image view is checked first, so when both views are missing the message names
            // the image id.
            val widgetId = if (imageView == null) R.id.image else R.id.text
            val resName = layout.resources.getResourceName(widgetId)
            throw NullPointerException(hhk.g_2.a(37976) + resName)
        }
    }
}

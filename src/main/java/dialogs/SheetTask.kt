/*
 * A Runnable that dispatches on mode. Mode 0 sizes the info sheet's icon from the current window
 * height. Every other mode marks the checkbook fragment to exit on back, then captures its root
 * layout as a bitmap and shares it. Each mode casts the fragment to the type it expects.
 */
package dialogs

import android.os.Build
import android.util.DisplayMetrics
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.auth.ImageShareHelper
import app.cardless.receipt.OrderCheckbookFragment
import strings.StringPool

/**
 * Mode 0 sizes the [InfoBottomSheet] icon to 70% of the screen height;
 * any other mode shares a snapshot of the [OrderCheckbookFragment] layout.
 */
 class SheetTask(  val f: Fragment,   val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val fragment = f as InfoBottomSheet
                val displayMetrics = DisplayMetrics()
                // From API 30, the window bounds give the size; older versions fill the metrics
                // from the default display instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val metrics = fragment.requireActivity().windowManager.currentWindowMetrics
                    displayMetrics.widthPixels = metrics.bounds.width()
                    displayMetrics.heightPixels = metrics.bounds.height()
                } else {
                    @Suppress("DEPRECATION")
                    fragment.requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                }

                // For example, a 2400 px tall window gives 2400 × 0.7 = 1680 px.
                val maxHeight = (displayMetrics.heightPixels * 0.7f).toInt()
                val params = fragment.binding.icon.layoutParams as ConstraintLayout.LayoutParams
                params.height = maxHeight
                // A width of 0 lets ConstraintLayout derive the width from the height through the
                // dimension ratio.
                params.width = 0
                params.dimensionRatio = StringPool.get(12012)
                fragment.binding.icon.layoutParams = params
            }
            else -> {
                val fragment = f as OrderCheckbookFragment
                // The flag is set before the capture, so it is already on when the share sheet
                // opens.
                fragment.exitOnBack = true
                val bitmap = ImageShareHelper.captureView(fragment.binding.rootLayout)
                ImageShareHelper.shareBitmap(fragment.requireContext(), bitmap)
            }
        }
    }
}

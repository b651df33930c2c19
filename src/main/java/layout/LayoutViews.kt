/*
 * Holds the loading layout's root view and its title and subtitle views.
 */
package layout

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class LayoutViews(
  val root: ConstraintLayout,
  val subtitle: TextView,
  val title: TextView
)

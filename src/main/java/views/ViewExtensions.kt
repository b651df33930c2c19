package views

import android.view.View

/** True while this view is GONE (not merely invisible). */
fun View.isGone(): Boolean = visibility == View.GONE

/** True when this text is empty or only whitespace. */
val String.nullBlank: Boolean get() = isBlank()

package app.anim

import android.view.animation.AccelerateInterpolator

/** The curve of a view sliding out of sight: slow at first, then faster until it is gone. */
class SmoothInterpolator : AccelerateInterpolator()

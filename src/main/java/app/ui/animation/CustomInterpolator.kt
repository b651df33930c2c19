package app.ui.animation

import android.view.animation.LinearInterpolator

/** The steady curve of a progress bar's width running down. */
class CustomInterpolator : LinearInterpolator()

/*
 * Classifies the current window into size classes and tests for a tablet-like shape.
 * getWindowSizeClass measures the window in pixels, converts it to dp and snaps each axis down to
 * a breakpoint. isTabletDisplay maps those minimums back to width and height classes and is true
 * only for a medium width with an expanded height.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.util

import android.content.Context
import androidx.window.core.layout.WindowHeightSizeClass
import androidx.window.core.layout.WindowSizeClass
import androidx.window.core.layout.WindowWidthSizeClass
import androidx.window.layout.WindowMetricsCalculator

fun getWindowSizeClass(viewContext: Context): WindowSizeClass {
    val metrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(viewContext)
    val windowWidthPx = metrics.bounds.width()
    val windowHeightPx = metrics.bounds.height()

    val density = viewContext.resources.displayMetrics.density
    // Dividing pixels by density gives dp, e.g. 1600 px wide at density 2.0 is 800 dp.
    val widthDp = windowWidthPx / density
    val heightDp = windowHeightPx / density

    // Round the dp size down to the nearest size class breakpoint
    val minWidthDp = when {
        widthDp >= 840.0f -> 840
        widthDp >= 600.0f -> 600
        else -> 0
    }
    val minHeightDp = when {
        heightDp >= 900.0f -> 900
        heightDp >= 480.0f -> 480
        else -> 0
    }
    // Continuing the example, 800 dp wide becomes 600, and 2200 px tall (1100 dp) becomes 900.
    return WindowSizeClass(minWidthDp, minHeightDp)
}

// A tablet display is a medium-width window with an expanded height
fun isTabletDisplay(windowSizeClass: WindowSizeClass): Boolean {
    val widthDp = windowSizeClass.minWidthDp.toFloat()
    require(widthDp >= 0.0f) { "Width must be positive, received $widthDp" }
    val widthSizeClass = when {
        widthDp < 600.0f -> WindowWidthSizeClass.COMPACT
        widthDp < 840.0f -> WindowWidthSizeClass.MEDIUM
        else -> WindowWidthSizeClass.EXPANDED
    }

    val heightDp = windowSizeClass.minHeightDp.toFloat()
    require(heightDp >= 0.0f) { "Height must be positive, received $heightDp" }
    val heightSizeClass = when {
        heightDp < 480.0f -> WindowHeightSizeClass.COMPACT
        heightDp < 900.0f -> WindowHeightSizeClass.MEDIUM
        else -> WindowHeightSizeClass.EXPANDED
    }

    // A 600 by 900 dp minimum gives true, while 840 by 900 gives false because that width class is
    // expanded.
    return widthSizeClass == WindowWidthSizeClass.MEDIUM &&
        heightSizeClass == WindowHeightSizeClass.EXPANDED
}

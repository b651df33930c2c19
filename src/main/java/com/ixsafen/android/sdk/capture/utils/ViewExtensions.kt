/* Stand-in: the capture SDK's view visibility helpers (outside code, not rebuilt). */
package com.ixsafen.android.sdk.capture.utils

import android.view.View

fun View.toVisible() {
    visibility = View.VISIBLE
}

fun View.toInvisible() {
    visibility = View.INVISIBLE
}

fun View.toGone() {
    visibility = View.GONE
}

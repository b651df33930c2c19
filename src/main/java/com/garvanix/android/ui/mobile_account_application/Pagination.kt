package com.garvanix.android.ui.mobile_account_application

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/** Lets the view take taps again (the terms screen's agree button after a failed answer). */
fun View.enablePagination() {
    isEnabled = true
}

/**
 * Stops ([disabled]) or restarts the taps of the answer buttons [buttons] names: the children of
 * a container whose tag is one of them, or the view itself when it is a single control.
 */
fun View.disablePagination(buttons: List<String>, disabled: Boolean) {
    val targets = if (this is ViewGroup) children.filter { it.tag in buttons }.toList() else listOf(this)
    targets.forEach { it.isEnabled = !disabled }
}

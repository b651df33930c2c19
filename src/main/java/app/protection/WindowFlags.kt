package app.protection

import android.view.Window

/** The window flag calls that the screens make through this holder. */
object WindowFlags {
    @JvmStatic
    fun setFlags(window: Window, flags: Int, mask: Int) = window.setFlags(flags, mask)

    @JvmStatic
    fun clearFlags(window: Window, flags: Int) = window.clearFlags(flags)
}

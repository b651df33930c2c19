/* Stand-in: the capture SDK's screen contract (outside code, not rebuilt). */
package com.ixsafen.android.sdk.capture.internal.navigation

import androidx.fragment.app.Fragment

interface Screen {
    fun createFragment(): Fragment
}

package com.ixsafen.android.sdk.capture.ui.camera

import android.view.View
import ui.billers.search.ManageSavedBillersFragment

/**
 * kind 1 expects ManageSavedBillersFragment. (kind 0, a click on the capture SDK's own camera
 * screen that the shrinker merged in here, is left to the library: no app code makes it.)
 */
class ActionClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> {
                // Cancel leaves edit mode and puts back the list as it was before editing.
                (target as ManageSavedBillersFragment).resetToDefaultView()
            }
        }
    }
}

package com.ixsafen.android.sdk.capture.ui.camera.liveness

import android.view.View
import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2

/**
 * The app's own click listener that the shrinker left under this package's short name (not capture
 * SDK code), beside c_2: ManageSavedBillersAddActivityV2 builds it with kind 1 for btnBack, which
 * goes back as the system back does.
 */
class b_2(private val activity: ManageSavedBillersAddActivityV2, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}

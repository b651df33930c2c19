package com.garvanix.android.ui_v2.manage.saved_billers.add

import android.view.View

/**
 * The app's own click listener, beside ToggleViewClickListener: ManageSavedBillersAddActivityV2
 * builds it with kind 1 for btnBack, which goes back as the system back does.
 */
class BackClickListener(private val activity: ManageSavedBillersAddActivityV2, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}

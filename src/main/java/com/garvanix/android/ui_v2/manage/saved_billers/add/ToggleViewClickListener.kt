package com.garvanix.android.ui_v2.manage.saved_billers.add

import android.view.View
import app.codec4.ImageLoader
import app.util.ViewUtils

/**
 * The app's own click listener: ManageSavedBillersAddActivityV2 builds it with kind 1 for
 * btnToggleView. Flips the activity's isListView and swaps the biller-group grid and list with the
 * toggle's icon, as showBillerGroups does, and only while no category's biller list is open.
 */
class ToggleViewClickListener(private val activity: ManageSavedBillersAddActivityV2, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.isListView = !activity.isListView
        val content = activity.binding.content
        if (ViewUtils.isGone(content.llBillerMainContainer)) {
            if (activity.isListView) {
                ViewUtils.setGone(content.billerGroupGrid)
                ViewUtils.show(content.billerGroupList)
                ImageLoader.loadResourceId(content.btnToggleView, 2131231190)
            } else {
                ViewUtils.show(content.billerGroupGrid)
                ViewUtils.setGone(content.billerGroupList)
                ImageLoader.loadResourceId(content.btnToggleView, 2131231178)
            }
        }
    }
}

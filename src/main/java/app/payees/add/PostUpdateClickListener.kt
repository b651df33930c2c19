/*
 * On click, queues the activity's save-button recalculation on the root view, so it runs after the
 * current click handling finishes.
 */
package app.payees.add

import android.view.View
import com.garvanix.android.ui_v2.manage.saved_payees.add.ManageSavedPayeesAddActivityV2

class PostUpdateClickListener(private val activity: ManageSavedPayeesAddActivityV2) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.root.post(activity::updateSaveButtonState)
    }
}

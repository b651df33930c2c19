/*
 * Toasts the label picked in a choice bottom sheet, then finishes the message activity; when the
 * activity's action equals a fixed value, NotificationActivity is started first so it opens in its
 * place.
 */
package app.notification.actions

import android.content.Intent
import app.bottomsheet2.ChoiceBottomSheetFragment
import app.ui4.ToastFactory
import com.garvanix.android.ui.notification.tab.NotificationActivity
import com.garvanix.android.ui.notification.tab.NotificationMessageActivity

class MessageDialogCallback(val activity: NotificationMessageActivity) :
    ChoiceBottomSheetFragment.OnSelectionListener {
    override fun onSelected(label: String) {
        ToastFactory.make(activity, label).show()

        if (activity.action == hhk.g_2.a(14944)) {
            val intent = Intent(activity, NotificationActivity::class.java)
            activity.startActivity(intent)
            activity.finish()
        } else {
            activity.finish()
        }
    }
}

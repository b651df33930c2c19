package app.payees.add

import android.view.View
import app.codec4.ImageLoader
import app.util.ViewUtils
import com.garvanix.android.ui_v2.manage.saved_payees.add.ManageSavedPayeesAddActivityV2

/**
 * Flips the activity's useCompactList flag on each click and swaps the full and compact bank lists.
 */
class ToggleClickListener(private val activity: ManageSavedPayeesAddActivityV2) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.useCompactList = !activity.useCompactList
        val b = activity.binding
        // Which list shows next depends on current visibility, not on the flag.
        if (ViewUtils.isVisible(b.formBinding.bankList)) {
            ViewUtils.setGone(b.formBinding.bankList)
            ViewUtils.show(b.formBinding.compactBankList)
            ImageLoader.loadResourceId(b.formBinding.toggleIcon, 2131231190)
        } else {
            ViewUtils.show(b.formBinding.bankList)
            ViewUtils.setGone(b.formBinding.compactBankList)
            ImageLoader.loadResourceId(b.formBinding.toggleIcon, 2131231178)
        }
        b.formBinding.toggleIcon.setBackgroundResource(2131230981)
    }
}

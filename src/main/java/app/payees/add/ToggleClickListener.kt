package app.payees.add

import android.view.View
import app.codec4.ImageLoader
import app.util.ViewUtils
import com.garvanix.android.ui_v2.manage.saved_payees.add.ManageSavedPayeesAddActivityV2

/**
 * Flips the activity's toggled flag on each click and swaps the expanded and collapsed sections.
 */
class ToggleClickListener(private val activity: ManageSavedPayeesAddActivityV2) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.toggled = !activity.toggled
        val b = activity.binding
        // Which section shows next depends on current visibility, not on the toggled flag.
        if (ViewUtils.isVisible(b.form.expandedSection)) {
            ViewUtils.setGone(b.form.expandedSection)
            ViewUtils.show(b.form.collapsedSection)
            ImageLoader.loadResourceId(b.formBinding.toggleIcon, 2131231190)
        } else {
            ViewUtils.show(b.form.expandedSection)
            ViewUtils.setGone(b.form.collapsedSection)
            ImageLoader.loadResourceId(b.formBinding.toggleIcon, 2131231178)
        }
        b.formBinding.toggleIcon.setBackgroundResource(2131230981)
    }
}

package app.ui.callbacks5

import android.view.View
import app.util.ViewUtils

/**
 * Closes the UitfFragment's content in order: hides the content layout, resets the view model,
 * then dismisses the tooltip.
 */
class ScrollTopNavClickListener(val owner: UitfFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val binding = owner.binding
        val view = binding.contentLayout
        ViewUtils.setGone(view)
        owner.viewModel.reset()
        owner.tooltip.dismiss()
    }
}

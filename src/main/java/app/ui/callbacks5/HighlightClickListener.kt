/*
 * On a click, recolors the UitfFragment's link text and sets the view model's current action to a
 * looked-up string. It then raises the loading flag and runs loadCurrentAction in the view model's
 * scope.
 */
package app.ui.callbacks5

import android.view.View
import androidx.lifecycle.viewModelScope
import app.strings.StringLookup
import kotlinx.coroutines.launch

class HighlightClickListener(val owner: UitfFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val binding = owner.binding
        binding.linkText.setTextColor(owner.requireContext().getColor(2131100069))
        val controller = owner.viewModel
        // currentAction is assigned before the launch, so loadCurrentAction reads this click's
        // action.
        controller.currentAction = StringLookup.get(31964)
        controller.isLoading.setValue(true)
        controller.viewModelScope.launch { controller.loadCurrentAction() }
    }
}

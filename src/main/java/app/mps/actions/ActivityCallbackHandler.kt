/*
 * Runs one of several UI actions, chosen by index, whenever the callback is invoked with an
 * argument. Both host and argument are cast to the types the chosen branch expects, so a
 * mismatched pairing fails with ClassCastException. Branch 0 styles a span builder with the
 * account label, 1 submits a confirmation, 2 switches buttons and a progress bar, and any other
 * index replaces the payee list and starts a biller load.
 */
package app.mps.actions

import androidx.lifecycle.viewModelScope
import app.forms.BoaReviewFragment
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.di.component.DecelerateAnimatorProvider
import app.util.getAppContext
import app.util.setVisibleOrGone as setVisible
import app.banking3.PayeeSelectionDialog
import billpay.LoadBillersLambda
import com.garvanix.android.ui.mps.MPSSuccessActivity
import com.garvanix.android.ui.online_activation_code.maf.MAFBraleFenCodeActivity
import kotlinx.coroutines.launch
import app.res.ResourceCompat
import strings.StringDecoder

/**
 * Callback that runs one of several activity actions on [host], chosen by [index].
 */
class ActivityCallbackHandler(
    @JvmField val host: Any,
    @JvmField val index: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val builder = p1 as SpannableBuilder
                builder.textColor =
                    DecelerateAnimatorProvider.colorOf(builder, StringDecoder.decode(15343), 2131099700)
                builder.font = ResourceCompat.load(
                    getAppContext(),
                    2131296277
                )
                val activity = host as MPSSuccessActivity
                val account = activity.summaryDetails.account
                // With no account, the label is empty.
                builder.setText(account?.formatDisplayAccountName.orEmpty())
                // A nested handler with index 0 on the same activity is attached as the appended
                // block.
                builder.appendBlock(ScreenActionHandler(activity, 0))
            }
            1 -> {
                val fragment = host as BoaReviewFragment
                fragment.submitConfirmation()
            }
            2 -> {
                // A null argument skips the whole update, so the views keep their current
                // visibility.
                val loading = p1 as Boolean?
                if (loading != null) {
                    val activity = host as MAFBraleFenCodeActivity
                    // Buttons are hidden while loading, the progress bar is shown
                    val idle = !loading
                    activity.binding.primaryButton.setVisible(idle)
                    activity.binding.secondaryButton.setVisible(idle)
                    activity.binding.progressBar.setVisible(loading)
                }
            }
            else -> {
                // Reached by every index other than 0, 1 and 2, including negatives.
                val list = p1 as List<*>
                val screen = host as PayeeSelectionDialog
                // Clearing first makes the new list replace the old items rather than add to them.
                screen.payeeItems.clear()
                @Suppress("UNCHECKED_CAST")
                screen.payeeItems.addAll(list as List<Nothing>)
                screen.viewModel.reset()
                val viewModel = screen.viewModel
                viewModel.currentKey = StringDecoder.decode(15337)
                viewModel.loadingFlagBillers.value = true
                // Launched in viewModelScope, so the load is cancelled with the view model and
                // this call returns before it finishes.
                viewModel.viewModelScope.launch { LoadBillersLambda(viewModel).invoke() }
            }
        }
    }
}

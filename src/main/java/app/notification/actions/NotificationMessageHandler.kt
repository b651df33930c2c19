/*
 * Answers callbacks from four screens, with caseIndex choosing which. It closes the notification
 * message screen and may reopen the notification list, reloads fund details on the fund list,
 * opens a dropdown on the overseas form, or shows a success dialog on country selection. Each
 * branch casts target and the argument to its own types, so the pairing set at construction must
 * match what the caller passes.
 */
package app.notification.actions

import app.di.component.GlobalMessageDialog
import app.branches2.LaunchHomeAction
import app.branches2.CountrySelectionFragment
import app.ui.handlers.UitfListFragment
import app.forms.OverseasStep3Fragment
import app.images.LoadFundDetailsAction
import account.onboarding.OnboardingViewModel
import com.garvanix.android.R
import com.garvanix.android.ui.notification.tab.NotificationActivity
import com.garvanix.android.ui.notification.tab.NotificationMessageActivity
import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.util.ViewUtils
import app.util.hideKeyboard
import kotlinx.coroutines.launch
import kotlin.Unit

class NotificationMessageHandler(
    val target: Any?,
    val caseIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
        when (caseIndex) {
            0 -> {
                val unit = o as Unit

                val activity = target as NotificationMessageActivity
                // When the action matches hhk.g_2.a(15080), the notification list starts before
                // finish() so the user lands there; otherwise the screen simply closes.
                if (activity.action == hhk.g_2.a(15080)) {
                    val intent = Intent(
                        activity,
                        NotificationActivity::class.java
                    )
                    activity.startActivity(intent)
                    activity.finish()
                } else {
                    activity.finish()
                }
            }

            1 -> {
                val view = o as View

                val fragment = target as UitfListFragment
                val viewModel = fragment.viewModel
                // A null fund or code turns into the text "null" through toString(), and that text
                // is passed on as the fund code.
                val fundCode = fragment.fund?.code.toString()
                val selectedIndex = fragment.position
                // isLoading is raised before LoadFundDetailsAction is launched. Because launch
                // returns at once, the three rows are hidden straight away, not after loading
                // ends.
                viewModel.isLoading.value = true
                viewModel.viewModelScope.launch(
                    block = LoadFundDetailsAction(viewModel, fundCode, selectedIndex, null)
                )
                ViewUtils.hide(fragment.binding.chipsRow)
                ViewUtils.hide(fragment.binding.ratingRow)
                ViewUtils.hide(fragment.binding.headerRow)
            }

            2 -> {
                val unit = o as Unit

                val fragment = target as OverseasStep3Fragment
                hideKeyboard(fragment)
                // Filtering with null resets the adapter filter, so the dropdown shows its full
                // list when opened.
                fragment.remittanceCurrencyAdapter.filter.filter(null)
                fragment.binding.idTypeDropdown.showDropDown()
            }

            else -> {
                val errorCode = o as String

                val fragment = target as CountrySelectionFragment
                // The dialog appears only when the view model's error code matches
                // hhk.g_2.a(15075). The argument string becomes its content, and the positive
                // button runs LaunchHomeAction.
                if (fragment.viewModel.errorCode == hhk.g_2.a(15075)) {
                    val dialog = GlobalMessageDialog.Factory.newInstance(
                        header = fragment.getString(R.string.login_success),
                        content = errorCode,
                        positiveText = fragment.getString(R.string.ok),
                        positiveAction = LaunchHomeAction(fragment)
                    )
                    dialog.show(fragment.parentFragmentManager, dialog.tag)
                }
            }
        }
    }
}

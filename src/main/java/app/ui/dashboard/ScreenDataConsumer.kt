/*
 * Callback that acts on loaded data according to recv, with info holding the screen it works on.
 * Branch 0 copies screen contents into the HomeFragment and starts the validation-data load,
 * branch 1 hands validation data to the account-location fragment, and any other value shows an
 * error dialog. Each branch casts info and data to fixed types, so a mismatched caller gets a
 * ClassCastException.
 */
package app.ui.dashboard

import app.forms.NavigationAction
import androidx.lifecycle.viewModelScope

import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.ScreenContentsData
import com.garvanix.android.ui.mobile_account_application.account_location.AccountLocationFragment
import com.garvanix.android.ui.pay_via_qr.initial.saved_qr.SavedPaymentsViaQRActivity

import kotlinx.coroutines.launch

import app.auth.ErrorDialogManager

class ScreenDataConsumer(private val info: Any?, private val recv: Int) : (Any?) -> Any {
    override fun invoke(data: Any?) =
        when (recv) {
            0 -> {
                // The cast to List is unchecked, so a list with other element types fails only
                // when an element is read inside the loop.
                val profileData = data as List<ScreenContentsData>
                (info as HomeFragment).run {
                    // Copies are appended without clearing bankingItems first, so a second call
                    // adds every entry again.
                    profileData.forEach { data ->
                        bankingItems.add(
                            ScreenContentsData(
                                data.id,
                                data.code,
                                data.value,
                                data.dataType,
                                data.createdAt,
                                data.updatedAt
                            )
                        )
                    }
                    // profileLoading goes true before the launch; postValidationDataResult sets it
                    // back to false once its load ends, whether it succeeds or fails.
                    viewModel.apply {
                        profileLoading.value = true
                        viewModelScope.launch {
                            postValidationDataResult()
                        }
                    }
                }
                Unit
            }

            1 -> {
                (info as AccountLocationFragment).run {
                    applyValidationData(data as ListOfValidationData)
                }
                Unit
            }

            else -> {
                // data must be a String here and info a SavedPaymentsViaQRActivity, or the casts
                // throw.
                ErrorDialogManager.showErrorDialogWithDefaults(
                    message = data as String,
                    defaultAction = NavigationAction(info as SavedPaymentsViaQRActivity, 2)
                )
                Unit
            }
        }
}

/*
 * Five UI updates and a fallback behind one Function1, chosen by kind; each casts target to the
 * screen it serves and p1 to the value it expects. Kind 0 swaps a progress bar against the cancel
 * and confirm buttons, 1 and the fallback fill a PIN screen from a map of string lists, 2 replaces
 * a device list, 3 opens a dropdown, and 4 opens a review fragment.
 */
package app.mfa.qr

import androidx.core.os.bundleOf
import com.garvanix.android.R

import app.branches2.OverseasBranchFragment
import app.forms.BoaReviewFragment
import app.forms.OverseasStep3Fragment
import app.otp3.OtpDialogFragment
import app.util.ViewUtils
import app.util.hideKeyboard
import com.garvanix.android.models.MAFRegisterBoaEditResponse
import com.garvanix.android.ui.login.unregister_device.list.LoginUnregisterDeviceListActivity
import com.garvanix.android.ui_v2.one_time_pin.login_unregister_device.DrataRoActivity
import kotlin.jvm.functions.Function1
import stringlookup.StringTable

public final class UiUpdateAction(
    private val target: Any,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            // A null value is skipped by the safe call, and the views stay as they were.
            0 -> {
                (p1 as Boolean?)?.let { isLoading ->
                    (target as MfaPaymentConfirmFragment).run {
                        // True shows the progress bar and hides both buttons; false does the
                        // reverse.
                        ViewUtils.setVisibleOrInvisible(this.binding.progressBar, isLoading)
                        ViewUtils.setVisibleOrInvisible(this.binding.btnCancel, !isLoading)
                        ViewUtils.setVisibleOrInvisible(this.binding.btnConfirm, !isLoading)
                    }
                }
            }
            1 -> {
                val data = p1 as HashMap<*, *>

                (target as DrataRoActivity).run {
                    // Every entry's list is walked, but each pass overwrites the same two views,
                    // so the last string of the last entry is the one that stays; an empty map
                    // leaves them unchanged before updateDisplay runs.
                    for (entry in data.entries) {
                        for (pin in entry.value as Iterable<String>) {
                            this.binding.itemView.setText(StringTable.get(28516))
                            this.binding.itemView.setItemBackground(getDrawable(R.drawable.pin_field_background_cursor))
                            this.binding.labelView.setText(pin)
                            ViewUtils.show(this.binding.labelView)
                        }
                    }
                    updateDisplay()
                }
            }
            2 -> {
                val devices = p1 as List<Nothing>

                (target as LoginUnregisterDeviceListActivity).run {
                    // The new devices are copied into the activity's list and then into the
                    // adapter's list before notifyDataSetChanged.
                    var list = this.devices
                    list.apply {
                        clear()
                        addAll(devices)
                    }
                    val adapter = this.adapter
                    list = adapter.devices
                    list.apply {
                        clear()
                        addAll(devices)
                    }
                    adapter.notifyDataSetChanged()
                }
            }
            3 -> {
                (target as OverseasStep3Fragment).run {
                    hideKeyboard()
                    // The item matching this looked-up string is removed from the purpose adapter
                    // before the filter runs and the dropdown opens.
                    this.purposeAdapter.remove(StringTable.get(28525))
                    this.purposeAdapter.filter.filter(null)
                    this.binding.genderDropdown.showDropDown()
                }
            }
            4 -> {
                val response = p1 as MAFRegisterBoaEditResponse
                (target as OverseasBranchFragment).run {
                    // Only this one origin screen opens the review; for any other fromScreen the
                    // response is not used.
                    if (fromScreen == StringTable.get(28520)) {
                        val data = OverseasBranchFragment.validationData
                        val branchList = boaBranches
                        val overseas = branches
                        val ids = listIds
                        addFragment(
                            BoaReviewFragment().apply {
                                editResponse = null
                                validationData = data
                                branchesData = branchList
                                flowSource = StringTable.get(28521)
                                // editResponse is cleared, and the response passed in becomes
                                // registerEditResponse instead.
                                registerEditResponse = response
                                overseasBranchesData = overseas
                                idListData = ids
                                // The same values go into the arguments bundle, so the fragment's
                                // arguments hold them as well.
                                arguments = bundleOf("validationData" to validationData, "branchesData" to branchesData, "flowSource" to flowSource,
                                    "registerEditResponse" to registerEditResponse, "overseasBranchesData" to overseasBranchesData, "idListData" to idListData)
                            }
                        )
                    }
                }
            }
            else -> {
                val data = p1 as HashMap<*, *>

                (target as OtpDialogFragment).run {
                    // Same pattern as kind 1 for the OTP dialog: each string overwrites timerText,
                    // so the last one stays, and updateSubmitButton runs after the loops even when
                    // the map is empty.
                    for (message in data.entries) {
                        for (text in message.value as Iterable<String>) {
                            val self = this
                            self.binding.pinView.setText(StringTable.get(28516))
                            self.binding.pinView.setItemBackground(self.requireContext().getDrawable(R.drawable.pin_field_background_cursor))
                            self.binding.timerText.setText(text)
                            ViewUtils.show(self.binding.timerText)
                        }
                    }
                    updateSubmitButton()
                }
            }
        }
    }
}

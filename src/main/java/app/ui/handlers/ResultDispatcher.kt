/*
 * Callback whose kind chooses the target fragment and the action. Kind 0 shows an info tooltip,
 * kind 1 refreshes the overseas step, kind 2 launches a branch job chosen by the screen the branch
 * picker came from, and any other kind opens RedemptionSuccessActivity with the redemption
 * details. Only the last branch reads result, casting it to RedemptionDetailsData. Branch jobs run
 * in the view model's viewModelScope, so they are cancelled when that view model is cleared.
 */
package app.ui.handlers

import activation.CoroutineLauncher
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.forms.OverseasStep3Fragment
import app.otp3.OtpDialogFragment
import app.branches2.OverseasBranchFragment
import app.session.AccountPrefs
import app.strings.StringTable
import app.util.finishActivity
import app.viewmodel.BranchConfirmJob
import app.viewmodel.BranchSaveJob
import app.viewmodel.BranchSubmitJob
import app.viewmodel.BranchUpdateJob
import com.garvanix.android.models.RedemptionDetailsData
import com.garvanix.android.ui.uitf.redemption.RedemptionSuccessActivity

class ResultDispatcher(
    val fragment: Fragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val listFragment = fragment as UitfListFragment
                val text = listFragment.getString(2132017765)
                val tooltip = listFragment.buildTooltip(text)
                tooltip.showAtCenter(listFragment.binding.infoIcon)
            }
            1 -> (fragment as OverseasStep3Fragment).refresh()
            2 -> {
                // This local val shadows the fragment property: its right-hand side still reads
                // the property, and later lines in this branch see the cast type.
                val fragment = fragment as OverseasBranchFragment
                // Each screen pairs one job type with one stored preference key and passes the
                // selected branch and country IDs; an unmatched fromScreen launches nothing and
                // leaves isLoading untouched.
                when (fragment.fromScreen) {
                    StringTable.get(2942) -> {
                        val viewModel = fragment.viewModel
                        // The elvis repeats the default because getString's return type is
                        // nullable, so savedValue is never null.
                        val savedValue = AccountPrefs.prefs.getString(StringTable.get(2935), StringTable.get(2938)) ?: StringTable.get(2938)
                        // isLoading is raised before the launch, so the loading state is already
                        // set when the job starts.
                        viewModel.isLoading.value = true
                        CoroutineLauncher.launch(viewModel.viewModelScope, null, null,
                            BranchUpdateJob(viewModel, savedValue, fragment.selectedBranchId, fragment.selectedCountryId, null), 3)
                    }
                    StringTable.get(2941) -> {
                        val viewModel = fragment.viewModel
                        val savedValue = AccountPrefs.prefs.getString(StringTable.get(2936), StringTable.get(2938)) ?: StringTable.get(2938)
                        viewModel.isLoading.value = true
                        CoroutineLauncher.launch(viewModel.viewModelScope, null, null,
                            BranchSaveJob(viewModel, savedValue, fragment.selectedBranchId, fragment.selectedCountryId, null), 3)
                    }
                    StringTable.get(2940) -> {
                        val viewModel = fragment.viewModel
                        val savedValue = AccountPrefs.prefs.getString(StringTable.get(2935), StringTable.get(2938)) ?: StringTable.get(2938)
                        viewModel.isLoading.value = true
                        CoroutineLauncher.launch(viewModel.viewModelScope, null, null,
                            BranchSubmitJob(viewModel, savedValue, fragment.selectedBranchId, fragment.selectedCountryId, null), 3)
                    }
                    StringTable.get(2939) -> {
                        val viewModel = fragment.viewModel
                        val savedValue = AccountPrefs.prefs.getString(StringTable.get(2936), StringTable.get(2938)) ?: StringTable.get(2938)
                        viewModel.isLoading.value = true
                        CoroutineLauncher.launch(viewModel.viewModelScope, null, null,
                            BranchConfirmJob(viewModel, savedValue, fragment.selectedBranchId, fragment.selectedCountryId, null), 3)
                    }
                }
            }
            else -> {
                val data = result as RedemptionDetailsData
                val dialog = fragment as OtpDialogFragment
                val intent = Intent(dialog.activity, RedemptionSuccessActivity::class.java)
                val holder = RedemptionSuccessActivity.Companion
                // The summary is written only while the holder is bound to extras, and the finally
                // unbinds it even if the write throws. replaceExtras then attaches the filled
                // Bundle before the activity starts.
                val extras = intent.extras ?: Bundle()
                // the holder writes into the bundle only while it is bound to it
                try {
                    holder.bundle = extras
                    holder.summary = data
                } finally {
                    holder.bundle = null
                }
                intent.replaceExtras(extras)
                dialog.startActivity(intent)
                finishActivity(dialog)
            }
        }
    }
}

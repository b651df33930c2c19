/*
 * Callback whose kind decides which fragment it drives and how it reads the result. Kind 0 reloads
 * UITF data, kind 1 reopens the beneficiary dropdown, and kind 2 repopulates the branch list. Any
 * other kind hands MPS details to MPSSuccessActivity and then calls finishActivity on the OTP
 * dialog. Only kind 2 and the last branch read result.
 */
package app.ui.handlers

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.forms.OverseasStep3Fragment
import app.otp3.OtpDialogFragment
import app.branches2.OverseasBranchFragment
import app.session.AccountPrefs
import app.strings.StringTable
import app.util.finishActivity
import app.util.hideKeyboard
import com.garvanix.android.models.MPSDetailsData
import com.garvanix.android.ui.mps.MPSSuccessActivity
import com.garvanix.android.models.OverseasBranchesData

class MpsDispatcher(
    val fragment: Fragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val listFragment = fragment as UitfListFragment
                // A stored true flag reloads the full list; otherwise only the current fund is
                // reloaded, and nothing happens when fund is null.
                if (AccountPrefs.prefs.getBoolean(StringTable.get(2920), false)) {
                    listFragment.viewModel.loadUitfList()
                } else {
                    val fund = listFragment.fund
                    if (fund != null) {
                        listFragment.viewModel.loadFund(fund.code.toString())
                    }
                }
            }
            1 -> {
                val stepFragment = fragment as OverseasStep3Fragment
                hideKeyboard(stepFragment)
                stepFragment.beneficiaryAdapter.remove(StringTable.get(2917))
                // Filtering with null clears any typed constraint, so the dropdown shows every
                // remaining entry after the removal.
                stepFragment.beneficiaryAdapter.filter.filter(null)
                stepFragment.binding.beneficiaryInput.showDropDown()
            }
            2 -> {
                val list = result as List<OverseasBranchesData?>
                val branchFragment = fragment as OverseasBranchFragment
                branchFragment.branchAdapter.clear()
                // Null entries are dropped before the list is stored, so adapter position i names
                // branches[i].
                val branches = list.filterNotNull().toMutableList()
                branchFragment.branches = branches
                for (data in branches) {
                    branchFragment.branchAdapter.add(data.name)
                }
            }
            else -> {
                val data = result as MPSDetailsData
                val dialog = fragment as OtpDialogFragment
                val intent = Intent(dialog.activity, MPSSuccessActivity::class.java)
                val holder = MPSSuccessActivity.SummaryDetailsHolder
                // A fresh Intent has no extras, so a new Bundle is used here, and it must be
                // attached with replaceExtras afterwards.
                val extras = intent.extras ?: Bundle()
                // the holder writes into the bundle only while it is bound to it
                try {
                    holder.bundle = extras
                    holder.summaryDetails = data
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

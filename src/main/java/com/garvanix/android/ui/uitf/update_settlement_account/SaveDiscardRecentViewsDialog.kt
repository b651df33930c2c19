package com.garvanix.android.ui.uitf.update_settlement_account

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.images.InvestmentViewModel
import com.garvanix.android.R
import com.garvanix.android.ui.dashboard.DashboardActivity

/**
 * Asked when the settlement-account update summary is closed (cancelDoneEvent): save keeps the
 * summary's disclaimer (the screen's saveDoneEvent observer), discard leaves for the dashboard.
 */
class SaveDiscardRecentViewsDialog : DialogFragment() {

    private val viewModel: InvestmentViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setPositiveButton(R.string.action_save) { _, _ -> viewModel.showSaveSuccess() }
            .setNegativeButton(R.string.action_cancel) { _, _ ->
                startActivity(Intent(requireContext(), DashboardActivity::class.java))
            }
            .create()

    companion object {
        const val TAG = "SaveDiscardRecentViewsDialog"

        fun newInstance() = SaveDiscardRecentViewsDialog()
    }
}

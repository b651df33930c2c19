package com.garvanix.android.ui.manage

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.AbstractToolbarBinding
import app.payments.ManageScheduledTabInjectionBase
import app.payments.PaymentsViewModel
import com.garvanix.android.R
import com.garvanix.android.models.Event
import com.garvanix.android.models.EventObserver
import strings.StringTable

/**
 * Screen for scheduled items. A delete success leads to the scheduled tab and a cancel leads to
 * the favorites tab.
 */
class ManageScheduledTabActivity : ManageScheduledTabInjectionBase() {

    private lateinit var binding: AbstractToolbarBinding
    private val viewModel: PaymentsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = (androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_manage_scheduled) as AbstractToolbarBinding).apply {
            s(this@ManageScheduledTabActivity)
            viewModel = this@ManageScheduledTabActivity.viewModel
        }

        setSupportActionBar(binding.toolbar)
        title = StringTable.lookup(38191)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_left_white)
        binding.actionText.text = StringTable.lookup(38192)
        binding.actionText.setTextColor(getColor(R.color.colorRed))

        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Seeds the view model state before the observers below are registered.
        viewModel.apply {
            deleteSuccessEvent.setValue(Event(Unit))
            isConfirming.setValue(true)
            isSaving.setValue(false)
        }
        viewModel.deleteSuccessEvent.observe(
            this,
            EventObserver {
                // Leaves for the scheduled-transfers tab after a delete succeeds.
                redirectToTab(StringTable.lookup(4358), "transfer_scheduled")
                true
            }
        )
        viewModel.cancelEvent.observe(
            this,
            EventObserver {
                // Cancel leads to the favorites tab instead.
                redirectToTab(StringTable.lookup(4359), "transfer_favorites")
            }
        )
    }

    /** Closes this screen and tells the opener which tab to show: [tab] under the extra [key]. */
    private fun redirectToTab(key: String, tab: String) {
        setResult(RESULT_OK, Intent().putExtra(key, tab))
        finish()
    }

    companion object {
        val initialValue = 0
    }

}

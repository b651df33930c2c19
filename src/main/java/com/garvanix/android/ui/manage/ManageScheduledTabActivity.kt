package com.garvanix.android.ui.manage

import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.AbstractToolbarBinding
import app.login2.LoginResultHandler
import app.mfa.CallbackRouter
import app.payments.ManageScheduledTabInjectionBase
import app.payments.PaymentsViewModel
import com.garvanix.android.R
import com.garvanix.android.models.Event
import com.garvanix.android.models.EventObserver
import strings.StringTable

/**
 * Screen for scheduled items, in two tabs: the toggle's first option (deleteSuccessEvent) shows the
 * scheduled transfers, the second (cancelEvent) ScheduledTransferListFragment.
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

        // Seeds the first tab's selection (as its option's tap does) before the observers below are
        // registered, so the scheduled transfers show on opening.
        viewModel.apply {
            deleteSuccessEvent.setValue(Event(Unit))
            isConfirming.setValue(true)
            isSaving.setValue(false)
        }
        viewModel.deleteSuccessEvent.observe(
            this,
            EventObserver {
                // The first option's tab: the scheduled transfers.
                redirectToTab(StringTable.lookup(4358), "transfer_scheduled")
                true
            }
        )
        viewModel.cancelEvent.observe(
            this,
            EventObserver {
                // The second option's tab.
                redirectToTab(StringTable.lookup(4359), "transfer_favorites")
            }
        )
    }

    /**
     * Shows [tab]'s list in the tab container: the scheduled transfers (CallbackRouter kind 2) for
     * "transfer_scheduled", else ScheduledTransferListFragment (LoginResultHandler kind 2). Nothing
     * reads [key].
     */
    private fun redirectToTab(key: String, tab: String) {
        if (tab == "transfer_scheduled") CallbackRouter(this, 2)(Unit) else LoginResultHandler(this, 2)(Unit)
    }

    companion object {
        val initialValue = 0
    }

}

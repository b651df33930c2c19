package com.garvanix.android.ui.manage

import android.os.Bundle
import androidx.activity.viewModels
import app.banking2.ValidationDataHandler
import app.databinding.TextToolbarBinding
import app.payments.ManageTabInjectionBase
import app.payments.PaymentsViewModel
import app.ui.callbacks.ActionHandler
import com.garvanix.android.R
import com.garvanix.android.models.Event
import com.garvanix.android.models.EventObserver
import strings.StringTable

/**
 * Saved payees and billers, in two tabs: the toggle's first option (paymentSuccessEvent) shows the
 * payee list, the second (transferSuccessEvent) the biller list.
 */
class ManageTabActivity : ManageTabInjectionBase() {

    private lateinit var binding: TextToolbarBinding
    private val viewModel: PaymentsViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = (androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_manage_tab) as TextToolbarBinding).apply {
            s(this@ManageTabActivity)
            viewModel = this@ManageTabActivity.viewModel
        }
        setSupportActionBar(binding.toolbar)
        title = StringTable.lookup(4399)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_left_white)
        binding.actionText.text = StringTable.lookup(4400)
        binding.actionText.setTextColor(getColor(R.color.colorRed))
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Seeds the first tab's selection (as its option's tap does) before the observers below are
        // registered, so the payee list shows on opening.
        viewModel.apply {
            paymentSuccessEvent.setValue(Event(Unit))
            isRefreshing.setValue(true)
            isDeleting.setValue(false)
        }
        viewModel.paymentSuccessEvent.observe(
            this,
            EventObserver {
                closeWithFlag()
            }
        )
        viewModel.transferSuccessEvent.observe(
            this,
            EventObserver {
                closeWithFlag()
            }
        )
    }

    /**
     * Shows the tab that the toggle's flags pick (isDeleting: the second option, the billers). A tap
     * posts its event before it sets the flags, so they are read once the tap is done.
     */
    private fun closeWithFlag() {
        window.decorView.post {
            if (viewModel.isDeleting.value == true) ActionHandler(this, 2).invoke(Unit)
            else ValidationDataHandler(this, 1).invoke(Unit)
        }
    }

    companion object {
        val initialValue = 0
    }
}

package com.garvanix.android.ui.manage

import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.TextToolbarBinding
import app.payments.ManageTabInjectionBase
import app.payments.PaymentsViewModel
import com.garvanix.android.R
import com.garvanix.android.models.Event
import com.garvanix.android.models.EventObserver
import strings.StringTable

/**
 * Screen that closes through closeWithFlag once either a payment or a transfer succeeds.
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

        // Seeds the view model state before the observers below are registered.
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
        // A transfer success closes the screen exactly like a payment success.
        viewModel.transferSuccessEvent.observe(
            this,
            EventObserver {
                closeWithFlag()
            }
        )
    }

    /** Closes the screen, reporting the completed payment or transfer to the screen that opened it. */
    private fun closeWithFlag() {
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        val initialValue = 0
    }
}

package com.garvanix.android.ui.uitf.direct_investment

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ui.callbacks4.ActionHandler
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.InvestmentProfileData
import com.garvanix.android.ui.dashboard.DashboardActivity
import common.BaseDirectActivity
import app.ui.common.ClickHandler
import app.ui.common.DirectInvestmentScrollListener
import common.ErrorEventHandler
import app.ui.common.ScrollResetRunnable
import databinding.ActivityDirectInvestmentBinding
import app.handlers.ActionDispatchHandler
import handlers.AggressiveProfileSpan
import handlers.ConservativeProfileSpan
import app.ui.common.DirectInvestmentHandler
import handlers.ModeratelyAggressiveProfileSpan
import app.spans.buildSpanText
import app.ui.callbacks2.DialogActionHandler
import uicallbacks.DisclaimersHandler
import uicallbacks.EventResultHandler
import app.ui.callbacks2.UiUpdateHandler
import app.images.InvestmentViewModel

/**
 * Shows fund details and disclaimers and renders the client's risk profile; back navigation always
 * starts the dashboard instead of finishing normally.
 */
class DirectInvestmentActivity : BaseDirectActivity() {

    lateinit var binding: ActivityDirectInvestmentBinding
    val viewModel: InvestmentViewModel by viewModels()
    private var tabKey: String = hhk.g_2.a(9422)
    private var tabName: String = tabKey

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        var intent = Intent(this, DashboardActivity::class.java)
        val variables = DashboardActivity.Variables
        // A freshly built Intent has no extras, so an empty Bundle is used and then filled through
        // the dashboard's holder.
        val extras = intent.extras ?: Bundle()
        try {
            variables.setBundle(extras)
            variables.setAction("FROM_UITF")
        } finally {
            variables.setBundle(null)
        }
        intent.replaceExtras(extras)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_direct_investment
        )
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Loads start before the observers below are attached; LiveData still delivers the latest
        // value once this activity is started.
        viewModel.loadUitfDetails()
        viewModel.loadDisclaimers()
        val scrollResetRunnable = ScrollResetRunnable(this)
        // Posted so the reset runs from the view's message queue after onCreate returns, not while
        // the layout is still being built.
        binding.scrollView.post(scrollResetRunnable)
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(
            DirectInvestmentScrollListener(this)
        )
        viewModel.retryEvent.observe(this, EventObserver(ActionDispatchHandler(this, 1)))
        viewModel.saveEvent.observe(this, EventObserver(DialogActionHandler(this, 1)))
        viewModel.investmentProfileEvent.observe(this, EventObserver(UiUpdateHandler(this, 1)))
        viewModel.deleteEvent.observe(this, EventObserver(ActionHandler(this, 1)))
        viewModel.investmentProfileEvent.observe(this, EventObserver(EventResultHandler(this, 3)))
        viewModel.disclaimersEvent.observe(this, EventObserver(DisclaimersHandler(this, 2)))
        viewModel.errorEvent.observe(this, EventObserver(ErrorEventHandler(this)))
        val actionHandler = ClickHandler(this, 0)
        binding.iconView.setOnClickListener(actionHandler)
    }

    /**
     * Matching is exact and case-sensitive; null data, a null profile or any other value shows "No
     * Profile".
     */
    fun showRiskProfile(data: InvestmentProfileData?) {
        val clientRiskProfile: String? = if (data != null) {
            data.clientRiskProfile
        } else {
            null
        }
        val text: CharSequence = when (clientRiskProfile) {
            "Conservative" -> buildSpanText(ConservativeProfileSpan(this, 3))
            "Moderately Aggressive" -> buildSpanText(ModeratelyAggressiveProfileSpan(this, 3))
            "Moderate" -> buildSpanText(
                DirectInvestmentHandler(
                    this,
                    2
                )
            )
            "Aggressive" -> buildSpanText(AggressiveProfileSpan(this, 1))
            else -> "No Profile"
        }
        binding.actionView.text = text
    }
}

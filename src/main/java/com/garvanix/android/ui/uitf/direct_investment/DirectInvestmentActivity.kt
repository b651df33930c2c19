/*
 * Shows the direct investment screen. onCreate binds the layout to an InvestmentViewModel, starts
 * loading the fund details and disclaimers, then sets up the scroll view and one observer for each
 * view-model event. Each observer passes its event to a small handler built with this activity and
 * a kind number. Those handlers call back into the activity's public members, such as
 * showRiskProfile and the disclaimer fields. Pressing back opens the dashboard with an action
 * extra, and DirectInvestmentArgs gives callers typed access to this screen's starting extras.
 */
package com.garvanix.android.ui.uitf.direct_investment

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import com.garvanix.android.models.ProductProfileData
import app.ui.callbacks4.ActionHandler
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.InvestmentProfileData
import com.garvanix.android.ui.dashboard.DashboardActivity
import common.BaseDirectActivity
import app.ui.common.ClickHandler
import app.ui.common.DirectInvestmentScrollListener
import app.ui.common.DirectInvestmentHandler as ErrorEventHandler
import app.ui.common.ScrollResetRunnable
import app.databinding.ViewBindingBase as ActivityDirectInvestmentBinding
import app.handlers.ActionDispatchHandler
import app.handlers.ConfirmActionHandler as AggressiveProfileSpan
import app.handlers.ViewStateHandler as ConservativeProfileSpan
import app.handlers.ResultDispatchHandler as DirectInvestmentHandler
import app.handlers.ResultHandler as ModeratelyAggressiveProfileSpan
import app.spans.buildSpanText
import app.ui.callbacks2.DialogActionHandler
import app.ui.callbacks2.ResultLambda as DisclaimersHandler
import app.ui.callbacks2.ActionLambda as EventResultHandler
import app.ui.callbacks2.UiUpdateHandler
import app.images.InvestmentViewModel

class DirectInvestmentActivity : BaseDirectActivity() {

    /**
     * Assigned in onCreate; any use before that, such as a call to showRiskProfile, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityDirectInvestmentBinding
    val viewModel: InvestmentViewModel by viewModels()
    /**
     * Both fields start from the same value returned by hhk.g_2.a; fundName is a separate var, so
     * the two can differ later.
     */
    var fundCode: String = hhk.g_2.a(9422)
    var fundName: String = fundCode

    /** Set from the disclaimers list (ResultLambda kind 2); either one being non-empty enables saving. */
    var disclaimerText: String = ""
    var riskDisclaimer: String = ""

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A newly built intent carries no extras, so the extras lookup below always falls back to
        // a new Bundle.
        var intent = Intent(this, DashboardActivity::class.java)
        val variables = DashboardActivity.DashboardExtras
        val extras = intent.extras ?: Bundle()
        // The holder is pointed at the bundle only while action is written. The finally detaches
        // it even if the write throws, and replaceExtras then puts the filled bundle on the
        // intent.
        try {
            variables.setBundle(extras)
            variables.action = "FROM_UITF"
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
        viewModel.loadUitfDetails()
        viewModel.loadDisclaimers()
        val scrollResetRunnable = ScrollResetRunnable(this)
        // Posting defers the scroll reset until the main thread handles the queued message, after
        // onCreate has returned and the layout has been set.
        binding.scrollView.post(scrollResetRunnable)
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(
            DirectInvestmentScrollListener(this)
        )
        // The number passed with this activity is the handler's kind, like the kind 2 noted on
        // disclaimerText.
        viewModel.retryEvent.observe(this, EventObserver(ActionDispatchHandler(this, 1)))
        viewModel.saveEvent.observe(this, EventObserver(DialogActionHandler(this, 1)))
        viewModel.investmentProfileEvent.observe(this, EventObserver(UiUpdateHandler(this, 1)))
        viewModel.deleteEvent.observe(this, EventObserver(ActionHandler(this, 1)))
        // investmentProfileEvent gets a second observer here, so both UiUpdateHandler and this
        // handler are registered on that one event.
        viewModel.investmentProfileEvent.observe(this, EventObserver(EventResultHandler(this, 3)))
        viewModel.disclaimersEvent.observe(this, EventObserver(DisclaimersHandler(this, 2)))
        viewModel.errorEvent.observe(this, EventObserver(ErrorEventHandler(this)))
        val actionHandler = ClickHandler(this, 0)
        binding.iconView.setOnClickListener(actionHandler)
    }

    /**
     * Chooses the risk-profile label by exact, case-sensitive match on clientRiskProfile. Each
     * known profile gets span text built by its own handler, and a null data, a null profile or
     * any other string gives the plain "No Profile". For example, "Moderate" builds text from
     * DirectInvestmentHandler with kind 2, while "moderate" falls through to "No Profile".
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

    /** Arguments handed to this screen in its starting intent's extras. */
    object DirectInvestmentArgs : BundleHolder() {
        /**
         * Declared with a new ProductProfileData() as its default value.
         */
        var productProfileData: ProductProfileData by BundleDefaultProperty(ProductProfileData())

        /**
         * Runs [block] with the properties writing into [intent]'s extras (a new Bundle when it has
         * none), then puts the filled extras back on the intent. The bundle is detached afterwards
         * even if a write throws.
         */
        fun with(intent: Intent, block: DirectInvestmentArgs.() -> Unit) {
            val extras = intent.extras ?: Bundle()
            try {
                currentBundle = extras
                block()
            } finally {
                currentBundle = null
            }
            intent.replaceExtras(extras)
        }
    }
}

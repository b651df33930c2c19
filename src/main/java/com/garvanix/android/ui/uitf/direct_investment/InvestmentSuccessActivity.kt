/*
 * Shows the receipt for a finished investment. On creation it reads a ProductSummary from the
 * launching intent's extras through SummaryHolder, inflates the data-bound layout, fills its text
 * views and reformats the stored transaction date for display. It then asks the activity-scoped
 * InvestmentViewModel to load UITF details and routes each one-shot event from the view model to
 * its handler.
 */
package com.garvanix.android.ui.uitf.direct_investment

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import app.callbacks2.ActionCallbackFunction
import app.callbacks2.ActivityCallbackFunction
import app.callbacks2.LambdaHandler
import app.callbacks2.ResultCallbackFunction
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ProductSummary
import common.CameraBindingBase
import app.ui.common.InvestmentSuccessScrollListener
import app.ui.common.MessageShower
import app.ui.common.ScrollToTopRunnable
import app.databinding.InvestmentSuccessBinding
import java.text.ParsePosition
import java.text.SimpleDateFormat
import strings.StringDecoder
import app.images.InvestmentViewModel

class InvestmentSuccessActivity : CameraBindingBase()
{
    lateinit var binding: InvestmentSuccessBinding
    lateinit var summary: ProductSummary
    /**
     * Starts as a decoded default and is replaced only when the summary's date parses, so an
     * unparsable date shows this default.
     */
    private var transactionDate = StringDecoder.decode(21459)

    private val viewModel: InvestmentViewModel by viewModels()

    companion object
    {
        const val ZERO = 0
    }

    /**
     * Overridden without calling super, so the system back button leaves the activity in place.
     */
    override fun onBackPressed()
    {
        // Back navigation is disabled on this screen
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        val intent = intent

        // Read the summary from the intent extras
        SummaryHolder.apply {
            // SummaryHolder is a single process-wide object, so its bundle and flag are set only
            // around this one read and reset in finally, even if reading throws.
            try {
                inWith = true
                // Missing extras fall back to an empty Bundle, so the holder never reads from
                // null.
                currentBundle = intent.extras ?: Bundle()
                // Inside apply, a bare summary means SummaryHolder.summary, so the labelled this
                // is needed to assign the activity's own property.
                this@InvestmentSuccessActivity.summary = summary
            }
            finally {
                currentBundle = null
                inWith = false
            }
        }


        binding = DataBindingUtil.setContentView(this, R.layout.activity_investment_success)
        // Lets LiveData expressions in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel



        val scrollToTop = ScrollToTopRunnable(this)
        // post queues the runnable instead of running it now, so it executes after the view has
        // been laid out.
        binding.scrollView.post(scrollToTop)
        binding.scrollView.viewTreeObserver.apply {
            addOnScrollChangedListener(InvestmentSuccessScrollListener(this@InvestmentSuccessActivity))
        }

        // Converts stored 24-hour timestamps into 12-hour display text with an AM/PM marker, so
        // hour 14 is shown as 02 PM.
        val dbDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val pngDate = SimpleDateFormat("dd MMM yyyy hh:mm a")
        // With a ParsePosition, parse returns null on mismatch instead of throwing. A null
        // transactionDate becomes the text "null" in the template, which also fails to parse.
        val date = dbDate.parse("${summary.transactionDate}", ParsePosition(0))
        date?.let {
            transactionDate = pngDate.format(date)
        }

        binding.refNo.text = "Ref No.: ${summary.refno}"
        binding.productDescription.text = summary.productDescription
        binding.sourceAccount.text = "${summary.productCurrency} ${summary.displaySourceAccountNumber}"
        binding.copNo.text = "COP No. ${summary.copNumber}"
        binding.investmentType.text = summary.investmentType
        binding.fundName.text = summary.fundName
        binding.fundClassification.text = summary.fundClassification
        binding.riskClassification.text = summary.riskClassification
        binding.amount.text = summary.amount
        binding.minHoldingPeriod.text = summary.minHoldingPeriod
        binding.transactionDate.text = transactionDate

        viewModel.loadUitfDetails()
        // This screen's cases of the shared callbacks: the profile's disclaimer (LambdaHandler 3),
        // the dashboard's investment section after enrolling, the dashboard after cancelling, and
        // the receipt saved once storage is allowed (ActionCallbackFunction 2).
        viewModel.investmentProfileEvent.observe(this, EventObserver(LambdaHandler(this, 3)))
        viewModel.enrollDoneEvent.observe(this, EventObserver(ResultCallbackFunction(this, 2)))
        viewModel.cancelDoneEvent.observe(this, EventObserver(ActivityCallbackFunction(this, 2)))
        viewModel.saveDoneEvent.observe(this, EventObserver(ActionCallbackFunction(this, 2)))

        viewModel.errorEvent.observe(this, EventObserver(MessageShower()))

    }

    object SummaryHolder : BundleHolder() {
        /**
         * Delegated property declared with a fresh ProductSummary() as its default value.
         */
        var summary by BundleDefaultProperty(ProductSummary())
    }
}

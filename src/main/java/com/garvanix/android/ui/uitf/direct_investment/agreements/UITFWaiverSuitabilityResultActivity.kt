/*
 * Shows a waiver-of-suitability page in a WebView and reports the outcome to the activity that
 * started it. onCreate reads the profile and title from the intent extras through UITFWaiverArgs
 * and binds the layout to InvestmentViewModel. It then sets up the WebView, attaches a
 * WaiverWebViewClient tied to this activity, and loads a fixed page. After that, view-model events
 * decide how the screen ends: save returns RESULT_OK, close just finishes, retry reloads the page,
 * session expiry goes to login, and errors open an ErrorAlert dialog.
 */
package com.garvanix.android.ui.uitf.direct_investment.agreements

import app.ui.agreements.WaiverActivity
import app.ui.agreements.WaiverWebViewClient
import android.os.Bundle
import android.webkit.WebSettings
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ProductProfileData
import app.databinding.WebPanelBinding
import app.images.InvestmentViewModel

class UITFWaiverSuitabilityResultActivity : WaiverActivity() {

    /**
     * This holder is shared by every launch; onCreate attaches the bundle only for the reads
     * inside the try block.
     */
    object UITFWaiverArgs : BundleHolder() {
        var productProfileData: ProductProfileData by BundleDefaultProperty(ProductProfileData())
        var title: String by BundleDefaultProperty(String())
        var subtitle: String by BundleDefaultProperty(String())
    }

    lateinit var productProfileData: ProductProfileData
    lateinit var binding: WebPanelBinding
    var headerTitle: String = hhk.g_2.a(15640)
    val viewModel: InvestmentViewModel by viewModels()

    /**
     * The leave-confirmation sheet's text (DialogCallback): the sheet's own default message.
     */
    var confirmationMessage: String? = StringLookup.StringTable.lookup(21733)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = UITFWaiverArgs
        // The finally block always detaches the bundle and clears inWith, so the shared holder
        // does not keep this intent's extras.
        try {
            args.inWith = true
            args.currentBundle = intent.extras ?: Bundle()
            productProfileData = args.productProfileData
            headerTitle = args.title
            val subtitle = args.subtitle
        } finally {
            args.currentBundle = null
            args.inWith = false
        }
        binding = DataBindingUtil.setContentView(this@UITFWaiverSuitabilityResultActivity, R.layout.activity_w_panel)
        binding.lifecycleOwner = this@UITFWaiverSuitabilityResultActivity
        binding.model = viewModel

        // Initialize the WebView
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.domStorageEnabled = true
        // Together with useWideViewPort, this opens the page zoomed out to fit its content width
        // on screen.
        binding.webView.settings.loadWithOverviewMode = true
        // With this mode the page is always fetched from the network, and no cached copy is used.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // Set the WebViewClient to handle page loading
        binding.webView.webViewClient = WaiverWebViewClient(this@UITFWaiverSuitabilityResultActivity)
        // Load the URL
        binding.webView.loadUrl("https://digital.bank.example/mobilews/api/content/waiver-of-suitability")

        viewModel.isLoading.value = true

        viewModel.apply {
            retryEvent.observe(this@UITFWaiverSuitabilityResultActivity, EventObserver {
                // Retry reloads the page already in the WebView rather than going through the view
                // model.
                binding.webView.reload()
            })

            sessionEvent.observe(this@UITFWaiverSuitabilityResultActivity, EventObserver {
                RequestAccess.redirectToLogin(this@UITFWaiverSuitabilityResultActivity)
            })

            // Closing finishes without calling setResult, so the caller receives Android's default
            // RESULT_CANCELED.
            closeEvent.observe(this@UITFWaiverSuitabilityResultActivity, EventObserver {
                finish()
            })

            saveProfileEvent.observe(this@UITFWaiverSuitabilityResultActivity, EventObserver {
                // The result is set before finish() so the caller's result callback sees success.
                setResult(RESULT_OK)
                finish()
            })

            errorEvent.observe(this@UITFWaiverSuitabilityResultActivity, EventObserver {
                // The dialog is built with the application context and shown through the fragment
                // manager under ErrorAlert.TAG.
                ErrorAlert.makeError(
                    context = this@UITFWaiverSuitabilityResultActivity.applicationContext,
                    errorMessage = it,
                    onDismiss = null
                ).show(supportFragmentManager, ErrorAlert.TAG)
            })
        }
    }
}

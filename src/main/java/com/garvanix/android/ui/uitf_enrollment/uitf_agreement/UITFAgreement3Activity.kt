/*
 * Shows an agreement page in a WebView and routes the view model's events to handler objects.
 * onCreate first reads the client data from the intent extras through the shared Extras holder. It
 * then binds the layout to the view model, configures and loads the web view, sets the loading
 * flag, and registers one observer per view-model event.
 */
package com.garvanix.android.ui.uitf_enrollment.uitf_agreement

import agreement.InjectedUITFAgreement3Activity
import agreement.Agreement3WebClient
import android.os.Bundle
import android.webkit.WebSettings
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import app.ui.callbacks2.NavigationLambda
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ValidateClientData
import app.ui.dashboard.NavigationHandler
import app.databinding.ActionBaseBinding
import app.ui.callbacks4.AgreementCallback
import app.ui.callbacks4.BillPaymentHandler
import app.ui.callbacks4.ButtonStateHandler
import app.ui.callbacks4.ConfirmCallback
import app.belmenia.EnrollmentViewModel

class UITFAgreement3Activity : InjectedUITFAgreement3Activity() {

    companion object {
        val requestId = 0
    }

    /** Intent extras read by this screen. */
    object Extras : BundleHolder() {
        /**
         * Read only inside onCreate's try block, while currentBundle points at the intent's
         * extras.
         */
        var clientData: ValidateClientData by BundleDefaultProperty(ValidateClientData())
    }

    val viewModel: EnrollmentViewModel by viewModels()
    private lateinit var binding: ActionBaseBinding
    var validateClientData: ValidateClientData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras is a single object shared by every instance, so the finally block resets
        // currentBundle and read-only mode even if reading throws, and no later reader sees this
        // intent's bundle.
        try {
            Extras.isReadOnly = true
            // An intent without extras gets an empty Bundle, so clientData comes back as the
            // default ValidateClientData() instance.
            Extras.currentBundle = intent.extras ?: Bundle()
            validateClientData = Extras.clientData
        } finally {
            Extras.currentBundle = null
            Extras.isReadOnly = false
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_open_actionbase)
        // With a lifecycle owner set, LiveData used in layout expressions updates the views while
        // this activity is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        // LOAD_NO_CACHE makes the page load from the network instead of the WebView cache.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.webViewClient = Agreement3WebClient(this)
        binding.webView.loadUrl(hhk.g_2.a(4235))
        viewModel.setLoading(true)
        // Each observer is bound to this activity's lifecycle, so events are delivered only while
        // it is active and are dropped once it is destroyed.
        viewModel.closeEnrollment.observe(this, EventObserver(ButtonStateHandler(this, 1)))
        viewModel.tncAgreed.observe(this, EventObserver(BillPaymentHandler(this, 1)))
        viewModel.navigateEvent.observe(this, EventObserver( NavigationLambda(this, 2)))
        viewModel.enrollClientDetails.observe(this, EventObserver(ConfirmCallback(this, 2)))
        viewModel.disagreeDone.observe(this, EventObserver(AgreementCallback(this, 1)))
        viewModel.errorMessage.observe(this, EventObserver(NavigationHandler(this, 1)))
    }
}

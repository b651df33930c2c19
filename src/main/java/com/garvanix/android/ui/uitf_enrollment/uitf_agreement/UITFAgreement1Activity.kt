/*
 * Shows a web page in a WebView, taking ValidateClientData from the launch intent. onCreate first
 * reads that data through a shared bundle holder. It then binds the layout to an activity-scoped
 * EnrollmentViewModel, configures the WebView, loads a URL from the string table and marks the
 * view model as loading. The last lines register observers on view-model events, tied to this
 * activity's lifecycle.
 */
package com.garvanix.android.ui.uitf_enrollment.uitf_agreement

import app.belmenia.EnrollmentViewModel
import agreement.Agreement1WebClient
import agreement.InjectedUITFAgreement1Activity
import android.os.Bundle
import android.webkit.WebSettings
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ValidateClientData
import app.databinding.WebViewBinding6
import StringLookup.StringTable

class UITFAgreement1Activity : InjectedUITFAgreement1Activity() {

    object ClientDataHolder : BundleHolder() {
        /**
         * Backed by the holder's current bundle, with ValidateClientData() passed as the fallback.
         */
        var clientData: ValidateClientData by BundleDefaultProperty(ValidateClientData())
    }

    private lateinit var binding: WebViewBinding6
    lateinit var clientData: ValidateClientData
    val viewModel: EnrollmentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The holder reads from the launch extras only while its bundle is attached
        try {
            ClientDataHolder.inWith = true
            // An empty Bundle is used when the intent has no extras, so the holder never sees null
            // while it is attached.
            ClientDataHolder.currentBundle = intent.extras ?: Bundle()
            clientData = ClientDataHolder.clientData
        } finally {
            // The bundle is detached in finally, even if the read throws, so this shared singleton
            // keeps no stale bundle for the next activity.
            ClientDataHolder.currentBundle = null
            ClientDataHolder.inWith = false
        }
        binding = DataBindingUtil.setContentView(this, 2131624077)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // A wide viewport with overview mode fits the page to the screen width, and LOAD_NO_CACHE
        // fetches fresh content on every load.
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        Agreement1WebClient(this)?.let { client ->
            binding.webView.webViewClient = client
        }
        binding.webView.loadUrl(StringTable.lookup(36614))
        viewModel.setLoading(true)

        viewModel.closeEnrollment.observe(this) { }

        viewModel.tncAgreed.observe(this, EventObserver { })

        viewModel.sendRequestResult.observe(this, EventObserver { })

        viewModel.enrollClientDetails.observe(this, EventObserver { })

        viewModel.disagreeDone.observe(this, EventObserver { })

        viewModel.errorMessage.observe(this, EventObserver { })
    }
}

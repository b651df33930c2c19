package com.garvanix.android.ui.mobile_account_application.deposit_agreement

import app.cop.BaseActivity
import account.onboarding.OnboardingViewModel
import android.os.Bundle
import android.webkit.WebSettings
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.WebActionBinding
import app.deposit.webview.DepositAgreementWebClient
import app.dialog.CreditCardByCodeContinuation
import app.dialog.ShowValidationHandler
import app.dialog.UiUpdateHandler
import Ui.BundleHolder
import Ui.NullableBundleProperty
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListOfValidationData

/**
 * Shows the bank deposit agreement. referenceId names the flow that opened it; the layout's
 * buttons lead back, on to the progress step, or on to the terms for that flow.
 */
class DepositAgreementActivity : BaseActivity() {

    /** Launch extras; the properties resolve only while a current bundle is set. */
    object DepositAgreementArgs : BundleHolder() {
        var referenceId: String? by NullableBundleProperty
        var validationData: ListOfValidationData? by NullableBundleProperty
        var fromScreen: String? by NullableBundleProperty
    }

    val viewModel: OnboardingViewModel by viewModels()
    var referenceId: String? = null
    var validationData: ListOfValidationData? = null
    var fromScreen: String? = null
    /** True once the agreement page has finished loading. */
    var agreementLoaded: Boolean = false
    lateinit var binding: WebActionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = DepositAgreementArgs
        try {
            args.inWith = true
            args.currentBundle = intent.extras ?: Bundle()
            referenceId = args.referenceId
            validationData = args.validationData
            fromScreen = args.fromScreen
        } finally {
            args.currentBundle = null
            args.inWith = false
        }
        binding = DataBindingUtil.setContentView(this, 2131624013)
        binding.lifecycleOwner = this
        binding.setPresenter(viewModel)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Every open fetches the agreement from the network.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.webViewClient = DepositAgreementWebClient(this)
        viewModel.isLoading.value = true
        binding.webView.loadUrl("https://mobile.bank.example/mobilews/api/content/bank-deposit-agreement")

        val backHandler = UiUpdateHandler(this, 2)
        viewModel.addressSavedEvent.observe(this, EventObserver { backHandler(it) })
        val progressHandler = ShowValidationHandler(this, 1)
        viewModel.contactSavedEvent.observe(this, EventObserver { progressHandler(it) })
        val termsHandler = CreditCardByCodeContinuation(this, 2)
        viewModel.idSavedEvent.observe(this, EventObserver { termsHandler(it) })
    }

    fun setPageLoaded(loaded: Boolean) {
        agreementLoaded = loaded
    }
}

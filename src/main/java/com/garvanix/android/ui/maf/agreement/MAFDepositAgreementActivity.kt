/*
 * Shows a deposit agreement page in a WebView during onboarding and records locally when it was
 * opened. onCreate first copies the launch extras into fields through the Args holder. It then
 * binds the layout, configures and loads the WebView, and writes the open timestamp to account
 * preferences. Last, it subscribes three handlers to save events from OnboardingViewModel. The
 * binding must be set before initWebView runs, because that method dereferences the lateinit
 * binding.
 */
package com.garvanix.android.ui.maf.agreement

import android.os.Bundle
import android.webkit.WebSettings
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.callbacks.UiStateCallback
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.OverseasBranchesData
import app.databinding.WebActionBinding
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import Ui.NullableBundleProperty
import app.listeners.ActionFunction
import app.mfa3.UitfActionLambda
import account.onboarding.OnboardingViewModel
import storage.PreferenceStore
import app.session.AccountPrefs
import webview.AgreementWebViewClient
import webview.WebAgreementActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MAFDepositAgreementActivity : WebAgreementActivity() {
    object Args : BundleHolder() {
        var pageTitle: String by BundleDefaultProperty(hhk.g_2.a(8629))
        var validationData: ListOfValidationData? by NullableBundleProperty
        var branches: List<OverseasBranchesData>? = null
    }

    val viewModel: OnboardingViewModel by viewModels()
    var pageTitle: String = hhk.g_2.a(1951)
    var validationData: ListOfValidationData? = null
    var overseasBranches: List<OverseasBranchesData>? = null
    lateinit var binding: WebActionBinding

    /**
     * Runs in binding's scope, so webView and setPresenter resolve to binding members. JavaScript
     * and DOM storage are on for the page, and caching is off so each open fetches the page again.
     */
    private fun initWebView() = binding.run {
        setPresenter(viewModel)
        webView.settings.javaScriptEnabled = true
        webView.settings.useWideViewPort = true
        webView.settings.domStorageEnabled = true
        webView.settings.setLoadWithOverviewMode(true)
        webView.settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        binding.webView.webViewClient = AgreementWebViewClient(this@MAFDepositAgreementActivity)
        webView.loadUrl("https://mobile.bank.example/mobilews/api/content/bank-deposit-agreement")
        viewModel.isLoading.value = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read the launch extras through Args
        val args = Args
        // Args is a single shared object, so the finally block clears its bundle and flag even
        // when a read throws, and no stale extras survive to the next read.
        try {
            args.inWith = true
            // Missing extras fall back to an empty Bundle, so the properties give their defaults
            // or null instead of reading a null bundle.
            args.currentBundle = intent.extras ?: Bundle()
            pageTitle = Args.pageTitle
            validationData = Args.validationData
            overseasBranches = Args.branches
        } finally {
            args.currentBundle = null
            args.inWith = false
        }
        this.binding = DataBindingUtil.setContentView(
            this, 2131624013
        )
        binding.lifecycleOwner = this
        initWebView()
        val cal: Date = Date()
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // The timestamp has second precision in the device's default time zone and carries no zone
        // offset.
        val formattedDate: String = formatter.format(cal)
        // Store when the agreement was opened
        val sharedPref = AccountPrefs.sharedPref
        val editor = sharedPref.preferences.edit()
        // The key and value both go through PreferenceStore before storage, so any reader must
        // look the entry up with the same encodeKey call, not with the raw key string.
        editor.putString(
            PreferenceStore.encodeKey("AccountManager.KEY_MAA_DA_DATE"),
            PreferenceStore.encodeValue(sharedPref, formattedDate)
        )
        // apply queues the write to disk in the background and reports no failure.
        editor.apply()
        viewModel.addressSavedEvent.observe(this, EventObserver(UiStateCallback(this, 2)))
        viewModel.contactSavedEvent.observe(this, EventObserver(UitfActionLambda(this, 2)))
        viewModel.idSavedEvent.observe(this, EventObserver(ActionFunction(this, 1)))
    }
}

/*
 * Shows the terms and conditions page in a WebView, optionally relabelled for an update. It
 * records when the page was opened and routes the outcomes of TncViewModel to handlers. onCreate
 * reads isUpdate, the title and the validation data from the launch extras through Args, then
 * binds the layout. initWebView then configures the page and uses isUpdate to swap the button
 * labels, so the extras have to be read before it runs. Afterwards the open time is stored in
 * account preferences and six event streams are observed.
 */
package com.garvanix.android.ui.maf.agreement

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.callbacks.DialogActionHandler
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.MAFProductTypeData
import com.garvanix.android.models.OverseasBranchesData
import app.databinding.WebActionBinding2
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import Ui.NullableBundleProperty
import app.listeners.NavigationFunction as EventFunction
import app.mfa3.ActionHandler
import app.mfa3.NavigationFunction
import app.mfa3.ResultFunction
import app.mfa3.ActionFunction as StepFunction
import storage.PreferenceStore
import app.session.AccountPrefs
import app.terms.TncViewModel
import webview.TermsWebViewClient
import webview.WebTermsActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MAFTermsActivityV2 : WebTermsActivity() {

    object Args : BundleHolder() {
        /**
         * Defaults to false, so a launch without this extra keeps the button labels from the
         * layout.
         */
        var isUpdate: Boolean by BundleDefaultProperty(false)
        var pageTitle: String by BundleDefaultProperty(hhk.g_2.a(15699))
        var validationData: ListOfValidationData? by NullableBundleProperty
        var branches: List<OverseasBranchesData>? = null
    }

    val viewModel: TncViewModel by viewModels()
    var isUpdate: Boolean = false
    var pageTitle: String = hhk.g_2.a(17022)
    var validationData: ListOfValidationData? = null
    var overseasBranches: List<OverseasBranchesData>? = null
    /** The product being applied for, handed on to the product details screen (ActionHandler kind 3). */
    var productCode: String? = null
    var productData: MAFProductTypeData? = null
    lateinit var binding: WebActionBinding2

    /**
     * Uses binding's scope, so setViewModel and webView are binding members, while the explicit
     * this@ label picks the activity's view model rather than anything on the binding.
     */
    private fun initWebView() = binding.run {
        setViewModel(this@MAFTermsActivityV2.viewModel)
        webView.settings.javaScriptEnabled = true
        webView.settings.useWideViewPort = true
        webView.settings.domStorageEnabled = true
        webView.settings.setLoadWithOverviewMode(true)
        // Software layer rendering applies to this WebView only and takes its drawing off the
        // hardware-accelerated path.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        webView.settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        binding.webView.webViewClient = TermsWebViewClient(this@MAFTermsActivityV2)
        webView.loadUrl("https://mobile.bank.example/mobilews/api/content/terms-and-conditions")
        viewModel.setLoading(true)

        // This runs after loadUrl has been issued, so in update mode both buttons are relabelled
        // while the page is still loading.
        if (isUpdate) {
            getString(2132017206).let { primaryButton.text = it }
            getString(2132017217).let { secondaryButton.text = it }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read the launch extras through Args
        val args = Args
        // The finally block resets the shared Args object even when a read throws, so later reads
        // never see this launch's bundle.
        try {
            args.inWith = true
            args.currentBundle = intent.extras ?: Bundle()
            isUpdate = Args.isUpdate
            pageTitle = Args.pageTitle
            validationData = Args.validationData
            overseasBranches = Args.branches
        } finally {
            args.currentBundle = null
            args.inWith = false
        }
        binding = DataBindingUtil.setContentView(this, 2131624018)
        binding.lifecycleOwner = this
        initWebView()
        val cal: Date = Date()
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val formattedDate: String = formatter.format(cal)
        // Store when the terms were opened
        val sharedPref = AccountPrefs.sharedPref
        val editor = sharedPref.preferences.edit()
        // This key is separate from the deposit agreement date, so both open times are kept side
        // by side, each under its own encoded key.
        editor.putString(
            PreferenceStore.encodeKey("AccountManager.KEY_MAA_TNC_DATE"),
            PreferenceStore.encodeValue(sharedPref, formattedDate)
        )
        editor.apply()
        // The order of these observers does not matter, since LiveData dispatches to them only
        // once the activity is started.
        viewModel.showEvent.observe(this, EventObserver(EventFunction(this, 1)))
        viewModel.closeEvent.observe(this, EventObserver(StepFunction(this, 2)))
        viewModel.agreeSuccess.observe(this, EventObserver(ActionHandler(this, 3)))
        viewModel.disagreeSuccess.observe(this, EventObserver(NavigationFunction(this, 2)))
        viewModel.unitEvent.observe(this, EventObserver(ResultFunction(this, 3)))
        viewModel.errorMessage.observe(this, EventObserver(DialogActionHandler(this, 3)))
    }
}

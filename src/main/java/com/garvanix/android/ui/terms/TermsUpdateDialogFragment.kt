/*
 * Non-cancelable dialog that shows stored consent data above a WebView page and shares the
 * activity's TncViewModel. Its view setup follows TermsHoldOnDialogFragment, but with its own
 * prefs key, default JSON and binding setters. Once the view exists, it configures and loads the
 * WebView, sets the shared loading flag and observes loadingEvent for as long as the view lives.
 */
package com.garvanix.android.ui.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.fragment.app.activityViewModels
import app.ui.callbacks.ResetPasswordActionHandler
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.ConsentCollection
import com.garvanix.android.models.EventObserver
import app.auth.SharedConfig
import app.databinding.ConsentBaseBinding
import androidx.databinding.DataBindingUtil
import app.session.AccountPrefs
import strings.StringTable
import app.base.sheet.InjectedSheetFragment as ExtraDelegate
import app.terms.TermsWebViewClient2
import app.terms.TncViewModel
import app.terms.UpdateSheetShowListener
import app.util.hideKeyboard

class TermsUpdateDialogFragment : ExtraDelegate() {

    lateinit var binding: ConsentBaseBinding
    val viewModel by activityViewModels<TncViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this set, back presses and outside taps do not dismiss the dialog.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.CustomDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.consent_base, container, false, null)
        binding.s(this)
        binding.setViewModel(viewModel)
        // Stored consent JSON, falling back to the default when absent
        val defaultJson = StringTable.get(11966)
        val sp = AccountPrefs.prefs.getString(
            StringTable.get(11965),
            defaultJson
        ) ?: defaultJson
        // The anonymous TypeToken passes the full ConsentCollection type to Gson, and sp is never
        // null here thanks to the elvis fallback.
        val cc = SharedConfig.config.fromJson<ConsentCollection>(
            sp, object : TypeToken<ConsentCollection>() {
            }.type
        )
        binding.setConsent(cc)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(UpdateSheetShowListener())
        hideKeyboard()
        // Unlike the activity's WebView, this one does not switch on JavaScript or set a software
        // layer, so both keep the WebView defaults.
        binding.webView.settings.apply {
            useWideViewPort = true
            domStorageEnabled = true
            loadWithOverviewMode = true
        }
        // LOAD_NO_CACHE fetches the page from the network on every load.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.webViewClient = TermsWebViewClient2(this)
        binding.webView.loadUrl("https://app.example/mobilews/ste/features/summary")
        // The flag is set on the activity-scoped view model, so any other observer of that model's
        // loading state sees it too.
        viewModel.setLoading(true)
        // The observer is bound to viewLifecycleOwner, so it is removed when the dialog's view is
        // destroyed.
        viewModel.loadingEvent.observe(viewLifecycleOwner, EventObserver(ResetPasswordActionHandler(this, 1)))
    }
}

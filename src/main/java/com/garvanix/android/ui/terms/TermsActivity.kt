/*
 * Shows the terms page in a WebView, connects the TncViewModel's events to their handlers, and
 * sends back presses through a confirm-or-exit step. onCreate sets up the binding first, then the
 * toolbar and WebView, then starts the page load and sets the loading flag, and attaches the
 * observers last. Leaving goes through showHoldOnDialogOrExit, which opens
 * TermsHoldOnDialogFragment when the session is logged in and otherwise finishes the activity.
 */
package com.garvanix.android.ui.terms

import activity.AccountStateHandler
import activity.ErrorObserverCallback
import activity.ScreenActionHandler
import activity.UiActionFunction
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import app.databinding.AppBarBinder
import app.databinding.WebViewBinding
import androidx.databinding.DataBindingUtil
import app.cardless.mfa.ActionHandler
import app.session.SessionPrefs
import strings.StringTable
import app.terms.ActionLambda
import terms.CreditCardByCodeContinuation
import app.onboarding.BaseActivity2 as CreditCardUnlockContinuation
import app.terms.TermsWebViewClient
import app.terms.TncViewModel
import androidx.work.WorkManager as WorkManagerHelper

class TermsActivity : CreditCardUnlockContinuation() {

    lateinit var binding: WebViewBinding
    lateinit var activityHelper: WorkManagerHelper
    val viewModel by viewModels<TncViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so every later use of it in this class depends on this line having
        // run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms)
        binding.s(this)
        // The layout gets the activity-scoped TncViewModel, which the dialogs also reach through
        // activityViewModels, so they share its state with this screen.
        binding.setViewModel(viewModel)

        activityHelper = WorkManagerHelper.getInstance(this)
        val b = AppBarBinder.bind(binding.inputView.appBar)
        setupToolbar(StringTable.get(7996), b)

        // JavaScript and DOM storage are on for the page, and wide viewport with overview mode
        // fits the page to the screen width.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            domStorageEnabled = true
            loadWithOverviewMode = true
        }
        // A software layer renders the WebView without hardware acceleration.
        binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // LOAD_NO_CACHE fetches the page from the network on every load instead of using a cached
        // copy.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.webViewClient = TermsWebViewClient(this)
        binding.webView.loadUrl(StringTable.get(7997))
        // The screen is marked as loading before the page arrives, and the loading observer below
        // reacts to this value.
        viewModel.setLoading(true)

        viewModel.showEvent.observe(this, EventObserver(ActionLambda(this, 0)))
        viewModel.closeEvent.observe(this, EventObserver(ScreenActionHandler(this, 2)))
        viewModel.agreeSuccess.observe(this, EventObserver(AccountStateHandler(this, 2)))
        viewModel.disagreeSuccess.observe(this, EventObserver(ErrorObserverCallback(this, 3)))
        // loading uses a plain Observer rather than EventObserver, so the current value, including
        // the true set above, reaches the handler once the activity is started.
        viewModel.loading.observe(this, ObserverFunctionAdapter(UiActionFunction(this, 2)))
        viewModel.errorMessage.observe(this, EventObserver(ActionHandler(this, 1)))

        // A visible tagged fragment is popped first; otherwise leaving is confirmed
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The tagged fragment is looked up on each press, and when none is found the elvis
                // branch runs the confirm-or-exit path.
                supportFragmentManager.findFragmentByTag(StringTable.get(30342))?.run {
                    if (isVisible) {
                        supportFragmentManager.popBackStack()
                    } else {
                        showHoldOnDialogOrExit()
                    }
                } ?: showHoldOnDialogOrExit()
            }
        })
    }

    /**
     * The close event (ScreenActionHandler kind 2): the binding posts it from the secondary button (the
     * primary one already agrees), so it takes the same confirm-or-exit path as back.
     */
    fun onAgree() = showHoldOnDialogOrExit()

    fun showHoldOnDialogOrExit() {
        // The logged-in flag is read with a default of false, so a missing key finishes the
        // activity without a dialog.
        if (SessionPrefs.sharedPref.getBoolean("SessionManager.KEY_IS_LOGGED_IN", false)) {
            val delegate = CreditCardByCodeContinuation(this)
            TermsHoldOnDialogFragment().also {
                // The listener is set before show so the dialog already has it when it is created.
                it.holdOnListener = delegate
                // it.tag is the new fragment's own tag, which is still null because the fragment
                // has not been added yet.
                it.show(supportFragmentManager, it.tag)
            }
        } else {
            finish()
        }
    }
}

/*
 * Presents the terms and conditions in a WebView and routes the user by their answer. onCreate
 * reads launch arguments through the shared TermsActivityArguments holder, configures and loads
 * the terms page with loading shown, keeps the agree and disagree buttons hidden until the view
 * model's show event, and stores the current time as the terms date. Agreeing continues through
 * ActionLambda kind 6, disagreeing returns to the login landing screen, and an error message
 * triggers a screen content request whose buttons are bound by one observer.
 */
package com.garvanix.android.ui.mobile_account_application

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.map
import com.garvanix.android.models.Event
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListOfValidationData
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import app.databinding.WebViewBinding2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import Ui.NullableBundleProperty
import onboarding.OnboardingBaseActivity
import onboarding.ProgressIndicatorLambdaV2
import account.onboarding.TermsWebViewClient
import storage.PreferenceStore as SecurePrefs
import app.session.AccountPrefs
import strings.StringLookup
import app.terms.TncViewModel
import app.terms.ActionLambda
import com.garvanix.android.ui.login_activity_v2.LoginActivityV2 as Landing
import app.util.setInvisible
import app.util.show

class TermsActivityV2 : OnboardingBaseActivity() {
    val viewModel by viewModels<TncViewModel>()
    lateinit var binding: WebViewBinding2

    companion object {
        const val DEFAULT_VALUE = 0
    }

    object TermsActivityArguments : BundleHolder() {
        var updatedTerms by BundleDefaultProperty(false)
        var title by BundleDefaultProperty(StringLookup.get(17283))
        var validationData: ListOfValidationData? by NullableBundleProperty
    }

    var updatedTerms = false
    var title: String = StringLookup.get(29601)
    var validationData: ListOfValidationData? = null
    /** Product code and account type handed on to product details (terms ActionLambda 6); no launcher sets them yet, so they stay null. */
    var productCode: String? = null
    var accountType: String? = null
    private var contentDataObserved = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read the launch arguments from the intent extras.
        val arguments = TermsActivityArguments
        // Extras are attached only for the reads and cleared in finally, so the singleton holder
        // keeps no bundle between launches, even if a read throws; missing extras read as an empty
        // bundle.
        try {
            arguments.inWith = true
            arguments.currentBundle = intent.extras ?: Bundle()
            updatedTerms = arguments.updatedTerms
            title = arguments.title
            validationData = arguments.validationData
        } finally {
            arguments.currentBundle = null
            arguments.inWith = false
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Buttons start hidden so nothing can be answered before the view model's show event.
        setButtonsVisible(false)

        // The page gets JavaScript, DOM storage and a wide, overview-fitted viewport; rendering is
        // forced onto a software layer, and LOAD_NO_CACHE makes each visit fetch the terms from
        // the network rather than the cache.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE //disable cache
        binding.webView.webViewClient = TermsWebViewClient(this)
        binding.webView.loadUrl("https://digital.bank.example/mobilews/api/content/terms-and-conditions")
        // Shows the progress indicator, which is observed below through ProgressIndicatorLambdaV2,
        // while the page loads.
        viewModel.setLoading(true)

        // For updated terms the buttons are relabelled with the agree and disagree strings;
        // otherwise they keep their layout labels.
        if (updatedTerms) {
            binding.btnAgree.text = getString(R.string.agree)
            binding.btnDisagree.text = getString(R.string.disagree)
        }

        //save tnc date
        val date = Date()
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val tncDate = formatter.format(date)
        val sharedPref = AccountPrefs.sharedPref
        val editor = sharedPref.preferences.edit()
        editor.putString(
            SecurePrefs.encodeKey("AccountManager.KEY_MAA_TNC_DATE"),
            SecurePrefs.encodeValue(sharedPref, tncDate)
        )
        editor.apply()

        viewModel.run {
            showEvent.observe(this@TermsActivityV2, EventObserver {
                // The view model's show event (Event<Unit>) reveals both buttons.
                when(it) {
                    Unit -> {
                        setButtonsVisible(true)
                    }
                    else -> {
                        setButtonsVisible(false)
                    }
                }
            })

            closeEvent.observe(this@TermsActivityV2, EventObserver {
                // The close tap (Event<Unit>) closes the screen.
                when(it){
                    Unit -> {
                        finish()
                    }
                    else -> {}
                }
            })

            // Agreement continues the application; disagreement sends the user back to the login
            // landing screen.
            agreeSuccess.observe(this@TermsActivityV2, EventObserver {
                startApplication()
            })

            disagreeSuccess.observe(this@TermsActivityV2, EventObserver {
                startActivity<Landing>()
            })

            unitEvent.observe(this@TermsActivityV2, EventObserver {
                viewModel.setLoading(true)
            })

            // The failure's message, read as whether there is one to show.
            errorMessage.map { Event(it.peekContent().isNotEmpty()) }.observe(this@TermsActivityV2, EventObserver {
                // Each error event re-enables the agree button; a non-empty message also requests
                // screen content for this title and validation data.
                binding.btnAgree.enablePagination()
                if (it) {
                    viewModel.tncState.screenContentRequest(title, validationData).let{
                        // The flag keeps contentData to a single observer however many errors
                        // arrive, so its buttons are not rebound by duplicate observers.
                        if (!contentDataObserved) {
                            contentDataObserved = true
                            viewModel.contentData.observe(this@TermsActivityV2) { data ->
                                binding.buttonContainer.disablePagination(data.button.buttons, true)
                            }
                        }
                    }
                }
            })

            loading.observe(this@TermsActivityV2, ProgressIndicatorLambdaV2())
        }
    }

    /**
     * After the terms are agreed the application goes on to the chosen product's details
     * (app.terms.ActionLambda kind 6), as MAFTermsActivityV2 does on the same event.
     */
    fun startApplication() {
        ActionLambda(this, 6).invoke(Unit)
    }

    /**
     * Shows or hides both answer buttons together.
     */
    fun setButtonsVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.btnDisagree.show()
            binding.btnAgree.show()
        } else {
            binding.btnDisagree.setInvisible()
            binding.btnAgree.setInvisible()
        }
    }
}

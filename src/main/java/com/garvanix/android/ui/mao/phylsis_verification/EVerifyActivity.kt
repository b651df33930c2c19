/*
 * Hosts a WebView that loads a bundled verification page, then turns the result into follow-up
 * screens. onCreate reads flow from the intent and validation data from the shared FlowArguments
 * object, asks for camera permission, configures the WebView with a script bridge, and subscribes
 * handlers to view-model events. showContent picks a dialog or fragment based on the view model's
 * errorCode. The flow value sets the dialog source and decides which PersonalInfoFragment variant
 * is used. showFragment performs the container swap that several of those branches share.
 */
package com.garvanix.android.ui.mao.phylsis_verification

import app.accountform.PersonalInfoFragment
import app.dialog.ActionDispatcher
import app.dialog.FetchMfaWithErrorsV2Continuation as EVerifyResultAction
import android.Manifest
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.InitialInfoDataResponse
import com.garvanix.android.models.ListOfValidationData
import app.address.BranchDialog
import app.address.UseAnotherIdDialog
import everify.EVerifyBaseActivity
import app.everify.callbacks.EVerifyDashboardNavigation
import app.everify.callbacks.EVerifyJsBridge
import app.everify.callbacks.EVerifyOnboardingNavigation
import app.everify.callbacks.EVerifyRequestAction
import everify.EVerifyWebChromeClient
import everify.EVerifyWebViewClient
import app.ui3.ReplaceableFragment
import app.di.component.GlobalMessageDialog
import account.onboarding.OnboardingViewModel
import app.callbacks5.ActionHandler
import app.callbacks5.ResultHandler
import app.ui.account.ValidationErrorHandler

class EVerifyActivity: EVerifyBaseActivity() {

    /**
     * Singleton holder: flow goes through the bundle delegate, but validationData is a plain field
     * the caller must set before launching.
     */
    object FlowArguments: BundleHolder() {
        var flow by BundleDefaultProperty<String>(hhk.g_2.a(927))
        var validationData: ListOfValidationData? = null
    }
    val viewModel by viewModels<OnboardingViewModel>()
    var validationData: ListOfValidationData? = null
    var initialInfo: InitialInfoDataResponse? = null
    /**
     * Replaced in onCreate by the value from the intent, or by the delegate's default when the
     * extra is absent.
     */
    var flow: String = hhk.g_2.a(38472)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_everify)
        with(FlowArguments) {
            // Arguments are read from the intent extras only while the bundle is attached
            try {
                inWith = true
                val bundle = intent.extras
                currentBundle = bundle ?: Bundle()
                this@EVerifyActivity.flow = flow
                this@EVerifyActivity.validationData = validationData
            } finally {
                currentBundle = null
                inWith = false
            }
        }

        // The permission prompt is issued before the page loads, so the page can use the camera
        // once it is granted; 100 is the request code returned with the result.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA),
            100
        )

        val webView = findViewById<android.webkit.WebView>(R.id.webView)
        // JavaScript and DOM storage must be enabled for the bundled page's script to run and keep
        // state.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowFileAccess = true
        webView.settings.allowContentAccess = true
        // Allows the page to start media, such as a camera preview, without a tap.
        webView.settings.mediaPlaybackRequiresUserGesture = false
        // Content loaded over HTTPS may not pull in HTTP resources.
        webView.settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webView.webViewClient = android.webkit.WebViewClient()

        webView.webChromeClient = EVerifyWebChromeClient()
        // Page script can call the bridge's exposed methods through the global name AndroidBridge.
        webView.addJavascriptInterface(EVerifyJsBridge(this), "AndroidBridge")
        // This client is the one in effect when the page loads, since it is assigned after the
        // earlier one.
        webView.webViewClient = EVerifyWebViewClient(webView)

        // The page is loaded from the app's assets folder.
        webView.loadUrl("file:///android_asset/everify.html")

        // Each event stream gets its own handler; all except ValidationErrorHandler are given this
        // activity plus a number passed through unchanged.
        viewModel.run {
            initialInfoData.observe(this@EVerifyActivity, EventObserver(EVerifyResultAction(this@EVerifyActivity, 2)))
            confirmInitialInfo.observe(this@EVerifyActivity, EventObserver(ResultHandler(this@EVerifyActivity, 1)))
            oacRegistered.observe(this@EVerifyActivity, EventObserver(ActionDispatcher(this@EVerifyActivity, 1)))
            errorMessage.observe(this@EVerifyActivity, EventObserver(ActionHandler(this@EVerifyActivity, 1)))
            validationErrors.observe(this@EVerifyActivity, EventObserver(ValidationErrorHandler()))
        }
    }

    /**
     * Replaces whatever is in fragmentContainerView and records the change on the back stack, so
     * Back restores the previous fragment; commit runs asynchronously.
     */
    fun showFragment(fragment: ReplaceableFragment) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragmentContainerView, fragment)
            addToBackStack(null)
            commit()
        }
    }

    /**
     * navData is the message to show. Example: with errorCode "MAO_ASSIST_FURTHER" and navData
     * "Visit a branch", a BranchDialog carrying that message and isFromFeature false is swapped
     * into the container. Any other code, including no code, falls to the else branch.
     */
    fun showContent(navData: String) {
        when (viewModel.errorCode) {
            "MAO_OPENING_FAILED" -> {
                // BranchDialog is placed through showFragment, not show(), so it replaces the
                // container content and joins the back stack.
                val branchDialog = BranchDialog()
                branchDialog.message = navData
                if (flow != null) branchDialog.source = flow
                // Only MAO_OPENING_FAILED sets isFromFeature to true; MAO_ASSIST_FURTHER and
                // MAO_AGE_VALIDATION build the same dialog with false.
                branchDialog.isFromFeature = true
                showFragment(branchDialog)
            }
            "MAO_ASSIST_FURTHER" -> {
                val branchDialog = BranchDialog()
                branchDialog.message = navData
                if (flow != null) branchDialog.source = flow
                branchDialog.isFromFeature = false
                showFragment(branchDialog)
            }
            "MAO_AGE_VALIDATION" -> {
                val branchDialog = BranchDialog()
                branchDialog.message = navData
                if (flow != null) branchDialog.source = flow
                branchDialog.isFromFeature = false
                showFragment(branchDialog)

            }
            "MMFR_002_ESM" -> {
                // Shown with showError true as a dialog over the current screen, leaving the
                // container untouched.
                val branchDialog = UseAnotherIdDialog()
                branchDialog.validationData = validationData
                branchDialog.messageFromBanking = navData
                if (flow != null) branchDialog.source = flow
                branchDialog.showError = true
                branchDialog.show(supportFragmentManager, branchDialog.tag)


            }
            "MAO_EVERIFY_FAILED" -> {
                // Only these two flow values add a PersonalInfoFragment; any other flow skips
                // straight to the dialog below.
                if ( flow == "FROM_OPEN_ACCOUNT") {
                    val personalInfoFragment = PersonalInfoFragment()
                    personalInfoFragment.apply {
                        this.validationData = this@EVerifyActivity.validationData
                        this.sourceFlow = "FROM_OPEN_ACCOUNT"
                    }

                    showFragment(personalInfoFragment)
                } else if ( flow == "FROM_BANKING_SERVICES") {
                    val personalInfoFragment = PersonalInfoFragment()
                    personalInfoFragment.apply {
                        this.validationData = this@EVerifyActivity.validationData
                        this.sourceFlow = "FROM_BANKING_SERVICES"
                    }

                    showFragment(personalInfoFragment)
                }
                // Runs for every flow, so the dialog opens on top of any PersonalInfoFragment just
                // added, this time with showError false.
                val useAnotherIdDialog = UseAnotherIdDialog()
                useAnotherIdDialog.apply {
                    this.validationData = this@EVerifyActivity.validationData
                    this.messageFromBanking = navData
                    if (flow != null) this.source = flow
                    this.showError = false
                }
                useAnotherIdDialog.show(supportFragmentManager, useAnotherIdDialog.tag)

            }
            "MMF_047_ESM" -> {
                // Retry is wired to EVerifyRequestAction and Not now to
                // EVerifyOnboardingNavigation, both given this activity; the header text is fixed.
                val reminderDialog = GlobalMessageDialog.newInstance(
                    header = "Uh-oh...",
                    content = navData,
                    positiveText = getString(R.string.retryButtonText),
                    positiveAction = EVerifyRequestAction(this),
                    negativeText = getString(R.string.not_now),
                    negativeAction = EVerifyOnboardingNavigation(this)
                )

                reminderDialog.show(supportFragmentManager, reminderDialog.tag);
            }
            else -> {
                // An empty navData does nothing for an unlisted code; otherwise the fragment is
                // chosen by flow, as in the MAO_EVERIFY_FAILED branch.
                if (navData.length > 0) {
                    if ( flow == "FROM_OPEN_ACCOUNT") {
                        val personalInfoFragment = PersonalInfoFragment()
                        personalInfoFragment.apply {
                            this.validationData = this@EVerifyActivity.validationData
                            this.sourceFlow = "FROM_OPEN_ACCOUNT"
                        }

                        showFragment(personalInfoFragment)
                    } else if ( flow == "FROM_BANKING_SERVICES") {
                        val personalInfoFragment = PersonalInfoFragment()
                        personalInfoFragment.apply {
                            this.validationData = this@EVerifyActivity.validationData
                            this.sourceFlow = "FROM_BANKING_SERVICES"
                        }

                        showFragment(personalInfoFragment)
                    }
                    // Arguments are passed by position, so their meaning follows newInstance's
                    // parameter order, unlike the named call above; the dialog is wired to
                    // EVerifyDashboardNavigation with this activity.
                    val reminderDialog = GlobalMessageDialog.newInstance(
                        "confirm_from_maa",
                        getString(R.string.okay),
                        navData,
                        getString(R.string.proceed),
                        EVerifyDashboardNavigation(this)
                    )
                    reminderDialog.show(supportFragmentManager, reminderDialog.tag)
                }
            }
        }
    }
}

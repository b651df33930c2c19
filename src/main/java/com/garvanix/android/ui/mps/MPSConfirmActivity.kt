/*
 * Shows a confirmation screen for linking, updating or unlinking an account against a contact,
 * then submits that request. onCreate copies the launch extras into fields through ExtrasHolder
 * and fills the layout according to the MPS type stored in AccountPrefs. It also renders the
 * disclaimer JSON as text whose asterisk-marked passages are coloured and bold. It then wires the
 * view model's LiveData streams to handlers and to observers that toggle progress, open the MFA,
 * details or success screens, or report errors. confirmTransaction builds a transaction type from
 * the MPS type and the contact, then starts either requestTransaction or fetchUserData in the view
 * model's scope.
 */
package com.garvanix.android.ui.mps

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as d_2
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import Ui.NullableBundleProperty
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.Account
import com.garvanix.android.models.DisclaimerContentData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.MPSUserData
import com.garvanix.android.models.PaymentSummary
import app.databinding.HeaderBindingBase
import app.text.HtmlFormatter
import app.auth.SharedConfig.gson
import kotlinx.coroutines.launch
import app.mps.actions.MPSConfirmActivityBase
import app.mps.actions.MPSConfirmCallback
import app.mps.actions.MpsViewModel
import app.mps.actions.FlowActionHandler
import app.mps.actions.ResultCallbackHandler
import app.mps.actions.SubmitResultHandler
import app.mps.actions.UiActionHandler
import app.mps.actions.ViewCallbackHandler
import app.mps.actions.ViewEventHandler
import app.session.AccountPrefs
import app.session.PrefsHolder
import app.text.extractBetween as extractSubstring
import app.util.buildDisclaimerParagraphs
import app.util.formatWithSpaces
import app.util.getAppContext
import app.util.removeSubstring
import app.util.setGone
import app.util.show

class MPSConfirmActivity : MPSConfirmActivityBase() {
    private lateinit var binding: HeaderBindingBase

    /**
     * A single shared object whose delegated properties read the bundle bound to it; onCreate
     * binds the intent extras only while it copies them, so the activity's own fields below are
     * the values to use afterwards.
     */
    object ExtrasHolder : BundleHolder() {
        var paymentSummary: PaymentSummary by BundleDefaultProperty(PaymentSummary())
        var title: String by BundleDefaultProperty(hhk.g_2.a(18993))
        var contact: String by BundleDefaultProperty(hhk.g_2.a(18993))
        var disclaimerJson: String by BundleDefaultProperty(hhk.g_2.a(18993))
        var account: Account by BundleDefaultProperty(Account())
        var mpsUserData: MPSUserData? by NullableBundleProperty
    }

    /**
     * Assigned at the start of onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentSummary: PaymentSummary
    /**
     * Every use below goes through safe calls, so a null account puts the literal text "null" into
     * the interpolated strings instead of failing, for example "null null" for currency and
     * number.
     */
    var account: Account? = null
    var mpsUserData: MPSUserData? = null

    // Shown as the label over contact; ViewCallbackHandler 0 hands it to the MFA summary as its
    // purpose. A field, so it adds no getTitle() beside Activity's own.
    @JvmField var title: String = hhk.g_2.a(8623)
    /**
     * Shown under the title, and decides between the MOBILE and EMAIL transaction types in
     * confirmTransaction.
     */
    var contact: String = hhk.g_2.a(8623)
    /**
     * Parsed with Gson in onCreate to build the disclaimer text.
     */
    private var disclaimerJson: String = hhk.g_2.a(8623)

    val viewModel: MpsViewModel by viewModels()

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        d_2(),
        MPSConfirmCallback(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(ExtrasHolder) {
            try {
                // Paired with setReadOnly(false) in finally, so the shared holder is restored even
                // if copying a property throws.
                setReadOnly(true)
                // A launch without extras binds an empty bundle, so the property reads still have
                // a bundle to look in.
                val bundle = intent.extras ?: Bundle()
                this.bindBundle(bundle)
                this@MPSConfirmActivity.paymentSummary = paymentSummary
                this@MPSConfirmActivity.account = account
                this@MPSConfirmActivity.contact = contact
                this@MPSConfirmActivity.disclaimerJson = disclaimerJson
                this@MPSConfirmActivity.title = title
                this@MPSConfirmActivity.mpsUserData = mpsUserData
            } finally {
                // Unbinding in finally keeps the shared holder from holding on to this activity's
                // extras after the copy.
                this.bindBundle(null)
                setReadOnly(false)
            }
        }

        binding = DataBindingUtil.setContentView<HeaderBindingBase>(
            this,
            R.layout.fragment_primary_payment_info_layout
        ).apply {
            // A lifecycle owner is needed for the layout's LiveData-bound expressions to update.
            setLifecycleOwner(this@MPSConfirmActivity)
            setHeaderModel(this@MPSConfirmActivity.viewModel)
            mLabel.text = title
            mDetailView2.text = contact
        }

        // Dynamic Text Assignment
        val mpsType: String =
            AccountPrefs.sharedPref.getString("AccountManager.KEY_MPS_TYPE", "") ?: ""
        // There is no else branch, so any other stored value, including the empty default, leaves
        // these views as the layout defines them.
        when (mpsType) {
            "Update Linked Account" -> {
                binding.mDetailView6.text = "Update Linked Account"
                setGone(binding.llLinkAccount)
                show(binding.llUpdate)
                // The new account comes from mpsUserData and the current one from account; each
                // row is the display name over "currency name + spaced account number".
                binding.mDetailView5.text = mpsUserData?.accounts?.formatDisplayAccountName
                binding.mValueView.text =
                    "${mpsUserData?.accounts?.formatCurrency?.name} ${mpsUserData?.accounts?.accountNumber?.let {
                        formatWithSpaces(it)
                    }}"
                binding.mDetailView4.text = account?.formatDisplayAccountName
                binding.mSubtitleView.text =
                    "${account?.formatCurrency?.name} ${account?.accountNumber?.let {
                        formatWithSpaces(it)
                    }}"
            }

            "Link Account" -> {
                // Link and Unlink fill the same single-account views; only Unlink also sets the
                // mDetailView6 label.
                binding.mDetailView3.text = account?.formatDisplayAccountName
                binding.mTitleView.text =
                    "${account?.formatCurrency?.name} ${account?.accountNumber?.let {
                        formatWithSpaces(it)
                    }}"
            }

            "Unlink Account" -> {
                binding.mDetailView6.text = "Unlink Account"
                binding.mDetailView3.text = account?.formatDisplayAccountName
                binding.mTitleView.text =
                    "${account?.formatCurrency?.name} ${account?.accountNumber?.let {
                        formatWithSpaces(it)
                    }}"
            }
        }


        // The anonymous TypeToken subclass keeps the generic List type that erasure would
        // otherwise drop, so Gson can build DisclaimerContentData elements.
        val type = object : TypeToken<List<DisclaimerContentData?>>() {}.type
        val disclaimerList = gson.fromJson<List<DisclaimerContentData?>>(disclaimerJson, type)
        val formattedDisclaimer = buildDisclaimerParagraphs(disclaimerJson, disclaimerList)
        // The replacements close an open list before a paragraph, turn blank lines into breaks and
        // turn asterisk markers into braces, so "read *all terms* now" becomes "read {{all terms}}
        // now".
        val formattedDisclaimer1 = HtmlFormatter.format(
            formattedDisclaimer?.replace("</li><p>", "</li></ul><p>")
                ?.replace("\n\n", "<br/><br/>")?.replace(" *", " {{")?.replace("* ", "}} ")
                ?.replace("(*", "({{")?.replace("*)", "}})")?.replace("*.", "}}.")
        )
        // This copy goes through the same steps but has every {{ and }} removed before formatting,
        // which gives the plain text that the spans index into.
        val removedString = buildDisclaimerParagraphs(disclaimerJson, disclaimerList)
        val removedString1 = HtmlFormatter.format(
            removedString?.replace("</li><p>", "</li></ul><p>")
                ?.replace("\n\n", "<br/><br/>")?.replace(" *", " {{")?.replace("* ", "}} ")
                ?.replace("(*", "({{")?.replace("*)", "}})")?.replace("*.", "}}.")
                ?.removeSubstring("{{")?.removeSubstring("}}")
        )
        // The builder holds the marker-free text, so the span offsets must be positions in
        // removedString1, not in formattedDisclaimer1.
        val spannableTermsString = SpannableStringBuilder(removedString1)
        // Text marked with {{ }} is highlighted and bold in the text without the markers
        var plainOffset = 0
        // plainOffset tracks the position in the stripped text: for "a {{bc}} d" the first piece
        // "a {{bc" gives markStart 0+2=2 and adds length("a bc")=4, so the next piece starts at
        // offset 4.
        formattedDisclaimer1.split("}}").forEach { line ->
            val boldText = line.extractSubstring("{{", "}}")
            val markStart = plainOffset + line.indexOf("{{")
            plainOffset += line.replace("{{", "").length
            // Marked passages of two characters or fewer get no styling.
            if (boldText.isNotEmpty() && boldText.length > 2) {
                val foregroundColorSpan =
                    ForegroundColorSpan(getAppContext().getColor(R.color.dynamic_text))
                // The search starts where this piece's marker falls in the stripped text.
                val startBold = removedString1.indexOf(boldText, markStart)
                val endBold = startBold + boldText.length
                // INCLUSIVE_INCLUSIVE spans also cover text inserted at either edge of the range.
                spannableTermsString.setSpan(
                    foregroundColorSpan,
                    startBold,
                    endBold,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                )
                spannableTermsString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startBold,
                    endBold,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
        binding.mDetailView1.text = spannableTermsString

        with(viewModel) {
            // The streams carry what MPSFragment and the bindings post (Unit, MFAMps, user data,
            // details), never a ResultState, so the first-commit observers below can't act on them:
            // each stream also goes to the kind of its handler that takes this activity and its type.
            // The header's icon (refreshLiveData) goes back and its action button (mfaVerifiedLiveData)
            // submits, as SectionCardBinding wires them.
            refreshLiveData.observe(this@MPSConfirmActivity, EventObserver(SubmitResultHandler(this@MPSConfirmActivity, 0)))
            mfaVerifiedLiveData.observe(this@MPSConfirmActivity, EventObserver(ViewEventHandler(this@MPSConfirmActivity, 0)))
            userDataLiveData.observe(this@MPSConfirmActivity, EventObserver(ResultCallbackHandler(this@MPSConfirmActivity, 0)))
            mfaLiveData.observe(this@MPSConfirmActivity, EventObserver(ViewCallbackHandler(this@MPSConfirmActivity, 0)))
            mpsDetailsLiveData.observe(this@MPSConfirmActivity, EventObserver(UiActionHandler(this@MPSConfirmActivity, 0)))
            // On Success, status "SUCCESS" opens the success screen and "PENDING" calls
            // confirmTransaction again; any other status only hides the progress.
            refreshLiveData.observe(this@MPSConfirmActivity, EventObserver { state ->
                when (state) {
                    is ResultState.Loading -> setProgressVisible(state.flag)
                    is ResultState.Success -> {
                        setProgressVisible(false)
                        when (state.data.status) {
                            "SUCCESS" -> {
                                goToTransactionSuccess()
                            }

                            "PENDING" -> {
                                confirmTransaction()
                            }
                        }
                    }

                    is ResultState.Error -> setErrorState(state)
                }
            })

            // Any Success here goes straight to the success screen, regardless of its data.
            mfaVerifiedLiveData.observe(this@MPSConfirmActivity, EventObserver { state ->
                when (state) {
                    is ResultState.Loading -> setProgressVisible(state.flag)
                    is ResultState.Success -> {
                        setProgressVisible(false)
                        goToTransactionSuccess()
                    }

                    is ResultState.Error -> setErrorState(state)
                }
            })

            // Handled the same way as mfaVerifiedLiveData: any Success ends on the success screen.
            userDataLiveData.observe(this@MPSConfirmActivity, EventObserver { state ->
                when (state) {
                    is ResultState.Loading -> setProgressVisible(state.flag)
                    is ResultState.Success -> {
                        setProgressVisible(false)
                        goToTransactionSuccess()
                    }

                    is ResultState.Error -> setErrorState(state)
                }
            })

            // Only an OTP_REQUESTED status opens MFAActivity, with isFromMPS set so it knows which
            // flow started it; any other status only hides the progress.
            mfaLiveData.observe(this@MPSConfirmActivity, EventObserver { state ->
                when (state) {
                    is ResultState.Loading -> setProgressVisible(state.flag)
                    is ResultState.Success -> {
                        setProgressVisible(false)
                        if (state.data.status == "OTP_REQUESTED") {
                            startActivity<MFAActivity>(bundleOf(MFAParam.isFromMPS to true))
                        }
                    }

                    is ResultState.Error -> setErrorState(state)
                }
            })

            // The returned data goes to MPSDetailsActivity as its mpsUserData extra, together with
            // the isFromTransaction flag.
            mpsDetailsLiveData.observe(this@MPSConfirmActivity, EventObserver { state ->
                when (state) {
                    is ResultState.Loading -> setProgressVisible(state.flag)
                    is ResultState.Success -> {
                        setProgressVisible(false)
                        startActivity<MPSDetailsActivity>(
                            bundleOf(
                                MPSDetailsParam.isFromTransaction to true,
                                MPSDetailsParam.mpsUserData to state.data
                            )
                        )
                    }

                    is ResultState.Error -> setErrorState(state)
                }
            })

            // Messages posted straight to errorLiveData go through the same handler that
            // setErrorState uses.
            errorLiveData.observe(this@MPSConfirmActivity, EventObserver { msg ->
                viewModel.errorLiveData.handleErrorEvent(this@MPSConfirmActivity, msg)
            })
        }
    }

    /** The header's progress bar follows the view model's loading flag. */
    private fun setProgressVisible(visible: Boolean) {
        viewModel.loadingLiveData.value = visible
    }

    private fun goToTransactionSuccess() {
        startActivity<MPSSuccessActivity>()
    }

    /**
     * Passes the Error's message to the same handler that direct errorLiveData events use.
     */
    private fun setErrorState(state: ResultState.Error) {
        viewModel.errorLiveData.handleErrorEvent(this, state.message)
    }

    /**
     * Public, and also re-entered from the refresh observer when a result comes back PENDING.
     */
    fun confirmTransaction() {
        val mpsType: String =
            AccountPrefs.sharedPref.getString("AccountManager.KEY_MPS_TYPE", "") ?: ""
        val transactionType = when (mpsType) {
            "Update Linked Account" -> {
                if (TextUtils.isDigitsOnly(contact)) "UPDATE_MOBILE" else "UPDATE_EMAIL"
            }

            "Link Account" -> {
                if (TextUtils.isDigitsOnly(contact)) "LINK_MOBILE" else "LINK_EMAIL"
            }

            else -> {
                if (TextUtils.isDigitsOnly(contact)) {
                    "UNLINK_MOBILE"
                } else {
                    "UNLINK_EMAIL"
                }
            }
        }

        // Users registered for transactional MFA go through the verification flow
        if (AccountPrefs.sharedPref.getBoolean("AccountManager.KEY_IS_ENABLED_MFA_TRANSACTIONAL", false) &&
            PrefsHolder.sharedPref.getBoolean(hhk.g_2.a(10573), false)
        ) {
            // toString on a null id yields the text "null", so a missing account sends "null"
            // rather than throwing.
            val accountId = mpsUserData?.accounts?.id.toString()
            val mpsNumber = account?.id.toString()
            with(viewModel) {
                // Setting loading before the launch shows the progress at once, before the
                // coroutine runs.
                loadingLiveData.value = true
                viewModelScope.launch {
                    requestTransaction(accountId, mpsNumber, transactionType)
                }
            }
            // Returning here means only one of the two requests is sent per call.
            return
        }
        // Users without transactional MFA send the same identifiers and type through
        // fetchUserData, whose result arrives on userDataLiveData.
        val accountId = mpsUserData?.accounts?.id.toString()
        val mpsNumber = account?.id.toString()
        with(viewModel) {
            loadingLiveData.value = true
            viewModelScope.launch {
                fetchUserData(accountId, mpsNumber, transactionType)
            }
        }
    }
}

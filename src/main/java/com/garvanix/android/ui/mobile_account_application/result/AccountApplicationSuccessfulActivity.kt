/*
 * Shows the screen confirming a submitted account application. onCreate first reads the submission
 * data and a text value from the launch Intent extras through the shared SubmissionStore object.
 * It then fills the layout's fields from that data and turns "*"-delimited phrases of the reminder
 * message into red bold spans. Finally it takes over the back action and hands the view model's
 * dialog events and the action button to their handlers.
 */
package com.garvanix.android.ui.mobile_account_application.result

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import bindings.AccountApplicationSuccessfulBinding
import app.ui.account.NavigationClickHandler
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.MAOSubmitApplicationData
import app.accounts.result.HiltComponentActivityBase
import app.accounts.result.NoOpBackCallback
import app.qrscan.ResponseHandler
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import Ui.NullableBundleProperty
import account.onboarding.OnboardingViewModel
import app.di.component.StyleSpanAnimatorFactory.applyStyleSpan
import app.text.LineExtractor.extract as substringBetween
import app.util.getAppContext
import app.util.removeSubstring as removeText

class AccountApplicationSuccessfulActivity() : HiltComponentActivityBase() {
    private val viewModel: OnboardingViewModel by viewModels()
    private lateinit var binding: AccountApplicationSuccessfulBinding

    /**
     * Singleton shared by every instance; its delegated properties work on whatever bundle
     * currentBundle points at, so reads are only meaningful between setting and clearing it.
     */
    object SubmissionStore : BundleHolder() {
        var data: MAOSubmitApplicationData? by NullableBundleProperty
        var ref: String by BundleDefaultProperty(hhk.g_2.a(33507))
        fun setSubmittedData(value: MAOSubmitApplicationData?) { data = value }
        fun setSavedText(value: String) { ref = value }
    }

    @JvmField var submittedData: MAOSubmitApplicationData? = null
    var savedText: String = hhk.g_2.a(6186)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read the launch extras through the store, then release the bundle
        try {
            SubmissionStore.isReadOnly = true
            // An empty Bundle stands in when the intent has no extras, so the reads below see no
            // keys instead of a null bundle.
            SubmissionStore.currentBundle = intent.extras ?: Bundle()
            submittedData = SubmissionStore.data
            savedText = SubmissionStore.ref
        } finally {
            // Runs even if a read throws, so the shared store never keeps this intent's extras or
            // stays read-only.
            SubmissionStore.currentBundle = null
            SubmissionStore.isReadOnly = false
        }

        binding = DataBindingUtil.setContentView(
            this, R.layout.account_application_successful
        )
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The extras must carry the submission data; without it this throws a NullPointerException
        // before any text is set.
        val dat = submittedData!!

        binding.applicationRefText.setText(dat.applicationRefNo)
        binding.appliedAtText.setText(dat.appliedAt)
        binding.productText.setText(dat.productAppliedFor)
        binding.nominatedBoaText.setText(dat.nominatedBoa)
        binding.boaAddressText.setText(dat.boaAddress)
        binding.boaContactsText.setText(dat.boaContacts)

        val message = dat.reminderMessages.toString()
        var text: CharSequence = message
        // Turn "*" emphasis markers into "{{" and "}}"
        val marked = message
            .replace(" *", " {{", false)
            .replace("* ", "}} ", false)
            .replace("*.", "}}.", false)
            .replace("*", "}}", false)
        // Example: "Bring your *ID card* today." becomes "Bring your {{ID card}} today." in
        // marked, and plain is "Bring your ID card today.", the text the spans index into.
        val plain = removeText(removeText(marked, "{{"), "}}")

        // Create a SpannableStringBuilder
        val spannableStringBuilder = SpannableStringBuilder(plain)

        // Iterate over parts and apply styling
        for (part in marked.split("{{").drop(1).map { "{{$it" }) {
            // Text between "{{" and "}}"
            val highlighted = substringBetween(part, "{{", "}}")
            // Phrases containing "?" and phrases of two characters or fewer get no spans.
            if (highlighted.contains("?")) {
                removeText(highlighted, highlighted)
            } else if (highlighted.length > 0 && highlighted.length > 2) {
                // Apply styling to the part
                val foregroundColorSpan =
                    ForegroundColorSpan(getAppContext().getColor(R.color.red))
                // The span goes on the first occurrence in plain, so "ID card" gets start 11 and
                // end 18; the same words appearing earlier would be styled there instead.
                val start = plain.indexOf(highlighted)
                val end = highlighted.length + start
                spannableStringBuilder.setSpan(
                    foregroundColorSpan,
                    start,
                    end,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )

                val boldStyleSpan = StyleSpan(Typeface.BOLD)
                spannableStringBuilder.setSpan(
                    boldStyleSpan,
                    start,
                    end,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )

                applyStyleSpan(
                    Typeface.BOLD,
                    spannableStringBuilder,
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // The builder is used only when the message had markers; otherwise the original string is
        // shown unchanged.
        if (message.contains("*")) {
            text = spannableStringBuilder
        }
        binding.reminderText.setText(text)
        // An enabled callback tied to this lifecycle receives back presses, so the dispatcher does
        // not fall back to finishing the activity.
        onBackPressedDispatcher.addCallback(this, NoOpBackCallback(true))

        // LiveData passes showDialog events on only while this activity is at least started.
        viewModel.showDialog.observe(this, EventObserver(ResponseHandler(this, 3)))
        binding.actionButton.setOnClickListener(NavigationClickHandler(this, 2))
    }

    companion object {
        private const val LOCATION_ORDINAL: Int = 0
    }
}

/*
 * Shows the screen confirming that an account was linked. onCreate reads the submission data and a
 * text value from the launch Intent extras through the shared AccountLinkingSubmissionStore
 * object. It fills the product and account number fields, then renders the message with its
 * "*"-delimited phrases in red bold. It takes over the back action and hands dialog and
 * contact-saved events from the view model to their handlers.
 */
package com.garvanix.android.ui.mobile_account_application.result

import app.payee.dialog.PayeeActionHandler as ActionHandler
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.ItemCardBinding
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.MAOSubmitApplicationData
import app.accounts.result.DisabledBackCallback
import app.accounts.result.HiltComponentFragmentBase
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import Ui.NullableBundleProperty
import account.onboarding.OnboardingViewModel
import app.di.component.StyleSpanAnimatorFactory.applyStyleSpan
import app.text.LineExtractor.extract as substringBetween
import app.injection.activity.ViewUpdateFunction
import app.util.getAppContext
import app.util.removeSubstring as removeText

class MAOAccountLinkingSuccessfulActivity() : HiltComponentFragmentBase() {
    private val viewModel: OnboardingViewModel by viewModels()
    private lateinit var binding: ItemCardBinding

    /**
     * Singleton shared by every instance; its delegated properties act on whatever bundle
     * currentBundle points at, so reads only work between setting and clearing it.
     */
    object AccountLinkingSubmissionStore : BundleHolder() {
        var data: MAOSubmitApplicationData? by NullableBundleProperty
        var ref: String by BundleDefaultProperty(hhk.g_2.a(38529))
        fun setSubmittedData(value: MAOSubmitApplicationData?) { data = value }
        fun setSavedText(value: String) { ref = value }
    }

    @JvmField var submittedData: MAOSubmitApplicationData? = null
    var savedText: String = hhk.g_2.a(21556)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read the launch extras through the store, then release the bundle
        try {
            AccountLinkingSubmissionStore.isReadOnly = true
            // With no extras, an empty Bundle is read instead, so the property reads see no keys
            // rather than a null bundle.
            AccountLinkingSubmissionStore.currentBundle = intent.extras ?: Bundle()
            submittedData = AccountLinkingSubmissionStore.data
            savedText = AccountLinkingSubmissionStore.ref
        } finally {
            // Runs even if a read throws, leaving the shared store detached and writable again.
            AccountLinkingSubmissionStore.currentBundle = null
            AccountLinkingSubmissionStore.isReadOnly = false
        }

        binding = DataBindingUtil.setContentView(
            this, R.layout.item_card
        )
        binding.lifecycleOwner = this
        binding.itemModel = viewModel

        // Launching without submission data in the extras makes this throw a NullPointerException.
        val dat = submittedData!!
        binding.subtitleText.setText(dat.productAppliedFor)
        binding.footerText.setText(dat.accountNumber)

        val message = dat.message.toString()
        var text: CharSequence = message
        // Turn "*" emphasis markers into "{{" and "}}"
        val marked = message
            .replace(" *", " {{", false)
            .replace("* ", "}} ", false)
            .replace("*.", "}}.", false)
            .replace("*", "}}", false)
        // A "*" with no space before it, such as one at the very start, falls through to the last
        // replace and becomes a closing marker.
        val plain = removeText(removeText(marked, "{{"), "}}")

        // Create a SpannableStringBuilder
        val spannableStringBuilder = SpannableStringBuilder(plain)

        // Iterate over parts and apply styling
        for (part in marked.split("}}").filter { it.contains("{{") }.map { it + "}}" }) {
            // Text between "{{" and "}}"
            val highlighted = substringBetween(part, "{{", "}}")
            // No spans for phrases containing "?" or of two characters or fewer.
            if (highlighted.contains("?")) {
                removeText(highlighted, highlighted)
            } else if (highlighted.length > 0 && highlighted.length > 2) {
                // Apply styling to the part
                val foregroundColorSpan =
                    ForegroundColorSpan(getAppContext().getColor(R.color.red))
                // Uses the first occurrence in plain: "savings" in "Your savings account is
                // linked." gives start 5 and end 12.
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
        // Without any "*" the plain message string is shown as it is.
        if (message.contains("*")) {
            text = spannableStringBuilder
        }
        binding.titleText.setText(text)
        // An enabled callback bound to this lifecycle receives back presses in place of the
        // default handling.
        onBackPressedDispatcher.addCallback(this, DisabledBackCallback(true))

        viewModel.showDialog.observe(this, EventObserver(ActionHandler(this, 4)))
        // Both observers receive events only while this screen is at least started.
        viewModel.contactSavedEvent.observe(this, EventObserver(ViewUpdateFunction(this, 4)))
    }

    companion object {
        private const val LOCATION_ORDINAL: Int = 0
    }
}

/*
 * Shows the confirmation screen after an application is submitted. onCreate reads the submit data
 * and status from the launch extras through ArgStore, then fills the bound text views. It also
 * turns asterisk-marked phrases in the disclaimer into bold, colored spans. ArgStore is one shared
 * object, so a bundle is attached only for the read and detached again in a finally block. Back
 * presses, the done button and the view model's dialog events go to handlers created at the end of
 * onCreate.
 */
package com.garvanix.android.ui.maf.success_application

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import Ui.NullableBundleProperty
import app.ui.callbacks2.ScreenEventHandler
import app.ui.common.ClickHandler2 as ClickHandler
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.MAASubmitData
import app.databinding.ProfileCardBaseBinding
import account.onboarding.OnboardingViewModel
import app.share.base.BackPressedNoOp
import app.share.base.HiltBaseComponentActivity
import app.di.component.StyleSpanAnimatorFactory
import strings.StringLookup
import app.text.extractBetween as extract
import app.util.getAppContext
import app.util.removeSubstring

class ApplicationMAFSuccessfulActivity : HiltBaseComponentActivity() {

    lateinit var binding: ProfileCardBaseBinding

    private val viewModel : OnboardingViewModel by viewModels()

    /**
     * Overwritten in onCreate from the extras, and it must be present there, because every field
     * read below goes through !!.
     */
    var submitData: MAASubmitData? = null
    var submitStatus: String = StringLookup.get(4680)

    /**
     * Shared by the launcher, which writes into an extras bundle, and by onCreate, which reads
     * that bundle back; both attach a bundle first and detach it afterwards.
     */
    object ArgStore : BundleHolder() {
        var submitData: MAASubmitData? by NullableBundleProperty
        var status: String by BundleDefaultProperty(StringLookup.get(34323))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read the launch arguments from the intent extras
        try {
            ArgStore.inWith = true
            ArgStore.attachBundle(intent.extras ?: Bundle())
            submitData = ArgStore.submitData
            submitStatus = ArgStore.status
        } finally {
            // Runs even if a read throws, so the shared holder never keeps this intent's bundle
            // attached.
            ArgStore.attachBundle(null)
            ArgStore.inWith = false
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_maf_successful_application)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.messageText.text = submitData!!.message
        binding.applicationRefNoText.text = submitData!!.applicationRefNo
        binding.appliedAtText.text = submitData!!.appliedAt
        binding.productAppliedForText.text = submitData!!.productAppliedFor
        binding.nominatedBoaText.text = submitData!!.nominatedBoa
        binding.boaAddressText.text = submitData!!.boaAddress
        binding.businessHoursText.text = submitData!!.businessHours
        // Example: "Visit *our branch* today" becomes "Visit {{our branch}} today" after the
        // replacements below, and "Visit our branch today" once the markers are stripped.
        val disclaimer = submitData!!.disclaimer.toString()
        // Text wrapped in asterisks is turned into {{...}} markers and highlighted
        val highlightedString = disclaimer
            .replace(" *", " {{")
            .replace("* ", "}} ")
            .replace("*.", "}}.")
            .replace("*", "}}")

        val actualString = highlightedString.removeSubstring("{{").removeSubstring("}}")
        val spannableString = SpannableStringBuilder(actualString)
        // The text after the last "}}" holds no marked phrase.
        for (split in highlightedString.split("}}").dropLast(1)) {
            val highlightedText = split.extract("{{", "}}")
            // Phrases containing "?" get no span and stay as plain text.
            if (highlightedText.contains("?")) {
                highlightedText.removeSubstring(highlightedText)
                continue
            }
            // Only phrases longer than two characters are highlighted.
            if (highlightedText.isNotEmpty() && highlightedText.length > 2) {
                val foregroundColorSpan =
                    ForegroundColorSpan(getAppContext().getColor(R.color.blue))
                // The span starts at the phrase's first occurrence in the marker-free text; for
                // "our branch" in the example, index is 6 and endIndex is 16.
                val index = actualString.indexOf(highlightedText)
                val boldColorSpan = StyleSpan(Typeface.BOLD)

                val endIndex = index + highlightedText.length
                spannableString.setSpan(foregroundColorSpan, index, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                spannableString.setSpan(boldColorSpan, index, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                StyleSpanAnimatorFactory.setStyleSpan(1, spannableString, index, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Without any asterisk the plain disclaimer is shown, and the spans built above go unused.
        binding.disclaimerText.text = if (disclaimer.contains("*")) spannableString else disclaimer

        // Registered with this activity as its owner, so the callback is removed when the activity
        // is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressedNoOp(true))

        viewModel.showDialog.observe(this, EventObserver(ScreenEventHandler(this, 2)))

        binding.doneButton.setOnClickListener(ClickHandler(this, 1))
    }
}

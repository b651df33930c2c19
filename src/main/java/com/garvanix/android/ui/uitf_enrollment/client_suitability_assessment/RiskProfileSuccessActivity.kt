/*
 * Shows the confirmation screen after a client suitability assessment is submitted, filled from an
 * UpdateCsaSendRequestData passed in the launch extras. onCreate reads the extras through the
 * shared ExtraDelegates holder, binds the layout to the view model, formats the transaction date,
 * and then picks one of three layouts from the new-profile, cancelled and update flags.
 * setupDisclaimer and setupRiskProfiles both read the updateCsaSendRequest field, so they can only
 * run after onCreate has assigned it. The screen closes when the view model sends an enroll or
 * cancel done event or when the investment card is tapped.
 */
package com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment

import app.ui.enrollment.InjectableBaseActivity
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import app.databinding.PanelBindingBase
import app.text.extractBetween as captureFirstSubstring
import app.spans.buildSpanText
import strings.StringDecoder
import app.di.component.StyleSpanAnimatorFactory.applyStyleSpan
import app.util.StringUtils
import app.util.appContext
import app.util.setGone
import app.util.show as setVisible
import app.images.InvestmentViewModel

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.UpdateCsaSendRequestData

import java.text.ParsePosition
import java.text.SimpleDateFormat

class RiskProfileSuccessActivity : InjectableBaseActivity() {
    lateinit var binding: PanelBindingBase
    /**
     * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var updateCsaSendRequest: UpdateCsaSendRequestData
    private var isNewProfile = false
    private var isUpdate = false
    private var isCancelled = false
    /**
     * Keeps this initial decoded value unless the transaction date parses, so an unparsable date
     * leaves it in labelThree.
     */
    var formattedDate: String = StringDecoder.decode(9982)
    val viewModel: InvestmentViewModel by viewModels<InvestmentViewModel>()

    /**
     * A single shared object, so the bundle it reads from is set just around the reads in onCreate
     * and cleared right after.
     */
    object ExtraDelegates : BundleHolder() {

        var updateCsaSendRequest by BundleDefaultProperty(UpdateCsaSendRequestData())

        var isUpdate by BundleDefaultProperty(false)

        val flag by BundleDefaultProperty(false)

        val isNewProfile by BundleDefaultProperty(false)

        val isCancelled by BundleDefaultProperty(false)
    }



    @SuppressLint("SimpleDateFormat")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read the launch arguments from the intent extras
        try {
            // The finally block resets both fields even if a read throws, so the shared holder
            // never keeps this intent's bundle.
            ExtraDelegates.isReadOnly = true
            // An intent with no extras gets an empty bundle, so every read goes through the
            // declared defaults instead of a null bundle.
            ExtraDelegates.currentBundle = intent.extras ?: Bundle()
            updateCsaSendRequest = ExtraDelegates.updateCsaSendRequest
            isUpdate = ExtraDelegates.isUpdate
            ExtraDelegates.flag
            isNewProfile = ExtraDelegates.isNewProfile
            isCancelled = ExtraDelegates.isCancelled
        } finally {
            ExtraDelegates.currentBundle = null
            ExtraDelegates.isReadOnly = false
        }

        // The lifecycle owner lets LiveData bound in the layout update the views while this
        // activity is active.
        binding = DataBindingUtil.setContentView<PanelBindingBase>(
            this,
            R.layout.panel_binding_base
        ).apply {
            lifecycleOwner = this@RiskProfileSuccessActivity
            viewModel = this@RiskProfileSuccessActivity.viewModel
        }

        // Turns a 24-hour stamp into a 12-hour one with an AM/PM marker; an hour of 14 comes out
        // as 02 PM.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val outputFormat = SimpleDateFormat("dd MMM yyyy hh:mm a")

        // The ParsePosition overload returns null instead of throwing when the text does not match
        // the pattern.
        val date = inputFormat.parse(updateCsaSendRequest.transactionDate.toString(), ParsePosition(0))
        if (date != null) {
            formattedDate = outputFormat.format(date)
        }

        when {
            // Checked first, so a new, not cancelled profile takes this layout even when isUpdate
            // is also true; a cancelled new profile falls through to the later branches.
            isNewProfile && isCancelled != true -> {
                binding.labelFour.text = "Ref No.: ${updateCsaSendRequest.refNo}"
                binding.txtReasonForUpdating.text = updateCsaSendRequest.requestReason
                binding.labelThree.text = formattedDate
                setupDisclaimer()
                // This layout shows no risk profile card, so setupRiskProfiles is not called and
                // labelFive and labelSix stay unset.
                binding.cvRiskProfile.setGone()
                binding.cvMakeAnInvestment.setGone()
                binding.lblMakeAnInvestment.setGone()
                binding.space.setGone()
                binding.titleText.text = "IMPORTANT"
            }
            // An update shows the old and new profiles and the investment card, and hides the
            // reason fields.
            isUpdate -> {
                binding.labelFour.text = "Ref No.: ${updateCsaSendRequest.refNo}"
                setupRiskProfiles()
                setupDisclaimer()
                binding.lblReasonForUpdating.setGone()
                binding.txtReasonForUpdating.setGone()
                binding.labelThree.text = formattedDate
                binding.cvMakeAnInvestment.setVisible()
                binding.lblMakeAnInvestment.setVisible()
            }
            else -> {
                // Default layout: profiles and reason shown, investment card hidden.
                binding.labelFour.text = "Ref No.: ${updateCsaSendRequest.refNo}"
                setupRiskProfiles()
                setupDisclaimer()
                binding.txtReasonForUpdating.text = updateCsaSendRequest.requestReason
                binding.labelThree.text = formattedDate
                binding.cvMakeAnInvestment.setGone()
                binding.lblMakeAnInvestment.setGone()
            }
        }

        viewModel.enrollDoneEvent.observe(this, EventObserver {
            finish()
        })

        viewModel.cancelDoneEvent.observe(this, EventObserver {
            finish()
        })

        // True shows the progress indicator and false hides it.
        viewModel.boolEvent2.observe(this, EventObserver {
            if (it) {
                viewModel.showProgress(this@RiskProfileSuccessActivity, true)
            } else {
                viewModel.hideProgress(this@RiskProfileSuccessActivity)
            }
        })


        // Tapping the investment card only closes the screen.
        binding.cvMakeAnInvestment.setOnClickListener {
            finish()
        }

    }

    /**
     * Builds labelOne in four steps: convert asterisk markers to {{ }}, wrap profile names in
     * parentheses, strip all markers to get the shown text, then colour the first {{ }} segment
     * green and the first parenthesized profile name in its profile colour. For "You are
     * Conservative." the text becomes "You are (Conservative).", the shown text is "You are
     * Conservative." and "Conservative" at index 8 turns blue and bold.
     */
    fun setupDisclaimer() {
        // Mark the highlighted text with {{ }} and the risk profile names with ( )
        var disclaimer: String = updateCsaSendRequest.disclaimer.toString()
        // An asterisk opens a highlight only after a space or "(" and closes it only before a
        // space or ")"; an asterisk at the very start or end of the text is left as it is.
        disclaimer = disclaimer
            .replace(" *", " {{")
            .replace("* ", "}} ")
            .replace("(*", "({{")
            .replace("*)", "}})")
        // "Moderately Aggressive" is wrapped first, so its "Aggressive" is then followed by ")"
        // and the "Aggressive " rule, which needs a trailing space, skips it; " Moderate " needs
        // spaces on both sides, so "Moderately" is never matched.
        for ((oldValue, newValue) in arrayOf(
            "Moderately Aggressive" to "(Moderately Aggressive)",
            "Aggressive " to "(Aggressive) ",
            " Moderate " to " (Moderate) ",
            "Conservative" to "(Conservative)"
        )) {
            // Matching ignores case but the inserted names use fixed case, so the exact-name
            // branches below still match a lowercase name in the source text.
            disclaimer = disclaimer.replace(oldValue, newValue, ignoreCase = true)
        }
        // Every span index below is found by searching capturedWord, the text actually shown, not
        // disclaimer.
        var capturedWord = StringUtils.removeSubstring(disclaimer, "{{")
        capturedWord = StringUtils.removeSubstring(capturedWord, "}}")
        capturedWord = StringUtils.removeSubstring(capturedWord, "(")
        capturedWord = StringUtils.removeSubstring(capturedWord, ")")
        val spannableString = SpannableStringBuilder(capturedWord)
        // Parentheses are removed from the highlight so a profile name wrapped inside it still
        // matches the stripped text in capturedWord.
        val capturedWordOne = disclaimer.captureFirstSubstring("{{", "}}").replace("(", "").replace(")", "")
        if (capturedWordOne.isNotEmpty()) {
            // Highlights of one or two characters get no styling.
            if(capturedWordOne.length > 2){
                val colorSpan = ForegroundColorSpan(appContext.getColor(R.color.green))

                val textColorLength = capturedWordOne.length
                // indexOf finds the first matching text anywhere in capturedWord, not just the
                // place that was marked.
                val startIndex: Int = capturedWord.indexOf(capturedWordOne)
                val endIndex: Int = startIndex + textColorLength
                // For "Your {{high risk}} note" the shown text is "Your high risk note", so the
                // green bold span runs from 5 to 14.
                spannableString.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )

                applyStyleSpan(
                    1,
                    spannableString,
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            }

        }

        // Capture the text between the parentheses
        val capturedWordTwo = disclaimer.captureFirstSubstring("(", ")")
        // Only the first parenthesized segment is checked, and it must equal one of the four names
        // exactly; any other text in parentheses gets no colour.
        when (capturedWordTwo) {
            "Moderately Aggressive" -> {
                // Set the predefined color to the captured text
                val colorSpan = ForegroundColorSpan(appContext.getColor(R.color.yellow))
                val textColorLength = capturedWordTwo.length
                val startIndex: Int = capturedWord.indexOf(capturedWordTwo)
                val endIndex: Int = startIndex + textColorLength
                spannableString.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )

                applyStyleSpan(
                    1,
                    spannableString,
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            }
            "Moderate" -> {
                // Set the predefined color to the captured text
                val colorSpan = ForegroundColorSpan(appContext.getColor(R.color.light_green))
                val textColorLength = capturedWordTwo.length
                val startIndex: Int = capturedWord.indexOf(capturedWordTwo)
                val endIndex: Int = startIndex + textColorLength
                spannableString.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )

                applyStyleSpan(
                    1,
                    spannableString,
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            }
            "Aggressive" -> {
                // Set the predefined color to the captured text
                val colorSpan = ForegroundColorSpan(appContext.getColor(R.color.red))
                val textColorLength = capturedWordTwo.length
                val startIndex: Int = capturedWord.indexOf(capturedWordTwo)
                val endIndex: Int = startIndex + textColorLength
                spannableString.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )

                applyStyleSpan(
                    1,
                    spannableString,
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            }
            "Conservative" -> {
                // Set the predefined color to the captured text
                val colorSpan = ForegroundColorSpan(appContext.getColor(R.color.blue))
                val textColorLength = capturedWordTwo.length
                val startIndex: Int = capturedWord.indexOf(capturedWordTwo)
                val endIndex: Int = startIndex + textColorLength
                spannableString.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )

                applyStyleSpan(
                    1,
                    spannableString,
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            }
        }


        // With no highlight and no matched profile name, labelOne shows the stripped text with no
        // spans.
        binding.labelOne.text = spannableString


    }


    /**
     * Not calling super keeps the system back action from finishing the activity, so in the
     * new-profile layout, where the investment card is hidden, only the done events close it.
     */
    override fun onBackPressed() {
        // Back presses are ignored on this screen
    }

    /**
     * Uses the same name-to-colour mapping as setupDisclaimer; any value that is not one of the
     * four exact names, null included, shows "No Profile".
     */
    fun setupRiskProfiles() {
        val oldRiskProfile = when (updateCsaSendRequest.oldRiskProfile) {
            "Aggressive" ->  buildSpanText {
                append("Aggressive", ForegroundColorSpan(getColor(R.color.red)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            "Moderate" ->  buildSpanText {
                append("Moderate", ForegroundColorSpan(getColor(R.color.light_green)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            "Moderately Aggressive" ->  buildSpanText {
                append("Moderately Aggressive", ForegroundColorSpan(getColor(R.color.yellow)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            "Conservative" ->  buildSpanText {
                append("Conservative", ForegroundColorSpan(getColor(R.color.blue)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            else -> "No Profile"
        }
        // labelSix shows the old profile and labelFive below shows the new one.
        binding.labelSix.text = oldRiskProfile

        val newRiskProfile = when (updateCsaSendRequest.newRiskProfile) {
            "Aggressive" -> buildSpanText {
                append("Aggressive", ForegroundColorSpan(getColor(R.color.red)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            "Moderate" -> buildSpanText {
                append("Moderate", ForegroundColorSpan(getColor(R.color.light_green)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            "Moderately Aggressive" -> buildSpanText {
                append("Moderately Aggressive", ForegroundColorSpan(getColor(R.color.yellow)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            "Conservative" -> buildSpanText {
                append("Conservative", ForegroundColorSpan(getColor(R.color.blue)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            else -> "No Profile"
        }
        binding.labelFive.text = newRiskProfile
    }


}

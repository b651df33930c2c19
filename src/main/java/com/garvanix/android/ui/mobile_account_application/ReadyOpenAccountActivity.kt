/*
 * Shows the ready-to-open-account screen and drives the final onboarding save. onCreate reads
 * launch arguments through the shared ReadyOpenAccountArguments holder, binds the layout to
 * OnboardingViewModel, and renders the MAFF_003_SDD screen content into messageText, turning
 * starred runs into highlighted bold spans. It then observes the view model: a stage-one result
 * with no error code triggers requestSaveAddress, and the saved event opens the login landing
 * screen, while failures and server messages open dialogs.
 */
package com.garvanix.android.ui.mobile_account_application

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.ScreenContentsData
import app.di.component.StyleSpanAnimatorFactory
import app.databinding.AbstractProgressBinding
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import Ui.NullableBundleProperty
import base.BindingContainer
import account.onboarding.OnboardingViewModel
import org.json.JSONArray
import android.text.style.TypefaceSpan as CustomTypefaceSpan
import strings.StringLookup
import app.util.StringUtils
import app.util.getAppContext
import com.garvanix.android.ui.login_activity_v2.LoginActivityV2 as Landing
import app.branch.FormStateLambda
import app.auth.ErrorDialogManager

class ReadyOpenAccountActivity : BindingContainer() {
    val viewModel by viewModels<OnboardingViewModel>()
    lateinit var binding: AbstractProgressBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * A singleton, so one holder serves every instance; message and validationData are
     * bundle-backed delegates, while screenContentsStore has no delegate and holds whatever was
     * assigned to the object before launch.
     */
    object ReadyOpenAccountArguments : BundleHolder() {
        var message by BundleDefaultProperty(StringLookup.get(26562))
        var validationData: ListOfValidationData? by NullableBundleProperty
        var screenContentsStore: List<ScreenContentsData> ?= null
    }

    var message: String = StringLookup.get(35581)
    var validationData: ListOfValidationData? = null
    private var screenContents: List<ScreenContentsData>? = null
    var test = JSONArray()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read the launch arguments from the intent extras.
        val arguments = ReadyOpenAccountArguments
        // The bundle is attached only for the reads and detached in finally, so the shared holder
        // keeps none of this intent's extras even if a read throws; missing extras become an empty
        // bundle.
        try {
            arguments.inWith = true
            arguments.currentBundle = intent.extras ?: Bundle()
            message = arguments.message
            validationData = arguments.validationData
            screenContents = ReadyOpenAccountArguments.screenContentsStore
        } finally {
            arguments.currentBundle = null
            arguments.inWith = false
        }

        binding = DataBindingUtil.setContentView(this, R.layout.ready_to_open_account)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Only items coded MAFF_003_SDD are rendered and other codes are ignored; if several
        // match, the last one's text is what stays on messageText.
        screenContents?.let {
            for (value in it) {
                when {
                    value.code == "MAFF_003_SDD" -> {
                        val formatted = StringUtils.formatContentItems(JSONArray(value.value))

                        // Text with no asterisk is shown as is, skipping span building.
                        if (formatted.contains("*")) {
                            val context = getAppContext()
                            val spannableBuilder = SpannableStringBuilder()

                            val highlightColor = context.getColor(R.color.highlight)

                            val boldTypeface = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.multicolor_text_bold)
                            // Non-greedy, so each run closes at the nearest asterisk: in "Pay *10*
                            // now *or* later" the runs are 10 and or, and a lone unpaired asterisk
                            // stays as plain text.
                            val regex = "\\*(.*?)\\*".toRegex()
                            // Turns literal backslash-n sequences in the content into real line
                            // breaks before matching.
                            val newText = formatted.replace("\\n", "\n")

                            var lastIndex = 0
                            val matches = regex.findAll(newText)

                            // Walks matches in order, appending the plain gap since lastIndex and
                            // then the inner text without its asterisks; for "A *b* c" the match
                            // covers 2 to 4, the builder becomes "A b c" and b is spanned from 2
                            // to 3.
                            matches.forEach { matchResult ->
                                val startIndex = matchResult.range.first
                                val endIndex = matchResult.range.last + 1
                                val boldText = matchResult.groupValues[1]

                                // Append text before the bold tags.
                                if (lastIndex < startIndex) {
                                    val beforeText = newText.substring(lastIndex, startIndex)
                                    spannableBuilder.append(beforeText)
                                }

                                // Append bold text.
                                val startBoldIndex = spannableBuilder.length
                                spannableBuilder.append(boldText)
                                val endBoldIndex = spannableBuilder.length

                                spannableBuilder.setSpan(
                                    ForegroundColorSpan(highlightColor),
                                    startBoldIndex, endBoldIndex,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                                // The bundled bold font is used when it loads; if getFont returns
                                // null, StyleSpanAnimatorFactory applies a bold style span
                                // instead.
                                boldTypeface?.let {
                                    spannableBuilder.setSpan(
                                        CustomTypefaceSpan(boldTypeface),
                                        startBoldIndex, endBoldIndex,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                } ?: run {
                                    StyleSpanAnimatorFactory.applyStyleSpan(
                                        Typeface.BOLD,
                                        spannableBuilder,
                                        startBoldIndex,
                                        endBoldIndex,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                                lastIndex = endIndex
                            }

                            // Append remaining text.
                            if (lastIndex < newText.length) {
                                val afterText =
                                    newText.substring(lastIndex)
                                spannableBuilder.append(afterText)
                            }

                            val spannableString = SpannableStringBuilder(spannableBuilder)
                            binding.messageText.text = spannableString
                        } else {
                            binding.messageText.text = formatted
                        }
                    }
                    else -> { }
                }
            }
        }

        viewModel.run {
            // Opens the login landing screen when the view model reports the address as saved.
            addressSavedEvent.observe(this@ReadyOpenAccountActivity, EventObserver {
                startActivity<Landing>()
            })

            // An empty ErrorCode means stage one passed and the address save runs with
            // stageOneData; otherwise the stage-one validation message is shown, unless it is
            // empty.
            stageOneEvent.observe(this@ReadyOpenAccountActivity, EventObserver {
                if (it.ErrorCode.isEmpty()) {
                    viewModel.requestSaveAddress(stageOneData)
                } else {
                    val alertMessage = stageOneData.stageOneValidation.response.ErrorMessage
                    if (alertMessage != "") {
                        showErrorDialog(alertMessage, viewModel)
                    }
                }
            })

            messageEvent.observe(this@ReadyOpenAccountActivity, EventObserver {
                showAlertDialog(it)
            })
        }
    }

    /**
     * The server message dialog (app.branch.FormStateLambda kind 4): shown for its error code, OK
     * opens onboarding or the dashboard.
     */
    fun showAlertDialog(message: String) {
        FormStateLambda(this, 4)(message)
    }

    /** The server's message in the app's error dialog, under the view model's last error code. */
    fun showErrorDialog(message: String, viewModel: OnboardingViewModel) {
        ErrorDialogManager.showErrorDialog(errorCode = viewModel.errorCode, message = message)
    }
}

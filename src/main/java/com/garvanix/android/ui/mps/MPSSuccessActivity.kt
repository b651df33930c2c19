/*
 * Shows the outcome screen for an email or mobile link, unlink or update request, filling a
 * data-bound result card from an MPSDetailsData carried in the launching intent's extras. All the
 * work happens once in onCreate. It reads the details through SummaryDetailsHolder, inflates the
 * layout and wires scrolling, and formats the transaction date. It then picks titles, icon and
 * texts by transaction type and status, and builds a highlighted disclaimer from a JSON list kept
 * in AccountPrefs. MpsViewModel backs the layout, and its three LiveData streams are observed
 * through EventObserver wrappers around handler objects built with this activity.
 */
package com.garvanix.android.ui.mps

import app.mps.actions.AccountDetailsBinder
import app.mps.actions.ActivityCallbackHandler
import app.mps.actions.CheckbookActionHandler
import app.mps.actions.CheckbookDetailsSetup
import app.mps.actions.ListRefreshHandler
import app.mps.actions.MPSSuccessActivityBase
import app.mps.actions.MpsDashboardHandler
import app.mps.actions.MpsMessageHandler
import app.mps.actions.MpsNavigationHandler
import app.mps.actions.MpsScrollChangedListener
import app.mps.actions.MpsSheetHandler
import app.mps.actions.MpsViewModel
import app.mps.actions.PayeeListRefreshHandler
import app.mps.actions.ResultHandler
import app.mps.actions.ScrollToTopRunnable
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.auth.SharedConfig
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.DisclaimerContentData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.MPSDetailsData
import app.databinding.ResultCardBinding
import app.text.HtmlFormatter
import app.text.LineExtractor
import app.session.AccountPrefs
import app.spans.buildSpanText
import strings.StringTable
import app.di.component.StyleSpanAnimatorFactory.applyStyleSpan
import app.util.buildDisclaimerParagraphs
import app.util.formatWithSpaces
import app.util.getAppContext
import app.util.removeSubstring
import app.util.setGone
import app.util.show as setVisible
import app.util.toLowerCase2 as toLowerCase
import app.account.viewmodel.applyAccessibility
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class MPSSuccessActivity : MPSSuccessActivityBase() {

    /**
     * Assigned in onCreate by DataBindingUtil.setContentView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ResultCardBinding
    /**
     * Filled from the intent extras before the layout is inflated, so every view fill below can
     * read it.
     */
    lateinit var summaryDetails: MPSDetailsData
    /**
     * Keeps the StringTable.lookup(0x91C9) value when transactionDate cannot be parsed; it is
     * overwritten only after a successful parse.
     */
    private var formattedDate = StringTable.lookup(0x91C9)
    /**
     * viewModels() creates the model lazily and scopes it to this activity, so it outlives
     * configuration changes; it becomes binding.item and is observed at the end of onCreate.
     */
    private val viewModel: MpsViewModel by viewModels()
    /**
     * The body does not call super, so the default back handling never runs and the system back
     * action does nothing on this screen.
     */
    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    /**
     * A singleton holder, so its bundle and read-only state are shared by every caller; onCreate
     * attaches a bundle only for the read and detaches it again.
     */
    object SummaryDetailsHolder : BundleHolder() {
        /**
         * Delegates to BundleDefaultProperty with a fresh MPSDetailsData() as the default value.
         */
        var summaryDetails: MPSDetailsData by BundleDefaultProperty(MPSDetailsData())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read the summary details from the intent extras
        try {
            // The finally block clears the bundle and read-only flag even if the read throws, so
            // the shared holder does not keep this intent's extras; missing extras are replaced by
            // an empty Bundle.
            SummaryDetailsHolder.setReadOnly(true)
            SummaryDetailsHolder.setBundle(intent.extras ?: Bundle())
            summaryDetails = SummaryDetailsHolder.summaryDetails
        } finally {
            SummaryDetailsHolder.setBundle(null)
            SummaryDetailsHolder.setReadOnly(false)
        }
        // Inflation has to happen before any binding field is touched, which is why the details
        // are read first and all view work follows.
        binding = DataBindingUtil.setContentView(this, R.layout.result_card)
        // Giving the binding a lifecycle owner lets LiveData used in layout expressions refresh
        // the views while the activity is active.
        binding.lifecycleOwner = this
        binding.item = viewModel
        val scrollView = binding.scrollView
        val scrollChangedListener: MpsScrollChangedListener = MpsScrollChangedListener(this)
        // post queues ScrollToTopRunnable on the view's message queue, so it runs after onCreate
        // returns rather than during inflation.
        scrollView.post(ScrollToTopRunnable(this, DEFAULT_MODE))
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener);
        // Both formats use the default locale; a parsed hour of 14 with month 03 comes out as hour
        // 02, the PM marker and the abbreviated month name.
        val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val outputFormat: DateFormat = SimpleDateFormat("dd MMM yyyy hh:mm a")
        val date: Date? = try {
            // A null transactionDate becomes the text "null", which throws ParseException and
            // leaves date null, so formattedDate keeps its starting value.
            inputFormat.parse(summaryDetails.transactionDate.toString())
        } catch (e: ParseException) {
            null
        }
        if (date != null) {
            formattedDate = outputFormat.format(date)
        }
        binding.valueText11.text = "Ref No.: " + summaryDetails.transactionRefno
        binding.valueText10.text = formattedDate
        binding.valueText5.text = summaryDetails.transactionData
        // A null status is not treated as failed. This block runs before the type switch, which
        // overwrites subtitleOne and valueText9 for known types, but the hidden disclaimer card,
        // error text, failed icon and failed-message card set here stay.
        if (summaryDetails.transactionStatus?.toLowerCase() == "failed") {
            binding.cvDisclaimer.setGone()
            binding.subtitleOne.text = "Link Request Unsuccessful"
            binding.valueText9.text = "Link Request Unsuccessful"
            binding.valueText4.text = summaryDetails.errorMessage
            binding.imgSuccess.applyAccessibility(
                "imgSuccess",
                R.drawable.failed,
                binding.imgSuccess
            )
            binding.cvFailedMessage.setVisible()
        }
        // The match is exact and case-sensitive, and there is no else branch, so an unknown type
        // keeps only what the failed block above may have set.
        when (summaryDetails.transactionType) {
            "UNLINK_EMAIL" -> {
                if (summaryDetails.transactionStatus?.toLowerCase() == "failed"
                ) {
                    binding.subtitleOne.text = "Unlink Request Unsuccessful"
                    binding.valueText9.text = "Unlink Request Unsuccessful"
                    // Each of the eight link and unlink outcomes passes a different handler object
                    // to buildSpanText, and the result fills valueText6.
                    val spannableText =
                        buildSpanText(CheckbookDetailsSetup(this, DEFAULT_MODE))
                    binding.valueText6.text = spannableText
                    binding.imgLink.applyAccessibility(
                        "imgLink",
                        R.drawable.link,
                        binding.imgLink
                    )
                    // Email branches use the link drawable and the "Email Address" title; the
                    // mobile branches below use mobilelink and "Mobile Number".
                    binding.titleOne.text = "Email Address"
                } else {
                    binding.subtitleOne.text = "Unlink Request Successful"
                    binding.valueText9.text = "Unlink Request Successful"
                    val spannableText =
                        buildSpanText(CheckbookActionHandler(this, DEFAULT_MODE))
                    binding.valueText6.text = spannableText
                    binding.imgLink.applyAccessibility(
                        "imgLink",
                        R.drawable.link,
                        binding.imgLink
                    )
                    binding.titleOne.text = "Email Address"
                }
            }

            "LINK_EMAIL" -> {
                if (summaryDetails.transactionStatus?.toLowerCase() == "failed"
                ) {
                    binding.subtitleOne.text = "Link Request Unsuccessful"
                    binding.valueText9.text = "Link Request Unsuccessful"
                    val spannableText =
                        buildSpanText(MpsSheetHandler(this, DEFAULT_MODE))
                    binding.valueText6.text = spannableText
                    binding.imgLink.applyAccessibility(
                        "imgLink",
                        R.drawable.link,
                        binding.imgLink
                    )
                    binding.titleOne.text = "Email Address"
                } else {
                    binding.subtitleOne.text = "Link Request Successful"
                    binding.valueText9.text = "Link Request Successful"
                    val spannableText =
                        buildSpanText(ListRefreshHandler(this, DEFAULT_MODE))
                    binding.valueText6.text = spannableText
                    binding.imgLink.applyAccessibility(
                        "imgLink",
                        R.drawable.link,
                        binding.imgLink
                    )
                    binding.titleOne.text = "Email Address"
                }
            }

            "UPDATE_EMAIL" -> {
                if (summaryDetails.transactionStatus?.toLowerCase() == "failed"
                ) {
                    binding.subtitleOne.text = "Update Request Unsuccessful"
                    binding.valueText9.text = "Update Request Unsuccessful"
                    // Update branches hide the link section and show the update section instead of
                    // setting valueText6. The previous account goes to valueText8 and valueText2,
                    // and the current one to valueText7 and valueText1.
                    binding.llLinkAccount.setGone()
                    binding.llUpdate.setVisible()
                    binding.imgLink.applyAccessibility(
                        "imgLink",
                        R.drawable.link,
                        binding.imgLink
                    )
                    binding.valueText8.text =
                        summaryDetails.oldAccount?.formatDisplayAccountName
                    // Joins the currency name and the account number run through formatWithSpaces,
                    // with one space between them.
                    binding.valueText2.text =
                        summaryDetails.oldAccount?.formatCurrency?.name + " " + summaryDetails.oldAccount?.accountNumber?.formatWithSpaces()
                    binding.valueText7.text =
                        summaryDetails.account?.formatDisplayAccountName
                    binding.valueText1.text =
                        summaryDetails.account?.formatCurrency?.name + " " + summaryDetails.account?.accountNumber?.formatWithSpaces()
                    binding.titleOne.text = "Email Address"
                } else {
                    // The success branch fills the same views as the failed one; only the subtitle
                    // and valueText9 wording differs.
                    binding.subtitleOne.text = "Update Request Successful"
                    binding.valueText9.text = "Update Request Successful"
                    binding.llLinkAccount.setGone()
                    binding.llUpdate.setVisible()
                    binding.imgLink.applyAccessibility(
                        "imgLink",
                        R.drawable.link,
                        binding.imgLink
                    )
                    binding.valueText8.text =
                        summaryDetails.oldAccount?.formatDisplayAccountName
                    binding.valueText2.text =
                        summaryDetails.oldAccount?.formatCurrency?.name + " " + summaryDetails.oldAccount?.accountNumber?.formatWithSpaces()
                    binding.valueText7.text =
                        summaryDetails.account?.formatDisplayAccountName
                    binding.valueText1.text =
                        summaryDetails.account?.formatCurrency?.name + " " + summaryDetails.account?.accountNumber?.formatWithSpaces()
                    binding.titleOne.text = "Email Address"
                }
            }

            "LINK_MOBILE" -> {
                if (summaryDetails.transactionStatus?.toLowerCase() == "failed"
                ) {
                    binding.subtitleOne.text = "Link Request Unsuccessful"
                    binding.valueText9.text = "Link Request Unsuccessful"
                    val spannableText =
                        buildSpanText(PayeeListRefreshHandler(this, DEFAULT_MODE))
                    binding.valueText6.text = spannableText
                    binding.imgLink.applyAccessibility(
                        "imgLink",
                        R.drawable.mobilelink,
                        binding.imgLink
                    )
                    binding.titleOne.text = "Mobile Number"
                } else {
                    binding.subtitleOne.text = "Link Request Successful"
                    binding.valueText9.text = "Link Request Successful"
                    val spannableText =
                        buildSpanText(ActivityCallbackHandler(this, DEFAULT_MODE))
                    binding.valueText6.text = spannableText
                    binding.imgLink.applyAccessibility(
                        "imgLink",
                        R.drawable.mobilelink,
                        binding.imgLink
                    )
                    binding.titleOne.text = "Mobile Number"
                }
            }

            "UPDATE_MOBILE" -> {
                // Same layout switch as the email update branch, differing only in drawable and
                // title.
                if (summaryDetails.transactionStatus?.toLowerCase() == "failed"
                ) {
                    binding.subtitleOne.text = "Update Request Unsuccessful"
                    binding.valueText9.text = "Update Request Unsuccessful"
                    binding.llLinkAccount.setGone()
                    binding.llUpdate.setVisible()
                    binding.imgLink.applyAccessibility(
                        "imgLink",
                        R.drawable.mobilelink,
                        binding.imgLink
                    )
                    binding.valueText8.text =
                        summaryDetails.oldAccount?.formatDisplayAccountName
                    binding.valueText2.text =
                        summaryDetails.oldAccount?.formatCurrency?.name + " " + summaryDetails.oldAccount?.accountNumber?.formatWithSpaces()
                    binding.valueText7.text =
                        summaryDetails.account?.formatDisplayAccountName
                    binding.valueText1.text =
                        summaryDetails.account?.formatCurrency?.name + " " + summaryDetails.account?.accountNumber?.formatWithSpaces()
                    binding.titleOne.text = "Mobile Number"
                } else {
                    binding.subtitleOne.text = "Update Request Successful"
                    binding.valueText9.text = "Update Request Successful"
                    binding.llLinkAccount.setGone()
                    binding.llUpdate.setVisible()
                    binding.imgLink.applyAccessibility(
                        "imgLink",
                        R.drawable.mobilelink,
                        binding.imgLink
                    )
                    binding.valueText8.text =
                        summaryDetails.oldAccount?.formatDisplayAccountName
                    binding.valueText2.text =
                        summaryDetails.oldAccount?.formatCurrency?.name + " " + summaryDetails.oldAccount?.accountNumber?.formatWithSpaces()
                    binding.valueText7.text =
                        summaryDetails.account?.formatDisplayAccountName
                    binding.valueText1.text =
                        summaryDetails.account?.formatCurrency?.name + " " + summaryDetails.account?.accountNumber?.formatWithSpaces()
                    binding.titleOne.text = "Mobile Number"
                }
            }

            "UNLINK_MOBILE" -> {
                if (summaryDetails.transactionStatus?.toLowerCase() == "failed"
                ) {
                    binding.subtitleOne.text = "Unlink Request Unsuccessful"
                    binding.valueText9.text = "Unlink Request Unsuccessful"
                    val spannableText =
                        buildSpanText(ResultHandler(this, DEFAULT_MODE))
                    binding.valueText6.text = spannableText
                    binding.imgLink.applyAccessibility(
                        "imgLink",
                        R.drawable.mobilelink,
                        binding.imgLink
                    )
                    binding.titleOne.text = "Mobile Number"
                } else {
                    binding.subtitleOne.text = "Unlink Request Successful"
                    binding.valueText9.text = "Unlink Request Successful"
                    val spannableText =
                        buildSpanText(AccountDetailsBinder(this, DEFAULT_MODE))
                    binding.valueText6.text = spannableText
                    binding.imgLink.applyAccessibility(
                        "imgLink",
                        R.drawable.mobilelink,
                        binding.imgLink
                    )
                    binding.titleOne.text = "Mobile Number"
                }
            }
        }

        //Getting data from prefs
        val prefs = AccountPrefs.sharedPref
        // orEmpty turns a missing stored value into an empty string before it is passed to Gson.
        val disclaimerPrefs = prefs.getString("AccountManager.KEY_DATA", "").orEmpty()
        val gson = SharedConfig.config
        // The anonymous TypeToken subclass keeps the generic List<DisclaimerContentData> type at
        // runtime, which Gson needs to build typed list elements.
        val type = object : TypeToken<List<DisclaimerContentData>>() {}.type
        val disclaimerContentData: List<DisclaimerContentData>? = gson.fromJson(disclaimerPrefs, type)
        // The result is handled as nullable, which is why the transformation chains below use safe
        // calls.
        val disclaimerData = buildDisclaimerParagraphs(disclaimerPrefs, disclaimerContentData)

        // Phrases marked with '*' become "{{...}}" placeholders
        val finalPlaceholderDisclaimer =  disclaimerData
            ?.replace("</li><p>", "</li></ul><p>")
            ?.replace("\n\n", "<br/><br/>")
            ?.replace(" *", " {{")
            ?.replace("* ", "}} ")
            ?.replace("(*", "({{")
            ?.replace("*)", "}})")
            ?.replace("*.", "}}.")

        // The chain above closes lists before paragraphs, turns blank lines into two breaks and
        // turns star-wrapped phrases into brace markers, e.g. "see *Fees* and (*Rates*)." becomes
        // "see {{Fees}} and ({{Rates}})."; fromHtml then yields styled text that still holds the
        // markers.
        val finalSpannableHTML = HtmlFormatter.fromHtml(finalPlaceholderDisclaimer)

        // Rebuilds the same text with the same replacements and then strips the markers, giving
        // the text that is actually shown. Both chains must stay identical, or the phrases found
        // in the marked text will not line up with the shown text.
        val plainURL =  buildDisclaimerParagraphs(disclaimerPrefs, disclaimerContentData)
            ?.replace("</li><p>", "</li></ul><p>")
            ?.replace("\n\n", "<br/><br/>")
            ?.replace(" *", " {{")
            ?.replace("* ", "}} ")
            ?.replace("(*", "({{")
            ?.replace("*)", "}})")
            ?.replace("*.", "}}.")
            ?.removeSubstring("{{")?.removeSubstring("}}")

        val spannablePlainURL = HtmlFormatter.fromHtml(plainURL)

        // A mutable copy receives the spans, while spannablePlainURL stays unchanged and is only
        // searched for positions.
        val disclaimerTermsAndConditions = SpannableStringBuilder(spannablePlainURL)

        // Colour and bold each "{{...}}" phrase within the plain text
        finalSpannableHTML.split("}}").forEach {
            // Splitting on the closing marker leaves at most one opening marker per piece, e.g.
            // "see {{Fees", " and ({{Rates", ")."; extractBetween is asked for the phrase between
            // the markers.
            val safeUrl = LineExtractor.extractBetween(it, "{{", "}}")
            // Phrases of two characters or fewer get no styling.
            if (safeUrl.isNotEmpty() && safeUrl.length > 2) {
                val dangerousUrlColors: Int =
                    getAppContext().getColor(R.color.unsafeUrlColor)
                val textColorSpan: ForegroundColorSpan =
                    ForegroundColorSpan(dangerousUrlColors)
                // The position comes from the first occurrence of the phrase in the plain text;
                // with "see Fees and (Rates).", "Fees" gives the range 4 to 8.
                val urlStartIndex = spannablePlainURL.indexOf(safeUrl)
                val urlEndIndex = urlStartIndex + safeUrl.length

                // SPAN_INCLUSIVE_INCLUSIVE would stretch the span over text inserted at either
                // edge; the builder is not edited again after this loop.
                disclaimerTermsAndConditions.setSpan(
                        textColorSpan,
                        urlStartIndex,
                        urlEndIndex,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                // Adds bold over the same range as the colour, so each marked phrase is both
                // coloured and bold.
                applyStyleSpan(
                        Typeface.BOLD,
                            disclaimerTermsAndConditions,
                        urlStartIndex,
                        urlEndIndex,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
            }
        }

        // Assigned only after the loop, so the view receives the text with all phrase spans
        // already applied.
        binding.valueText3.text = disclaimerTermsAndConditions

        // Observers are tied to this activity's lifecycle and registered last, after the screen is
        // filled. Each EventObserver passes events to its handler: navigation on submit, dashboard
        // on reset and messages on error.
        viewModel.submitLiveData.observe(this,
            EventObserver(MpsNavigationHandler(this, DEFAULT_MODE)))
        viewModel.resetLiveData.observe(this,
            EventObserver(MpsDashboardHandler(this, DEFAULT_MODE)))
        viewModel.errorLiveData.observe(this,
            EventObserver(MpsMessageHandler(this)))

    }

    companion object {
        /**
         * Passed as the second argument to most helper constructors in this file;
         * MpsScrollChangedListener and MpsMessageHandler receive only the activity.
         */
        const val DEFAULT_MODE = 0
    }

}

/*
 * Shows a confirmation screen for redeeming an investment account and sends the redemption through
 * InvestmentViewModel. onCreate reads the screen's inputs from the intent extras through the
 * shared Extras holder. When a stored flag is set, it first saves the client id and asks the view
 * model for fresh redemption details, and those details come back through redemptionDetailsEvent
 * into bindDetails; otherwise it calls bindDetails at once with the passed data. bindDetails fills
 * the views and sets amount and settlementAccount, which submitRedemption later reads. Tapping
 * Next goes through a callback to proceed, and view-model events are routed to finish, error and
 * follow-on screen handlers.
 */
package com.garvanix.android.ui.uitf.redemption

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as d_2
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.COPData
import com.garvanix.android.models.DisclaimerContentData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.models.RedemptionDetailsData
import com.garvanix.android.models.ValidateRedemptionData
import app.auth.FormatUtils
import app.auth.SharedConfig
import cop.CopBaseActivity
import app.cop.PermissionErrorListener
import app.cop.ScrollToTopTask
import app.cop.ScrollVisibilityWatcher
import app.dalrivo.ResultCallback
import app.dalrivo.ScreenCallback
import app.mfa3.ErrorCallbacks
import app.databinding.ProfileScreenBinding
import app.cardless.withdrawal.DisclaimerTextHelper
import app.text.HtmlFormatter
import app.images.InvestmentViewModel
import storage.PreferenceStore
import app.session.AccountPrefs
import app.session.PrefsHolder
import spans.IconType
import app.spans.appendBlock
import app.spans.buildSpanText
import app.text.LineExtractor
import app.util.StringUtils
import app.util.getAppContext
import app.util.show
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Holds the redemption inputs read once in onCreate; redeemData can later be replaced by freshly
 * loaded details.
 */
class RedemptionConfirmActivity : CopBaseActivity() {
    val viewModel: InvestmentViewModel by viewModels()
    lateinit var binding: ProfileScreenBinding
    /**
     * amount and settlementAccount start from a lookup value and are overwritten in bindDetails,
     * which chooses full or partial sources; submitRedemption sends whatever they hold.
     */
    var amount: String? = hhk.g_2.a(27631)
    var settlementAccount: String? = hhk.g_2.a(27631)

    /**
     * Registered while the activity is being constructed, because activity result launchers must
     * be registered before the activity reaches the started state; PermissionErrorListener
     * receives the grant result.
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        d_2(), PermissionErrorListener(this)
    )
    lateinit var summary: PaymentSummary
    lateinit var redeemData: RedemptionDetailsData
    var copData: COPData? = null
    var validateData: ValidateRedemptionData? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read the extras through the bundle spec while it is bound to the intent's bundle
        val extras = Extras
        // Extras is a single shared object, so the finally block unbinds the bundle and clears
        // read-only mode even if a read throws, leaving no intent bundle attached to it
        // afterwards.
        try {
            extras.isReadOnly = true
            // A missing extras bundle is replaced by an empty Bundle, so each property falls back
            // to its default-constructed instance.
            extras.currentBundle = intent.extras ?: Bundle()
            summary = extras.summary
            redeemData = extras.redeemData
            copData = extras.copData
            validateData = extras.validateData
        } finally {
            extras.currentBundle = null
            extras.isReadOnly = false
        }

        // Now bind UI components after you have data
        binding = DataBindingUtil.setContentView(this, R.layout.profile_screen)
        with(binding) {
            // Setting the lifecycle owner lets the layout's LiveData bindings refresh while the
            // screen is active; the layout's summary variable receives the view model.
            lifecycleOwner = this@RedemptionConfirmActivity
            summary = viewModel

            // Posting queues the scroll until after the view has been laid out, so it acts on
            // measured content.
            binding.scrollContainer.post(ScrollToTopTask(this@RedemptionConfirmActivity))
            // Scroll visibility listener
            binding.scrollContainer.viewTreeObserver.addOnScrollChangedListener(ScrollVisibilityWatcher(this@RedemptionConfirmActivity))

        }
        // With the flag set, the screen does not bind from the passed details; it reloads them
        // first, and bindDetails runs when redemptionDetailsEvent arrives.
        if (AccountPrefs.sharedPref.getBoolean(StringLookup.StringTable.get(17382), false)) {
            // A null validateData or clientId gives 0 here.
            val clientId = validateData?.clientId?.toInt() ?: 0
            val prefs = AccountPrefs.sharedPref
            val editor = prefs.preferences.edit()
            // Both the key and the value are transformed by PreferenceStore before storage, so the
            // id is kept in its hashed-key, encrypted form.
            editor.putString(PreferenceStore.hashKey("AccountManager.KEY_ID"), PreferenceStore.encrypt(prefs, clientId.toString()))
            editor.apply()
            viewModel.loadRedemptionDetails(typeId= copData?.copNo.toString(), requestType=validateData?.settlementAccount.toString())
        } else {
            bindDetails()
        }

        // A retry event re-enables Next so the user can submit again.
        viewModel.retryEvent.observe(this, EventObserver { binding.btnNext.isEnabled = true })
        // Next (which the retry above enables) goes on through the location check to proceed().
        binding.btnNext.setOnClickListener { app.cop.ResultCallback(this, 0)(Unit) }
        viewModel.cancelEvent.observe(this, EventObserver { finish() })

        viewModel.genericUserEvent.observe(this, EventObserver { data ->
            handleGenericUserResponse(this@RedemptionConfirmActivity, data, redeemData)
        })

        viewModel.mfaInvestmentEvent.observe(this, EventObserver { event ->
            ResultCallback(this@RedemptionConfirmActivity, 1)(event)
        })

        // Null intents from the product summary event are ignored; only a present intent reaches
        // ScreenCallback.
        viewModel.productSummaryEvent.observe(this, EventObserver { intent ->
            intent?.let {
                ScreenCallback(this@RedemptionConfirmActivity, 1)(it)
            }
        })

        // Fresh details replace the passed ones and are bound again, which also recomputes amount
        // and settlementAccount.
        viewModel.redemptionDetailsEvent.observe(this, EventObserver { data ->
            redeemData = data
            bindDetails()
        })

        viewModel.errorEvent.observe(this, EventObserver { errorResponse ->
            ErrorCallbacks(this@RedemptionConfirmActivity, 4)(errorResponse)
        })
    }

    /**
     * Called once the location checks pass (or are off); goes on with the redemption.
     */
    fun proceed() {
        submitRedemption()
    }

    /**
     * Sends the redemption using the amount and settlement account set by bindDetails; the same
     * stored flag as in onCreate picks the full or partial label.
     */
    fun submitRedemption() {
        val redemptionType =
            if (AccountPrefs.sharedPref.getBoolean(StringLookup.StringTable.get(17382), false)) "Full Redemption" else "Partial Redemption"
        // The MFA path is taken only when both the account-level transactional MFA setting and the
        // PrefsHolder flag are true; any other combination uses the plain redeem call with
        // identical arguments.
        if (AccountPrefs.sharedPref.getBoolean("AccountManager.KEY_IS_ENABLED_MFA_TRANSACTIONAL", false) &&
            PrefsHolder.sharedPref.getBoolean(hhk.g_2.a(10573), false)) {
            viewModel.redeemWithMfa(
                clientId = AccountPrefs.sharedPref.getInt("AccountManager.KEY_ID", 0),
                accountId=redeemData.accountId.toString(),
                amount = amount!!,
                copNumber = redeemData.copNo.toString(),
                settlementAccount = settlementAccount!!,
                redemptionType = redemptionType
            )
        } else {
            viewModel.redeem(
                clientId = AccountPrefs.sharedPref.getInt("AccountManager.KEY_ID", 0),
                accountId=redeemData.accountId.toString(),
                amount = amount!!,
                copNumber = redeemData.copNo.toString(),
                settlementAccount = settlementAccount!!,
                redemptionType = redemptionType

            )
        }
    }

    /**
     * Fills every detail view from redeemData and summary, then builds the header, risk banner and
     * formatted disclaimer. For a full redemption, four extra value rows are made visible.
     */
    fun bindDetails() {
        if (AccountPrefs.isFull) {
            binding.llMarketValue.show()
            binding.llNavpuOnDateOfParticipation.show()
            binding.llCurrentNavpu.show()
            binding.llUnrealizedGainLosses.show()
        }
        // Full redemption takes the outstanding principal and the account number from redeemData;
        // partial takes the amount and source account from summary.
        amount = if (AccountPrefs.isFull) redeemData.outstandingPrincipal.toString() else summary.amount
        settlementAccount = if (AccountPrefs.isFull) redeemData.accountNumber.toString() else summary.sourceAccountNumber
        binding.apply {
            // --- field bindings ---
            ssnText.text = "${FormatUtils.getCurrencySymbol(redeemData.productCurrency)} " +
                    "%,.2f".format(amount?.toDouble())
            employerText.text = redeemData.productDescription
            occupationText.text = FormatUtils.maskAllButLast4(redeemData.accountNumber ?: "--")
            nameText.text = "COP No. ${redeemData.copNo}"
            cityText.text = redeemData.fundName
            dobText.text = "${FormatUtils.getCurrencySymbol(redeemData.productCurrency)} " +
                    "%,.2f".format(redeemData.outstandingPrincipal?.toDouble()).toString()
            incomeText.text = redeemData.settlementDate
            zipText.text = redeemData.minHoldingPeriod
            // Unit counts and NAVPU values use six decimals, unlike the two used for money.
            genderText.text = "%,.6f".format(redeemData.outstandingUnit?.toDouble()).toString()
            stateText.text = "${FormatUtils.getCurrencySymbol(redeemData.productCurrency)} " +
                    "%,.2f".format(redeemData.marketValue?.toDouble()).toString()
            countryText.text = "%,.6f".format(redeemData.navpuOnDateParticipation?.toDouble())
                .toString()
            emailText.text = "%,.6f".format(redeemData.currenttNavpu?.toDouble()).toString()

            // A loss is detected by any minus sign in the unrealized gain or loss text; it selects
            // the yellow market-risk banner, and other values get the blue general disclaimer.
            if (redeemData.unrealizedGainLoss.toString().contains("-")) {
                binding.footerText.text = buildSpanText {
                    appendBlock(
                        iconType = IconType.INFO,
                        titleText = "This product has Market Risk",
                        messageText = "It is intended for investors who are willing to take on market risk.",
                        backgroundColor = "#FFF9E6",
                        textColor = "#4A4A4A",
                        borderColor = "#FECF3D"
                    )
                }
            } else {
                binding.footerText.text = buildSpanText {
                    appendBlock(
                        iconType = IconType.INFO,
                        titleText = "Market Risk Disclaimer",
                        messageText = "Investment involves market risk as the value of the fund you intend to invest in, as well as its income, can go up or down. It may not be suitable for everyone.",
                        backgroundColor = "#E6F4FF",
                        textColor = "#4A4A4A",
                        borderColor = "#4A99D6"
                    )
                }
            }

            // Convert to Date object
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val outputFormat = SimpleDateFormat("dd MMM yyyy")

            // A null participation date shows "---".
            val date: Date? = redeemData.participationDate?.let { inputFormat.parse(it) }

            val formattedDate = date?.let { outputFormat.format(it) } ?: "---"

            binding.phoneText.text = formattedDate
            if (AccountPrefs.isFull) {
                binding.headerText.text =
                    buildSpanText {
                        append("You are currently fully redeeming your account." +
                                "Make sure to review all necessary details. Opening a new account subjects to needed approval from the Bank and must still comply with the minimum amount required. ")
                    }

                binding.infoCard.setCardBackgroundColor(Color.parseColor("#E6EEFC"))
            } else {
                binding.headerText.text =
                    buildSpanText {
                        append("You are currently partially redeeming your account." +
                                "Make sure to review all necessary details. Opening a new account subjects to needed approval from the Bank and must still comply with the minimum amount required. ")
                    }

                binding.infoCard.setCardBackgroundColor(Color.parseColor("#EBF7F9"))
            }

            // Opens ProductSummaryActivity with the current redemption details.
            avatarView.setOnClickListener{
                val intent = Intent(this@RedemptionConfirmActivity, ProductSummaryActivity::class.java)
                intent.putExtra(ProductSummaryActivity.EXTRA_DETAILS, redeemData)
                startActivity(intent)
            }
            AccountPrefs.setData(redeemData.disclaimerSuccess.toString())
            val disclaimerContent = redeemData.disclaimerContent.toString()
            // Asterisk-wrapped phrases are turned into {{ }} markers, for example "Read *the
            // terms* now" becomes "Read {{the terms}} now"; stripping the markers gives the
            // display text "Read the terms now".
            val formattedContent = disclaimerContent.replace(" *", " {{").replace("* ", "}} ")
            val output = StringUtils.removeSubstring(StringUtils.removeSubstring(formattedContent, "{{"), "}}")
            val spannable= SpannableStringBuilder(output)
            val messageText = LineExtractor.extract(formattedContent, start = "{{", end = "}}")
            // Highlighting applies only when the text LineExtractor returns between the markers is
            // longer than four characters.
            if (messageText.isNotEmpty() && messageText.length > 4) {
                val mySpanColor = ForegroundColorSpan(getAppContext().getColor(R.color.colorAccent))
                // The phrase is located in the marker-free text, so the colour and bold spans
                // cover its visible position.
                val startIndex = output.indexOf(messageText)
                val endIndex = startIndex + messageText.length
                // Span the text
                spannable.setSpan(mySpanColor, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }

            var finalText = (if(disclaimerContent.contains("*")) spannable else disclaimerContent).toString()
            // Parenthesised forms are also converted, for example "(*note*)" becomes "({{note}})"
            // and then "(note)", so the text handed to the JSON parser carries none of these
            // asterisk patterns.
            finalText = finalText.replace(" *", " {{").replace("* ", "}} ").replace("(*","({{").replace("*)","}})")
            val sanitizedContent = StringUtils.removeSubstring(
                StringUtils.removeSubstring(finalText, "{{"),
                "}}"
            )

            // The TypeToken keeps the generic List element type so the parser can build
            // DisclaimerContentData items.
            val type = object : TypeToken<List<DisclaimerContentData>>() {}.type
            // A null result falls through to showing the raw disclaimer content unchanged.
            val disclaimers: List<DisclaimerContentData>? = SharedConfig.config.fromJson(sanitizedContent, type)
            val htmlBuilder = SpannableStringBuilder()

            if (disclaimers != null) {
                disclaimers.forEach { item ->
                    when (item.disclaimerType) {
                        DisclaimerContentData.DisclaimerType.NO_BULLET -> {
                            // Non-bullet items are wrapped as paragraphs by the helper.
                            DisclaimerTextHelper.appendDisclaimer(item, StringBuilder("<p>"), "</p>", htmlBuilder)
                        }
                        DisclaimerContentData.DisclaimerType.BULLET -> {
                            // A null inner list is treated as empty, so the item is written as a
                            // single plain list entry.
                            val bulletInner = item.bulletInner ?: mutableListOf()

                            // The outer list is opened only once, when no "<ul>" exists anywhere
                            // in the builder yet.
                            if (!htmlBuilder.contains("<ul>")) {
                                htmlBuilder.append("<ul>")
                            }

                            if (bulletInner.isNotEmpty()) {
                                htmlBuilder.append("<li>" + item.content + "</li>")
                                htmlBuilder.append("<ul><li>")
                                // Every value of every inner map becomes its own list item in the
                                // nested list; the map keys are ignored.
                                bulletInner.forEach { innerMap ->
                                    for ((_, value) in innerMap) {
                                        val trimmed = value
                                        htmlBuilder.append("<li>" + trimmed + "</li>")
                                    }
                                }
                                htmlBuilder.append("</li></ul>")
                            } else {
                                DisclaimerTextHelper.appendDisclaimer(item, StringBuilder("<li>"), "</li>", htmlBuilder)
                            }

                            // The list is closed here only after the last item and when the
                            // content doesn't open with a paragraph.
                            if (item === disclaimers.last() && !htmlBuilder.toString().startsWith("<p>")) {
                                htmlBuilder.append("</ul>")
                            }

                        }
                        // Items of unknown type add nothing to the output.
                        DisclaimerContentData.DisclaimerType.UNKNOWN -> { }
                    }
                }

                // A list item followed directly by a paragraph gets a closing "</ul>" inserted
                // first, and blank lines become two HTML line breaks.
                val sanitizedHtml = htmlBuilder.toString()
                    .replace("</li><p>", "</li></ul><p>")
                    .replace("\n\n", "<br/><br/>")

                // Now render it
                val spanned = HtmlFormatter.toSpanned(sanitizedHtml.trimIndent())
                binding.addressText.text = spanned
            } else {
                addressText.text = redeemData.disclaimerContent
            }
        }

    }


    /**
     * Bundle spec whose properties read from currentBundle while onCreate has it bound.
     */
    object Extras : BundleHolder() {

        /**
         * Each property is delegated with a default-constructed instance of its own type.
         */
        var summary: PaymentSummary by BundleDefaultProperty(PaymentSummary())
        var redeemData: RedemptionDetailsData by BundleDefaultProperty(RedemptionDetailsData())
        var copData: COPData by BundleDefaultProperty(COPData())
        var validateData: ValidateRedemptionData by BundleDefaultProperty(ValidateRedemptionData())

    }

}

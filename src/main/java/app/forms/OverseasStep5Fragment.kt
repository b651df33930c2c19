/*
 * Shows a screen whose message view is filled from saved text or from a disclaimer list in
 * screenContents, and which can start an ID capture activity. onCreateView must run first: it
 * checks the expected child views and builds binding. onViewCreated then uses binding to restore
 * text, attach a saving watcher, render the MAAF_032_SDD entry as HTML and wire the back callback
 * and buttons. launchIdCapture uses a stored flag to choose between two capture activities and
 * passes them the fragment's data fields and an idType taken from entryPoint.
 */
package app.forms

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import splitties.bundle.with
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.auth.SharedConfig
import app.cardless.withdrawal.DisclaimerTextHelper
import app.databinding.ActionButtonsHolder
import app.text.HtmlFormatter
import app.session.AccountPrefs
import app.text.StringReplacer
import app.ui.callbacks5.DetailsOrPinClickListener
import app.ui.callbacks5.SelfieCaptureClickListener
import app.ui3.ReplaceableFragment
import views.ViewFinder
import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.DisclaimerContentData
import com.garvanix.android.models.ListIDData
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.OverseasBranchesData
import com.garvanix.android.models.ScreenContentsData
import com.garvanix.android.ui.maf.file_upload.CaptureBackIDActivity
import com.garvanix.android.ui.maf.file_upload.MAFCaptureIDActivity
import org.json.JSONArray

/**
 * The four data fields are public and stay null until assigned from outside. A null screenContents
 * skips the disclaimer rendering, and all four fields are forwarded unchanged to the capture
 * activities.
 */
class OverseasStep5Fragment : ReplaceableFragment() {
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActionButtonsHolder
    var validationData: ListOfValidationData? = null
    var screenContents: List<ScreenContentsData>? = null
    var overseasBranches: List<OverseasBranchesData>? = null
    var listIds: List<ListIDData>? = null
    /**
     * Assigned in onViewCreated before SelfieTextWatcher is attached, because the watcher writes
     * through it.
     */
    lateinit var prefs: SharedPreferences
    /**
     * launchIdCapture starts an activity only when this equals FROM_OPEN_ACCOUNT or
     * FROM_BANKING_SERVICES.
     */
    var entryPoint: String = hhk.g_2.a(36209)

    init {
        JSONArray()
    }

    /**
     * The AccountPrefs flag, false when absent, picks the activity: true opens
     * CaptureBackIDActivity and false opens MAFCaptureIDActivity. entryPoint only decides the
     * idType string passed along, and any other entryPoint value starts nothing.
     */
    fun launchIdCapture() {
        val sharedPref = AccountPrefs.sharedPref
        val hasBack = sharedPref.getBoolean(hhk.g_2.a(9063), false)
        when {
            hasBack -> when (entryPoint) {
                "FROM_OPEN_ACCOUNT" -> {
                    val intent = Intent(activity, CaptureBackIDActivity::class.java)
                    val extras = intent.extras ?: Bundle()
                    // The spec writes into extras only inside this block, as NavigationCallback does.
                    extras.with(CaptureBackIDActivity.Extras) {
                        CaptureBackIDActivity.Extras.validationData = this@OverseasStep5Fragment.validationData
                        CaptureBackIDActivity.Extras.screenContents = this@OverseasStep5Fragment.screenContents
                        CaptureBackIDActivity.Extras.idType = "FROM_OPEN_ACCOUNT"
                        CaptureBackIDActivity.Extras.overseasBranches = this@OverseasStep5Fragment.overseasBranches
                        CaptureBackIDActivity.Extras.idTypes2 = listIds
                    }
                    // Intent.extras returns a copy, so the filled bundle reaches the activity only
                    // through replaceExtras.
                    intent.replaceExtras(extras)
                    startActivity(intent)
                }
                "FROM_BANKING_SERVICES" -> {
                    val intent = Intent(activity, CaptureBackIDActivity::class.java)
                    val extras = intent.extras ?: Bundle()
                    // The spec writes into extras only inside this block, as NavigationCallback does.
                    extras.with(CaptureBackIDActivity.Extras) {
                        CaptureBackIDActivity.Extras.validationData = this@OverseasStep5Fragment.validationData
                        CaptureBackIDActivity.Extras.screenContents = this@OverseasStep5Fragment.screenContents
                        CaptureBackIDActivity.Extras.idType = "FROM_BANKING_SERVICES"
                        CaptureBackIDActivity.Extras.overseasBranches = this@OverseasStep5Fragment.overseasBranches
                        CaptureBackIDActivity.Extras.idTypes2 = listIds
                    }
                    intent.replaceExtras(extras)
                    startActivity(intent)
                }
            }
            else -> when (entryPoint) {
                "FROM_OPEN_ACCOUNT" -> {
                    val intent = Intent(activity, MAFCaptureIDActivity::class.java)
                    val extras = intent.extras ?: Bundle()
                    // currentBundle is set to extras before the assignments and reset to null in
                    // finally, even if one of them throws, so the shared holder keeps no reference
                    // to this bundle afterwards.
                    MAFCaptureIDActivity.CaptureIdArgs.apply {
                        try {
                            currentBundle = extras
                            validationData = this@OverseasStep5Fragment.validationData
                            screenContents = this@OverseasStep5Fragment.screenContents
                            idType = "FROM_OPEN_ACCOUNT"
                            overseasBranches = this@OverseasStep5Fragment.overseasBranches
                            idTypes = listIds
                        } finally {
                            currentBundle = null
                        }
                    }
                    intent.replaceExtras(extras)
                    startActivity(intent)
                }
                "FROM_BANKING_SERVICES" -> {
                    val intent = Intent(activity, MAFCaptureIDActivity::class.java)
                    val extras = intent.extras ?: Bundle()
                    MAFCaptureIDActivity.CaptureIdArgs.apply {
                        try {
                            currentBundle = extras
                            validationData = this@OverseasStep5Fragment.validationData
                            screenContents = this@OverseasStep5Fragment.screenContents
                            idType = "FROM_BANKING_SERVICES"
                            overseasBranches = this@OverseasStep5Fragment.overseasBranches
                            idTypes = listIds
                        } finally {
                            currentBundle = null
                        }
                    }
                    intent.replaceExtras(extras)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one missing. Only the
     * two buttons, the message view and the root go into ActionButtonsHolder; the other lookups
     * only confirm that those views exist.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        val rootView = inflater.inflate(2131624254, container, false)
        // Tracks the id being looked up so a missing view can be named in the error.
        var idCounter = 2131427579
        val btnCancel = ViewFinder.findChildView<AppCompatButton>(2131427579, rootView)
        if (btnCancel != null) {
            idCounter = 2131427622
            val btnNext = ViewFinder.findChildView<AppCompatButton>(2131427622, rootView)
            if (btnNext != null) {
                idCounter = 2131428258
                val guideline = ViewFinder.findChildView<Guideline>(2131428258, rootView)
                if (guideline != null) {
                    idCounter = 2131428431
                    val ivQR = ViewFinder.findChildView<AppCompatImageView>(2131428431, rootView)
                    if (ivQR != null) {
                        idCounter = 2131428694
                        val cbForeignCustomer = ViewFinder.findChildView<AppCompatTextView>(2131428694, rootView)
                        if (cbForeignCustomer != null) {
                            idCounter = 2131428872
                            val cbNegativeCriminalRecord = ViewFinder.findChildView<AppCompatTextView>(2131428872, rootView)
                            if (cbNegativeCriminalRecord != null) {
                                idCounter = 2131428901
                                val messageView = ViewFinder.findChildView<AppCompatTextView>(2131428901, rootView)
                                if (messageView != null) {
                                    idCounter = 2131429531
                                    val loadingView = ViewFinder.findChildView<ProgressBar>(2131429531, rootView)
                                    if (loadingView != null) {
                                        idCounter = 2131430204
                                        val textDescription = ViewFinder.findChildView<AppCompatTextView>(2131430204, rootView)
                                        if (textDescription != null) {
                                            idCounter = 2131430571
                                            val textForeignCustomer = ViewFinder.findChildView<AppCompatTextView>(2131430571, rootView)
                                            if (textForeignCustomer != null) {
                                                idCounter = 2131430607
                                                val textNegativeCriminalRecord = ViewFinder.findChildView<AppCompatTextView>(2131430607, rootView)
                                                if (textNegativeCriminalRecord != null) {
                                                    // The layout root must be a ConstraintLayout, or
                                                    // this cast throws ClassCastException.
                                                    val constraintLayout = rootView as ConstraintLayout
                                                    binding = ActionButtonsHolder(constraintLayout, btnCancel, btnNext, messageView)
                                                    return constraintLayout
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returns null, so idCounter still holds that lookup's id. If
        // the guideline is absent, for example, idCounter was set to its id just before, and the
        // message names the guideline's resource.
        val missingId = rootView.resources.getResourceName(idCounter)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    /**
     * Order matters here: prefs is set before the watcher that writes through it. The saved text
     * is restored before the watcher is attached, so restoring it does not save it again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireActivity()
        prefs = context.getSharedPreferences("OverseasStep5Prefs", Context.MODE_PRIVATE)
        val saved = prefs.getString("selfieContent", "")
        binding.messageView.setText(saved)
        binding.messageView.addTextChangedListener(SelfieTextWatcher(this))

        // Each entry with this code is rendered in turn, so when several match, the last one's
        // text stays in the view.
        screenContents?.forEach { item ->
            if (item.code == "MAAF_032_SDD") {
                // item.value must parse as a JSON array; otherwise JSONException is thrown, and
                // nothing here catches it.
                val json = JSONArray(item.value)
                // The replacements turn an asterisk beside a space or parenthesis into a brace
                // marker, and the two removals then drop the markers. 'Name *' becomes 'Name {{'
                // and then 'Name ', and '(*)' becomes '({{)' and then '()'. An asterisk between
                // letters, as in 'a*b', is left as it is.
                val removeStar1 = StringReplacer.replace(json.toString(), " *", " {{", false)
                val removeStar2 = StringReplacer.replace(removeStar1, "* ", "}} ", false)
                val removeStar3 = StringReplacer.replace(removeStar2, "(*", "({{", false)
                val removeStar4 = StringReplacer.replace(removeStar3, "*)", "}})", false)
                val cleaned = app.util.StringUtils.removeSubstring(removeStar4, "{{")
                val cleaned2 = app.util.StringUtils.removeSubstring(cleaned, "}}")
                val config = SharedConfig.config
                // The anonymous TypeToken subclass keeps the list's element type at runtime, which
                // erasure would otherwise lose.
                val listType3 = object: TypeToken<List<DisclaimerContentData>>(){}
                // SharedConfig.config parses as Gson here; a null result falls back to showing the
                // raw array text.
                val response: List<DisclaimerContentData>? = config.fromJson(cleaned2, listType3.type)
                if(response!=null){
                    val sb = SpannableStringBuilder()
                    for (data in response){
                        // Entries add markup to sb in list order. NO_BULLET entries go to
                        // DisclaimerTextHelper with a <p> opener and a </p> closer, and UNKNOWN
                        // entries add nothing.
                        when(data.disclaimerType){
                            DisclaimerContentData.DisclaimerType.NO_BULLET -> {
                                DisclaimerTextHelper.appendDisclaimer(data, StringBuilder("<p>"), "</p>", sb)
                            }
                            DisclaimerContentData.DisclaimerType.BULLET -> {
                                val inner = data.bulletInner ?: ArrayList()
                                // A <ul> is opened only while the buffer contains none, so once
                                // any <ul> exists, later bullets open no further list here.
                                if (!app.text.StringUtils.contains(sb, "<ul>", false)) {
                                    sb.append("<ul>")
                                }
                                // With inner values, the content becomes one item followed by a
                                // nested list of every map value of every inner entry. Content 'A'
                                // with one map holding 'B' adds
                                // <li>A</li><ul><li><li>B</li></li></ul>.
                                if (!inner.isEmpty()){
                                    sb.append("<li>"+data.content+"</li>")
                                    sb.append("<ul>"+"<li>")
                                    inner.forEach{
                                        it.entries.forEach{
                                            sb.append("<li>"+it.value+"</li>")
                                        }
                                    }
                                    sb.append("</li>" +"</ul>")

                                }else{
                                    DisclaimerTextHelper.appendDisclaimer(data, StringBuilder("<li>"), "</li>", sb)
                                }
                                // </ul> is appended only while the buffer has neither a </ul> nor
                                // a <p>, so once a paragraph or a closed list exists, later
                                // bullets are left unclosed here.
                                if (!app.text.StringUtils.contains(sb, "</ul>", false) && !StringReplacer.contains(sb.toString(), "<p>", false)) {
                                    sb.append("</ul>")
                                }
                            }
                            DisclaimerContentData.DisclaimerType.UNKNOWN -> {}
                        }
                    }
                        val sbStr = sb.toString()
                        // Where an item runs straight into a paragraph, </ul> is inserted between
                        // them. Each blank-line pair becomes two <br/> tags before HtmlFormatter
                        // turns the markup into display text.
                        val sb2 = StringReplacer.replace(sbStr, "</li><p>", "</li></ul><p>", false)
                        val sb3 = StringReplacer.replace(sb2, "\n\n", "<br/><br/>", false)
                        val format = sb3
                        val formatted = HtmlFormatter.format(format)
                        // The watcher is already attached, so this setText fires it and the
                        // rendered text is also saved when it is non-empty.
                        binding.messageView.setText(formatted)
                }else{
                    binding.messageView.setText(json.toString())
                }
            }
        }

        val activity = requireActivity()
        // Bound to viewLifecycleOwner, so the callback is removed when this view is destroyed and
        // a recreated view registers a fresh one.
        activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, OverseasStep5BackCallback(this))

        binding.primaryButton.setOnClickListener( DetailsOrPinClickListener(this, 1))
        binding.secondaryButton.setOnClickListener( SelfieCaptureClickListener(this, 1))
    }
}

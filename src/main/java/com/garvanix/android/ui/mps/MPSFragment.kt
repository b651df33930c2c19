/*
 * Shows an MPS summary card bound to MpsViewModel and animates three drawable groups built from
 * that binding. It routes each view-model event stream to its own handler object. onViewCreated
 * picks a load from sourceFlow, and applies settings codes to two disclaimer views and to the
 * link, unlink, pending and update labels. submitAccountChange stores the pending action's type
 * and label in AccountPrefs. It then starts, in the view model's scope, either the alert fetch or
 * the direct result fetch. Both disclaimer methods strip asterisk markers, parse a JSON list, and
 * emit paragraph and list HTML for one text view each.
 */
package com.garvanix.android.ui.mps

import app.animation.DrawableAnimationHost
import app.animation.DrawableFactory
import app.animation.DrawableGroup
import app.databinding.CardSummaryBinding
import app.cardless.withdrawal.DisclaimerTextHelper
import ui.drawable.AlphaFade
import htmltext.fromHtml as asHtml
import app.auth.SharedConfig as GsonProvider
import app.mapping.ItemMapper
import app.mapping.TextStyles
import app.measurement.TextLayoutHelper
import app.mps.actions.MpsMultiAction as DateGroupBuilder
import app.mps.actions.fetchResultCoroutine
import app.mps.actions.MPSFragmentBase
import app.mps.actions.MpsDialogActionHandler
import app.mps.actions.MpsEventHandler
import app.mps.actions.MpsFragmentActionHandler
import app.mps.actions.MpsResultHandler
import app.mps.actions.MpsSettingsListHandler
import app.mps.actions.MpsSyncHandler
import app.mps.actions.MpsViewModel
import app.mps.actions.SavedBillersEditActionHandler
import app.mps.actions.SavedBillersResultHandler
import app.mps.actions.fetchAlert
import app.mps.actions.OnResultLambda as TextGroupBuilder
import app.session.AccountPrefs
import app.di.component.PreferenceWriter
import app.session.PrefsHolder
import android.text.style.StyleSpan
import storage.PreferenceStore
import strings.StringTable
import app.text.extractBetween
import app.util.getAppContext
import app.util.removeSubstring
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.DisclaimerContentData
import com.garvanix.android.models.Event
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.MPSData
import com.garvanix.android.models.MPSSettingsData
import com.garvanix.android.ui.dashboard.DashboardActivity
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.launch

/**
 * The string fields below all start from the same StringTable entry until onViewCreated or other
 * callers overwrite them.
 */
class MPSFragment : MPSFragmentBase() {
    lateinit var binding: CardSummaryBinding
    lateinit var dashboard: DashboardActivity
    /**
     * Read once in onViewCreated; when null, no settings code is applied and every label keeps its
     * initial value.
     */
    var settingsItems: List<MPSSettingsData>? = null
    /**
     * Its mobile retry transaction type chooses the preference branch in submitAccountChange; when
     * it is null, no preference is written but the fetch still starts.
     */
    var mpsData: MPSData? = null
    var  noText:String = StringTable.get(8398)
    var  yesText:String = StringTable.get(8398)
    /**
     * Overwritten from settings code IMD_002_SDD and stored as the account data label for unlink
     * transactions.
     */
    var  unlinkValue:String = StringTable.get(8398)
    /**
     * Overwritten from settings code IMA_002_SDD and stored for update transactions.
     */
    var  updateLinkedValue:String = StringTable.get(8398)
    /**
     * Compared with FROM_MORE and FROM_SUCCESS in onViewCreated; any other value starts no load.
     */
    var  sourceFlow:String = StringTable.get(8398)
    /**
     * Overwritten from settings code IMR_001_SDD.
     */
    var pendingValue:String = StringTable.get(8398)
    /**
     * Overwritten from settings code IMR_002_SDD and stored for link transactions.
     */
    var linkValue:String  = StringTable.get(8398)
    /** The link type and the value (mobile number or email) that the row clicks set; the MFA result reads them. */
    var mpsType: String = StringTable.get(8398)
    var mpsTitle: String = StringTable.get(8398)

   /**
    * Scoped to this fragment through viewModels, so the handlers and the layout binding share one
    * instance.
    */
   val viewModel: MpsViewModel by viewModels<MpsViewModel>()
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is tied to this fragment's lifecycle and enabled from the start. While it
        // is active, a back press posts a refresh Event, which MpsFragmentActionHandler observes,
        // instead of the default back navigation.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Handle the back button press
                    viewModel.refreshLiveData.value = Event(Unit)
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.card_summary, container, false,
        )
        val view = binding.root
        // Lets LiveData used in the layout follow the view lifecycle, not the fragment's longer
        // one.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be a DashboardActivity; the cast throws if it is not.
        dashboard = activity as DashboardActivity
        dashboard.setCardVisible(false)

         if(sourceFlow == "FROM_MORE") {
             viewModel.loadMpsData()
         }else if(sourceFlow == "FROM_SUCCESS") {
             viewModel.loadMpsSettings()
         }
        // Each known code triggers one action, and unknown codes are ignored. If a code repeats,
        // the later value wins for the label fields.
        settingsItems?.forEach { data ->
            when(data.code){
                "IMP_001_SDD" -> { setupDisclaimerInitial(data.value.toString())  }
                "IMP_010_SDD" -> { setupDisclaimer(data.value.toString())  }
                "IMD_002_SDD" -> { unlinkValue = data.value.toString() }
                "IMR_001_SDD" -> { pendingValue = data.value.toString() }
                "IMR_002_SDD" -> { linkValue = data.value.toString() }
                "IMA_002_SDD" -> { updateLinkedValue = data.value.toString() }
            }
        }

        // The !! throws if getDrawable returns null; each drawable is wrapped in its own host with
        // AlphaFade(0).
        val drawable1 = requireContext().getDrawable(R.drawable.item1)!!
        val visibility1 = AlphaFade(0)
        val h1 = DrawableAnimationHost(drawable1, visibility1)
        val drawable2 = requireContext().getDrawable(R.drawable.item2)!!
        val visibility2 = AlphaFade(0)
        val h2 = DrawableAnimationHost(drawable2, visibility2)
        val drawable3 = requireContext().getDrawable(R.drawable.item5)!!
        val visibility3 = AlphaFade(0)
        val h3 = DrawableAnimationHost(drawable3, visibility3)

        // All three hosts are attached to this fragment before any group is added or started.
        h1.attach(this)
        h2.attach(this)
        h3.attach(this)

        val group1 = h1.addGroup(DateGroupBuilder(binding, 0))

        // The second group is assembled by hand from the account row and the text lines
        val builder2 = DrawableGroup.Builder()
        val summary = binding.content
        val accountItem = ItemMapper.map(summary.account)
        val children = builder2.children
        children.add(accountItem)
        children.add(TextLayoutHelper.create(summary.text, TextStyles.LineMode.LINES, 4.8))
        // Unlike groups one and three, which come back from addGroup, this group is built directly
        // over h2 and put into h2.groups by hand.
        val group2 = DrawableGroup(DrawableFactory(h2), children)
        h2.groups.add(group2)

        val group3 = h3.addGroup(TextGroupBuilder(binding, 0))

        // Each group is started only after all three have been created and placed in their hosts.
        group1.start()
        group2.start()
        group3.start()

        // Every stream is observed with viewLifecycleOwner and wrapped in EventObserver. Each gets
        // a separate handler built with this fragment and 0.
        viewModel.userDataUpdateLiveData.observe(viewLifecycleOwner, EventObserver(MpsResultHandler(this, 0)))
        viewModel.mfaLiveData.observe(viewLifecycleOwner, EventObserver(MpsEventHandler(this, 0)))
        viewModel.refreshLiveData.observe(viewLifecycleOwner, EventObserver(MpsFragmentActionHandler(this, 0)))
        viewModel.mpsSettingsLiveData.observe(viewLifecycleOwner, EventObserver(MpsSettingsListHandler(this, 0)))
        viewModel.mpsDataLiveData.observe(viewLifecycleOwner, EventObserver(MpsSyncHandler(this, 0)))
        viewModel.mfaSentLiveData.observe(viewLifecycleOwner, EventObserver(MpsDialogActionHandler(this, 0)))
        viewModel.mfaVerifiedLiveData.observe(viewLifecycleOwner, EventObserver(SavedBillersEditActionHandler(this, 0)))
        viewModel.errorLiveData.observe(viewLifecycleOwner, EventObserver(SavedBillersResultHandler(this, 0)))
    }

    /**
     * Writes two strings through PreferenceWriter into AccountPrefs.sharedPref: a type label under
     * KEY_MPS_TYPE and the matching settings label under KEY_DATA. Mobile and email variants share
     * a branch. Example: UNLINK_EMAIL stores "Unlink Account" and unlinkValue. An unmatched or
     * null type writes nothing. valueData is only passed on to the fetch.
     */
    fun submitAccountChange(valueData: String) {
        when (mpsData?.mobile?.retryDetails?.transactionType) {
            "LINK_MOBILE", "LINK_EMAIL" -> {
                val typePrefs = AccountPrefs.sharedPref
                PreferenceWriter.putString(
                    typePrefs,
                    "Link Account",
                    typePrefs.preferences.edit(),
                    PreferenceStore.keyFor("AccountManager.KEY_MPS_TYPE")
                )
                val dataPrefs = AccountPrefs.sharedPref
                PreferenceWriter.putString(
                    dataPrefs,
                    linkValue,
                    dataPrefs.preferences.edit(),
                    PreferenceStore.keyFor("AccountManager.KEY_DATA")
                )
            }
            "UNLINK_MOBILE", "UNLINK_EMAIL" -> {
                val typePrefs = AccountPrefs.sharedPref
                PreferenceWriter.putString(
                    typePrefs,
                    "Unlink Account",
                    typePrefs.preferences.edit(),
                    PreferenceStore.keyFor("AccountManager.KEY_MPS_TYPE")
                )
                val dataPrefs = AccountPrefs.sharedPref
                PreferenceWriter.putString(
                    dataPrefs,
                    unlinkValue,
                    dataPrefs.preferences.edit(),
                    PreferenceStore.keyFor("AccountManager.KEY_DATA")
                )
            }
            "UPDATE_MOBILE", "UPDATE_EMAIL" -> {
                val typePrefs = AccountPrefs.sharedPref
                PreferenceWriter.putString(
                    typePrefs,
                    "Update Linked Account",
                    typePrefs.preferences.edit(),
                    PreferenceStore.keyFor("AccountManager.KEY_MPS_TYPE")
                )
                val dataPrefs = AccountPrefs.sharedPref
                PreferenceWriter.putString(
                    dataPrefs,
                    updateLinkedValue,
                    dataPrefs.preferences.edit(),
                    PreferenceStore.keyFor("AccountManager.KEY_DATA")
                )
            }
        }

        // The MFA request is used only when transactional MFA is enabled and the user is registered for it
        if (AccountPrefs.sharedPref.getBoolean("AccountManager.KEY_IS_ENABLED_MFA_TRANSACTIONAL", false) && PrefsHolder.sharedPref.getBoolean(
                hhk.g_2.a(10573), false
            )
        ) {
            // Processing is flagged on the calling thread before the coroutine is launched, in
            // both branches.
            viewModel.processingLiveData.value = true
            viewModel.viewModelScope.launch {
                viewModel.fetchAlert(valueData)
            }
        } else {
            viewModel.processingLiveData.value = true
            viewModel.viewModelScope.launch {
                // Used when either MFA flag is false or missing, since both preference reads
                // default to false.
                fetchResultCoroutine(viewModel, valueData)
            }
        }
    }

    /**
     * Converts the settings JSON into HTML for dateText. The replacements first turn asterisks
     * beside a space or parenthesis into brace markers, which removeSubstring then takes out.
     * Example: "pay *now* today" becomes "pay {{now}} today" before the markers are removed.
     * Asterisks elsewhere stay in the string passed to Gson.
     */
    fun setupDisclaimer(content: String) {
        var sampleHtmlString: String = content.replace(" *", " {{")
        sampleHtmlString = sampleHtmlString.replace("* ", "}} ")
        sampleHtmlString = sampleHtmlString.replace("(*", "({{")
        sampleHtmlString = sampleHtmlString.replace("*)", "}})")
        sampleHtmlString = sampleHtmlString.removeSubstring("{{")
        sampleHtmlString = sampleHtmlString.removeSubstring("}}")

        // The anonymous TypeToken keeps the List element type, so Gson builds
        // DisclaimerContentData items instead of untyped maps.
        val listType = object : TypeToken<List<DisclaimerContentData>>() {}.type
        val disclaimerContentDataModelLsit: List<DisclaimerContentData>? =
            GsonProvider.gson.fromJson(sampleHtmlString, listType) //data that is string is converted to list
        val disclaimerText = SpannableStringBuilder()

        if (disclaimerContentDataModelLsit != null) {
            for (disclaimerContentData in disclaimerContentDataModelLsit) {
                // NO_BULLET items go through DisclaimerTextHelper wrapped in p tags. BULLET items
                // become list entries, and UNKNOWN items add nothing.
                when (disclaimerContentData.disclaimerType) {
                    DisclaimerContentData.DisclaimerType.NO_BULLET -> DisclaimerTextHelper.appendDisclaimer(
                        disclaimerContentData,
                        StringBuilder("<p>"),
                        "</p>",
                        disclaimerText
                    )
                    DisclaimerContentData.DisclaimerType.BULLET -> {
                        val bulletInner = disclaimerContentData.bulletInner ?: arrayListOf()
                        // The check searches the whole builder, so only the first bullet in the
                        // output opens a ul.
                        if (!disclaimerText.contains("<ul>")) {
                            disclaimerText.append("<ul>")
                        }
                        // An item with inner bullets becomes a parent entry followed by a nested
                        // list of every map value. Example: content A with one inner value B
                        // appends "<li>A</li><ul><li><li>B</li></li></ul>".
                        if (bulletInner.isNotEmpty()) {
                            disclaimerText.append("<li>" + "${disclaimerContentData.content}</li>")
                            disclaimerText.append("<ul>" + "<li>")
                            for (map in bulletInner) {
                                for (entry in map.entries) {
                                    disclaimerText.append("<li>" + "${entry.value}</li>")
                                }
                            }
                            disclaimerText.append("</li></ul>")
                        } else {
                            DisclaimerTextHelper.appendDisclaimer(
                                disclaimerContentData,
                                StringBuilder("<li>"),
                                "</li>",
                                disclaimerText
                            )
                        }
                        // A closing ul is added only while the builder holds none and does not
                        // start with a paragraph.
                        if (!disclaimerText.contains("</ul>") && !disclaimerText.toString().startsWith("<p>")) {
                            disclaimerText.append("</ul>")
                        }
                    }
                    DisclaimerContentData.DisclaimerType.UNKNOWN -> Unit
                }
            }


            var disclaimerTextString: String = disclaimerText.toString()
            // Where a list entry is directly followed by a paragraph, a closing ul is inserted
            // between them so the paragraph sits outside the list.
            disclaimerTextString = disclaimerTextString.replace("</li>" + "<p>", "</li></ul>" + "<p>")
            // Blank-line breaks would be collapsed by HTML parsing, so each double newline becomes
            // two br tags.
            disclaimerTextString = disclaimerTextString.replace("\n\n", "<br/><br/>")
            binding.dateText.text = disclaimerTextString.trimIndent().asHtml()
        }else{
            // With a null parse result, the original content is shown, markers included.
            binding.dateText.text = content
        }
    }

    /**
     * Same conversion steps as setupDisclaimer, fed by settings code IMP_001_SDD and written to
     * amountText instead of dateText.
     */
    fun setupDisclaimerInitial(content: String) {
        var sampleHtmlString: String = content.replace(" *", " {{")
        sampleHtmlString = sampleHtmlString.replace("* ", "}} ")
        sampleHtmlString = sampleHtmlString.replace("(*", "({{")
        sampleHtmlString = sampleHtmlString.replace("*)", "}})")
        sampleHtmlString = sampleHtmlString.removeSubstring("{{")
        sampleHtmlString = sampleHtmlString.removeSubstring("}}")


        val listType = object : TypeToken<List<DisclaimerContentData>>() {}.type
        val disclaimerContentDataModelLsit: List<DisclaimerContentData>? =
            GsonProvider.gson.fromJson(sampleHtmlString, listType) //data that is string is converted to list
        val disclaimerText = SpannableStringBuilder()

        if (disclaimerContentDataModelLsit != null) {
            for (disclaimerContentData in disclaimerContentDataModelLsit) {
                when (disclaimerContentData.disclaimerType) {
                    DisclaimerContentData.DisclaimerType.NO_BULLET -> DisclaimerTextHelper.appendDisclaimer(
                        disclaimerContentData,
                        StringBuilder("<p>"),
                        "</p>",
                        disclaimerText
                    )
                    DisclaimerContentData.DisclaimerType.BULLET -> {
                        val bulletInner = disclaimerContentData.bulletInner ?: arrayListOf()
                        if (!disclaimerText.contains("<ul>")) {
                            disclaimerText.append("<ul>")
                        }
                        if (bulletInner.isNotEmpty()) {
                            disclaimerText.append("<li>" + "${disclaimerContentData.content}</li>")
                            disclaimerText.append("<ul>" + "<li>")
                            for (map in bulletInner) {
                                for (entry in map.entries) {
                                    disclaimerText.append("<li>" + "${entry.value}</li>")
                                }
                            }
                            disclaimerText.append("</li></ul>")
                        } else {
                            DisclaimerTextHelper.appendDisclaimer(
                                disclaimerContentData,
                                StringBuilder("<li>"),
                                "</li>",
                                disclaimerText
                            )
                        }
                        if (!disclaimerText.contains("</ul>") && !disclaimerText.toString().startsWith("<p>")) {
                            disclaimerText.append("</ul>")
                        }
                    }
                    DisclaimerContentData.DisclaimerType.UNKNOWN -> Unit
                }
            }
            var disclaimerTextString: String = disclaimerText.toString()
            disclaimerTextString = disclaimerTextString.replace("</li>" + "<p>", "</li></ul>" + "<p>")
            disclaimerTextString = disclaimerTextString.replace("\n\n", "<br/><br/>")
            // The built markup is parsed by asHtml into styled text for amountText.
            binding.amountText.text = disclaimerTextString.trimIndent().asHtml()
        }else{
            binding.amountText.text = content
        }
    }
    companion object {
        // Text marked with asterisks is shown in red and bold; text without asterisks is returned unchanged
        @JvmStatic
        fun formatHighlighted(targetString: String): CharSequence {
            // Here the parenthesis patterns are "*(" and ")*", so a marker outside a parenthesis
            // starts the highlight. Example: "Pay *now* today" becomes "Pay {{now}} today", with
            // plain text "Pay now today".
            val markedString = targetString.replace(" *", " {{")
                .replace("* ", "}} ")
                .replace("*(", "{{(")
                .replace(")*", ")}}")
            val plainString = markedString.removeSubstring("{{").removeSubstring("}}")
            val highlightedText = SpannableStringBuilder(plainString)
            // Only one marked section is used, whichever extractBetween returns.
            val highlighted = markedString.extractBetween("{{", "}}")
            // Marked text must be longer than two characters, so a one- or two-character section
            // is left unstyled.
            if (highlighted.isNotEmpty() && highlighted.length > 2) {
                val colorSpan = ForegroundColorSpan(
                    getAppContext().getColor(
                        R.color.colorRed,
                    ),
                )
                // indexOf finds the first occurrence in the plain text. In the example, "now"
                // spans from index 4 to 7, but an earlier unmarked copy of the same words would
                // take the styling instead.
                val startIndex = plainString.indexOf(highlighted)
                val endIndex = highlighted.length + startIndex
                highlightedText.setSpan(
                    colorSpan,
                    startIndex,
                    endIndex,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                )
                // StyleSpan(1) is Typeface.BOLD; both spans are inclusive at each end, so text
                // inserted at their edges takes on the styling.
                highlightedText.setSpan(StyleSpan(1), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
            // Input without any asterisk is returned as the same String, with no spans.
            return if (targetString.contains("*")) highlightedText else targetString
        }
    }
}

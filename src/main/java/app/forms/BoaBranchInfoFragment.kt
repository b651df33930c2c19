/*
 * Shows a branch reminder for an onboarding step. Its fields are filled either by Factory.create
 * or, after the system recreates the fragment, from its arguments bundle in onCreateView.
 * onViewCreated then picks one of two responses by flowSource and copies that response's
 * KYCReminder branch name, address and hours into the layout. When the reminder message marks
 * words with asterisks, setHighlightedMessage strips the markers and colors and bolds the marked
 * words in the header. The binding is inflated in onCreateView, so it exists before either bind
 * method writes to it.
 */
package app.forms

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.garvanix.android.R
import com.garvanix.android.models.BOABranchesData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListIDData
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.MAFBOAEditResponse
import com.garvanix.android.models.MAFRegisterBoaEditResponse
import com.garvanix.android.models.OverseasBranchesData
import app.databinding.BaseActionBinding
import account.onboarding.OnboardingViewModel
import app.di.component.StyleSpanAnimatorFactory
import strings.StringTable
import app.text.LineExtractor as StringExtractor
import app.util.StringUtils
import app.util.getAppContext

class BoaBranchInfoFragment : FetchMfaDataIContinuation() {
    private lateinit var binding: BaseActionBinding
    private val viewModel: OnboardingViewModel by viewModels()

    /**
     * These public fields are set by create before the fragment is attached and read once the view
     * exists; only the values create also puts in arguments survive recreation.
     */
    var validationData: ListOfValidationData? = null
    var overseasBranches: List<OverseasBranchesData>? = null
    var boaBranches: List<BOABranchesData>? = null
    var boaEditResponse: MAFBOAEditResponse? = null
    /**
     * The StringTable value is only a default; create or a restored arguments bundle replaces it,
     * possibly with null.
     */
    var flowSource: String? = StringTable.get(7681)
    var registerBoaEditResponse: MAFRegisterBoaEditResponse? = null
    var listIds: List<ListIDData>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A fragment that the system recreated reads back what Factory.create or its caller kept in its arguments.
        if (validationData == null) arguments?.let {
            boaEditResponse = it.getSerializable("boaEditResponse") as MAFBOAEditResponse?
            validationData = it.getSerializable("validationData") as ListOfValidationData?
            flowSource = it.getString("flowSource")
            boaBranches = it.getSerializable("boaBranches") as List<BOABranchesData>?
            overseasBranches = it.getSerializable("overseasBranches") as List<OverseasBranchesData>?
            listIds = it.getSerializable("listIds") as List<ListIDData>?
            registerBoaEditResponse = it.getSerializable("registerBoaEditResponse") as MAFRegisterBoaEditResponse?
        }
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_base_action, container, false)
        val view = binding.root
        // Setting the lifecycle owner lets LiveData expressions in the layout refresh while the
        // fragment is active.
        binding.lifecycleOwner = this
        binding.model = viewModel
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sharedPref = requireActivity().getSharedPreferences("Step7SuccessPrefs", Context.MODE_PRIVATE)
        // Two flow values read boaEditResponse and two read registerBoaEditResponse; any other
        // value, or null, leaves the header and branch fields as the layout defines them.
        when (flowSource) {
            "confirm_from_maa_edit" -> {
                bindMaaEditDetails()
            }
            "FROM_BANKING_SERVICES" -> {
                bindRegisterBoaDetails()
            }
            "FROM_OPEN_ACCOUNT" -> {
                bindMaaEditDetails()
            }
            "confirm_from_register_maa_edit" -> {
                bindRegisterBoaDetails()
            }
        }
        viewModel.addressSavedEvent.observe(viewLifecycleOwner, EventObserver { })
        viewModel.contactSavedEvent.observe(viewLifecycleOwner, EventObserver { })
    }

    private fun bindMaaEditDetails() {
        // The header is rewritten only when the message contains an asterisk; a message without
        // one, or a null reminder, leaves it untouched, while the three fields below are set even
        // when they are null.
        if(boaEditResponse?.KYCReminder?.message?.let { it.contains("*", false) } == true) {
            setHighlightedMessage(boaEditResponse?.KYCReminder?.message.toString())

       }
        binding.textB.text = boaEditResponse?.KYCReminder?.branchName
        binding.textA.text = boaEditResponse?.KYCReminder?.branchAddress
        binding.textC.text = boaEditResponse?.KYCReminder?.businessHours
    }

    private fun bindRegisterBoaDetails() {
        if(registerBoaEditResponse?.KYCReminder?.message?.let { it.contains("*", false) } == true) {
            setHighlightedMessage(registerBoaEditResponse?.KYCReminder?.message.toString())

        }
        binding.textB.text = registerBoaEditResponse?.KYCReminder?.branchName
        binding.textA.text = registerBoaEditResponse?.KYCReminder?.branchAddress
        binding.textC.text = registerBoaEditResponse?.KYCReminder?.businessHours
    }



    fun setHighlightedMessage(originalText: String) {
        // Delimiters around the text to highlight
        val delimiterStart = " *"
        val delimiterEnd = "* "

        // Mark the start and end of the text to highlight with `{{` and `}}`
        val updatedText = originalText.replace(delimiterStart, " {{").replace(delimiterEnd, "}} ")

        // Remove the `{{` and `}}` markers to get the text to display
        val fullText = StringUtils.removeAll(StringUtils.removeAll(updatedText, "{{"), "}}")

        // Create a SpannableStringBuilder to apply formatting
        val spannableStringBuilder = SpannableStringBuilder(fullText)

        // Extract the substring to highlight (between `{{` and `}}`)
        val textToHighlight = StringExtractor.extract(updatedText, "{{", "}}")
        // A one-character highlight is skipped, so the message is shown unstyled but still without
        // its markers.
        if(textToHighlight.isNotEmpty() && textToHighlight.length>1)
        {
            // Set the highlight color on the text
            val highlightColor = ForegroundColorSpan(getAppContext().getColor(R.color.physician))
            // The search starts where the marker falls in fullText, so an earlier plain copy of
            // the same words is left as it is.
            val start = fullText.indexOf(textToHighlight, StringUtils.removeAll(updatedText.substringBefore("{{", ""), "}}").length)
            val end = start + textToHighlight.length
            // INCLUSIVE_INCLUSIVE makes the color also cover text later inserted at either edge of
            // the span.
            spannableStringBuilder.setSpan(highlightColor, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            // Apply bold style to the text enclosed by `{{` and `}}`
            StyleSpanAnimatorFactory.applyStyleSpan(android.graphics.Typeface.BOLD, spannableStringBuilder, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }



        // Set the styled text to the TextView
        binding.textHeader.text = spannableStringBuilder
    }

    companion object Factory {

        /**
         * Values are assigned straight onto the new instance and kept in its arguments.
         * registerBoaEditResponse is always null here, and validationData must not be null.
         */
        fun create(
            boaEditResponse: MAFBOAEditResponse?,
            validationData: ListOfValidationData,
            flowSource: String?,
            boaBranches:  List<BOABranchesData>?,
            overseasBranches: List<OverseasBranchesData>?,
            listIds: List<ListIDData>?
        ): BoaBranchInfoFragment {
            val fragment = BoaBranchInfoFragment()
            fragment.boaEditResponse = boaEditResponse
            fragment.validationData = validationData
            fragment.flowSource = flowSource
            fragment.boaBranches = boaBranches
            fragment.registerBoaEditResponse = null
            fragment.overseasBranches = overseasBranches
            fragment.listIds = listIds
            // registerBoaEditResponse is left out of the bundle, matching the null assigned above.
            fragment.arguments = bundleOf("boaEditResponse" to boaEditResponse, "validationData" to validationData,
                "flowSource" to flowSource, "boaBranches" to boaBranches, "overseasBranches" to overseasBranches, "listIds" to listIds)
            return fragment
        }

    }
}

/*
 * Bottom sheet that shows a message, with any starred part in bold primary color, and offers
 * buttons whose clicks go to handler objects built with this sheet. The caller sets
 * messageFromBanking, source, validationData and showError before the view is created.
 * onProceedClicked opens NameDetailsFragment with the validation data for the two known sources
 * through navigateTo, then closes the sheet.
 */
package app.address

import com.garvanix.android.R

import account.NameDetailsFragment
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import app.actions.ActionListener
import app.databinding.ActionBarBinding
import app.dialogs.CallbackAdapter
import app.inject.base.ValidationClickListener
import app.text.LineExtractor
import app.resources.StringLookup
import app.ui3.ReplaceableFragment
import app.util.getAppContext
import app.util.hideKeyboard
import app.util.removeSubstring
import app.util.setGone
import app.util.setOnClickHandler
import app.util.show
import com.garvanix.android.models.ListOfValidationData

class UseAnotherIdDialog : InjectableBottomSheet() {

    private lateinit var binding: ActionBarBinding
    var messageFromBanking = StringLookup.StringTable.get(5296)
    var source = StringLookup.StringTable.get(5296)
    var validationData: ListOfValidationData? = null
    var showError = false

    // Id of the fragment container view
    val containerId = 2131429318

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancel turned off, neither back nor a tap outside closes the sheet, so it closes
        // only through dismiss, as in onProceedClicked.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.DarkBlue_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.action_bar,
            container,
            false
        )
        val view = binding.root
        binding.lifecycleOwner = this
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(DialogShowListener(0))
        hideKeyboard()

        // With showError set, the second line gets the fixed error text and the second button row
        // replaces the first.
        if (showError) {
            val string =
                getString(R.string.dont_you_have_google_account_marked_verify)
            binding.secondText.text = string
            binding.llButtonUpdate.setGone()
            binding.llButtonUpdateV2.show()
        }

        if (messageFromBanking.contains("*")) {
            // Mark the starred part with {{ }} so it can be highlighted
            val formattedStr = messageFromBanking
                .replace(" *", " {{", false)
                .replace("* ", "}} ", false)
            // Only a star with a space before it opens a mark, and only a star with a space after
            // it closes one. So "Use your *new ID* now" becomes "Use your {{new ID}} now", while a
            // star at the very start or end of the message stays as it is. str1 and str2 then drop
            // the markers, leaving the plain text that the spans are laid on.
            val str1 = removeSubstring(formattedStr, "{{")
            val str2 = removeSubstring(str1, "}}")
            val spannableString =
                SpannableStringBuilder(str2)

            val extractBetween =
                LineExtractor.extractBetween(
                    formattedStr,
                    "{{",
                    "}}"
                )
            // Spans are set only when the text between the markers is longer than one character.
            if ((extractBetween.length) > 0 && (extractBetween.length) > 1) {
                val foregroundColorSpan = ForegroundColorSpan(
                    getAppContext().getColor(R.color.primary_color)
                )
                // The marked part starts in str2 where the text before the first {{ ends, once
                // its markers are removed; with no {{ it starts the message.
                val start: Int = removeSubstring(formattedStr.substringBefore("{{", ""), "}}").length
                // In the example, start is 9 (the length of "Use your "), and end is 9 plus the
                // length of the extracted text.
                val end: Int = start + extractBetween.length

                // INCLUSIVE_INCLUSIVE lets both spans grow over text that is later inserted at
                // either edge.
                spannableString.setSpan(
                    foregroundColorSpan,
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }

            binding.firstText.text = spannableString
        } else {
            binding.firstText.text = messageFromBanking
        }
        binding.firstButton.setOnClickListener(ValidationClickListener(this, 2))
        binding.btnUseAnotherID.setOnClickHandler(ActionListener(this, 2))
        binding.btnProceedToAnotherID.setOnClickHandler(CallbackAdapter(this, 5))
    }

    fun onProceedClicked() {
        // For any other source nothing is opened, and the sheet is only dismissed.
        if (source == "FROM_OPEN_ACCOUNT") {
            navigateTo(
                NameDetailsFragment().apply {
                    // validationData must be set for these sources, or the !! throws before any
                    // navigation happens.
                    this.validationData = this@UseAnotherIdDialog.validationData!!
                    flowSource = "FROM_OPEN_ACCOUNT"
                })
        } else if (source == "FROM_BANKING_SERVICES") {
            navigateTo(
                NameDetailsFragment().apply {
                    this.validationData = this@UseAnotherIdDialog.validationData!!
                    flowSource = "FROM_BANKING_SERVICES"
                })
        }
        dismiss()
    }

    /**
     * Replaces whatever is in containerId in the activity's fragment manager and adds the step to
     * the back stack, so back returns to the previous screen. requireActivity throws if the sheet
     * is no longer attached.
     */
    fun navigateTo(fragment: ReplaceableFragment) {
        requireActivity().supportFragmentManager.commit {
            replace(containerId, fragment)
            addToBackStack(null)
        }
    }
}

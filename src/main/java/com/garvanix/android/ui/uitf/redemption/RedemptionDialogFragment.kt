/*
 * Shows a dialog whose subtitle and visible button row are picked from the caller-set status, and
 * whose title renders the caller-set message with one asterisk-marked phrase highlighted. The
 * caller assigns message, status and listener before the view is created, because onViewCreated
 * reads them only once. Each button dismisses the dialog, and some report true or false to the
 * listener first. If the dialog holds a Material bottom sheet, the sheet is stretched to full
 * height and expanded once it is shown.
 */
package com.garvanix.android.ui.uitf.redemption

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import base.BaseDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garvanix.android.R
import app.databinding.TransferActionsBinding
import app.di.component.StyleSpanAnimatorFactory as SpanStyler
import strings.StringTable
import app.text.LineExtractor
import app.util.ViewUtils
import app.util.getAppContext
import app.util.hideKeyboard
import app.util.removeSubstring
import app.images.InvestmentViewModel

class RedemptionDialogFragment : BaseDialogFragment() {
    var listener: ResultListener? = null
    var message: String = StringTable.get(17394)
    /**
     * This takes message's default at construction and does not follow later changes to message,
     * so the status must be set on its own.
     */
    var status: String = message
    private lateinit var binding: TransferActionsBinding
    private val viewModel: InvestmentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back or outside taps dismiss the dialog without calling the listener.
        this.isCancelable = true
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dialog_Alert)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<TransferActionsBinding>(inflater, R.layout.transfer_actions, container, false)
        val view = binding.root
        binding.lifecycleOwner = this
        // Creates the view model together with the view.
        viewModel
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Four statuses set this to false so that they share the generic validation text and the
        // error row applied after the when.
        var isExist = true
        // A status that matches no case leaves the layout's default subtitle and buttons
        // untouched.
        when (status) {
            "REDEEM_NOT_AVAILABLE" -> {
                isExist = false
            }
            "REDEEM_NOT_MATCH" -> {
                binding.subtitleText.text = getString(R.string.description_4437)
                ViewUtils.setGone(binding.llButtonFull)
                ViewUtils.show(binding.llButtonNominate)
            }
            "REDEEM_NOT_MATCH_V2" -> {
                val description = getString(R.string.description_4438)
                binding.subtitleText.text = description
                ViewUtils.setGone(binding.llButtonFull)
                ViewUtils.show(binding.llButtonNominate)
            }
            "REDEEM_INACTIVE" -> {
                binding.subtitleText.text = getString(R.string.description_4437)
                ViewUtils.setGone(binding.llButtonFull)
                ViewUtils.show(binding.llButtonUpdate)
            }
            "REDEEM_DISABLED" -> {
                isExist = false
            }
            "PENDING_UPDATE_SETTLEMENT" -> {
                isExist = false
            }
            "PENDING_UPDATE_SETTLEMENT_FROM_REDEMPTION" -> {
                isExist = false
            }
            "INVESTMENT_NOT_AVAILABLE" -> {
                ViewUtils.setGone(binding.llButtonFull)
                binding.subtitleText.text = getString(R.string.description_4437)
                ViewUtils.show(binding.llButtonError)
            }
        }
        if (!isExist) {
            ViewUtils.setGone(binding.llButtonFull)
            val description = getString(R.string.redemption_id_status_validation_message)
            binding.subtitleText.text = description
            ViewUtils.show(binding.llButtonError)
        }
        // Text wrapped in asterisks is marked with {{ }} and shown highlighted and bold.
        var title = message
        // Only space-bounded asterisks are converted, so "Pay *now* today" becomes "Pay {{now}}
        // today". An asterisk at the very start of the message has no leading space and stays as
        // it is.
        title = title.replace(" *", " {{").replace("* ", "}} ").replace("*.", "}}.")
        val markedTitle = title
        title = title.removeSubstring("{{")
        title = title.removeSubstring("}}")
        val builder = SpannableStringBuilder(title)
        val description = LineExtractor.between(markedTitle, "{{", "}}")
        // Phrases of two characters or fewer are not highlighted.
        if (description.isNotEmpty() && description.length > 2) {
            val colorSpan = ForegroundColorSpan(getAppContext().getColor(R.color.black))
            // The search starts where the marker falls in the plain text, so an earlier plain
            // copy of the phrase is left as it is.
            val startRange = title.indexOf(description, markedTitle.substringBefore("{{", "").removeSubstring("}}").length)
            // For "Pay {{now}} today", the text before the marker is "Pay " (length 4), so the
            // search finds "now" at 4 and the span covers 4 to 7.
            val endRange = startRange + description.length
            builder.setSpan(colorSpan, startRange, endRange, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            SpanStyler.applyStyleSpan(1, builder, startRange, endRange, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        // The builder is used whenever an asterisk is present, even if none were converted, in
        // which case it holds the unchanged text.
        val string = if (message.contains("*")) builder else message
        binding.titleText.text = string

        val dialog: Dialog? = dialog
        if (dialog != null) {
            // The sheet view is looked up only after the dialog is shown. If no view has that id,
            // nothing changes.
            dialog.setOnShowListener { shownDialog ->
                val bottomSheet = (shownDialog as Dialog).findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.apply {
                    layoutParams?.let {
                        it.height = ViewGroup.LayoutParams.MATCH_PARENT
                        // Assigning the params back is what applies the new height to the view.
                        layoutParams = it
                    }
                    BottomSheetBehavior.from(this).apply {
                        // This is 65% of the screen height, so a 2000 px display gives a peek of
                        // 1300.
                        peekHeight = (resources.displayMetrics.heightPixels * 0.65f).toInt()
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }

        hideKeyboard(this)

        // next, confirm and save report true. delete and edit report false. cancel and back only
        // dismiss. With no listener set, every button simply dismisses.
        binding.nextButton.setOnClickListener {
            listener?.onResult(true)
            dismiss()
        }
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.deleteButton.setOnClickListener {
            listener?.onResult(false)
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            listener?.onResult(true)
            dismiss()
        }
        binding.backButton.setOnClickListener { dismiss() }
        binding.editButton.setOnClickListener {
            listener?.onResult(false)
            dismiss()
        }
        binding.saveButton.setOnClickListener {
            listener?.onResult(true)
            dismiss()
        }
    }

    interface ResultListener {
        fun onResult(isSuccess: Boolean)
    }
}

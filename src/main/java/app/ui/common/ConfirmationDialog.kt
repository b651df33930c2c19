/*
 * Non-cancellable dialog sheet that shows an explanatory message with two inline coloured icons
 * and a confirm button. The view is inflated with data binding and bound to the activity-scoped
 * InvestmentViewModel. The message is built afterwards, because the icon helper sizes icons from
 * the bound text view. Whoever opens it must assign listener first, because the action button
 * calls it and then dismisses.
 */
package app.ui.common

import app.base.sheet.InjectedSheetFragment as ConfirmCallback
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.databinding.AbstractButtonRowBinding
import app.images.InvestmentViewModel
import app.spans.SpannableBuilder
import app.spans.buildSpanText
import app.util.hideKeyboard
import com.garvanix.android.R

class ConfirmationDialog : ConfirmCallback() {

    lateinit var binding: AbstractButtonRowBinding
    val viewModel: InvestmentViewModel by activityViewModels()

    interface ActionListener {
        fun onAction()
    }

    lateinit var listener: ActionListener

    /**
     * Both colours are resolved on each read and need the fragment to be attached.
     */
    private val greyish: Int get() = requireContext().getColor(R.color.grey)
    private val blue: Int get() = requireContext().getColor(R.color.blue)

    /** Appends the drawable [iconRes] as an inline icon, one line high, with [span] over it. */
    private fun SpannableBuilder.append(iconRes: Int, span: Any) {
        // A drawable that fails to load is skipped, leaving only the surrounding text.
        val icon = requireContext().getDrawable(iconRes) ?: return
        val size = binding.messageText.lineHeight
        // Square bounds of one text line, for example 48 by 48 for a 48-pixel line height, keep
        // the icon level with the words.
        icon.setBounds(0, 0, size, size)
        val piece = SpannableBuilder(this)
        piece.image = icon
        piece.spans.add(span)
        append(piece.build())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancelling off, back presses and outside taps do not close the sheet; only the two
        // click handlers below do.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.BaseBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.action__button_row, container, false)
        val view = binding.root
        // A lifecycle owner lets LiveData used by the layout update the views.
        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(BottomSheetShowListener())
        hideKeyboard(this)

        binding.messageText.text = buildSpanText {
            append("The horizontal")
            append(R.drawable.ic_line, ForegroundColorSpan(greyish))
            append("icon")
            append(R.drawable.ic_participation, ForegroundColorSpan(blue))
            append("represents your joint participation of realised income and/or shared capital of the Wakalah (Unitized). You may withdraw your future De hati realised income (DEHRI) semi-annually. You may opt-out prematurely and withdraw your share of investments (excluding principal capital) by way of encashing your units.")
        }

        // The action button goes on with the listener that every opener sets; the footer only
        // closes the sheet.
        binding.actionButton.setOnClickListener {
            listener.onAction()
            dismiss()
        }

        binding.footerLayout.setOnClickListener {
            dismiss()
        }
    }

}

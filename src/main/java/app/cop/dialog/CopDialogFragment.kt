/*
 * Shows a bottom sheet that cannot be cancelled, where the user enters a COP number, with three
 * styled help texts below the field. The layout is data-bound to InvestmentViewModel. A
 * CopNumberWatcher checks each edit and calls updateSubmitState, which writes isConfirmed. The
 * view model's otpResendEvent resets the field and its cancelEvent closes the sheet.
 */
package app.cop.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.databinding.EditFieldsBinding
import app.images.InvestmentViewModel
import app.spans.SpannableBuilder
import app.spans.boldText
import app.spans.buildSpanText
import app.spans.regularText
import app.ui.callbacks.PasswordFocusHandler
import app.util.disableTextSelection
import app.util.setGone as gone
import app.util.hasText
import app.util.hideKeyboard
import app.util.trimmedText
import app.util.isNotVisible
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver

class CopDialogFragment : BaseBottomSheetFragment() {
    private val viewModel by viewModels<InvestmentViewModel>()
    /**
     * This is public and lateinit because CopNumberWatcher reads it. It is set in onCreateView, so
     * any access before that throws.
     */
    lateinit var binding: EditFieldsBinding

    private val textViews: ArrayList<TextView> = ArrayList()
    val editTexts: ArrayList<EditText> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not dismiss the sheet. The cancelEvent observer below
        // closes it instead.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.edit_fields, container, false)
        val view = binding.root
        // The lifecycle owner lets LiveData expressions in the layout update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is set before the dialog is shown, so BottomSheetExpander runs on the first
        // show.
        dialog?.setOnShowListener(BottomSheetExpander())
        hideKeyboard()

        binding.txtCOPNumber.disableTextSelection()
        binding.txtCOPNumber.addTextChangedListener(CopNumberWatcher(this))
        binding.txtCOPNumber.onFocusChangeListener = PasswordFocusHandler(this, 1)
        // These lists are fields that outlive the view, so they are cleared before adding to keep
        // a recreated view from leaving stale or duplicate entries.
        editTexts.clear()
        editTexts.add(binding.txtCOPNumber)
        textViews.clear()
        textViews.add(binding.txtCOPNumberError)

        updateSubmitState()
        val secondReference = buildSpanText {
            boldText(StringLookup.StringTable.decode(22547))
            regularText(StringLookup.StringTable.decode(22548))
        }

        val thirdReference = buildSpanText {
            boldText(StringLookup.StringTable.decode(22549))
            regularText(StringLookup.StringTable.decode(22550))
        }

        // The fourth text nests emailNote inside fourthReference, which carries
        // SpannableBuilder.defaultStyle. Both are built before being assigned.
        val fourthReference = SpannableBuilder(null)
        fourthReference.applyStyle(SpannableBuilder.defaultStyle)
        val emailNote = SpannableBuilder(fourthReference)
        emailNote.text = "Get your COP in the quarterly UITF eStatement sent to your registered email."
        emailNote.build()
        fourthReference.append(emailNote)
        fourthReference.build()

        binding.secondText.text = secondReference
        binding.thirdText.text = thirdReference
        binding.fourthText.text = fourthReference

        // Because these are bound to viewLifecycleOwner, they detach when the view is destroyed
        // and are not stacked on recreation.
        viewModel.otpResendEvent.observe(viewLifecycleOwner, EventObserver {
            clearInputs()
            updateSubmitState()
            binding.txtCOPNumber.requestFocus()
        })
        viewModel.cancelEvent.observe(viewLifecycleOwner, EventObserver {
            dismiss()
        })
    }


    fun clearInputs() {
        editTexts.forEach {
            // setText runs CopNumberWatcher.afterTextChanged, which restyles the field and calls
            // updateSubmitState.
            it.setText(StringLookup.StringTable.decode(22665))
            it.setBackgroundResource(R.drawable.shape_rect_rounded_outlined)
            it.clearFocus()
        }
        textViews.forEach {
            it.gone()
        }

    }

    /** Loads the details of the COP number typed here (posted to the view model's copDetailsEvent). */
    fun fetchDetails() {
        viewModel.viewModelScope.launch { viewModel.loadCopDetails(binding.txtCOPNumber.trimmedText()) }
    }

    /** Tells the sheet's view model that it was closed (the close tap, terms ActionLambda 3). */
    fun notifyDismissed() {
        viewModel.notifyCancel()
    }

    fun updateSubmitState() {
        // CopNumberWatcher calls this after every edit.
        viewModel.isConfirmed.value =
            binding.txtCOPNumber.hasText() && binding.txtCOPNumberError.isNotVisible()
    }
}

/*
 * Shows a non-cancelable bottom sheet bound to a SessionViewModel, whose three text areas are
 * filled by span callbacks and which reacts to the model's refresh event. The binding is inflated
 * in onCreateView and used in onViewCreated, which also installs the show listener.
 */
package app.ui.sheet2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ActionBinding2
import app.spans.SpannableBuilder
import app.spans.buildSpanText
import app.ui.callbacks2.BaseWebBinding as FailureActionLambda
import app.ui.callbacks2.FetchDataV2Continuation
import app.ui3.SessionViewModel
import app.util.hideKeyboard
import com.garvanix.android.models.EventObserver

class InfoBottomSheetFragment : BaseBottomSheet() {

    val viewModel: SessionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press or an outside tap cannot close it; closing comes from the refresh event path
        // instead.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, 2132083294)
    }

    lateinit var binding: ActionBinding2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, 2131624273, container, false, null)
        binding.lifecycleOwner = this
        binding.data = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(BottomSheetShowListener())
        hideKeyboard()
        // ResultActionCallback kind 0 appends the title segment to the builder that buildSpanText
        // supplies.
        binding.titleText.text = buildSpanText(ResultActionCallback<SpannableBuilder?>(this, 0))
        binding.bodyText.text = buildSpanText(FailureActionLambda(this, 1))
        binding.footerText.text = buildSpanText(FetchDataV2Continuation(this, 1))
        // Observed with the view lifecycle so the observer stops with the view;
        // ConfirmActionCallback kind 0 switches the tab and dismisses the sheet.
        viewModel.refreshEvent.observe(viewLifecycleOwner, EventObserver(
            ConfirmActionCallback<Unit?>(this, 0)
        ))
    }
}

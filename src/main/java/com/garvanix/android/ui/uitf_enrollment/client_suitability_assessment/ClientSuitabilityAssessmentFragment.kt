/*
 * Runs the suitability assessment screen, which has a reason dropdown, an optional typed reason
 * and a continue button, all bound to an EnrollmentViewModel scoped to this fragment. onCreateView
 * must set binding before onViewCreated uses it. onViewCreated starts loading through a coroutine,
 * calls updateCsa, and hands this fragment to watchers, event handlers and click handlers. Those
 * objects can reach its public fields and methods, including updateSubmitButton. Back presses and
 * proceed both end in showInContainer.
 */
package com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment

import activation.CoroutineLauncher
import app.belmenia.EnrollmentViewModel
import app.belmenia.LoadFeedLambda
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.UpdateCsaDetailsData
import app.databinding.TextInputFormBinding
import app.ui.enrollment.ButtonStateWatcher
import app.ui.enrollment.InjectableFragmentE
import app.ui.enrollment.SuitabilityItemClickListener
import app.ui.enrollment.TextColorWatcher
import app.forms.InputHelper
import app.injection.activity.ViewUpdateFunction
import app.mfa3.AssessmentActionLambda
import app.mfa3.DialogActionLambda
import app.mfa3.EventCallback
import app.payee.dialog.DialogActionHandler
import app.payee.dialog.PayeeActionHandler
import strings.StringTable
import app.util.ViewUtils
import app.util.trimmedText

class ClientSuitabilityAssessmentFragment : InjectableFragmentE() {

    var ready = false
    lateinit var binding: TextInputFormBinding
    val reasonItems = ArrayList<UpdateCsaDetailsData>()
    lateinit var adapter: ArrayAdapter<String>
    var lookupKey = StringTable.decode(38194)
    /**
     * viewModels() creates the view model lazily and ties it to this fragment, so it outlives view
     * recreation; binding it in onCreateView is its first use.
     */
    val viewModel: EnrollmentViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showInContainer()
            }
        }
        // Registered with this fragment as owner, so the callback is removed when the fragment is
        // destroyed. Being enabled from the start, it takes every back press and routes it to
        // showInContainer(), which closes the screen in the container.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.text_input_form, container, false)
        val view = binding.root

        // With the fragment as lifecycle owner, LiveData expressions in the layout refresh only
        // while the fragment is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dropdown starts with an empty list and shows no choices until entries are added to
        // this adapter.
        adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, ArrayList())
        binding.txtSelectReason.setAdapter(adapter)

        viewModel.lastAction = "uitf_list"
        // loading is set on the calling thread before the coroutine starts, so the bound layout
        // sees it at once. The launch runs in viewModelScope, which is cancelled only when the
        // view model is cleared, not when the view is destroyed.
        viewModel.loading.value = true
        CoroutineLauncher.launch(
            viewModel.viewModelScope,
            null,
            null,
            { LoadFeedLambda(viewModel)() },
            3
        )

        // updateCsa runs straight after the launch and does not wait for the loading coroutine to
        // finish.
        viewModel.updateCsa()

        binding.txtOtherReason.addTextChangedListener(ButtonStateWatcher(this@ClientSuitabilityAssessmentFragment))
        binding.txtSelectReason.addTextChangedListener(TextColorWatcher(this@ClientSuitabilityAssessmentFragment))

        // These observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and registered again if it is recreated, which avoids duplicate handlers. EventObserver
        // wraps each handler.
        viewModel.closeEnrollment.observe(viewLifecycleOwner, EventObserver(DialogActionHandler(this@ClientSuitabilityAssessmentFragment, 2)))
        viewModel.refreshDone.observe(viewLifecycleOwner, EventObserver(PayeeActionHandler(this@ClientSuitabilityAssessmentFragment, 2)))
        viewModel.updatedCsa.observe(viewLifecycleOwner, EventObserver(ViewUpdateFunction(this@ClientSuitabilityAssessmentFragment, 3)))
        viewModel.uitfEnrolled.observe(viewLifecycleOwner, EventObserver(DialogActionLambda(this@ClientSuitabilityAssessmentFragment, 3)))
        viewModel.sendRequestResult.observe(viewLifecycleOwner, EventObserver(EventCallback(this@ClientSuitabilityAssessmentFragment, 2)))
        binding.txtSelectReason.onItemClickListener = SuitabilityItemClickListener(this@ClientSuitabilityAssessmentFragment)
        ViewUtils.setOnClickHandler(binding.btnContinue, AssessmentActionLambda(this@ClientSuitabilityAssessmentFragment, 2))
    }

    // closeEnrollment's other path: the screen closes in its container, as on back press (IntroFragment's
    // closeEnrollment ends the same way).
    fun proceed() = showInContainer()

    // The continue button stays disabled until a reason is selected; "Others" also needs a typed reason.
    fun updateSubmitButton() {
        // Example: selection "Select Reason" disables the button. "Others" with a typed reason of
        // "   " trims to empty and also disables it. "Others" with "moved abroad", or any other
        // selection, enables it whatever the text field holds.
        if (InputHelper.isTextEqual(binding.txtSelectReason, "txtSelectReason", binding.txtSelectReason, "Select Reason") ||
            (InputHelper.isTextEqual(binding.txtSelectReason, "txtSelectReason", binding.txtSelectReason, "Others") && binding.txtOtherReason.trimmedText().isEmpty())
        ) {
            // Enabled state, clickability, text colour and background are all set by hand, so the
            // button's look always matches its state.
            binding.btnContinue.isEnabled = false
            binding.btnContinue.isClickable = false
            binding.btnContinue.setTextColor(requireContext().getColor(R.color.color_valid_secondary_text))
            binding.btnContinue.setBackgroundResource(R.drawable.theme_dark_strict_pnb_tr_bag_normal)
        } else {
            binding.btnContinue.isEnabled = true
            binding.btnContinue.isClickable = true
            binding.btnContinue.setTextColor(requireContext().getColor(R.color.color_valid_primary_text))
            binding.btnContinue.setBackgroundResource(R.drawable.theme_dark_strict_pnb_tr_bag_red)
        }
    }
}

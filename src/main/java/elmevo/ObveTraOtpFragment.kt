/*
 * Shows the OTP confirmation step of a transfer. The message of the companion's stored response is
 * split around parenthesised labels into spannable text. The confirm button asks the view model to
 * validate the OTP. A success event then navigates on with transferData, and an error event shows
 * a dialog whose OK pops the back stack. Back presses pop up to and including a named entry, while
 * cancel pops only the top entry.
 */
package elmevo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.garvanix.android.models.ObveTraContentData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ValidateObveTraOTPResponse
import app.databinding.AbstractActionBinding
import app.spans.buildSpanText
import app.util.setOnClickHandler
import app.transfer.viewmodel.ObveTraViewModel

class ObveTraOtpFragment : InjectableFragment() {

    lateinit var binding: AbstractActionBinding
    val viewModel by viewModels<ObveTraViewModel>()
    var transferData: ObveTraContentData = ObveTraContentData()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is registered with this fragment as lifecycle owner. It is therefore
        // enabled only while the fragment is started and is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                parentFragmentManager.popBackStack(hhk.g_2.a(31508), FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        })

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<AbstractActionBinding>(inflater, 2131624372, container, false, null)
        return binding.apply {
            // Setting the lifecycle owner lets LiveData used in the layout's bindings update the
            // views.
            lifecycleOwner = this@ObveTraOtpFragment
            viewModel = this@ObveTraOtpFragment.viewModel
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The match is non-greedy, so each pair of parentheses yields its own group: "Send (A) to
        // (B)" gives the matches A and B.
        val regex = Regex("\\((.*?)\\)")
        // obveTraData must be assigned before this view is created. Otherwise the lateinit
        // access throws UninitializedPropertyAccessException.
        val matches = regex.findAll(obveTraData.message).map(GroupOneExtractor()).toList()

        // For "Send (A) to (B)", firstText is "Send" and secondText is "to". For "Pay (X) now",
        // the second substringBefore finds no "(" and keeps the whole remainder, so secondText is
        // "now".
        val firstText = obveTraData.message.substringBefore("(").trim()
        val secondText = obveTraData.message.substringAfter(")").substringBefore("(").trim()

        // matches.first() throws NoSuchElementException if the message has no parenthesised group.
        // A second group is optional and becomes a null lastLabel.
        val message: CharSequence = buildSpanText(
            MessageBuilder(
                prefix = firstText,
                firstLabel = matches.first(),
                clickable = this,
                middleText = secondText,
                lastLabel = matches.getOrNull(1)
            )
        )
        binding.messageText.text = message
        binding.confirmButton.setOnClickHandler {
            viewModel.validateOTP()
        }
        binding.cancelButton.setOnClickHandler {
            parentFragmentManager.popBackStack()
        }
        // Both observers use the view lifecycle, so they detach when the view is destroyed. A
        // false validation result does nothing here.
        viewModel.otpValidationEvent.observe(viewLifecycleOwner, EventObserver { success: Boolean ->
            if (success) {
                val directions = ObveTraOtpFragmentDirections
                    .actionObveTraOtp2FragmentToTransferDataFragment().setTransferData(transferData)
                findNavController().navigate(directions)
            }
        })

        viewModel.otpErrorEvent.observe(viewLifecycleOwner, EventObserver { message: String ->
            AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { _, _ -> parentFragmentManager.popBackStack() }
                .show()
        })

    }

    companion object{
        lateinit var obveTraData: ValidateObveTraOTPResponse

        /** The OTP screen (CallbackAdapter kind 3) hands its validated response on under this name. */
        var otpResponse: ValidateObveTraOTPResponse
            get() = obveTraData
            set(value) { obveTraData = value }
    }

}

package app.application

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.components.GeneratedComponentOwner
import app.di2.ViewModelFactories
import app.di3.FragmentComponentManager
import app.transfer.viewmodel.ObveTraViewModel
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ObveTraContentData
import com.garvanix.android.models.ValidateQRData

/**
 * The step after the device transfer's OTP (ObveTraOtpFragment's proceed): the user names the new
 * device (prefilled with its model) and confirming processes the transfer of the scanned QR's
 * reference with that alias. The dialog stays up while the request runs; once the transfer is
 * processed the flow's activity closes, and a failure's message is shown while the dialog stays.
 */
class ObveTraCustomAliasDialog : DialogFragment(), GeneratedComponentOwner<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** The view model comes from the component's factory, as on the screens (BaseScreenFragment2). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.forFragment(this, super.defaultViewModelProviderFactory)

    var qrData: ValidateQRData? = null
    var data: ObveTraContentData? = null

    val viewModel: ObveTraViewModel by viewModels()
    lateinit var aliasInput: EditText

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        aliasInput = EditText(requireContext()).apply {
            setSingleLine()
            setText(qrData?.newDevice?.model.orEmpty())
        }
        viewModel.otpValidationEvent.observe(this, EventObserver { processed: Boolean ->
            if (processed) {
                dismiss()
                requireActivity().finish()
            }
        })
        viewModel.otpErrorEvent.observe(this, EventObserver { message: String ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        })
        return AlertDialog.Builder(requireContext())
            .setView(aliasInput)
            .setPositiveButton(R.string.action_confirm, null)
            .setNegativeButton(R.string.action_cancel) { _, _ -> dismiss() }
            .create()
    }

    override fun onStart() {
        super.onStart()
        // Set here so a tap does not close the dialog before the answer arrives.
        (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            if (viewModel.loading.value != true) {
                viewModel.deviceAlias = aliasInput.text.toString().trim()
                viewModel.processTransfer(qrData?.refNo.orEmpty())
            }
        }
    }
}

package app.billpay

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.databinding.PinVerifyBinding
import app.strings.StringLookup
import app.util.ViewUtils
import app.util.hasText
import app.util.hideKeyboard
import app.util.trimmedText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvanix.android.models.Account
import com.garvanix.android.models.Biller
import com.garvanix.android.models.BillerForm
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.ui_v2.pay_bills.failed.PayBillsFailedActivityV2
import com.garvanix.android.ui_v2.pay_bills.success.PayBillsSuccessActivityV2
import kotlinx.coroutines.launch

/**
 * The bill payment's one-time PIN sheet (BillerCallbackDispatcher kind 2 opens it when the
 * validated biller asks for an OTP). The PIN is sent with the payment's reference number and the
 * OTP reference, through the scheduled or the immediate payment by [transactionType]. A paid bill
 * opens the success screen; a refused one the failed screen, which gets the account, biller and
 * form the sheet was handed.
 */
class PayBillsOtpDialogFragment : BottomSheetDialogFragment() {
    /** Built by the host activity's factory, which makes the app's view models. */
    val viewModel: BillPayViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })
    lateinit var binding: PinVerifyBinding

    var transactionType: String = StringLookup.get(23341)
    var userData: GenericUserData? = null
    var account: Account? = null
    var biller: Biller? = null
    var billerForms: List<BillerForm> = ArrayList()
    var formFields: List<EditText> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PinVerifyBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.hintText.text = userData?.recipient
        binding.txtOTP.doAfterTextChanged { binding.actionButton.isEnabled = binding.txtOTP.hasText() }
        binding.actionButton.isEnabled = false
        binding.actionButton.setOnClickListener { submit() }
        binding.imageView.setOnClickListener { dismiss() }

        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer { isLoading ->
            ViewUtils.setVisibleOrGone(binding.progressBar, isLoading == true)
            binding.actionButton.isEnabled = isLoading != true && binding.txtOTP.hasText()
        })
        viewModel.validateBillerLiveData.observe(viewLifecycleOwner, EventObserver { validateBiller ->
            validateBiller.account = account
            val intent = Intent(requireActivity(), PayBillsSuccessActivityV2::class.java)
            val bundle = intent.extras ?: Bundle()
            try {
                PayBillsSuccessActivityV2.BillerState.setBundle(bundle)
                PayBillsSuccessActivityV2.BillerState.validateBiller = validateBiller
            } finally {
                PayBillsSuccessActivityV2.BillerState.setBundle(null)
            }
            intent.replaceExtras(bundle)
            startActivity(intent)
            dismiss()
        })
        viewModel.messageLiveData.observe(viewLifecycleOwner, EventObserver { message ->
            val intent = Intent(requireActivity(), PayBillsFailedActivityV2::class.java)
            val bundle = intent.extras ?: Bundle()
            val delegates = PayBillsFailedActivityV2.viewDelegates
            try {
                delegates.setBundle(bundle)
                delegates.accountDelegate = account
                delegates.billerDelegate = biller
                delegates.billerFormsDelegate.addAll(billerForms)
                delegates.formFieldsDelegate.addAll(formFields)
                delegates.referenceNumberDelegate = userData?.referenceNo ?: ""
                delegates.titleDelegate = message
            } finally {
                delegates.setBundle(null)
            }
            intent.replaceExtras(bundle)
            startActivity(intent)
            dismiss()
        })
    }

    /** Pays with the typed PIN: the scheduled payment for the scheduled transaction type, else the immediate one. */
    fun submit() {
        hideKeyboard()
        val referenceNo = userData?.referenceNo ?: ""
        val otp = binding.txtOTP.trimmedText()
        val otpReference = userData?.otpReference ?: ""
        viewModel.loadingLiveData.value = true
        viewModel.viewModelScope.launch {
            if (transactionType == StringLookup.get(23342)) {
                viewModel.submitScheduledPayment(referenceNo, otp, otpReference)
            } else {
                viewModel.submitPayment(referenceNo, otp, otpReference)
            }
        }
    }
}

package app.dialogs2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.DualTextBindingBase
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.BraleFenCodeData
import app.util.hideKeyboard
import app.util.setGone
import app.util.show
import app.util.formatWithDashes
import app.cardless.mfa.ActionHandler
import app.cardless.mfa.UiCallback
import app.paybills.ActionInvoker
import app.ui.callbacks.DialogActionFunction1
import app.ui.callbacks.DropDownActionFunction1
import app.ui.callbacks.ViewActionFunction1

internal class EnrollCopDialogFragment : BaseBottomSheetThree() {
    lateinit var binding: DualTextBindingBase
    /**
     * These are plain properties, not fragment arguments, so they must be set before onCreateView
     * reads them and return to their defaults if the system recreates the fragment.
     */
    var copNumber: String = hhk.g_2.a(16584)
    var copName: String = hhk.g_2.a(16584)
    var copFallback: String = hhk.g_2.a(16584)
    var isSubmitted = false

    var copSecondary: String = hhk.g_2.a(16584)
    var copAlternate: String = hhk.g_2.a(16584)
    var copPending: String = hhk.g_2.a(16584)
    var copLabel: String = hhk.g_2.a(16584)
    var maskedNumber: String = hhk.g_2.a(16584)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.isCancelable = false
        this.setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_dual_text, container, false)
        val view = binding.root.apply {
            binding.lifecycleOwner = this@EnrollCopDialogFragment
            binding.item = viewModel
            // Priority is copNumber, then copName, then maskedNumber, then copFallback. Only
            // maskedNumber is shown as it is, without dashes.
            binding.header =
                if (copNumber.isNotEmpty()) copNumber.formatWithDashes()
                else if (copName.isNotEmpty()) copName.formatWithDashes()
                else if (maskedNumber.isNotEmpty()) maskedNumber
                else copFallback.formatWithDashes()
            // This uses the same priority as the header, so the body text always matches the value
            // shown above it.
            binding.body = if (copNumber.isNotEmpty()) getString(R.string.copdialog_body) else if (copName.isNotEmpty()) getString(R.string.copdialog2) else if (maskedNumber.isNotEmpty()) getString(R.string.copdialog3) else getString(R.string.copdialog4)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(BottomSheetShowListener2())
        hideKeyboard()
        // A masked number swaps the number holder for the COP holder with its fixed prefix.
        // Otherwise the COP holder stays hidden.
        if (maskedNumber.isNotEmpty()) {
            binding.txtNumberHolder.setGone()
            binding.txtCopHolder.show()
            binding.txtCopHolder.text = "You are about to enroll the COP number "
        } else binding.txtCopHolder.setGone()

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so
        // events never reach a dead binding.
        viewModel.navigateBack.observe(
            viewLifecycleOwner, EventObserver(
                ::handleActionResult,
            ),
        )
        viewModel.navigateHome.observe(
            viewLifecycleOwner,
            EventObserver(
                ::invokeAction,
            ),
        )
        viewModel.activationCodeResult.observe(
            viewLifecycleOwner,
            EventObserver(
                ::handleDataResponse,
            ),
        )
        viewModel.fetchResult.observe(viewLifecycleOwner, EventObserver(::request))
        viewModel.validationErrors.observe(
            viewLifecycleOwner, EventObserver(
                ::openCountryDropdown,
            ),
        )
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver(::openStatePicker))
    }

    val viewModel: BraleFenViewModel by viewModels()

    /** navigateBack: the dialog closes. */
    fun handleActionResult(unit: Unit) = ActionHandler(this, 3)(unit)

    /** navigateHome: the entered COP details are sent (code, details or masked number). */
    fun invokeAction(unit: Unit) = UiCallback(this, 2)(unit)

    /** activationCodeResult: the activation-code or OTP dialog follows. */
    fun handleDataResponse(data: BraleFenCodeData) = ViewActionFunction1(this, 3)(data)

    /** fetchResult: the OTP dialog for the COP number follows. */
    fun request(data: BraleFenCodeData) = ActionInvoker(this, 1)(data)

    /** validationErrors: one error dialog per message. */
    fun openCountryDropdown(errors: HashMap<String, List<String>>) = DropDownActionFunction1(this, 3)(errors)

    /** errorMessage: the dialog that the last action picks. */
    fun openStatePicker(message: String) = DialogActionFunction1(this, 2)(message)
}

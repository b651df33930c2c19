package app.accountform

import account.onboarding.OnboardingViewModel
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.cardless.withdrawal.MultiActionCallback
import app.cardless.withdrawal.ViewBinder
import app.databinding.FormBinding10
import app.dialog.ProfileUpdateAction2
import app.transfer.summary.ConfirmNavigationAction
import app.ui.sheet.CardActionHandler
import app.util.ViewUtils
import app.util.hasText
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListOfValidationData

/**
 * Second step of the account details (fragment_account_details_step2): the user name (emailField),
 * password, its confirmation and one more field. Drafts live in "Step2Prefs" under the keys the
 * field watchers write, so the step shows the last entries when it is opened again. Opened by the
 * OTP screen with validationData and prefsKey set.
 */
class ContactDetailsFragment : BaseInjectedDialogFragment() {

    lateinit var binding: FormBinding10
    lateinit var sharedPreferences: SharedPreferences
    val viewModel: OnboardingViewModel by viewModels()

    var validationData: ListOfValidationData? = null
    /** The flow this step was opened for; the submit and nominate actions act on their own flow. */
    var prefsKey: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_details_step2, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPreferences = requireActivity().getSharedPreferences("Step2Prefs", Context.MODE_PRIVATE)

        // The same keys the watchers save under.
        binding.passwordField.setText(sharedPreferences.getString(hhk.g_2.a(11364), ""))
        binding.confirmField.setText(sharedPreferences.getString(hhk.g_2.a(11406), ""))
        binding.extraField.setText(sharedPreferences.getString(hhk.g_2.a(11369), ""))

        binding.passwordField.addTextChangedListener(SecondFieldWatcher(this))
        binding.confirmField.addTextChangedListener(ConfirmFieldWatcher(this))
        binding.extraField.addTextChangedListener(ThirdFieldWatcher(this))
        binding.emailField.onFocusChangeListener = ProfileNameFocusListener(this)
        binding.confirmField.onFocusChangeListener = AccountNominationFragment(this)
        binding.extraField.onFocusChangeListener = ProfileBioFocusListener(this)

        // Field errors from the server mark their fields; the contact details answer moves on to
        // the activation code.
        viewModel.validationErrors.observe(viewLifecycleOwner, EventObserver(ViewBinder(this, 3)))
        viewModel.contactDetails.observe(viewLifecycleOwner, EventObserver(MultiActionCallback(this, 3)))
        // Sign-up submits the step or, in the nominate flow, opens the next one (each acts only
        // for its own prefsKey); login and the logo leave for the dashboard or onboarding.
        viewModel.submitEvent.observe(viewLifecycleOwner, EventObserver {
            CardActionHandler(this, 4).invoke(it)
            ProfileUpdateAction2(this, 3).invoke(it)
        })
        viewModel.loginEvent.observe(viewLifecycleOwner, EventObserver { ConfirmNavigationAction(this, 1).invoke() })
        viewModel.backEvent.observe(viewLifecycleOwner, EventObserver { StartupNavigator(this).invoke() })

        updateNextButton()
    }

    /** Enables the submit button once every field has text and no field shows an error. */
    fun updateNextButton() {
        val enable = binding.emailField.hasText() &&
            binding.passwordField.hasText() &&
            binding.confirmField.hasText() &&
            binding.extraField.hasText() &&
            ViewUtils.isNotVisible(binding.errorView) &&
            ViewUtils.isNotVisible(binding.hintView) &&
            ViewUtils.isNotVisible(binding.footerView)
        binding.signupButton.isEnabled = enable
        if (enable) {
            binding.signupButton.setTextColor(requireContext().getColor(R.color.white))
            binding.signupButton.setBackgroundResource(R.drawable.button_rounded_corners)
        } else {
            binding.signupButton.setTextColor(requireContext().getColor(R.color.dark_500))
            binding.signupButton.setBackgroundResource(R.drawable.button_rounded_corners_gray)
        }
    }
}

package app.callbacks5

import com.garvanix.android.R

import account.onboarding.OnboardingViewModel
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log as Logger
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.FormBaseBinding2
import app.session.AccountPrefs
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListOfValidationData
import strings.StringTable
import app.util.hasText
import app.util.isNotVisible
import app.util.isTextEmpty
import app.ui4.showToast
import app.dialog.FormValidationLambda
import app.di.component.GlobalMessageDialog

class NominateCredentialsFragment : ConfirmCallback() {
    lateinit var binding: FormBaseBinding2
    val viewModel: OnboardingViewModel by viewModels()
    lateinit var sharedPreferences: SharedPreferences

    var storedKey = StringTable.get(35178) // 35178

    companion object {
        var sharedFlags: List<OnboardingViewModel.PasswordRule>? = null
        // The list of values the steps before hand on to the application form (ValidationResultLambda).
        var validationData: ListOfValidationData? = null

        fun saveCredentials(fragment: NominateCredentialsFragment) {
            fragment.sharedPreferences.edit().putString("username", fragment.binding.txtUsername.text.toString()).apply()
            fragment.sharedPreferences.edit().remove("password").apply()
            fragment.sharedPreferences.edit().remove("confirm_password").apply()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.form_base, container, false, null)
        val view = binding.d
        binding.s(this)
        binding.setViewModel(viewModel)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize SharedPreferences
        sharedPreferences = requireActivity().getSharedPreferences("MAONominateUsernamePass", Context.MODE_PRIVATE)

        // Load saved values if they exist
        val savedUsername = sharedPreferences.getString("username", "")
        binding.txtUsername.setText(savedUsername)

        val savedPassword = sharedPreferences.getString("password", "")
        binding.txtPassword.setText(savedPassword)

        val savedConfirmPassword = sharedPreferences.getString("confirm_password", "")
        binding.txtConfirmPassword.setText(savedConfirmPassword)

        // Initial password policy validation
        updatePasswordPolicies()

        // Reset all policy icons to their default state if password field is empty
        if (binding.txtPassword.isTextEmpty()) {
            setPolicyInvalid(binding.ivPasswordPolicy1, binding.txtPasswordPolicy1) // 8+ characters
            setPolicyInvalid(binding.ivPasswordPolicy2, binding.txtPasswordPolicy2) // 1 uppercase
            setPolicyInvalid(binding.ivPasswordPolicy3, binding.txtPasswordPolicy3) // 1 special character
            setPolicyInvalid(binding.ivPasswordPolicy4, binding.txtPasswordPolicy4) // 1 number
            setPolicyInvalid(binding.ivPasswordPolicySmallLetter, binding.txtPasswordPolicySmallLetter) // 1 small letter
            setPolicyInvalid(binding.ivPasswordPolicy5, binding.txtPasswordPolicy5) // No name in password
        }

        // Add a TextWatcher to validate the username
        binding.txtUsername.addTextChangedListener(UsernameWatcher(this))

        // Add a TextWatcher to validate the password
        binding.txtPassword.addTextChangedListener(PasswordWatcher(this))

        // Add a TextWatcher to validate the confirm password
        binding.txtConfirmPassword.addTextChangedListener(ConfirmPasswordWatcher(this))

        // Initialize submit button to default state
        updateSubmitButton()

        // The submit tap checks the password against the checklist's rules (the name rule with the
        // same names as updatePasswordPolicies); the results come back on passwordRulesEvent.
        binding.btnSubmit.setOnClickListener {
            val names = listOf("AccountManager.KEY_FIRST_NAME_EKYC", "AccountManager.KEY_LAST_NAME_EKYC")
                .map { AccountPrefs.sharedPref.getString(it, "") ?: "" }
            viewModel.checkPassword(binding.txtPassword.text.toString(), names + binding.txtUsername.text.toString())
        }

        viewModel.passwordRulesEvent.observe(viewLifecycleOwner, EventObserver {
            sharedFlags = it
            Logger.d(StringTable.get(35177), sharedFlags.toString()) // 35177
            var isAllValid = false
            if (!it.isNullOrEmpty()){
                isAllValid = true
                for (item in it){
                    if (item.`val` != true){
                        isAllValid = false
                        break
                    }
                }
            }

            if (isAllValid){
                followConfirmation()
            }else{
                goBackModal()
            }
        })

        viewModel.idSavedEvent.observe(viewLifecycleOwner, EventObserver {
        })

        viewModel.nominatePassword.observe(viewLifecycleOwner, EventObserver {
            requireContext().showToast(StringTable.get(35176))

            addFragment(PasswordConfirmationFragment.newInstance(this))
        })

        viewModel.validationErrorsEvent.observe(viewLifecycleOwner, EventObserver {
        })
    }

    // Function to validate all fields and enable/disable the submit button
    fun updateSubmitButton() {
        val isUsernameValid = binding.txtUsername.hasText()
        val isPasswordValid = binding.txtPassword.hasText()
        val isConfirmPasswordValid = binding.txtPasswordStrength.text.toString() != "Weak" && binding.txtPasswordStrength.text.toString() != "Moderate" && binding.txtUsernameError.isNotVisible() && binding.txtConfirmPassword.hasText() && binding.txtConfirmPasswordError.isNotVisible()

        if (isUsernameValid && isPasswordValid && isConfirmPasswordValid) {
            binding.btnSubmit.isEnabled = true
            binding.btnSubmit.setTextColor(requireContext().getColor(R.color.white))
            binding.btnSubmit.setBackgroundResource(R.drawable.bg_rect_corner_green) // Green background
        } else {
            binding.btnSubmit.isEnabled = false
            binding.btnSubmit.setTextColor(requireContext().getColor(R.color.grey_7))
            binding.btnSubmit.setBackgroundResource(R.drawable.bg_rect_corner_light_grey) // Light grey background
        }
    }

    // Function to update the password strength text
    fun updatePasswordStrength(password: String, score: Float) {
        val strengthText = binding.txtPasswordStrength

        when {
            password.isEmpty() -> {
                strengthText.text = "None"
                strengthText.setTextColor(requireContext().getColor(R.color.grey_4))
            }

            score == 1f -> {
                strengthText.text = "Strong"
                strengthText.setTextColor(requireContext().getColor(R.color.mf_green_clean)) // Green color
            }
            score >= 0.6f -> {
                strengthText.text = "Moderate"
                strengthText.setTextColor(requireContext().getColor(R.color.mf_yellow)) // Yellow color
            }
            else -> {
                strengthText.text = "Weak"
                strengthText.setTextColor(requireContext().getColor(R.color.red)) // Red color
            }
        }
    }

    // Function to update the icon and text color for a password policy
    fun setPolicyStatus(icon: ImageView, textView: TextView, isValid: Boolean) {
        if (isValid) {
            icon.setImageResource(R.drawable.ic_radio_checked)
            textView.setTextColor(requireContext().getColor(R.color.mf_green_clean))
        } else {
            icon.setImageResource(R.drawable.ic_circle_empty)
            textView.setTextColor(requireContext().getColor(R.color.red))
        }
    }

    // True when the input matches the pattern anywhere (the username watcher passes the
    // special-character pattern and shows its error on a match)
    fun validateInput(input: String, pattern: String): Boolean = Regex(pattern).containsMatchIn(input)

    /** Every password rule passed: the password and its confirmation are checked and the nomination goes on. */
    fun followConfirmation() {
        FormValidationLambda(this, 1)(null)
    }

    /**
     * The saved details did not all pass their checks: a sheet (its message is hidden text, so it
     * has none) whose button goes back to the step before, to review them.
     */
    fun goBackModal() {
        val dialog = GlobalMessageDialog.Factory.newInstance(
            content = "",
            positiveAction = { parentFragmentManager.popBackStack() }
        )
        dialog.show(childFragmentManager, dialog.tag)
    }

    // Function to reset a policy icon and text color to their default state
    fun setPolicyInvalid(icon: ImageView, textView: TextView) {
        icon.setImageResource(2131231036)
        textView.setTextColor(requireContext().getColor(2131099700))
    }

    // Function to validate all password policies and update strength
    fun updatePasswordPolicies() {
        val password = binding.txtPassword.text.toString()
        val username = binding.txtUsername.text?.toString() ?: ""
        val firstName = AccountPrefs.sharedPref.getString("AccountManager.KEY_FIRST_NAME_EKYC", "") ?: ""
        val lastName = AccountPrefs.sharedPref.getString("AccountManager.KEY_LAST_NAME_EKYC", "") ?: ""

        if (password.isEmpty()) {
            // Reset all policies and strength
            setPolicyInvalid(binding.ivPasswordPolicy1, binding.txtPasswordPolicy1) // 8+ characters
            setPolicyInvalid(binding.ivPasswordPolicy2, binding.txtPasswordPolicy2) // 1 uppercase
            setPolicyInvalid(binding.ivPasswordPolicy3, binding.txtPasswordPolicy3) // 1 special character
            setPolicyInvalid(binding.ivPasswordPolicy4, binding.txtPasswordPolicy4) // 1 number
            setPolicyInvalid(binding.ivPasswordPolicySmallLetter, binding.txtPasswordPolicySmallLetter) // 1 small letter
            setPolicyInvalid(binding.ivPasswordPolicy5, binding.txtPasswordPolicy5) // No name in password

            updatePasswordStrength(password, 0f) // Reset strength
            updateSubmitButton()
            return
        }

        // 8+ characters
        val isLengthValid = password.length >= 8
        setPolicyStatus(binding.ivPasswordPolicy1, binding.txtPasswordPolicy1, isLengthValid)

        // 1+ uppercase letter
        val hasUpperCase = password.any { it.isUpperCase() }
        setPolicyStatus(binding.ivPasswordPolicy2, binding.txtPasswordPolicy2, hasUpperCase)

        // 1+ special character (symbols/punctuation)
        val hasSpecialChar = password.any { !it.isLetterOrDigit() }
        setPolicyStatus(binding.ivPasswordPolicy3, binding.txtPasswordPolicy3, hasSpecialChar)

        // 1+ number
        val hasNumber = password.any { it.isDigit() }
        setPolicyStatus(binding.ivPasswordPolicy4, binding.txtPasswordPolicy4, hasNumber)

        // 1+ small letter
        val hasSmallerLetter = password.any { it.isLowerCase() }
        setPolicyStatus(binding.ivPasswordPolicySmallLetter, binding.txtPasswordPolicySmallLetter, hasSmallerLetter)

        // No name in password
        var noNameInPassword = false
        if (isLengthValid && hasUpperCase && hasSpecialChar && hasNumber && hasSmallerLetter) {
            noNameInPassword = listOf(username, firstName, lastName)
                .filter { it.isNotBlank() }
                .all { !password.contains(it, ignoreCase = true) }
        }

        setPolicyStatus(binding.ivPasswordPolicy5, binding.txtPasswordPolicy5, noNameInPassword)

        // Calculate strength score based on valid policies
        val criteria = listOf(
            isLengthValid,
            hasNumber,
            hasUpperCase,
            hasSmallerLetter,
            hasSpecialChar,
        )

        var validCount = criteria.count { it }
        if ((isLengthValid && hasUpperCase && hasSpecialChar && hasNumber && hasSmallerLetter) && noNameInPassword)
            validCount += 1
        val score = validCount / 6f

        updatePasswordStrength(password, score)

        updateSubmitButton()
    }

    // TextWatcher for the username field
    private class UsernameWatcher(private val fragment: NominateCredentialsFragment) : TextWatcheredit() {
        override fun afterTextChanged(editable: Editable?) {
            val input = editable.toString()

            val categories = listOf<String>("[!\"#\$%&'()*+,\\-./@:;<=>?\\\\[\\]^_`{|}~]")
            val containsSpecialField = fragment.validateInput(input, categories.joinToString("|"))
            if (containsSpecialField) {
                fragment.binding.txtUsernameError.visibility = View.VISIBLE
            } else {
                fragment.binding.txtUsernameError.visibility = View.GONE
            }

            // Update the submit button state
            fragment.updateSubmitButton()
        }
    }

    private class PasswordWatcher(private val fragment: NominateCredentialsFragment) : TextWatcheredit() {
        override fun afterTextChanged(editable: Editable?) {
            val input = editable.toString()

            // Validate password policies and update strength
            fragment.updatePasswordPolicies()

            // Re-check the confirmation against the edited password
            val confirm = fragment.binding.txtConfirmPassword.text.toString()
            fragment.binding.txtConfirmPasswordError.visibility = if (confirm.isNotEmpty() && confirm != input) View.VISIBLE else View.GONE

            // Update the submit button state
            fragment.updateSubmitButton()

            // Show the strength label only while a password is entered
            if (input.isEmpty()) {
                fragment.binding.txtPasswordStrength.visibility = View.GONE
            } else {
                fragment.binding.txtPasswordStrength.visibility = View.VISIBLE
            }
        }
    }

    // TextWatcher for the confirm password field
    private class ConfirmPasswordWatcher(private val fragment: NominateCredentialsFragment) : TextWatcheredit() {

        override fun afterTextChanged(editable: Editable?) {
            val input = editable.toString()

            if (input.isEmpty()) {
                fragment.binding.txtConfirmPasswordError.visibility = View.GONE
            } else {
                if (input != fragment.binding.txtPassword.text.toString()) {
                    fragment.binding.txtConfirmPasswordError.visibility = View.VISIBLE
                } else {
                    fragment.binding.txtConfirmPasswordError.visibility = View.GONE
                }
            }

            // Update the submit button state
            fragment.updateSubmitButton()
        }
    }

}

package app.accountform

import android.content.SharedPreferences
import androidx.fragment.app.viewModels
import account.onboarding.OnboardingViewModel
import app.R
import app.databinding.AccountApplicationFormBinding
import app.util.clearText
import app.util.setGone

class AccountApplicationForm : BaseFragment2() {

    private lateinit var binding: AccountApplicationFormBinding
    private lateinit var sharedPreferences: SharedPreferences
    private val civilStatusItems = arrayListOf<String>()
    private val branchOptions = arrayListOf<String>()


    private val viewModel by viewModels<OnboardingViewModel>()

    private fun resetPermanentAddress() {
        // Does nothing unless firstCheckBox is checked; it is unchecked first, and only then are
        // the permanent address fields emptied.
        if (binding.firstCheckBox.isChecked) {
            binding.firstCheckBox.isChecked = false
        } else return
        binding.txtPermanentProvince.clearText()
        binding.inputLayoutThree.hint = "Select Province"

        binding.txtPermanentCity.clearText()
        binding.inputLayoutTwo.hint = "Select City"

        binding.txtPermanentBarangay.clearText()

        binding.txtPermanentHouseStreet.clearText()

        binding.txtPermanentZipCode.clearText()
    }


    private fun updateMiddleNameState(isChecked: Boolean) {
        // Saves the choice under "check_middle_name"; apply() writes it in the background.
        sharedPreferences.edit().putBoolean("check_middle_name", isChecked).apply()
        binding.fieldFour.apply {
            when (isChecked) {
                true -> {
                    isEnabled = false
                    // A disabled middle name is emptied and its error hidden, so no stale value or
                    // error remains.
                    clearText()
                    setBackgroundResource(R.drawable.account_disabled_form_background_selector)
                    binding.txtMiddleNameError.setGone()
                }
                false -> {

                    isEnabled = true
                    setBackgroundResource(R.drawable.account_fill_form_background)
                }
            }

        }
        // Runs in both branches because the field's state changed either way.
        updateSubmitButton()
    }



}

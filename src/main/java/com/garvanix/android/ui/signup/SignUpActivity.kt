package com.garvanix.android.ui.signup

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope

import com.garvanix.android.R
import com.garvanix.android.models.EventObserver

import app.databinding.FormFieldsBinding2 as ActivitySignUpBinding

import datepicker.DatePickerFragment

import app.auth.DeviceIdProvider

import app.util.disableTextSelection
import app.util.hasText
import app.util.hideKeyboard
import app.util.hasText as isItemSelected
import app.util.removeSpaces
import app.util.sanitized
import app.util.setGone
import app.util.trimmedText

import kotlinx.coroutines.launch

import app.callbacks3.PaymentResultCallback
import app.callbacks3.SignUpBaseActivity
import app.callbacks3.SignUpViewModel

import app.session.SessionPrefs as AppPrefs
import app.session.SessionPrefs

import storage.PreferenceStore as EncryptedPrefs

import java.util.Locale

class SignUpActivity : SignUpBaseActivity() {

    lateinit var binding: ActivitySignUpBinding
    lateinit var signUpOptionAdapter: ArrayAdapter<String>
    val viewModel: SignUpViewModel by viewModels()
    lateinit var accountTypeAdapter: ArrayAdapter<String>
    var datePicker: DatePickerFragment? = null
    var selectedOption = 0
    var accountTypeCode: Int = 0
    var errorViews: ArrayList<TextView> = arrayListOf()
    var inputFields: ArrayList<EditText> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        binding.txtATMCardNumber.disableTextSelection()
        binding.txtAccountNumber.disableTextSelection()
        binding.txtCreditCardNumber.disableTextSelection()
        binding.txtExpiryDate.disableTextSelection()
        binding.txtPIN.disableTextSelection()


        val enableMigration = SessionPrefs.prefs.getBoolean(hhk.g_2.a(16573), false)
        signUpOptionAdapter =
            ArrayAdapter(this,
                android.R.layout.simple_list_item_1,
                if (enableMigration) resources.getStringArray(R.array.sign_up_options_offline)
                else resources.getStringArray(R.array.sign_up_options)
            )
        // The list shown depends on the stored migration flag. Either array must keep the option
        // order used in submit and selectOption.
        binding.txtSignUpOption.setAdapter(signUpOptionAdapter)

        setupAccountTypes()
        setupDatePicker()


        binding.txtATMCardNumber.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitEnabled()
            }
        })

        binding.txtAccountNumber.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitEnabled()
            }
        })

        binding.txtCreditCardNumber.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitEnabled()
            }
        })

        binding.txtPIN.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // The PIN field reacts in onTextChanged while the others use afterTextChanged. Both
            // run on every edit.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitEnabled()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.txtDateOfBirth.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitEnabled()
            }
        })

        binding.txtExpiryDate.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitEnabled()
            }
        })


        // Losing focus checks the fields again, which catches changes that did not come through a
        // text watcher.
        binding.txtATMCardNumber.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) updateSubmitEnabled()
        }
        binding.txtAccountNumber.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) updateSubmitEnabled()
        }
        binding.txtCreditCardNumber.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) updateSubmitEnabled()
        }
        binding.txtPIN.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) updateSubmitEnabled()
        }
        binding.txtDateOfBirth.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) updateSubmitEnabled()
        }
        binding.txtExpiryDate.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) updateSubmitEnabled()
        }


        // These start values match option 1, which selectOption(1) then applies again.
        viewModel.registeringState.setValue(false)
        viewModel.activatingState.setValue(true)
        viewModel.updatingState.setValue(false)
        viewModel.submittingState.setValue(false)


        // Index 1 is the default option, so both sign-up option arrays need at least two entries
        // or this throws. Option 0 sends a debit card request, option 1 an account request, and
        // any other index a credit card request.
        val firstOption = signUpOptionAdapter.getItem(1)!!
        selectOption(1)
        // The text is posted so it is set after the view is laid out. Passing false for the filter
        // argument stops the dropdown from being filtered down to this one entry.
        binding.txtSignUpOption.post {
            binding.txtSignUpOption.setText(firstOption, false)
        }


        viewModel.registrationResult.observe(this, EventObserver {
            Toast.makeText(this@SignUpActivity, it.toString(), Toast.LENGTH_LONG).show()
        })

        viewModel.accountResult.observe(this, EventObserver {
            Toast.makeText(this@SignUpActivity, it.toString(), Toast.LENGTH_LONG).show()
        })

        viewModel.updateResult.observe(this, EventObserver {
            Toast.makeText(this@SignUpActivity, it.toString(), Toast.LENGTH_LONG).show()
        })

        viewModel.submitResult.observe(this, EventObserver {
            Toast.makeText(this@SignUpActivity, it.toString(), Toast.LENGTH_LONG).show()
        })

        viewModel.activationResult.observe(this, EventObserver(PaymentResultCallback(this, 0)))
        viewModel.activationResult.observe(this, EventObserver {
            Toast.makeText(this@SignUpActivity, it.toString(), Toast.LENGTH_LONG).show()
        })

        viewModel.validationErrors.observe(this, EventObserver {
            submit()
        })

        viewModel.errorMessage.observe(this, EventObserver {
            Toast.makeText(this@SignUpActivity, it.toString(), Toast.LENGTH_LONG).show()
        })


        binding.txtSignUpOption.setOnItemClickListener { _, _, position, _ ->
            selectOption(position)
        }

        binding.txtAccountType.setOnItemClickListener { _, _, position, _ ->
            accountTypeCode = position
            updateSubmitEnabled()
        }
    }

    fun submit() {
        // Reset the stored session token before a new validation
        val sharedPref = AppPrefs.sharedPref
        val editor = sharedPref.preferences.edit()
        editor.putString(EncryptedPrefs.hashKey("SessionManager.KEY_TOKEN"), EncryptedPrefs.encrypt(sharedPref, ""))
        editor.apply()
        hideKeyboard()
        errorViews.forEach { it.clearFocus() }
        inputFields.forEach {
            // Every field of the current option goes back to 16sp before a new validation.
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            it.clearFocus()
        }
        binding.button.requestFocus()


        // Each branch reads only the fields its option shows. The positions must follow the order
        // of the sign-up option arrays.
        when (selectedOption) {
            0 -> {
                val cardNumber = binding.txtATMCardNumber.trimmedText().removeSpaces()
                // This is the position in the account_types array, sent as text, so the third
                // entry becomes "2".
                val accountType = accountTypeCode.toString()
                val pin = binding.txtPIN.trimmedText().removeSpaces()
                val deviceId = DeviceIdProvider.getDeviceId()
                val dateOfBirth = binding.txtDateOfBirth.trimmedText().removeSpaces()
                val deviceDesc = Build.MODEL.sanitized()
                viewModel.requestType = "validate_debit"
                // Loading is switched on before the request starts. The request runs in
                // viewModelScope, so it is tied to the ViewModel and lives through activity
                // recreation.
                viewModel.loadingState.setValue(true)
                viewModel.viewModelScope.launch {
                    viewModel.requestDebitValidation(cardNumber, accountType, pin, deviceId, dateOfBirth, deviceDesc)
                }
            }
            1 -> {
                val accountNumber = binding.txtAccountNumber.trimmedText().removeSpaces()
                val deviceId = DeviceIdProvider.getDeviceId()
                val dateOfBirth = binding.txtDateOfBirth.trimmedText().removeSpaces()
                val deviceDesc = Build.MODEL.sanitized()
                viewModel.requestType = "validate_account"
                viewModel.loadingState.setValue(true)
                viewModel.viewModelScope.launch {
                    viewModel.requestAccountValidation(accountNumber, deviceId, dateOfBirth, deviceDesc)
                }
            }
            else -> {
                val cardNumber = binding.txtCreditCardNumber.trimmedText().removeSpaces()
                val deviceId = DeviceIdProvider.getDeviceId()
                val dateOfBirth = binding.txtDateOfBirth.trimmedText().removeSpaces()
                val expiryDate = binding.txtExpiryDate.trimmedText().removeSpaces()
                val deviceDesc = Build.MODEL.sanitized()
                viewModel.requestType = "validate_credit"
                viewModel.loadingState.setValue(true)
                viewModel.viewModelScope.launch {
                    viewModel.requestCreditValidation(cardNumber, deviceId, dateOfBirth, expiryDate, deviceDesc)
                }
            }
        }
    }

    fun updateSubmitEnabled() {
        // The flag is true only when every field the current option needs has content. For option
        // 0 that includes a selected account type.
        viewModel.registeringState.setValue(
            when (selectedOption) {
                0 -> {
                    binding.txtATMCardNumber.hasText() && binding.txtAccountType.isItemSelected() && binding.txtPIN.hasText()
                            && binding.txtDateOfBirth.hasText()
                }
                1 -> {
                    binding.txtAccountNumber.hasText() && binding.txtDateOfBirth.hasText()
                }
                else -> {
                    binding.txtCreditCardNumber.hasText() && binding.txtExpiryDate.hasText() && binding.txtDateOfBirth.hasText()
                }
            }
        )
    }

    fun setupAccountTypes() {
        accountTypeAdapter = ArrayAdapter(this,
            android.R.layout.simple_list_item_1,
            resources.getStringArray(R.array.account_types))
        binding.txtAccountType.setAdapter(accountTypeAdapter)

        accountTypeCode = 0
        binding.txtAccountType.post {
            binding.txtAccountType.setText(accountTypeAdapter.getItem(0), false)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupDatePicker() {
        val b = Bundle()
        b.putString("DatePickerFragment.PURPOSE", "DatePickerFragment.BIRTH_DATE")
        b.putSerializable("DatePickerFragment.EXTRA_CALLBACK", object : DatePickerFragment.Callback {
            override fun onSubmit(year: Int?, month: Int?, day: Int?) {
                // If any part is null, the call returns and the field is left unchanged.
                year ?: return
                month ?: return
                day ?: return
                // One is added to month, and the date is written as MM/dd/yyyy with US digits. For
                // example, year 1990, month 0, day 5 gives "01/05/1990".
                binding.txtDateOfBirth.setText(String.format(Locale.US, "%02d/%02d/%04d", month + 1, day, year))
            }
        })
        datePicker = DatePickerFragment()
        // The flag is checked again on dismiss, so closing the picker without a pick still updates
        // it.
        datePicker!!.onDismiss = { updateSubmitEnabled() }
        datePicker!!.arguments = b

        // Returning true consumes every touch, so the field never gets a cursor or keyboard. The
        // picker opens on finger lift, once per tap.
        binding.txtDateOfBirth.setOnTouchListener { _: View?, event: MotionEvent ->
            if (MotionEvent.ACTION_UP == event.action) {
                datePicker!!.show(supportFragmentManager, "fragment_date_picker")
            }
            true
        }
    }

    fun selectOption(option: Int) {
        selectedOption = option
        when (option) {
            0 -> {
                viewModel.updatingState.setValue(true)
                viewModel.activatingState.setValue(false)
                viewModel.submittingState.setValue(false)
            }
            1 -> {
                viewModel.updatingState.setValue(false)
                viewModel.activatingState.setValue(true)
                viewModel.submittingState.setValue(false)
            }
            else -> {
                viewModel.updatingState.setValue(false)
                viewModel.activatingState.setValue(false)
                viewModel.submittingState.setValue(true)
            }
        }

        // These lists still hold the previous option's views, so its fields are emptied and its
        // errors hidden before the lists are replaced. On the first call both lists are empty and
        // nothing happens.
        inputFields.forEach {
            it.setText("")
            it.setBackgroundResource(R.drawable.shape_rect_border)
            it.clearFocus()
        }
        errorViews.forEach {
            it.setGone()
        }

        // This creates a new adapter and resets accountTypeCode to 0, so the previous account type
        // never carries over.
        setupAccountTypes()

        // Collect the fields that belong to the chosen sign-up option
        errorViews.clear()
        inputFields.clear()
        when (option) {
            0 -> {
                errorViews = arrayListOf(binding.txtSignUpOptionError, binding.txtATMCardNumberError, binding.txtDateOfBirthError, binding.txtPINError, binding.txtAccountTypeError)
                inputFields = arrayListOf(binding.txtSignUpOption, binding.txtATMCardNumber, binding.txtDateOfBirth, binding.txtPIN, binding.txtAccountType)
            }
            1 -> {
                errorViews = arrayListOf(binding.txtSignUpOptionError, binding.txtAccountNumberError, binding.txtDateOfBirthError)
                inputFields = arrayListOf(binding.txtSignUpOption, binding.txtAccountNumber, binding.txtDateOfBirth)
            }
            else -> {
                errorViews = arrayListOf(binding.txtSignUpOptionError, binding.txtCreditCardNumberError, binding.txtDateOfBirthError, binding.txtExpiryDateError)
                inputFields = arrayListOf(binding.txtSignUpOption, binding.txtCreditCardNumber, binding.txtDateOfBirth, binding.txtExpiryDate)
            }
        }

        // A fresh picker fragment and touch listener replace the earlier ones on each option
        // change.
        setupDatePicker()
    }
}

/*
 * Drives a reset-password form that takes a username plus one of three sets of details: a card
 * number with PIN and account type, an account number with email, or a credit card number with
 * expiry and birth date. onCreate binds the layout to ResetPasswordViewModel, attaches watchers
 * and focus listeners to each field, and selects the middle set through switchTab. switchTab
 * records selectedTabIndex, sets the view model's mode flags and swaps inputFields and errorViews
 * to the fields of the new set. updateSubmitState and submit both branch on that same index.
 * submit collects and normalises the values and starts the job that matches the selected set.
 */
package com.garvanix.android.ui.reset_password

import app.mfa.ScreenActionFunction
import android.os.Bundle
import android.text.InputType
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.databinding.AppBarBinder
import app.databinding.FormBinding9 as ResetPasswordBinding
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import app.auth.DeviceIdProvider
import app.auth.FormatUtils
import datepicker.DatePickerFragment
import kotlinx.coroutines.launch
import storage.PreferenceStore
import app.ui.callbacks.AccountNumberWatcher
import app.ui.BaseActivity
import app.ui.callbacks.BillFocusHandler
import app.ui.callbacks.CardNumberWatcher
import app.ui.callbacks.CardNumberWatcher2
import app.ui.callbacks.ClearErrorWatcher
import app.ui.callbacks.CodeWatcher
import app.ui.callbacks.CountryItemClickListener
import app.ui.callbacks.DateSetListener
import app.ui.callbacks.DelayedTextRunnable
import app.ui.callbacks.DialogActionFunction1
import app.ui.callbacks.DialogDismissCallback
import app.ui.callbacks.DrawableClearTouchListener
import app.ui.callbacks.DropDownActionFunction1
import resetpassword.EmailFocusListener
import app.ui.callbacks.PasswordFocusHandler
import app.ui.callbacks.RequiredFieldWatcher
import app.ui.callbacks.ResetPasswordActionHandler
import app.ui.callbacks.ResetPasswordFieldFocusListener
import app.ui.callbacks.ResetPasswordFocusListener
import app.ui.callbacks.ResetPasswordFocusListener2
import app.ui.callbacks.ResetPasswordTextSetter
import app.ui.callbacks.ResetPasswordViewModel
import app.ui.callbacks.ResultHandlerFunction1
import app.ui.callbacks.ShortCodeWatcher
import app.ui.callbacks.StateItemClickListener
import app.ui.callbacks.TextFieldWatcher
import resetpassword.UsernameFocusListener
import app.ui.callbacks.LoadDataJob as ValidateAccountJob
import app.ui.callbacks.SubmitDataJob as ValidateCreditCardJob
import app.ui.callbacks.SubmitFormJob as ValidateDebitCardJob
import app.ui.callbacks.ViewActionFunction1
import app.ui.callbacks.ViewEventHandler
import app.session.SessionPrefs
import app.util.setGone as gone
import app.util.hasText as hasSelection
import app.util.hideKeyboard
import app.util.isNotVisible as isHidden
import app.util.hasText as isValid
import app.util.normalized as normalize
import app.util.removeSubstring as removeOccurrences
import app.util.disableTextSelection as setupSecureInput
import app.util.trimmedText as textString

class ResetPasswordActivity : BaseActivity() {

    lateinit var binding: ResetPasswordBinding
    lateinit var signUpOptionAdapter: ArrayAdapter<String>
    lateinit var accountTypeAdapter: ArrayAdapter<String>
    lateinit var datePickerFragment: DatePickerFragment
    /**
     * Error labels of the current tab; switchTab hides the old ones and then replaces the whole
     * list, so it only ever holds one tab's views.
     */
    var errorViews = ArrayList<TextView>()
    /**
     * Editable fields of the current tab. submit clears their focus, and switchTab empties,
     * restyles and replaces them on each tab change.
     */
    var inputFields = ArrayList<EditText>()
    var birthDate: String = hhk.g_2.a(2976)
    /**
     * Starts equal to birthDate's initial value. submit overwrites both dates on every call,
     * whichever tab is selected.
     */
    var expiryDate: String = birthDate
    val viewModel: ResetPasswordViewModel by viewModels()
    /**
     * 0 is the card-and-PIN tab, 1 the account-number tab, and any other value the credit card
     * tab. submit, updateSubmitState and switchTab all branch on it the same way.
     */
    var selectedTabIndex = DEFAULT_INDEX
    /**
     * 0 maps to "SA" in submit and any other value to "CK". setupAccountTypeAdapter puts it back
     * to 0 each time the adapter is rebuilt.
     */
    var accountCategoryIndex = DEFAULT_INDEX
    var extrasFlag = false

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * ExtrasSpec is a single shared object, so its bundle is only attached while one property is
     * being read. extraFlag falls back to false when the key is absent.
     */
    object ExtrasSpec : BundleHolder() {
        var extraFlag: Boolean by BundleDefaultProperty(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is attached read-only, the flag is read, and finally detaches the bundle even
        // if the read throws. This keeps the singleton from holding on to this intent's extras.
        with(intent) {
            val extrasSpec = ExtrasSpec
            try {
                extrasSpec.isReadOnly = true
                // With no extras at all, an empty Bundle is used, so extrasFlag takes the default
                // false rather than failing on null.
                extrasSpec.currentBundle = extras ?: Bundle()
                extrasFlag = ExtrasSpec.extraFlag
            } finally {
                extrasSpec.currentBundle = null
                extrasSpec.isReadOnly = false
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password)
        binding.lifecycleOwner = this
        binding.setModel(viewModel)

        setupToolbar(
            "Reset Password",
            AppBarBinder.bind(binding.header.root)
        )
        // Only the card, account, credit card, expiry and PIN fields get this treatment; username,
        // email and date of birth do not.
        binding.txtATMCardNumber.setupSecureInput()
        binding.txtAccountNumber.setupSecureInput()
        binding.txtCreditCardNumber.setupSecureInput()
        binding.txtExpiryDate.setupSecureInput()
        binding.txtPIN.setupSecureInput()

        val signUpOptions = resources.getStringArray(R.array.sign_up_options)
        signUpOptionAdapter =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, signUpOptions)
        binding.txtSignUpOption.setAdapter(signUpOptionAdapter)

        // Called again by every switchTab, so the account type list and accountCategoryIndex are
        // reset on each tab change as well as here.
        setupAccountTypeAdapter()

        // Inside apply, this is the Bundle, so DateSetListener receives both the activity and the
        // same arguments bundle. putSerializable requires the listener to be Serializable.
        val dateArguments = Bundle().apply {
            putString(
                "DatePickerFragment.PURPOSE",
                "DatePickerFragment.BIRTH_DATE"
            )

            putSerializable(
                "DatePickerFragment.EXTRA_CALLBACK",
                DateSetListener(this@ResetPasswordActivity, this)
            )
        }
        datePickerFragment = DatePickerFragment().apply {
            cancelCallback = DialogDismissCallback(this@ResetPasswordActivity)
            arguments = dateArguments
        }

        // One touch listener is shared by the date-of-birth field only; the other fields get a
        // text watcher and a focus listener each below.
        val dobTouchListener = DrawableClearTouchListener(this)
        binding.txtDateOfBirth.setOnTouchListener(dobTouchListener)
        binding.txtUsername.addTextChangedListener(ClearErrorWatcher(this))
        binding.txtATMCardNumber.addTextChangedListener(CardNumberWatcher(this))
        binding.txtAccountNumber.addTextChangedListener(AccountNumberWatcher(this))
        binding.txtCreditCardNumber.addTextChangedListener(CardNumberWatcher2(this))
        binding.txtPIN.addTextChangedListener(TextFieldWatcher(this))
        binding.txtExpiryDate.addTextChangedListener(ShortCodeWatcher(this))
        binding.txtDateOfBirth.addTextChangedListener(CodeWatcher(this))
        binding.txtEmailAddress.addTextChangedListener(RequiredFieldWatcher(this))
        binding.txtUsername.onFocusChangeListener = UsernameFocusListener(this)
        binding.txtATMCardNumber.onFocusChangeListener = PasswordFocusHandler(this, 0)
        binding.txtAccountNumber.onFocusChangeListener = ResetPasswordFocusListener2(this)
        binding.txtCreditCardNumber.onFocusChangeListener = BillFocusHandler(this, 0)
        binding.txtPIN.onFocusChangeListener = ResetPasswordFieldFocusListener(this)
        binding.txtExpiryDate.onFocusChangeListener = ResetPasswordFocusListener(this)
        binding.txtEmailAddress.onFocusChangeListener = EmailFocusListener(this, 0)

        // These flags match what switchTab(1) sets for the account-number tab, except isUpdating,
        // which starts false so the form begins as not ready until updateSubmitState says
        // otherwise.
        viewModel.isUpdating.value = false
        viewModel.isVerifying.value = true

        viewModel.isSending.value = false
        viewModel.isEnabled.value = false

        // Item 1 of sign_up_options is taken to line up with tab 1 selected on the next line. With
        // fewer than two entries getItem throws rather than returning null, so the empty fallback
        // only covers a null entry.
        val defaultSignUpOption = signUpOptionAdapter.getItem(DEFAULT_INDEX + 1) ?: ""
        switchTab(DEFAULT_INDEX + 1)

        // Posted to the view's queue, so the text is set after onCreate returns rather than while
        // the adapter is still being attached.
        binding.txtSignUpOption.post(ResetPasswordTextSetter(this, defaultSignUpOption))
        // The flags are combined bitwise, giving a plain text field with the visible-password
        // variation and the auto-complete flag.
        binding.txtUsername.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

        // Each view model stream gets its own handler wrapped in EventObserver and tied to this
        // activity's lifecycle.
        viewModel.navigateEvent.observe(this, EventObserver(ViewEventHandler(this, 0)))
        viewModel.openEvent.observe(this, EventObserver(ViewActionFunction1(this, 0)))
        viewModel.closeEvent.observe(this, EventObserver(DropDownActionFunction1(this, 0)))
        viewModel.refreshEvent.observe(this, EventObserver(DialogActionFunction1(this, 0)))
        viewModel.activationCodeResult.observe(
            this,
            EventObserver(ResultHandlerFunction1(this, 0))
        )
        viewModel.validationErrors.observe(
            this,
            EventObserver(ResetPasswordActionHandler(this, 0))
        )
        viewModel.errorMessage.observe(
            this,
            EventObserver(ScreenActionFunction(this, 1))
        )
        // Choosing a sign-up option and choosing an account type are handled by separate
        // listeners; neither choice is read directly in this class.
        binding.txtSignUpOption.setOnItemClickListener(CountryItemClickListener(this))
        binding.txtAccountType.setOnItemClickListener(StateItemClickListener(this))
    }

    fun submit() {
        // Overwrite the stored session token with an empty value
        val sharedPref = SessionPrefs.sharedPref
        val editor = sharedPref.prefs.edit()
        editor.putString(
            PreferenceStore.hashKey("SessionManager.KEY_TOKEN"),
            sharedPref.encryptValue("")
        )
        editor.apply()

        // Keyboard hiding and focus clearing run before the values are read, so focus listeners on
        // the fields fire first.
        hideKeyboard()

        inputFields.forEach { it.clearFocus() }

        // Spaces are stripped and the value is rewritten from the first pattern to the second; for
        // example, "12/31/1990" would become "1990-12-31". This runs on every tab, but only the
        // credit card branch sends it.
        birthDate = FormatUtils.reformatDate(
            "MM/dd/yyyy",
            "yyyy-MM-dd",
            binding.txtDateOfBirth.textString().removeOccurrences(" ")
        )

        // Same conversion for the expiry date; for example, "08/27" would become "27-08".
        expiryDate = FormatUtils.reformatDate(
            "MM/yy",
            "yy-MM",
            binding.txtExpiryDate.textString().removeOccurrences(" ")
        )

        // accountType is only sent by the card-and-PIN branch below; the other branches compute it
        // and ignore it.
        val accountType = when (accountCategoryIndex) {
            DEFAULT_INDEX -> "SA"
            else -> {
                "CK"
            }
        }

        // The number comes from whichever field belongs to the selected tab, with spaces removed,
        // so a value typed as "1234 5678" is sent as "12345678".
        val accountNumber = when (selectedTabIndex) {
            DEFAULT_INDEX -> {
                binding.txtATMCardNumber.textString().removeOccurrences(" ")
            }

            DEFAULT_INDEX + 1 -> {
                binding.txtAccountNumber.textString().removeOccurrences(" ")
            }

            else -> {
                binding.txtCreditCardNumber.textString().removeOccurrences(" ")
            }
        }
        // Each branch records lastAction, raises isLoading and then starts the matching job in
        // viewModelScope, so the request outlives a configuration change of the activity.
        when (selectedTabIndex) {
            DEFAULT_INDEX -> {
                val username = binding.txtUsername.textString()
                val pin = binding.txtPIN.textString()
                val deviceId = DeviceIdProvider.getDeviceId()
                with(viewModel) {
                    lastAction = "validate_debit"
                    isLoading.value = true
                    viewModelScope.launch {
                        ValidateDebitCardJob(
                            accountNumber,
                            username,
                            accountType,
                            pin,
                            deviceId
                        )
                    }
                }
            }

            DEFAULT_INDEX + 1 -> {
                val username = binding.txtUsername.textString()
                // Only the email is passed through normalize; the username is sent as trimmed
                // text.
                val email = binding.txtEmailAddress.textString().normalize()
                val deviceId = DeviceIdProvider.getDeviceId()
                with(viewModel) {
                    lastAction = "validate_account"
                    isLoading.value = true
                    viewModelScope.launch {
                        ValidateAccountJob(
                            accountNumber,
                            username,
                            email,
                            deviceId
                        )
                    }
                }
            }

            else -> {
                val username = binding.txtUsername.textString()
                val expiry = expiryDate
                val birth = birthDate
                val deviceId = DeviceIdProvider.getDeviceId()
                with(viewModel) {
                    lastAction = "validate_credit"
                    isLoading.value = true
                    viewModelScope.launch {
                        ValidateCreditCardJob(
                            accountNumber,
                            username,
                            expiry,
                            birth,
                            deviceId
                        )
                    }
                }
            }
        }
    }

    /**
     * Recomputes readiness for the selected tab only: every required field must have text and
     * every related error label must be hidden. Fields of other tabs are ignored.
     */
    fun updateSubmitState() {
        val allFieldsValid = when (selectedTabIndex) {
            DEFAULT_INDEX -> {
                binding.txtUsername.isValid() &&
                        binding.txtATMCardNumber.isValid() &&
                        // the imported hasSelection (a chosen type), not TextView's member (selected text)
                        hasSelection(binding.txtAccountType) &&
                        binding.txtPIN.isValid() &&
                        binding.txtATMCardNumberError.isHidden() &&
                        binding.txtAccountTypeError.isHidden() &&
                        binding.txtPINError.isHidden() &&
                        binding.txtUsernameError.isHidden()
            }

            DEFAULT_INDEX + 1 -> {
                binding.txtUsername.isValid() &&
                        binding.txtAccountNumber.isValid() &&
                        binding.txtEmailAddress.isValid() &&
                        binding.txtAccountNumberError.isHidden() &&
                        binding.txtUsernameError.isHidden() &&
                        binding.txtEmailAddressError.isHidden()
            }

            else -> {
                binding.txtUsername.isValid() &&
                        binding.txtCreditCardNumber.isValid() &&
                        binding.txtExpiryDate.isValid() &&
                        binding.txtDateOfBirth.isValid() &&
                        binding.txtUsernameError.isHidden() &&
                        binding.txtCreditCardNumberError.isHidden() &&
                        binding.txtExpiryDateError.isHidden() &&
                        binding.txtDateOfBirthError.isHidden()
            }
        }

        // For example, on tab 1 with username, account number and email filled but the email error
        // visible, the result is false.
        viewModel.isUpdating.value = allFieldsValid
    }

    /**
     * Rebuilds the account type adapter from resources and selects index 0. Any earlier account
     * type choice is lost, which is why switchTab calls it.
     */
    fun setupAccountTypeAdapter() {
        val accountCardOptions = resources.getStringArray(R.array.account_type)
        accountTypeAdapter =
            ArrayAdapter(
                this,
                android.R.layout.simple_list_item_1,
                accountCardOptions
            )
        binding.txtAccountType.setAdapter(accountTypeAdapter)
        accountCategoryIndex = DEFAULT_INDEX

        // The text update is posted so it runs after the new adapter is attached.
        binding.txtAccountType.post(
            DelayedTextRunnable(this)
        )
    }

    /**
     * The order matters: the old tab's fields are emptied, restyled and unfocused, and its error
     * labels hidden, before the lists are replaced. On the first call from onCreate both lists are
     * empty, so that cleanup does nothing.
     */
    fun switchTab(position: Int) {
        selectedTabIndex = position

        // Exactly one of isVerifying, isSending and isEnabled is true per tab: isSending for 0,
        // isVerifying for 1, and isEnabled for any other index.
        when (position) {
            DEFAULT_INDEX -> {
                with(viewModel) {
                    isVerifying.value = false
                    isSending.value = true
                    isEnabled.value = false
                }
            }

            DEFAULT_INDEX + 1 -> {
                with(viewModel) {
                    isVerifying.value = true
                    isSending.value = false
                    isEnabled.value = false
                }
            }

            else -> {
                with(viewModel) {
                    isVerifying.value = false
                    isSending.value = false
                    isEnabled.value = true
                }
            }
        }
        inputFields.forEach {
            // setText("") on the old fields can trigger their text watchers while selectedTabIndex
            // already holds the new tab.
            it.setText("")
            it.setBackgroundResource(R.drawable.enabled_edit_text)
            it.clearFocus()
        }
        errorViews.forEach { it.gone() }

        setupAccountTypeAdapter()


        // Replaced by new lists just below, so the clear only empties the old list objects.
        errorViews.clear()
        inputFields.clear()

        // The username and sign-up option fields appear in every tab's lists, so they are reset on
        // each switch as well. Each tab adds only its own fields.
        when (position) {
            DEFAULT_INDEX -> {
                errorViews = arrayListOf<TextView>(
                    binding.txtSignUpOptionError,
                    binding.txtUsernameError,
                    binding.txtATMCardNumberError,
                    binding.txtPINError,
                    binding.txtAccountTypeError
                )
                inputFields = arrayListOf<EditText>(
                    binding.txtSignUpOption,
                    binding.txtUsername,
                    binding.txtATMCardNumber,
                    binding.txtPIN,
                    binding.txtAccountType
                )
            }

            DEFAULT_INDEX + 1 -> {
                errorViews = arrayListOf<TextView>(
                    binding.txtSignUpOptionError,
                    binding.txtUsernameError,
                    binding.txtAccountNumberError,
                    binding.txtEmailAddressError
                )
                inputFields = arrayListOf<EditText>(
                    binding.txtSignUpOption,
                    binding.txtUsername,
                    binding.txtAccountNumber,
                    binding.txtEmailAddress
                )
            }

            else -> {
                errorViews = arrayListOf<TextView>(
                    binding.txtSignUpOptionError,
                    binding.txtUsernameError,
                    binding.txtCreditCardNumberError,
                    binding.txtExpiryDateError,
                    binding.txtDateOfBirthError
                )
                inputFields = arrayListOf<EditText>(
                    binding.txtSignUpOption,
                    binding.txtUsername,
                    binding.txtCreditCardNumber,
                    binding.txtExpiryDate,
                    binding.txtDateOfBirth
                )
            }
        }
    }
}

/*
 * Runs the screen for adding a saved payee: the user picks a bank, fills in account number,
 * account name and nickname, then saves. onCreate resets every form view to a blank state and
 * wires adapters, text watchers, focus listeners and click listeners to helper objects that are
 * handed this activity. It then starts loading the bank list through the view model and observes
 * its loading, bank, sending-mode, user, validation and error streams. The helpers and savePayee
 * share the public fields: the picked bank and sending mode, the typed account number, the cached
 * lists and the field and error-label lists.
 */
package com.garvanix.android.ui_v2.manage.saved_payees.add

import activation.CoroutineLauncher
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.ErrorDialogManager
import app.cardless.bank.BankListAdapter
import app.cardless.bank.CompactBankAdapter
import app.cardless.bank.SendingModeAdapter
import app.banking.sheets.ActionCallback
import app.codec4.ImageLoader
import app.databinding.AppBarBinder
import app.databinding.SavedPayeesAddBinding
import app.decoration.SpacingItemDecoration
import app.mfa3.FragmentCallbacks
import app.mfa3.PayeeFieldUpdater
import app.mfa3.SavedPayeesFormInvoker
import app.qr.sheets.ListUpdateAction
import app.qr.sheets.ViewStateAction
import app.ui.enrollment.ActionFunction
import strings.StringTable
import app.util.StringUtils
import app.util.ViewUtils
import app.util.hasText
import app.util.hideKeyboard
import app.util.trimmedText
import app.payees.add.AddPayeeBankPickedCallback
import app.payees.add.AddPayeeBankSelectedCallback
import app.payees.add.AmountTextWatcher
import app.payees.add.BankListLoader
import app.payees.add.BankSearchHandler
import app.payees.add.ManageSavedPayeesBaseActivity
import app.payees.add.ManageSavedPayeesClickListener
import app.payees.add.NameTextWatcher
import app.payees.add.NumberTextWatcher
import app.payees.add.PostUpdateClickListener
import app.payees.add.PrimaryFieldFocusListener
import app.payees.add.SaveClickListener
import app.payees.add.SavePayeeCoroutine
import app.payees.add.SavedPayeesViewModel
import app.payees.add.ScrollToTopTask
import app.payees.add.ScrollVisibilityListener
import app.payees.add.SearchDebounceWatcher
import app.payees.add.SecondaryFieldFocusListener
import app.payees.add.SendingModeSelectListener
import app.payees.add.TertiaryFieldFocusListener
import app.payees.add.ToggleClickListener
import android.os.Bundle
import android.os.Handler
import android.widget.EditText
import android.widget.TextView
import com.garvanix.android.R
import com.garvanix.android.models.BankData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.SendingModeData

class ManageSavedPayeesAddActivityV2: ManageSavedPayeesBaseActivity() {

    /**
     * Resolved lazily on first access and scoped to this activity, so the same view model and its
     * running requests survive a configuration change.
     */
    val viewModel by viewModels<SavedPayeesViewModel>()

    var initialized = false
    /** Whether the bank search shows the compact list; the toggle icon flips it. */
    var useCompactList = false
    /**
     * Assigned first thing in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException, and updateIcon reads it too.
     */
    lateinit var binding: SavedPayeesAddBinding
    lateinit var bankListAdapter: BankListAdapter
    lateinit var compactBankAdapter: CompactBankAdapter

    /**
     * Stays null until a bank is picked; savePayee shows an error dialog and sends nothing while
     * it is null, and resetLayout sets it back to null.
     */
    var selectedBank: BankData? = null
    /**
     * The account number as typed (NumberTextWatcher). A picked bank loads its sending modes only
     * once it is filled.
     */
    @JvmField var accountNumberText = ""
    /**
     * When still null at save time, savePayee falls back to the "instapay" code, unless the bank's
     * short name forces "third_party".
     */
    var selectedSendingMode: SendingModeData? = null
    val cachedBanks = ArrayList<BankData>()
    lateinit var sendingModeAdapter: SendingModeAdapter
    val cachedSendingModes = ArrayList<SendingModeData>()

    /**
     * savePayee clears focus on each of these before building the request.
     */
    var inputFields: ArrayList<EditText> = ArrayList()
    var pendingFields: ArrayList<EditText> = ArrayList()
    /** The error labels of the current inputFields; their tags are the validation keys. */
    var errorViews: ArrayList<TextView> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SavedPayeesAddBinding.inflate(layoutInflater)
        // The binding must be in place before any step below, since they all go through it.
        setContentView(binding.root)

        setupToolbar("Add Favorite Payee", AppBarBinder.bind(binding.appBarBinding.appBar))

        binding.formBinding.notFoundText.text =
            "Sorry! We can't find what you're looking for. Try again using different keywords."

        ViewUtils.show(binding.formBinding.root)
        ViewUtils.setGone(binding.formBinding.secondaryList)
        ViewUtils.show(binding.formBinding.bankList)
        ViewUtils.show(binding.formBinding.branchRow)
        // Runs after binding is set because it loads into binding.formBinding.iconImage.
        updateIcon(this)

        // Show the form sections and their inputs
        ViewUtils.show(binding.formBinding.accountNumberSection)
        ViewUtils.show(binding.formBinding.accountNumberInput)

        ViewUtils.show(binding.formBinding.nicknameSection)
        ViewUtils.show(binding.formBinding.accountNameInput)

        ViewUtils.show(binding.formBinding.nameSection)
        ViewUtils.show(binding.formBinding.nicknameInput)

        binding.formBinding.descriptionText.text =
            getString(R.string.manage_saved_payees_payee_information)

        // Toggle icon state
        ImageLoader.loadResourceId(binding.formBinding.toggleIcon, R.drawable.ic_expand)
        binding.formBinding.toggleIcon.setBackgroundResource(R.drawable.bg_black_circle_ripple)
        binding.formBinding.accountNumberInput.isEnabled = true
        binding.formBinding.accountNameInput.isEnabled = true

        // Clear text fields
        binding.formBinding.bankSearchInput.setText("")
        binding.formBinding.accountNameInput.setText("")
        binding.formBinding.accountNumberInput.setText("")
        binding.formBinding.nicknameInput.setText("")

        // Hide hints, errors and the save button
        ViewUtils.setGone(binding.formBinding.accountNumberHint)
        ViewUtils.setGone(binding.formBinding.accountNumberError)
        ViewUtils.setGone(binding.formBinding.accountNameError)
        ViewUtils.setGone(binding.formBinding.nicknameError)
        ViewUtils.setGone(binding.formBinding.notFoundText)

        ViewUtils.setGone(binding.formBinding.infoRow)
        ViewUtils.setGone(binding.formBinding.helperText)
        // The save button starts hidden; updateSaveButtonState only restyles and enables it and
        // never makes it visible.
        ViewUtils.setGone(binding.saveButton)

        // Input backgrounds
        binding.formBinding.bankSearchInput.setBackgroundResource(R.drawable.bg_white_24)
        binding.formBinding.accountNumberInput.setBackgroundResource(R.drawable.bg_white_24)
        binding.formBinding.accountNameInput.setBackgroundResource(R.drawable.bg_white_24)

        // post defers the scroll until after the first layout pass, when the scroll view has
        // measured content.
        binding.scrollView.post(ScrollToTopTask(this))
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollVisibilityListener(this))

        bankListAdapter = BankListAdapter(AddPayeeBankSelectedCallback(this))
        binding.formBinding.bankList.apply {
            adapter = bankListAdapter
            // The full bank list is a grid of four columns; the compact list below is a single
            // vertical column.
            layoutManager = GridLayoutManager(this@ManageSavedPayeesAddActivityV2, 4)
            addItemDecoration(SpacingItemDecoration(this@ManageSavedPayeesAddActivityV2))
        }

        compactBankAdapter = CompactBankAdapter(AddPayeeBankPickedCallback(this))
        binding.formBinding.compactBankList.apply {
            adapter = compactBankAdapter
            layoutManager = LinearLayoutManager(this@ManageSavedPayeesAddActivityV2)
        }

        sendingModeAdapter = SendingModeAdapter(this, SendingModeSelectListener(this))

        binding.formBinding.sendingModeList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = sendingModeAdapter
        }

        binding.formBinding.accountNumberInput.addTextChangedListener(NumberTextWatcher(this))

        binding.formBinding.accountNameInput.addTextChangedListener(NameTextWatcher(this))

        binding.formBinding.nicknameInput.addTextChangedListener(AmountTextWatcher(this))

        binding.formBinding.accountNumberInput.onFocusChangeListener = PrimaryFieldFocusListener(this)

        binding.formBinding.accountNameInput.onFocusChangeListener = SecondaryFieldFocusListener(this)

        binding.formBinding.nicknameInput.onFocusChangeListener = TertiaryFieldFocusListener(this)

        // A Handler created here is bound to the main thread's looper, so BankSearchHandler
        // handles its messages on the UI thread and may touch views.
        val searchHandler = Handler(BankSearchHandler(this))

        binding.formBinding.bankSearchInput.addTextChangedListener(
            SearchDebounceWatcher(searchHandler)
        )

        // With all three inputs just cleared, hasText fails, so this puts the button in its
        // disabled colours from the start.
        updateSaveButtonState()

            // currentRequest names the request in flight; savePayee sets "initialize_add_payee"
            // the same way before its own call.
            viewModel.currentRequest = "bank_list"
            viewModel.loading.value = true

            // The load runs in viewModelScope, so it is cancelled when the view model is cleared,
            // not when the activity is recreated.
            CoroutineLauncher.launch(viewModel.viewModelScope) { BankListLoader(viewModel).load() }

        // Observers use this activity as lifecycle owner, so values arrive only while it is
        // started; LiveData also hands the latest value to a new observer, so the loading flag set
        // above still reaches this one.
        viewModel.loading.observe(this, Observer(ViewStateAction(this, 2)))

        viewModel.banks.observe(this, EventObserver(ListUpdateAction(this, 1)))

        viewModel.sendingModes.observe(this, EventObserver(SavedPayeesFormInvoker(this, 2)))

        viewModel.user.observe(this, EventObserver(FragmentCallbacks(this, 4)))

        viewModel.validationErrors.observe(this, EventObserver(PayeeFieldUpdater(this, 2)))

        viewModel.errorMessage.observe(this, EventObserver(ActionFunction(this, 3)))

        binding.formBinding.saveIcon.setOnClickListener(SaveClickListener(this))

        binding.formBinding.toggleIcon.setOnClickListener(ToggleClickListener(this))

        val saveBtnAdapter = ManageSavedPayeesClickListener(this)

        binding.saveButton.setOnClickListener(saveBtnAdapter)

        val backBtnAdapters = PostUpdateClickListener(this)

        binding.backButton.setOnClickListener(backBtnAdapters)
    }

    /**
     * Closes the keyboard, decides the sending mode, checks that a bank is picked, then reads the
     * trimmed inputs and launches the save in viewModelScope with the loading flag raised.
     */
    fun savePayee() {
        hideKeyboard(this)

        // Clearing focus fires each field's focus listener before the values are read.
        inputFields.forEach { it.clearFocus() }

        // Determine sending mode
        val bank = selectedBank
        // The safe-call chain yields null when no bank or short name exists, and == true turns
        // that into false; the match is case-sensitive.
        val isWithinPnb = bank?.shortName?.contains("PNB", ignoreCase = false) == true

        // Example: a bank whose short name contains the marker always gives "third_party", even
        // with a mode picked; any other bank gives the picked mode's code, or "instapay" when none
        // is picked.
        val sendingMode = when {
            isWithinPnb -> "third_party"
            else -> selectedSendingMode?.code ?: "instapay"
        }

        // Validate selected bank
        val bankData = selectedBank
        // Re-reading selectedBank into a local lets the compiler smart-cast it; on null the method
        // returns before raising the loading flag or starting any request.
        if (bankData == null) {
            ErrorDialogManager.showErrorDialog(
                message = "We are unable to process your request, Please try again later.",
                defaultAction = ActionCallback(this, 1)
            )
            return
        }

        val form = binding.formBinding
        // Spaces are removed after trimming, e.g. " 1234 5678 " becomes "12345678".
        val accountNumber = StringUtils.removeSpaces(form.accountNumberInput.trimmedText())
        val accountName = form.accountNameInput.trimmedText()
        val nickname = form.nicknameInput.trimmedText()
        val bankCode = bankData.code

        viewModel.currentRequest = "initialize_add_payee"
        viewModel.loading.value = true

        CoroutineLauncher.launch(viewModel.viewModelScope) { SavePayeeCoroutine(viewModel, accountNumber, accountName, nickname, bankCode, sendingMode).save() }
    }

    /**
     * Goes back to bank selection: the chosen bank and sending mode are dropped and the error
     * labels of the bank's form hidden, so nothing of the earlier bank is saved or shown.
     */
    fun resetLayout() {
        selectedBank = null
        selectedSendingMode = null
        errorViews.forEach { ViewUtils.setGone(it) }
    }

    /**
     * Enables the button only when all three inputs have text and none of their three error labels
     * is visible. Example: all filled but the account number error showing gives the disabled
     * colours. Both branches set colour and background, so any earlier state is overwritten.
     */
    fun updateSaveButtonState() {

        val form = binding.formBinding

        val allRequiredFilled =
            form.accountNameInput.hasText() &&
                    form.accountNumberInput.hasText() &&
                    form.nicknameInput.hasText()

        val noErrors =
            ViewUtils.isNotVisible(form.accountNumberError) &&
                    ViewUtils.isNotVisible(form.accountNameError) &&
                    ViewUtils.isNotVisible(form.nicknameError)

        if (allRequiredFilled && noErrors) {
            binding.saveButton.isEnabled = true
            binding.saveButton.setTextColor(getColor(R.color.white))
            binding.saveButton.setBackgroundResource(R.drawable.bg_green_round)
        } else {
            binding.saveButton.isEnabled = false
            binding.saveButton.setTextColor(getColor(R.color.pnb_green_2))
            binding.saveButton.setBackgroundResource(R.drawable.bg_green_ripple)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Picks the form's icon by comparing StringTable entries: if the second matches the first
         * it shows the generic bank icon, if it matches the third the mobile transfer icon,
         * otherwise the account icon.
         */
        @JvmStatic
        fun updateIcon(activity: ManageSavedPayeesAddActivityV2) {
            val reference = StringTable.lookup(8447)
            val value = StringTable.lookup(8448)
            ImageLoader.loadResource(
                activity.binding.formBinding.iconImage,
                when {
                    value == reference -> R.drawable.ic_generic_bank_white
                    value == StringTable.lookup(8449) -> R.drawable.ic_mobile_transfer_white_40
                    else -> R.drawable.ic_account_white
                }
            )
        }
    }
}

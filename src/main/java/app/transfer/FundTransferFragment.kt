package app.transfer

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.PagerSnapHelper
import app.accounts.ui.AccountAdapter
import app.auth.ErrorDialogManager
import app.auth.FormatUtils
import app.auth.KeyboardVisibilityWatcher
import app.callbacks4.ResultHandler
import app.cardless.bank.BankListAdapter
import app.cardless.bank.CompactBankAdapter
import app.cardless.bank.SendingModeAdapter
import app.dalrivo.TransferActionHandler
import app.dialogs.FragmentClickListener
import app.dialogs.SwitchClickListener
import app.databinding.HomeScreenBinding2
import app.mfa3.ActionHandler2
import app.mfa3.FragmentCallbacks
import app.mfa3.NavigationFunction
import app.payee.dialog.PayeeActionHandler
import app.ui.agreements.UiActionLambda
import app.util.clearText
import app.util.hasText
import app.util.isNotVisible
import app.util.setGone
import app.util.show
import com.garvanix.android.R
import com.garvanix.android.models.Account
import com.garvanix.android.models.BankData
import com.garvanix.android.models.Currency
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.PayeeData
import com.garvanix.android.models.SendingModeData
import com.garvanix.android.models.TransactionDetail
import com.garvanix.android.ui.dashboard.DashboardActivity
import datepicker.DatePickerFragment
import datepicker.FutureDatePickerFragment
import hhk.StringTable
import kotlin.jvm.internal.Ref
import payee.PayeePagerAdapter

/**
 * The Transfer tab: source account carousel, destination (own account, any account of this bank or
 * another bank by InstaPay / PESONet), amount, send date and purpose. DashboardActivity sets the
 * entry fields before showing it; the helpers of this package and the shared dispatchers work on
 * its state. Continue validates the form through the view model, whose submit event opens the
 * confirm screen.
 */
class FundTransferFragment : BaseFragment2() {

    var entryPoint: String = ""
    var transferType: String = ""
    var isOtherBank: Boolean = false
    var transactionDetail: TransactionDetail? = null
    var preselectedAccountNumber: String = ""

    lateinit var binding: HomeScreenBinding2
    lateinit var dashboardActivity: DashboardActivity

    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerProvider(OwnerProvider(this)))
    private val viewModelLazy = createViewModelLazy(
        PaymentViewModel::class,
        ViewModelStoreProvider(ownerLazy),
        CreationExtrasProvider(ownerLazy),
        null
    )

    fun getViewModel(): PaymentViewModel = viewModelLazy.value

    var sourceAccount: Account? = null
    var selectedAccount: Account? = null
    var destinationAccount: Account? = null
    var selectedCurrency: Currency? = null
    var selectedBank: BankData? = null
    var selectedSendingMode: SendingModeData? = null
    /** The chosen sending mode's label, shown in the fee disclaimer (ActionHandler's last kind). */
    val label: String get() = selectedSendingMode?.label ?: ""
    var fee: String? = null
    var referenceId: String = ""
    var timestamp: String = ""

    var hasPayeeSelected = false
    var isBankGridVisible = true
    var isReceiverEditable = false
    var isFeeApplied = true
    var isEwallet = false
    var finishOnBack = false

    /** Page of the source account carousel; null while no card is snapped. */
    var pageIndex: Int? = 0
    var baseYear = 0
    var baseMonth = 0
    var baseDay = 0

    val accounts = ArrayList<Account>()
    val sourceAccounts = ArrayList<Account>()
    val destinationAccounts = ArrayList<Account>()
    val ownAccountPayees = ArrayList<Account>()
    val payees = ArrayList<PayeeData>()
    val savedPayees = ArrayList<PayeeData>()
    val banks = ArrayList<BankData>()
    val destinationBanks = ArrayList<BankData>()
    val sendingModes = ArrayList<SendingModeData>()

    /** The fields handed to validation; each carries its validation key as its tag. */
    val editableFields = ArrayList<EditText>()
    /** The field error texts; a validation error shows under the one tagged with its key. */
    val errorViews = ArrayList<View>()
    /** The summary's input fields and rows; a validation error marks the one tagged with its key. */
    val summaryFields = ArrayList<View>()

    lateinit var sourceAccountAdapter: AccountAdapter
    lateinit var payeeAdapter: AccountAdapter
    lateinit var sendingModeAdapter: SendingModeAdapter
    lateinit var bankListAdapter: BankListAdapter
    lateinit var compactBankAdapter: CompactBankAdapter
    lateinit var payeePagerAdapter: PayeePagerAdapter

    var datePickerFragment: DatePickerFragment? = null
    var futureDatePickerFragment: FutureDatePickerFragment? = null

    private val bankSearchHandler by lazy { Handler(Looper.getMainLooper(), BankSearchHandler(this)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fund_transfer_v2, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(getViewModel())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dashboardActivity = requireActivity() as DashboardActivity
        val form = binding.bannerCarousel

        sourceAccountAdapter = AccountAdapter(requireContext(), viewLifecycleOwner, AccountDetailsBinder(binding, this))
        payeeAdapter = AccountAdapter(requireContext(), viewLifecycleOwner, SelectPayeeListener(this))
        sendingModeAdapter = SendingModeAdapter(requireContext(), SendingModeHandler(this))
        bankListAdapter = BankListAdapter(BankPickHandler(this))
        compactBankAdapter = CompactBankAdapter(BankChangeHandler(this))

        binding.recyclerList.adapter = sourceAccountAdapter
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerList)
        binding.pageIndicator.attachToRecyclerView(binding.recyclerList)
        binding.recyclerList.addOnScrollListener(SnapScrollListener(binding, this, snapHelper))
        binding.recyclerList.post(AddDecorationTask(binding.recyclerList, binding))
        // The own-account destination picker (TransferActionHandler 4 shows it while destinationAccounts has entries).
        form.thirdList.adapter = payeeAdapter
        form.sendingModeList.adapter = sendingModeAdapter
        // The first list is the bank grid (isBankGridVisible), the second the compact list.
        form.firstList.adapter = bankListAdapter
        form.secondList.adapter = compactBankAdapter
        payeePagerAdapter = PayeePagerAdapter(this, PayeeActionHandler(this, 3))
        binding.pager.adapter = payeePagerAdapter

        editableFields.clear()
        editableFields.addAll(listOf(form.autoFormatInput, form.accountSection.accountNumberInput,
            form.accountSection.accountNumberConfirm, form.referenceInput, form.phoneField, form.messageInput))
        errorViews.clear()
        errorViews.add(form.errorText)
        summaryFields.clear()
        summaryFields.addAll(editableFields)

        form.autoFormatInput.addTextChangedListener(AmountTextWatcher(this))
        form.autoFormatInput.onFocusChangeListener = AmountFocusListener(this)
        form.accountSection.accountNumberInput.addTextChangedListener(ErrorClearingWatcher(this))
        form.accountSection.accountNumberConfirm.addTextChangedListener(ErrorClearingWatcher(this))
        form.maskedInput.addTextChangedListener(ErrorClearingWatcher(this))
        form.referenceInput.onFocusChangeListener = ReferenceFocusListener(this)
        form.referenceInput.addTextChangedListener(ErrorClearingWatcher(this))
        form.phoneField.addTextChangedListener(PhoneFormatWatcher(this))
        form.phoneField.onFocusChangeListener = ContactFocusListener(this)
        form.messageInput.onFocusChangeListener = MessageFocusListener(this)
        form.messageInput.addTextChangedListener(LabelTextWatcher(this))
        form.bankInput.addTextChangedListener(BankSelectionTextWatcher(this))
        form.bankSearchInput.addTextChangedListener(DebounceTextWatcher(bankSearchHandler))
        form.dateFields.toDateField.addTextChangedListener(AlternateFieldValidationWatcher(this))
        form.qrScanButton.setOnClickListener(QrScanClickListener(this))
        form.submitButton.setOnClickListener(ContinueClickListener(this))
        // The transfer-type options (own account, any account of this bank, another bank, another
        // bank by InstaPay only) set transferType and set the form up for it.
        binding.toolbarSection.firstIcon.setOnClickListener(SaveClickListener(this))
        binding.toolbarSection.secondIcon.setOnClickListener(SwitchClickListener(this, 3))
        binding.toolbarSection.thirdIcon.setOnClickListener(FragmentClickListener(this, 1))
        binding.toolbarSection.fourthIcon.setOnClickListener(CloseClickListener(this))
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        KeyboardVisibilityWatcher.Registrar.register(requireActivity(), ToggleListener(this))

        setupSendDateField()

        val viewModel = getViewModel()
        viewModel.accountsResult.observe(viewLifecycleOwner, EventObserver<List<Account>> { NavigationFunction(this, 4).invoke(it) })
        viewModel.payeesResult.observe(viewLifecycleOwner, EventObserver(PayeesListener(this)))
        viewModel.bankListResult.observe(viewLifecycleOwner, EventObserver(FragmentCallbacks(this, 3)))
        viewModel.sendingModesResult.observe(viewLifecycleOwner, EventObserver(UiActionLambda(this, 2)))
        viewModel.moduleCheckResult.observe(viewLifecycleOwner, EventObserver(FormSetup(this)))
        viewModel.submitResult.observe(viewLifecycleOwner, EventObserver(ActionHandler2(this, 4)))
        viewModel.validationErrorsResult.observe(viewLifecycleOwner, EventObserver(ErrorsListener(this)))
        viewModel.messageResult.observe(viewLifecycleOwner, EventObserver(MessageListener(this)))

        viewModel.refreshLiveData.observe(viewLifecycleOwner) { binding.refreshLayout.isRefreshing = it == true }
        viewModel.accountsRefreshLiveData.observe(viewLifecycleOwner) { binding.refreshLayout.isRefreshing = it == true }

        // The ids are the requests CommandDispatcher repeats: the source accounts, then the payees.
        viewModel.currentAction = StringTable.get(35148)
        CommandDispatcher(this).invoke()
        viewModel.currentAction = StringTable.get(35146)
        CommandDispatcher(this).invoke()
        viewModel.checkModule(transferType)
        updateContinueButtonState()
    }

    override fun onDestroyView() {
        bankSearchHandler.removeMessages(BANK_SEARCH)
        super.onDestroyView()
    }

    /** Fills the source carousel; every other own account can be the destination. */
    fun applySourceAccounts(list: List<Account>) {
        accounts.clear()
        accounts.addAll(list)
        binding.recyclerList.post(SelectAccountTask(this, ArrayList(list)))
        destinationAccounts.clear()
        destinationAccounts.addAll(list)
        ownAccountPayees.clear()
        ownAccountPayees.addAll(list.filter { it.id != sourceAccount?.id })
        payeeAdapter.setAccounts(ownAccountPayees)
        binding.refreshLayout.isRefreshing = false
    }

    fun updatePayeePages(list: List<PayeeData>) {
        if (list !== payees) {
            payees.clear()
            payees.addAll(list)
        }
        savedPayees.clear()
        savedPayees.addAll(payees)
        // Pages of as many 75dp payee tiles as fit across the screen (4 or 5).
        val perPage = if ((resources.displayMetrics.run { widthPixels / density } / 75f).toInt() > 4) 5 else 4
        payeePagerAdapter.payees.apply { clear(); addAll(payees) }
        payeePagerAdapter.pageType = perPage
        payeePagerAdapter.pageCount = (payees.size + perPage - 1) / perPage
        payeePagerAdapter.notifyDataSetChanged()
        binding.bannerCarousel.noPayeesText.visibility = if (payees.isEmpty()) View.VISIBLE else View.GONE
    }

    /** Selects the destination bank and offers the sending modes that bank takes. */
    fun applyBankSelection(bank: BankData) {
        selectedBank = bank
        val form = binding.bannerCarousel
        form.bankInput.setText(bank.name)
        form.firstList.setGone()
        form.secondList.setGone()
        sendingModeAdapter.setChannelEnabled(bank.hasInstapay, bank.hasPesonet && !isOtherBank)
        sendingModeAdapter.setSelectedPosition(-1)
        selectedSendingMode = null
        hideKeyboard()
        updateContinueButtonState()
    }

    fun selectBankCode(code: String) {
        selectedBank = banks.firstOrNull { it.code == code }
    }

    fun applySendingMode(mode: SendingModeData) {
        selectedSendingMode = mode
        fee = mode.fee
        binding.bannerCarousel.sendingModeLabel.show()
        binding.bannerCarousel.sendingModeHint.text = mode.disclaimer
        binding.bannerCarousel.sendingModeHint.show()
        updateContinueButtonState()
    }

    fun setupSendingModeList() {
        sendingModeAdapter.hideInstapay = false
        sendingModeAdapter.hidePesonet = false
        sendingModeAdapter.setSendingModes(sendingModes)
    }

    /** Today as the default send date; a later date makes the transfer scheduled. */
    fun setupSendDateField() {
        val dateField = binding.bannerCarousel.dateFields.dateField
        dateField.setText(FormatUtils.formatDateGmt8(FormatUtils.getCurrentDate(), DATE_FORMAT))
        val args = Bundle()
        val listener = DateSetListener(args, dateField, this)
        args.putSerializable(DatePickerFragment.EXTRA_CALLBACK, listener)
        // The send date's picker reads its listener under its own key and ends at the transfers' last scheduling date.
        args.putSerializable(FutureDatePickerFragment.EXTRA_CALLBACK, listener)
        futureDatePickerFragment = FutureDatePickerFragment().apply { arguments = args; purpose = "FT" }
        datePickerFragment = DatePickerFragment().apply { arguments = args }
        dateField.setOnTouchListener(DrawableClickListener(dateField, this))
    }

    fun enableSendDateField() {
        binding.bannerCarousel.dateFields.dateField.isEnabled = true
    }

    fun disableSendDateField() {
        binding.bannerCarousel.dateFields.dateField.isEnabled = false
    }

    fun clearScheduleFields() {
        binding.bannerCarousel.dateFields.dateField.setText(FormatUtils.formatDateGmt8(FormatUtils.getCurrentDate(), DATE_FORMAT))
        binding.bannerCarousel.dateFields.fromDateField.clearText()
        binding.bannerCarousel.dateFields.toDateField.clearText()
    }

    fun clearDependentFields() {
        binding.bannerCarousel.dateFields.fromDateField.clearText()
        binding.bannerCarousel.dateFields.toDateField.clearText()
    }

    fun hideFieldError() {
        binding.bannerCarousel.errorText.setGone()
    }

    /** The account number has to be typed twice; a mismatch shows the field error. */
    fun checkAccountNumbers() {
        val section = binding.bannerCarousel.accountSection
        if (section.accountNumberInput.text.toString().replace(" ", "") !=
            section.accountNumberConfirm.text.toString().replace(" ", "")
        ) {
            binding.bannerCarousel.errorText.setText(R.string.account_number_mismatch)
            binding.bannerCarousel.errorText.show()
        } else {
            hideFieldError()
        }
    }

    fun onAccountNumbersFilled() {
        hideFieldError()
        binding.bannerCarousel.sectionBinding.cardView.show()
    }

    /**
     * Continue is usable with a source account, an amount, a destination (account or bank and
     * sending mode for another bank) and no field error showing.
     */
    fun updateContinueButtonState() {
        val form = binding.bannerCarousel
        val amount = form.autoFormatInput.text.toString().replace(",", "").toDoubleOrNull() ?: 0.0
        val destinationChosen = when (transferType) {
            TRANSFER_TO_OWN_PNB -> destinationAccount != null || transactionDetail != null
            TRANSFER_TO_OTHER_BANK -> selectedBank != null && selectedSendingMode != null &&
                (transactionDetail != null || form.maskedInput.hasText())
            else -> transactionDetail != null || form.maskedInput.hasText()
        }
        val enabled = sourceAccount != null && amount > 0.0 && destinationChosen && form.errorText.isNotVisible()
        val button = form.submitButton
        if (enabled) {
            button.isEnabled = true
            button.isClickable = true
            button.setTextColor(requireContext().getColor(R.color.color_white))
            button.setBackgroundResource(R.drawable.btn_primary)
        } else {
            val drawable = Ref.ObjectRef<Drawable?>()
            drawable.element = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_right)
            button.post(DisableButtonStyler(this, drawable, getString(R.string.continue_text)))
        }
    }

    fun validateForm() = updateContinueButtonState()

    fun setupOwnPnbTransfer() {
        isOtherBank = false
        binding.bannerCarousel.root.post(TitleUpdater(getString(R.string.transfer_to_own_account), this))
    }

    fun setupAnyPnbTransfer() {
        isOtherBank = false
        binding.bannerCarousel.root.post(TitleUpdater(getString(R.string.transfer_to_any_account), this))
    }

    fun setupOtherBankTransfer() {
        binding.bannerCarousel.root.post(TitleUpdater(getString(R.string.transfer_to_other_bank), this))
    }

    fun setupOwnPnbMode() = switchTransferType(TRANSFER_TO_OWN_PNB, false)

    fun setupAnyPnbMode() = switchTransferType(TRANSFER_TO_ANY_PNB, false)

    /** Other bank by InstaPay only. */
    fun setupOtherBankInstapayMode() = switchTransferType(TRANSFER_TO_OTHER_BANK, true)

    /** Other bank where the amount picks InstaPay or PESONet. */
    fun setupOtherBankStandardMode() = switchTransferType(TRANSFER_TO_OTHER_BANK, false)

    private fun switchTransferType(type: String, otherBank: Boolean) {
        transferType = type
        isOtherBank = otherBank
        selectedSendingMode = null
        TransferActionHandler(this, 4).invoke(null)
    }

    fun hideKeyboard() {
        val imm = requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE)
            as android.view.inputmethod.InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /** Own-account destination picked from the payee list. */
    class SelectPayeeListener(private val fragment: FundTransferFragment) : AccountAdapter.AccountSelectListener {
        override fun onAccountSelected(selectedAccount: Account) {
            fragment.destinationAccount = selectedAccount
            fragment.hasPayeeSelected = true
            fragment.updateContinueButtonState()
        }
    }

    class PayeesListener(private val fragment: FundTransferFragment) : (List<PayeeData>) -> Unit {
        override fun invoke(list: List<PayeeData>) = fragment.updatePayeePages(list)
    }

    /** The module is open: the form is set up for the transfer type. */
    class FormSetup(private val fragment: FundTransferFragment) : (Unit) -> Unit {
        override fun invoke(unit: Unit) {
            TransferActionHandler(fragment, 4).invoke(null)
        }
    }

    class ContinueClickListener(private val fragment: FundTransferFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            ResultHandler(fragment, 3).invoke(v)
        }
    }

    /** Shows each validation error under the field whose tag is its key. */
    class ErrorsListener(private val fragment: FundTransferFragment) : (HashMap<String, List<String>>) -> Unit {
        override fun invoke(errors: HashMap<String, List<String>>) {
            val message = errors.values.flatten().joinToString("\n")
            fragment.binding.bannerCarousel.errorText.text = message
            fragment.binding.bannerCarousel.errorText.show()
            fragment.binding.scrollView.post(ScrollToTopOnErrorTask(fragment))
            fragment.updateContinueButtonState()
        }
    }

    /** Server message: the error dialog, whose retry repeats the failed request. */
    class MessageListener(private val fragment: FundTransferFragment) : (String) -> Unit {
        override fun invoke(message: String) {
            fragment.binding.refreshLayout.isRefreshing = false
            ErrorDialogManager.showErrorDialog(message = message, defaultAction = ResetLoadingStateAction(fragment), retryAction = CommandDispatcher(fragment))
        }
    }

    companion object {
        const val TRANSFER_TO_OWN_PNB = "TRANSFER_TO_OWN_PNB"
        const val TRANSFER_TO_ANY_PNB = "TRANSFER_TO_ANY_PNB"
        const val TRANSFER_TO_OTHER_BANK = "TRANSFER_TO_OTHER_BANK"
        const val BANK_SEARCH = 100
        const val DATE_FORMAT = "dd MMM yyyy"

        /** The transfer screen opened at an entry point, as the dashboard routes to it. */
        @JvmStatic
        fun newInstance(entryPoint: String = "", transferType: String = "", isOtherBank: Boolean = false) =
            FundTransferFragment().apply {
                this.entryPoint = entryPoint
                this.transferType = transferType
                this.isOtherBank = isOtherBank
            }
    }
}

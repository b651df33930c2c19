package com.garvanix.android.ui_v2.pay_bills.initial

import android.app.DatePickerDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.PagerSnapHelper
import activity.BillPayActionHandler
import activity.PayBillsActionHandler
import activity.ScreenActionHandler
import app.accounts.ui.AccountAdapter
import app.auth.ErrorDialogManager
import app.auth.FormatUtils
import app.auth.mfa.ResultHandler
import app.billers.BillGroupAdapter
import app.billers.BillerGroupAdapter
import app.billers.BillerListAdapter
import app.cardless.mfa.UiCallback
import app.databinding.PagerListBinding
import app.paybills.AccountSelectionListener
import app.paybills.AutoCompleteFieldInitializer
import app.paybills.AutoCompleteFieldInitializer2
import app.paybills.AutoFormatFieldInitializer
import app.paybills.AutoFormatFieldInitializer2
import app.paybills.BaseInjectedFragment
import app.paybills.BillFieldInitializer
import app.paybills.BillGroupChangeListener
import app.paybills.BillGroupSelectListener
import app.paybills.BillPagerScrollListener
import app.paybills.BillerSelectionListener
import app.paybills.LengthFilterFieldInitializer
import app.paybills.LoadingStateSetterAlt
import app.paybills.LoadMoreScrollListener
import app.paybills.PayBillsViewModel
import app.paybills.PayBillsFilterHandler
import app.paybills.ResetStateAction
import app.paybills.SearchClickListener
import app.paybills.SearchDebounceWatcher
import app.paybills.TextFieldInitializer
import app.paybills.TextViewInitializer
import app.paybills.submitBill
import app.ui.callbacks.ResetPasswordActionHandler
import app.strings.StringTable
import app.util.setGone
import app.util.show
import com.garvanix.android.R
import com.garvanix.android.models.Account
import com.garvanix.android.models.BillGroup
import com.garvanix.android.models.Biller
import com.garvanix.android.models.RepeatTransactionDetailsData
import com.garvanix.android.models.BillerForm
import com.garvanix.android.models.CardAccountData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.meltator.autoformatedittext.AutoFormatEditText
import datepicker.DatePickerFragment
import datepicker.FutureDatePickerFragment
import java.util.Calendar

/**
 * The Pay Bills tab: source account (deposit account or credit card) carousel, the biller groups,
 * the selected biller's dynamic form, and the optional schedule. Submit validates the form through
 * the view model; a valid form opens the confirm screen with the account, biller and fields.
 */
class PayBillsFragmentV2 : BaseInjectedFragment() {

    lateinit var binding: PagerListBinding
    lateinit var dashboardActivity: DashboardActivity
    val viewModel: PayBillsViewModel by viewModels()

    var flow: String = FLOW_ACCOUNT
    var isCard = false
    var categoryName: String = ""
    var categoryFilter: String = ""
    var selectedCategory: String = ""
    var repeatTransactionDetails: RepeatTransactionDetailsData? = null
    /** Prefill handed in by the dashboard: amount, currency, and whether to pick the biller at once. */
    var amount: String? = null
    var currency: String = "PHP"
    var autoSelect: Boolean = false

    var selectedAccount: Account? = null
    var selectedCardAccount: CardAccountData? = null
    var selectedBiller: Biller? = null
    var savedBiller: Biller? = null
    var sourceAccountNumber: String = ""
    var selectedAccountNumber: String = ""
    var accountNumber: String = ""

    var selectedPosition: Int? = 0
    var pendingPosition: Int? = 0
    var savedPosition: Int? = 0
    var fallbackPosition: Int? = 0

    var headerPinned = false
    var searchFocused = false
    var filterActive = false
    var keyboardHidden = true
    var detailsExpanded = false
    var cardLocked = false
    var viewCreated = false
    var month = 0
    var day = 0
    var year = 0

    val accounts = ArrayList<Account>()
    val allAccounts = ArrayList<Account>()
    val accountList = ArrayList<Account>()
    val sourceAccounts = ArrayList<Account>()
    val cardAccounts = ArrayList<Account>()
    val otherAccounts = ArrayList<Account>()
    val pendingAccounts = ArrayList<Account>()
    val billGroups = ArrayList<BillGroup>()
    var filteredBillGroups: List<BillGroup> = ArrayList()
    val billerItems = ArrayList<Biller>()
    /** ResultHandlerFunction1 kind 1 refills the biller cache under this name; the same list. */
    val cachedBillers: ArrayList<Biller> get() = billerItems
    val billerForms = ArrayList<BillerForm>()
    val fieldErrors = HashMap<String, List<String>>()

    /** Fields of the biller's own form, in the order the form lists them. */
    val fieldsInOrder = ArrayList<EditText>()
    val inputFields = ArrayList<EditText>()
    val billerFields = ArrayList<EditText>()
    val editFields = ArrayList<EditText>()
    val watchedFields = ArrayList<EditText>()
    val inputs = ArrayList<View>()
    val inputViews = ArrayList<View>()
    val fieldViews = ArrayList<View>()
    val labels = ArrayList<TextView>()
    val labelViews = ArrayList<TextView>()
    val textViews = ArrayList<TextView>()

    /** Fields of the provider's other-fields form; these go to the confirm screen. */
    val formFields = ArrayList<EditText>()
    val formFieldViews = ArrayList<View>()
    val otherInputs = ArrayList<View>()
    val errorLabels = ArrayList<TextView>()

    lateinit var sourceAccountAdapter: AccountAdapter
    lateinit var billerAdapter: BillerListAdapter
    lateinit var billerGroupGridAdapter: BillGroupAdapter
    lateinit var billerGroupListAdapter: BillerGroupAdapter

    @Suppress("UNCHECKED_CAST")
    val accountPickerLauncher: ActivityResultLauncher<android.content.Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ResultHandler(this, 1) as ActivityResultCallback<ActivityResult>
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pay_bills_v2, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dashboardActivity = requireActivity() as DashboardActivity
        viewCreated = true

        sourceAccountAdapter = AccountAdapter(requireContext(), viewLifecycleOwner, AccountSelectionListener(binding, this))
        billerAdapter = BillerListAdapter(BillerSelectionListener(this))
        billerGroupGridAdapter = BillGroupAdapter(BillGroupSelectListener(this), null)
        billerGroupListAdapter = BillerGroupAdapter(BillGroupChangeListener(this), LoadingStateSetterAlt(this))

        binding.recyclerList.adapter = sourceAccountAdapter
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerList)
        binding.pagerIndicator.attachToRecyclerView(binding.recyclerList)
        binding.recyclerList.addOnScrollListener(BillPagerScrollListener(binding, this, snapHelper))
        binding.header.lockableList.adapter = billerAdapter
        binding.header.lockableList.addOnScrollListener(LoadMoreScrollListener(this))
        binding.header.primaryList.adapter = billerGroupGridAdapter
        binding.header.secondaryList.adapter = billerGroupListAdapter
        binding.header.searchField.setOnClickListener(SearchClickListener(this))
        binding.searchInput.addTextChangedListener(SearchDebounceWatcher(Handler(Looper.getMainLooper(), PayBillsFilterHandler(this))))
        binding.header.submitButton.setOnClickListener(SubmitClickListener(this))
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))

        viewModel.accountsEvent.observe(viewLifecycleOwner, EventObserver<List<Account>> { updateSourceAccounts(it) })
        viewModel.creditCardsEvent.observe(viewLifecycleOwner, EventObserver(ResetPasswordActionHandler(this, 2)))
        viewModel.billGroupsEvent.observe(viewLifecycleOwner, EventObserver<List<BillGroup>> { PayBillsActionHandler(this, 1).invoke(it) })
        viewModel.billersEvent.observe(viewLifecycleOwner, EventObserver<List<Biller>> { updateBillerList(it, true) })
        viewModel.billerDetailEvent.observe(viewLifecycleOwner, EventObserver(BillPayActionHandler(this, 1)))
        viewModel.savedBillerEvent.observe(viewLifecycleOwner, EventObserver<Biller?> { savedBiller = it })
        viewModel.billerMapEvent.observe(viewLifecycleOwner, EventObserver<HashMap<String, List<String>>> { ScreenActionHandler(this, 4).invoke(it) })
        viewModel.refreshEvent.observe(viewLifecycleOwner, EventObserver(UiCallback(this, 1)))
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver<String> { showError(it) })
        viewModel.loadingFlag.observe(viewLifecycleOwner) { setLoadingState(it == true) }

        // The ids are the requests ClickDispatcher repeats: accounts, bill groups and billers.
        viewModel.lastAction = StringTable.lookup(ACTION_ACCOUNTS)
        RetryAction(this).invoke()
        viewModel.loadCreditCards()
        viewModel.lastAction = StringTable.lookup(ACTION_BILL_GROUPS)
        RetryAction(this).invoke()
        viewModel.lastAction = StringTable.lookup(ACTION_BILLERS)
        RetryAction(this).invoke()
        updateSubmitButtonState()
    }

    fun updateSourceAccounts(list: List<Account>) {
        if (list !== accountList) {
            accountList.clear()
            accountList.addAll(list)
        }
        allAccounts.clear()
        allAccounts.addAll(accountList)
        accounts.clear()
        accounts.addAll(allAccounts)
        sourceAccounts.clear()
        sourceAccounts.addAll(allAccounts)
        sourceAccountAdapter.setFilteredAccounts(ArrayList(allAccounts))
        sourceAccountAdapter.setSelectedPosition(selectedPosition)
        binding.refreshLayout.isRefreshing = false
    }

    fun updateBillGroups(list: List<BillGroup>) {
        if (list !== billGroups) {
            billGroups.clear()
            billGroups.addAll(list)
        }
        filteredBillGroups = billGroups
        billerGroupGridAdapter.submitBillGroups(billGroups)
        billerGroupListAdapter.updateBillerGroups(billGroups)
        // A biller handed in (Home's favourite) opens its form once the groups are loaded, as a repeated payment's does.
        if (billerForms.isEmpty()) selectedBiller?.let { viewModel.loadBillerDetail(it.id?.toIntOrNull() ?: 0) }
    }

    fun setBillerList(list: List<Biller>) {
        billerAdapter.submitList(ArrayList(list))
    }

    fun updateBillerList(list: List<Biller>, append: Boolean) {
        if (!append) billerItems.clear()
        billerItems.addAll(list.filter { biller -> billerItems.none { it.id == biller.id } })
        setBillerList(billerItems)
    }

    fun showBillGroupSelection(group: BillGroup) {
        categoryName = group.category.name ?: ""
        selectedCategory = categoryName
        // The list shows the category's billers: no further page of saved billers replaces them.
        filterActive = true
        setBillerList(group.biller)
        binding.header.lockableList.show()
    }

    /** A repeated payment opens its biller once the groups are loaded. */
    fun preselectBiller() {
        val billerId = repeatTransactionDetails?.biller?.id ?: return
        val biller = billGroups.flatMap { it.biller }.firstOrNull { it.id == billerId || it.billerId == billerId } ?: return
        selectedBiller = biller
        viewModel.loadBillerDetail(biller.id?.toIntOrNull() ?: 0)
        repeatTransactionDetails = null
    }

    fun loadNextBillerPage() {
        if (!filterActive && viewModel.initializedFlag.value != true) {
            viewModel.lastAction = StringTable.lookup(ACTION_BILLERS)
            RetryAction(this).invoke()
        }
    }

    fun setLoadingState(loading: Boolean) {
        binding.header.loadingIndicator.visibility = if (loading) View.VISIBLE else View.GONE
        binding.header.submitButton.isEnabled = !loading
    }

    /** Lays out the selected biller's form: a label, the field and its error line for each entry. */
    fun populateBillerForms(biller: Biller) {
        val container = binding.header.formContainer
        container.removeAllViews()
        listOf(fieldsInOrder, inputFields, billerFields, editFields, watchedFields, formFields).forEach { it.clear() }
        listOf(inputs, inputViews, fieldViews, formFieldViews, otherInputs).forEach { it.clear() }
        listOf(labels, labelViews, textViews, errorLabels).forEach { it.clear() }
        for (form in billerForms) {
            val context = requireContext()
            val label = AppCompatTextView(context).apply { text = form.label; tag = form.key }
            TextViewInitializer(form, this).invoke(label)
            container.addView(label)
            val field: EditText = when {
                form.listOfValues.isNotEmpty() -> AppCompatAutoCompleteTextView(context).also {
                    if (form.isOtherFields) AutoCompleteFieldInitializer2(form, this).invoke(it)
                    else AutoCompleteFieldInitializer(form, this).invoke(it)
                }
                form.fieldType == FIELD_AMOUNT -> AutoFormatEditText(context, null).also {
                    it.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    if (form.isOtherFields) AutoFormatFieldInitializer2(form, this).invoke(it)
                    else AutoFormatFieldInitializer(form, this).invoke(it)
                }
                form.fieldType == FIELD_DATE -> AppCompatEditText(context).also { BillFieldInitializer(form, this).invoke(it) }
                form.isOtherFields -> AppCompatEditText(context).also { LengthFilterFieldInitializer(form, this).invoke(it) }
                else -> AppCompatEditText(context).also { TextFieldInitializer(form, this).invoke(it) }
            }
            field.tag = form.key
            field.hint = form.hint
            container.addView(field)
            val error = AppCompatTextView(context).apply { tag = form.key; setTextColor(context.getColor(R.color.lightRed)) }
            error.setGone()
            container.addView(error)
            if (form.isOtherFields) {
                otherInputs.add(field)
                errorLabels.add(error)
            } else {
                inputs.add(field)
                inputViews.add(field)
                fieldViews.add(field)
                labels.add(error)
            }
        }
        binding.header.billerName.text = biller.alias ?: biller.name
    }

    fun updateDisclaimerVisibility() {
        val disclaimer = selectedBiller?.disclaimer?.toString()
        if (disclaimer.isNullOrEmpty()) {
            binding.header.summaryInclude.cardView.setGone()
        } else {
            binding.header.summaryInclude.subtitleText.text = disclaimer
            binding.header.summaryInclude.cardView.show()
        }
    }

    fun clearBillerFieldErrors(key: String) {
        (labels + errorLabels).filter { it.tag.toString() == key }.forEach { it.setGone() }
        fieldErrors.remove(key)
    }

    /** Submit is usable with a source, a biller and every mandatory field filled. */
    fun updateSubmitButtonState() {
        val mandatoryFilled = billerForms.filter { it.isMandatory }.all { form ->
            (fieldsInOrder + formFields + editFields).firstOrNull { it.tag.toString() == form.key }
                ?.text?.isNotBlank() ?: false
        }
        val enabled = (selectedAccount != null || selectedCardAccount != null) &&
            selectedBiller != null && mandatoryFilled && fieldErrors.isEmpty()
        val button = binding.header.submitButton
        button.isEnabled = enabled
        button.setBackgroundResource(if (enabled) R.drawable.btn_primary else R.drawable.btn_primary_disabled)
    }

    /** Checks the form against the biller's rules; a valid form comes back as refreshEvent. */
    fun validateBiller() {
        val account = selectedAccount ?: return
        val biller = selectedBiller ?: return
        isCard = selectedCardAccount != null
        flow = if (isCard) FLOW_CARD else FLOW_ACCOUNT
        viewModel.lastAction = StringTable.lookup(ACTION_VALIDATE)
        viewModel.loadingFlag.value = true
        submitBill(viewModel, account, biller, billerForms, ArrayList(fieldsInOrder + formFields))
    }

    fun showDatePickerFragment(field: AppCompatEditText, previousDateEnabled: Boolean) {
        val args = Bundle()
        args.putSerializable(DatePickerFragment.EXTRA_CALLBACK, DateSetListener(field, args, this))
        val picker: DialogFragment = if (previousDateEnabled) DatePickerFragment() else FutureDatePickerFragment()
        picker.arguments = args
        field.setOnClickListener { if (!picker.isAdded) picker.show(childFragmentManager, picker.tag) }
    }

    /** The schedule switch shows the frequency, start and end date fields. */
    fun setupRecurrenceControls(
        switch: SwitchCompat, frequencyLabel: AppCompatTextView, frequency: AutoCompleteTextView,
        startLabel: AppCompatTextView, startDate: AppCompatEditText, endLabel: AppCompatTextView, endDate: AppCompatEditText
    ) {
        val recurrenceViews = listOf(frequencyLabel, frequency, startLabel, startDate, endLabel, endDate)
        switch.setOnCheckedChangeListener { _, checked ->
            recurrenceViews.forEach { if (checked) it.show() else it.setGone() }
            updateSubmitButtonState()
        }
        recurrenceViews.forEach { it.setGone() }
        frequency.addTextChangedListener(PayBillsFirstFieldWatcher(frequency, startDate, endDate, this))
        startDate.addTextChangedListener(PayBillsTwoFieldWatcher(frequency, endDate, startDate, this))
        endDate.addTextChangedListener(PayBillsSimpleFieldWatcher(frequency, endDate, startDate, this))
    }

    fun showError(message: String) {
        binding.refreshLayout.isRefreshing = false
        ErrorDialogManager.showErrorDialog(message = message, retryAction = RetryAction(this))
    }

    fun hideKeyboard() {
        val imm = requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE)
            as android.view.inputmethod.InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /** Drops the chosen biller and, when no biller or account is shown, restores the full lists. */
    fun resetScreen() = ResetStateAction(this).invoke()

    /** Repeats the request named by viewModel.lastAction. */
    class RetryAction(private val fragment: PayBillsFragmentV2) : () -> Unit {
        override fun invoke() = app.paybills.ClickDispatcher(fragment, 0).invoke()
    }

    class SubmitClickListener(private val fragment: PayBillsFragmentV2) : View.OnClickListener {
        override fun onClick(v: View) {
            fragment.hideKeyboard()
            fragment.validateBiller()
        }
    }

    class RefreshListener(private val fragment: PayBillsFragmentV2) : androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            fragment.viewModel.lastAction = StringTable.lookup(ACTION_ACCOUNTS)
            RetryAction(fragment).invoke()
            fragment.viewModel.loadCreditCards()
        }
    }

    /** Writes the picked date into the field in the form the biller expects. */
    class DateSetListener(
        private val field: AppCompatEditText,
        private val args: Bundle,
        private val fragment: PayBillsFragmentV2,
    ) : DatePickerDialog.OnDateSetListener, java.io.Serializable {
        override fun onDateSet(view: android.widget.DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
            fragment.year = year
            fragment.month = month
            fragment.day = dayOfMonth
            val date = Calendar.getInstance().apply { set(year, month, dayOfMonth) }.time
            field.setText(FormatUtils.formatDateGmt8(date, DATE_FORMAT))
            args.putInt(DatePickerFragment.YEAR, year)
            args.putInt(DatePickerFragment.MONTH, month)
            args.putInt(DatePickerFragment.DAY, dayOfMonth)
            fragment.updateSubmitButtonState()
        }
    }

    companion object PayBillsFragmentFactory {
        const val BILLER = "PayBillsFragmentV2.BILLER"
        const val FLOW_ACCOUNT = "account"
        const val FLOW_CARD = "credit_card"
        const val FIELD_AMOUNT = "amount"
        const val FIELD_DATE = "date"
        const val DATE_FORMAT = "MM/dd/yyyy"
        const val ACTION_ACCOUNTS = 29274
        const val ACTION_BILL_GROUPS = 29267
        const val ACTION_BILLERS = 29268
        const val ACTION_VALIDATE = 29273

        @JvmStatic
        fun newInstance() = PayBillsFragmentV2()

        @JvmStatic
        fun create() = newInstance()

        @JvmStatic
        fun setAmountFieldEnabled(fragment: PayBillsFragmentV2, enabled: Boolean) {
            fragment.fieldsInOrder.filterIsInstance<AutoFormatEditText>().forEach { it.isEnabled = enabled }
        }

        @JvmStatic
        fun clearBillerFieldErrors(fragment: PayBillsFragmentV2, key: String) = fragment.clearBillerFieldErrors(key)

        /** With a frequency and a start date, the schedule disclaimer names both. */
        @JvmStatic
        fun applyFrequencySelection(frequency: AutoCompleteTextView, endDate: AppCompatEditText, startDate: AppCompatEditText, fragment: PayBillsFragmentV2) {
            val disclaimer = fragment.binding.header.summaryInclude
            disclaimer.subtitleText.text = fragment.getString(
                R.string.pay_bills_schedule_disclaimer, frequency.text.toString(), startDate.text.toString(), endDate.text.toString()
            )
            disclaimer.cardView.show()
        }

        /** The end date can't be picked before the start date. */
        @JvmStatic
        fun setupRecurrenceDatePicker(frequency: AutoCompleteTextView, endDate: AppCompatEditText, startDate: AppCompatEditText, fragment: PayBillsFragmentV2) {
            fragment.showDatePickerFragment(startDate, false)
            fragment.showDatePickerFragment(endDate, false)
            endDate.isEnabled = frequency.text.isNotEmpty() && startDate.text?.isNotEmpty() == true
        }
    }
}

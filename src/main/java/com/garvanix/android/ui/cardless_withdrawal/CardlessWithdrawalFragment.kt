/*
 * Runs the cardless withdrawal screen. It inflates the data-bound layout and wires up the
 * source-account carousel, the amount watcher and the withdraw button. It then asks the view model
 * for accounts and settings, starts the withdrawal, and attaches one observer per view-model
 * stream. The chosen account and the copied settings live in public mutable fields, which the
 * helper objects built with this fragment can reach. The form stays disabled until
 * onAccountsLoaded enables it again, and updateContinueButton decides after every check whether
 * the withdraw button can be tapped.
 */
package com.garvanix.android.ui.cardless_withdrawal

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.PagerSnapHelper
import app.accounts.ui.AccountAdapter
import app.auth.getCurrencySymbol
import app.auth.ErrorDialogManager.showErrorDialogWithDefaults
import app.bottomsheet.DialogActionHandler
import app.bottomsheet.DialogLayoutHandler
import app.bottomsheet.DialogPermissionHandler
import app.bottomsheet.DialogStepHandler
import app.cardless.withdrawal.AmountTextWatcher
import app.cardless.withdrawal.CardlessCountdownTimer
import app.cardless.withdrawal.CardlessWithdrawalButtonListener as CardlessWithdrawButtonListener
import app.cardless.withdrawal.CardlessWithdrawalFragmentBase
import app.cardless.withdrawal.CardlessWithdrawalFunction
import app.cardless.withdrawal.CardlessWithdrawalViewModel
import app.cardless.withdrawal.ContinueActionHandler
import app.cardless.withdrawal.DisableViewAction
import app.cardless.withdrawal.EnableViewAction
import app.cardless.withdrawal.InputDispatcher
import app.cardless.withdrawal.MultiActionCallback
import app.cardless.withdrawal.ScrollToTopRunnable
import app.cardless.withdrawal.ScrollVisibilityListener
import app.cardless.withdrawal.SecondaryActionCallback
import app.cardless.withdrawal.SnapScrollListener
import app.cardless.withdrawal.ViewBinder
import app.dialog.ResultHandlerLambda as LoadingStateLambda
import app.dialog.ResultHandlerLambda
import app.dialog.ProfileUpdateAction2 as UserDataHandler
import app.databinding.PaymentDetailsBinding
import app.list.ListTask
import app.ui.callbacks3.BindingContainer
import app.ui.callbacks3.ExtraDelegate
import app.ui.events.BackEventHandler
import app.ui.sheet.CardActionHandler
import app.util.StringUtils
import app.util.clearText
import app.util.forEachDescendant
import app.util.hasText
import app.util.isNotVisible
import app.util.setGone
import app.util.show
import app.util.trimmedText
import com.garvanix.android.R
import com.garvanix.android.models.Account
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.ui.dashboard.DashboardActivity
import strings.StringTable
import java.util.Date

class CardlessWithdrawalFragment : CardlessWithdrawalFragmentBase() {

    /**
     * placeholder, initialValue and defaultValue all hold the same looked-up string, so every text
     * field below starts from that one value until an account or the settings replace it.
     */
    val placeholder = StringTable.lookup(37804)
    val initialValue = placeholder
    val defaultValue = initialValue

    var accountName: String? = placeholder
    var accountNumber: String? = placeholder
    var currencyName: String? = StringTable.lookup(37805)
    /**
     * Stays 17 until onAccountSelected copies in the chosen account's currency id.
     */
    var currencyId = 17
    var balance: String? = placeholder
    var accountType: String? = defaultValue
    var transferNote: String? = defaultValue
    var transferDate: String? = defaultValue
    var transferCode: String? = defaultValue
    var narration: String? = defaultValue
    var receivingBankCode: String? = defaultValue
    var transferReference: String? = defaultValue
    var referenceNumber: String? = defaultValue
    var sourceLabel: String = defaultValue
    var amountInput: String = defaultValue
    // The cardless settings that ViewBinder copies in; the disclaimers and the expiry (in minutes)
    // are shown on this screen and the receipt.
    var disclaimerActive: String? = defaultValue
    var disclaimerRequest: String? = defaultValue
    var disclaimerReview: String? = defaultValue
    var disclaimerSuccess: String? = defaultValue
    var expirationTime: String? = defaultValue
    val quickCashItems = ArrayList<String>()
    // Read by CardlessWithdrawalButtonListener: the amount limits (ViewBinder copies them in from
    // the settings' minimum and maximum; lowerLimitDisplay is the lower bound its upper-limit
    // message shows), the request token, fee service id, note, transaction id, branch code and
    // terminal that go into the summary, and the withdrawal's service id, reference number and
    // account type for the confirm screen's settings.
    var lowerLimit: String = defaultValue
    var upperLimit: String = defaultValue
    var lowerLimitDisplay: String = defaultValue
    var requestToken: String? = defaultValue
    var serviceId: String? = defaultValue
    var note: String? = defaultValue
    var transactionId: String? = defaultValue
    var branchCode: String? = defaultValue
    var terminalId: String? = defaultValue
    var withdrawalRefNumber: String? = defaultValue
    var withdrawalServiceId: String? = defaultValue
    var withdrawalAccountType: String? = defaultValue

    /**
     * Assigned in onCreateView, so any method here that touches binding before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PaymentDetailsBinding
    private var scrollVisibilityListener: ScrollVisibilityListener? = null
    /**
     * Set by casting the host activity in onViewCreated, so this fragment must be hosted by
     * DashboardActivity or the cast throws ClassCastException.
     */
    lateinit var dashboardActivity: DashboardActivity
    /**
     * Remains 0 until the user selects an account in the carousel.
     */
    var selectedAccountId: Int = 0

    val accountItems = ArrayList<Any>()
    val selectedItems = ArrayList<Any>()
    val maxAmount = StringTable.lookup(37806)
    val currencyFormat = StringTable.lookup(37807)
    val currencySuffix = StringTable.lookup(37808)

    lateinit var sourceAccountAdapter: AccountAdapter
    var userData: GenericUserData? = null
    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes but is not
     * shared with the activity.
     */
    val viewModel: CardlessWithdrawalViewModel by viewModels()

    companion object Factory {
        // Callers that omit either argument get the same looked-up default for both. accountNumber
        // is overwritten on the new instance, replacing the placeholder before any view exists.
        fun create(
            amountInput: String = StringTable.lookup(15955),
            sourceLabel: String = StringTable.lookup(15955)
        ): CardlessWithdrawalFragment {
            val fragment = CardlessWithdrawalFragment()
            fragment.amountInput = amountInput
            fragment.sourceLabel = sourceLabel
            fragment.accountNumber = StringUtils.removeSubstring(StringTable.lookup(15955), StringTable.lookup(15958))
            return fragment
        }
    }

    /**
     * Each selection overwrites every account field at once. A null balance falls back to a
     * looked-up string, and the currency label is refreshed straight away, so the symbol always
     * follows the last selected account.
     */
    val accountSelectListener = object : AccountAdapter.AccountSelectListener {
        override fun onAccountSelected(account: Account) {
            selectedAccountId = account.id
            accountName = account.formatDisplayAccountName
            accountNumber = account.accountNumber
            balance = account.balance ?: StringTable.lookup(16032)
            currencyId = account.formatCurrency.id
            currencyName = account.formatCurrency.name
            binding.thirdLabel.text = currencyName.getCurrencySymbol()
            accountType = account.type.code
        }
    }

    // Starts the countdown for the 30 minutes after the withdrawal was requested
    @SuppressLint("SimpleDateFormat")
    fun startTimer(from: Date, to: Date) {
        // Worked example: with from 10 minutes after to, toTime is to plus 30 minutes and
        // difference is 1,200,000 ms. Both modulo steps leave that unchanged, so timeRemaining is
        // 1,200,000. Because of the final modulo by one hour, the remaining time is always under
        // an hour. If from is past toTime, difference is negative, and Kotlin's % keeps that sign.
        val toTime = to.time + 1000 * 60 * 30
        val difference = toTime - from.time
        val millis: Long = 1000
        val minutes = 60 * millis
        val hours = 60 * minutes
        val timeRemaining = (difference % (24 * hours)) % hours


        // Minutes and seconds are written into a string and parsed back. The hour field is always
        // "00", so it adds nothing. Partial seconds are dropped: a timeRemaining of 90,500 gives
        // "00:1:30", which becomes 60,000 + 30,000 = 90,000 ms.
        val sdf = "00:${timeRemaining / minutes}:${timeRemaining % minutes / millis}".split(":").toTypedArray()
        val minutesInMillis = sdf[1].toInt() * 60000
        val secondsInMillis = sdf[2].toInt() * 1000
        val countDownTime = (secondsInMillis + minutesInMillis).toLong() + sdf[0].toInt() * 3600000

        // The timer receives this fragment and the rebuilt millisecond count.
        CardlessCountdownTimer(this, countDownTime).start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // lifecycleOwner must be set so that LiveData bound in the layout updates the views while
        // the fragment is active.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_cardless_withdrawal, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dashboardActivity = activity as DashboardActivity
        binding.clTooltip.setGone()
        // Before any account is selected, the label shows the symbol for the default currencyName.
        binding.thirdLabel.text = currencyName.getCurrencySymbol()
        if (amountInput.isNotEmpty() && sourceLabel.isNotEmpty()) {
        }

        // Posted so that it runs after the scroll view has been laid out.
        binding.scrollView.post(ScrollToTopRunnable(this))
        scrollVisibilityListener = ScrollVisibilityListener(this)
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(scrollVisibilityListener)

        // Initialize adapter
        sourceAccountAdapter = AccountAdapter(requireContext(), viewLifecycleOwner, accountSelectListener)
        binding.sourceAccountList.adapter = sourceAccountAdapter

        // Setup RecyclerView
        val recyclerView = binding.sourceAccountList
        // Posted so that ListTask runs once the list has been laid out.
        recyclerView.post(ListTask(1, recyclerView, binding))

        val snapHelper = PagerSnapHelper()
        // The snap helper settles the carousel on one account per page. The indicator and
        // SnapScrollListener watch the same RecyclerView, and the listener is given the snap
        // helper.
        snapHelper.attachToRecyclerView(recyclerView)
        binding.sourceAccountIndicator.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(SnapScrollListener(binding, this, snapHelper))

        binding.txtAmount.addTextChangedListener(AmountTextWatcher(this))

        // txtAmount is empty at this point, so this first call always takes the disabled branch.
        updateContinueButton()
        // Disables every descendant view while data loads; onAccountsLoaded enables them again.
        view?.forEachDescendant(DisableViewAction())
        // These requests start before the observers below are added. LiveData hands the latest
        // value to each new observer, so results that arrive earlier are still seen.
        viewModel.fetchSouceAccountList()
        viewModel.loadCardlessSettings()
        viewModel.initializeCardlessWithdrawal()

        // loading and processing are plain Boolean observers. Every other stream wraps its handler
        // in EventObserver.
        viewModel.loading.observe(viewLifecycleOwner, Observer<Boolean> { ResultHandlerLambda(this, 1)(it) })
        viewModel.hideEvent.observe(viewLifecycleOwner, EventObserver(UserDataHandler(this, 1)))
        viewModel.settingsResult.observe(viewLifecycleOwner, EventObserver(ViewBinder(this, 0)))
        viewModel.showEvent.observe(viewLifecycleOwner, EventObserver(BindingContainer(2, this)))
        viewModel.confirmEvent.observe(viewLifecycleOwner, EventObserver(ExtraDelegate(2, this)))
        viewModel.finishEvent.observe(viewLifecycleOwner, EventObserver(DialogActionHandler(this, 1)))
        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver(DialogLayoutHandler(this, 1)))
        viewModel.cancelEvent.observe(viewLifecycleOwner, EventObserver(DialogPermissionHandler(this, 1)))
        viewModel.backEvent.observe(viewLifecycleOwner, EventObserver(DialogStepHandler(this, 1)))
        viewModel.accountsList.observe(viewLifecycleOwner, EventObserver(CardActionHandler(this, 2)))
        viewModel.processing.observe(viewLifecycleOwner, Observer<Boolean> { LoadingStateLambda(this, 1)(it) })
        viewModel.deleteResult.observe(viewLifecycleOwner, EventObserver(BackEventHandler(this, 2)))
        viewModel.validationErrors.observe(viewLifecycleOwner, EventObserver(MultiActionCallback(this, 0)))
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver(InputDispatcher(this, 0)))
        viewModel.userData.observe(viewLifecycleOwner, EventObserver(SecondaryActionCallback(this, 0)))

        // Taps are handled by CardlessWithdrawalButtonListener, which proceed also calls directly.
        binding.eleventhButton.setOnClickListener(CardlessWithdrawButtonListener(this))

    }

    override fun onDestroyView() {
        // The view is already detached here, so the listener is removed from the window's observer.
        scrollVisibilityListener?.let { requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it) }
        scrollVisibilityListener = null
        super.onDestroyView()
    }

    /**
     * Reloads the settings, shows the account picker and the form again, hides the active block
     * and the buttons, and clears the typed amount.
     */
    fun showUnavailableState() {
        viewModel.loadCardlessSettings()
        binding.txtNotAvailable.show()
        binding.txtSource.show()
        binding.sourceAccountList.show()
        binding.sourceAccountIndicator.show()
        binding.llForm.show()
        binding.llIsActive.setGone()
        binding.txtAmount.clearText()
        binding.llButtons.setGone()
    }

    fun updateContinueButton() {
        // The button is enabled only if txtAmount has text, maxAmount is set, the amount with
        // commas removed is at most maxAmount, and the error label is hidden. Example: "1,500"
        // becomes "1500" and then 1500.0, which passes against a maxAmount of 2000. The text left
        // after removing commas must parse as a double.
        if (binding.txtAmount.hasText() && maxAmount.isNotEmpty() && StringUtils.removeSubstring(binding.txtAmount.trimmedText(), ",").toDouble() <= maxAmount.toDouble() && binding.txtAmountError.isNotVisible()) {
            // Enabled style: white text on the indigo background.
            binding.eleventhButton.isEnabled = true
            binding.eleventhButton.setTextColor(requireContext().getColor(R.color.white))
            binding.eleventhButton.setBackgroundResource(R.drawable.new_stats_indigo_background)
        } else {
            // Disabled style: indigo text on the plain stats background.
            binding.eleventhButton.isEnabled = false
            binding.eleventhButton.setTextColor(requireContext().getColor(R.color.indigo))
            binding.eleventhButton.setBackgroundResource(R.drawable.stats_background)
        }
    }

    fun showError(errorMessage: String) {
        // When the view model's inquiryBeen equals "CWO_001", errorMessage is not shown. Instead
        // the picker, form and more button are hidden, the dashboard card is turned off, and the
        // not-available block is shown.
        if (viewModel.inquiryBeen == "CWO_001") {
            binding.txtNotAvailable.setGone()
            binding.txtSource.setGone()
            binding.sourceAccountList.setGone()
            binding.sourceAccountIndicator.setGone()
            binding.llForm.setGone()
            dashboardActivity.setCardVisible(false)
            binding.btnMore.setGone()
            binding.llSourceAccountNotAvailable.show()


        } else {
            // Any other inquiry result shows an error dialog. Both its default action and its
            // retry action are built with this fragment.
            showErrorDialogWithDefaults(
                message = errorMessage,
                defaultAction = CardlessWithdrawalFunction(this),
                retryAction = ContinueActionHandler(this)
            )
        }
    }

    /**
     * Ends every rejected tap of the withdraw button (CardlessWithdrawalButtonListener), and is the
     * form reset of ProfileUpdateAction2 kind 1 (UserDataHandler here): the typed amount is cleared
     * and no quick-cash button stays selected, so the next amount is entered anew.
     */
    fun resetFields() {
        binding.formInput.clearText()
        // These nine views are restyled to the unselected look, so a quick-cash button added to
        // the layout must also be added here to be reset.
        listOf(binding.firstButton, binding.secondButton, binding.thirdButton, binding.fourthButton,
            binding.fifthButton, binding.sixthButton, binding.seventhButton, binding.eighthButton,
            binding.ninthButton).forEach {
            it.setTextColor(requireContext().getColor(R.color.buttonBlue))
            it.setBackgroundResource(R.drawable.roundbutton)
        }
    }

    /**
     * The form's proceed tap (showEvent, BindingContainer kind 2): the typed amount goes through the
     * same checks and request as the withdraw button.
     */
    fun proceed() {
        // Passes eleventhButton as the clicked view, so this runs exactly as a tap on the withdraw
        // button would.
        CardlessWithdrawButtonListener(this).onClick(binding.eleventhButton)
    }

    fun onAccountsLoaded(accounts: ArrayList<Account>) {
        // Hands the accounts to the adapter and then undoes the disable from onViewCreated. If the
        // view has already been destroyed, view is null and nothing is enabled.
        sourceAccountAdapter.setFilteredAccounts(accounts)
        view?.forEachDescendant(EnableViewAction())
    }

}

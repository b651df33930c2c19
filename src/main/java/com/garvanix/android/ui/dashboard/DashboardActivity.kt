/*
 * Hosts the dashboard: a bottom-navigation screen whose single content container (R.id.id_07c6) is
 * swapped by showFragment, while selectTab keeps the bottom bar in step. onCreate binds the
 * launching intent's extras to the shared DashboardExtras holder and routes on its action string.
 * Depending on the action, it opens a fragment, or it opens one of two QR activities and finishes.
 * It unbinds the holder in a finally block. When no action matches, a stored device-transfer
 * status, or else the session's last tapped tab, decides the first screen. Extras and the
 * companion ExtrasSpec are other names for the same holder, so screens that build the intent write
 * the very properties onCreate reads.
 */
package com.garvanix.android.ui.dashboard

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.account2.MoreFragment
import app.auth.CrashReporter
import app.auth.SharedConfig
import app.auth.ErrorDialogManager.showErrorDialog as showErrorDialogWithDefaults
import app.auth.mfa.ResultHandler
import app.branch.DashboardResetAction
import app.databinding.MainNavBinding
import app.dialog.AccountsFragment
import app.di.component.GlobalMessageDialog
import observers.ActivityObserver
import app.session.AccountPrefs
import app.session.SessionPrefs
import app.transfer.FundTransferFragment
import app.ui.callbacks5.UitfFragment
import app.ui.dashboard.HomeFragment
import app.ui5.AdvertiseFragment
import app.util.hideKeyboard
import app.util.removeSpaces
import app.util.setVisibleOrInvisible
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.Biller
import com.garvanix.android.models.ObveTraData
import com.garvanix.android.models.RepeatTransactionDetailsData
import com.garvanix.android.models.TransactionDetail
import com.garvanix.android.models.TransactionDetailData
import com.garvanix.android.models.UserInactivitySession
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment as CardlessFragmentAlias
import com.garvanix.android.ui.mps.MPSFragment
import com.garvanix.android.ui.pay_via_qr.initial.fund_transfer.FundTransferViaQRActivity
import com.garvanix.android.ui.pay_via_qr.initial.pay_bills.PayBillsViaQRActivity
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as BluetoothEnableContract
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import base.ActivityResultCallback2
import app.ui.BaseActivity as BaseActivity2
import base.ComingSoonCallback
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import Ui.NullableBundleProperty
import androidx.core.view.ViewCompat

class DashboardActivity : BaseActivity2() {

    /**
     * Assigned at the start of onCreate. selectTab, getBottomNavigation, setCardVisible and
     * confirmCloseAccouont all read it, so calling any of them before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MainNavBinding

    /** Set by CalbeTiaDetailFragment's refreshEvent observer; nothing reads it yet. */
    var isDetailedCalbeTiaScreenVisible = false
    /**
     * The floating card that the time-deposit detail screen hides on opening (setCardVisible) and
     * shows again on its refresh; the same view as binding.cardView.
     */
    val confirmCloseAccouont: View get() = binding.cardView
    /**
     * Registered in a property initializer so registration happens before the activity starts, as
     * the activity-result API requires. The contract is a plain StartActivityForResult, and
     * results go to ActivityResultCallback2 with this activity. Both QR launch methods use it.
     */
    private val intentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(BluetoothEnableContract(), ActivityResultCallback2(this))

    /**
     * Builds a new PayBillsFragmentV2 on every call and normalizes two inputs before assigning
     * them. Spaces are stripped from the account number, and a null one becomes "". A null
     * currency becomes "PHP". Amount, biller, repeat details and autoSelect pass through
     * unchanged, nulls included.
     */
    fun showPayBills(
        amount: String?,
        accountNumber: String?,
        currency: String?,
        selectedBiller: Biller?,
        repeatTransactionDetails: RepeatTransactionDetailsData?,
        autoSelect: Boolean
    ) {
        val fragment = PayBillsFragmentV2()
        fragment.amount = amount
        fragment.accountNumber = accountNumber?.removeSpaces () ?: ""
        fragment.currency = currency ?: "PHP"
        fragment.selectedBiller = selectedBiller
        fragment.repeatTransactionDetails = repeatTransactionDetails
        fragment.autoSelect = autoSelect
        showFragment(fragment)
        selectTab(R.id.itemPayBills)
    }

     /**
      * Replaces whatever fragment sits in the container. The transaction is never added to the
      * back stack, so Back does not undo a swap. commit() runs asynchronously and throws
      * IllegalStateException if called after the activity's state has been saved.
      */
     fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.id_07c6, fragment)
            .commit()
    }

    /**
     * Setting selectedItemId from code behaves like a user tap and also reaches the item-selected
     * listener once one is attached.
     */
    fun selectTab(itemId: Int) {
        binding.bottomNav.selectedItemId = itemId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates main_nav and makes it the content view. This has to come before the
        // findViewById below and before any routing, since every route writes into this layout.
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.main_nav)
        val root = findViewById<View>(R.id.rootLayout)
        // Zeroes the root's padding on each insets dispatch and returns the insets unconsumed. The
        // root never pads itself for system bars, while its children still receive the insets.
        ViewCompat.setOnApplyWindowInsetsListener(root) {
                view, insets ->
            view.setPadding(0, 0, 0, 0)
            insets
        }
        // The intent extras are bound read-only to DashboardExtras while the entry point is routed
        try {
            // With no extras on the intent, an empty Bundle is bound instead of null. In that case
            // every property read below gets its declared default or null.
            DashboardExtras.isReadOnly = true
            DashboardExtras.setBundle(intent.extras ?: Bundle())
            // Matches the action by exact string. An absent or unknown action falls to the else
            // branch. "FROM_SAVED_PAYEE" and "QR" route identically through showTransferFragment.
            when (DashboardExtras.action) {
                "QR_P2B" -> openPayBillsViaQR(DashboardExtras.transactionDetail)
                "QR_P2M" -> openFundTransferViaQR(DashboardExtras.transactionDetail)
                "FROM_SAVED_PAYEE" -> showTransferFragment(
                    DashboardExtras.action,
                    DashboardExtras.reference,
                    DashboardExtras.autoSelect,
                    DashboardExtras.transactionDetail,
                    DashboardExtras.payeeName
                )

                "FROM_FUND_TRANSFER" -> {
                    // Unlike showTransferFragment, this path passes no transaction detail or payee
                    // name to the fragment.
                    showFragment(
                        FundTransferFragment.newInstance(
                            DashboardExtras.action,
                            DashboardExtras.reference,
                            DashboardExtras.autoSelect
                        )
                    )
                    selectTab(R.id.itemFundTransfer)
                }

                "FROM_UITF" -> {
                    // Here, as in the cardless and MPS routes, no tab is selected, so the bottom
                    // bar keeps its current selection.
                    showFragment(UitfFragment().apply {
                        hasDashboardNav = false
                    })
                }

                "FROM_PAY_BILLS" -> {
                    // The amount is always empty here and autoSelect is false, so only the payee,
                    // alias, biller and repeat details carry over.
                    showPayBills(
                        "",       // amount
                        DashboardExtras.payeeName,          // account number
                        DashboardExtras.payeeAlias,             // currency
                        DashboardExtras.biller,           // biller
                        DashboardExtras.repeatDetails,    // repeat details
                        false
                    )
                }

                "FROM_CARDLESS_WITHDRAWAL" -> {
                    showFragment(
                        CardlessFragmentAlias.create(
                            DashboardExtras.action,
                            DashboardExtras.reference
                        )
                    )
                }

                "FROM_MPS" -> {
                    // The source flow is fixed to "FROM_SUCCESS" and the settings items are
                    // cleared, whatever the extras hold.
                    val fragment = MPSFragment()
                    fragment.sourceFlow = "FROM_SUCCESS"
                    fragment.settingsItems = null

                    showFragment(fragment)
                }

                "FROM_LOGIN" -> {
                    // The session is reset before Home is shown and its tab selected.
                    SessionPrefs.resetSession()

                    println("4")
                    showFragment(HomeFragment())
                    selectTab(R.id.itemHome)
                }

                "QR" -> {
                    showTransferFragment(
                        DashboardExtras.action,
                        DashboardExtras.reference,
                        DashboardExtras.autoSelect,
                        DashboardExtras.transactionDetail,
                        DashboardExtras.payeeName
                    )
                }

                "FROM_TRANSACTION_DETAILS" -> {

                    // The reference is compared with localized labels, so the result depends on
                    // the device language. The order matters: fund-transfer label, then pay-bills
                    // label, then any other non-empty reference, then repeat details. An empty
                    // reference with null repeat details shows no fragment at all.
                    if (DashboardExtras.reference == getString(R.string.label_fund_transfer)) {
                        // The reference itself becomes the entry point, the transfer type is
                        // empty, and no transaction detail is passed.
                        showTransferFragment(DashboardExtras.reference, "", DashboardExtras.autoSelect, null, DashboardExtras.payeeName )
                    } else if (DashboardExtras.reference == getString(R.string.label_pay_bills)) {
                        showPayBills(
                            "",       // amount
                            DashboardExtras.payeeName,          // account number
                            DashboardExtras.payeeAlias,             // currency
                            DashboardExtras.biller,           // biller
                            DashboardExtras.repeatDetails,    // repeat details
                            false
                        )
                    } else if (DashboardExtras.reference.isNotEmpty()) {
                        showTransferFragment(
                            "FROM_TRANSACTION_DETAILS",
                            DashboardExtras.reference,
                            DashboardExtras.autoSelect,
                            DashboardExtras.transactionDetail,
                            DashboardExtras.payeeName
                        )
                    } else {
                        // Only in this branch does the amount come from the repeat details rather
                        // than being empty.
                        DashboardExtras.repeatDetails?.let {
                            showPayBills(
                                it.amount,       // amount
                                DashboardExtras.payeeName,          // account number
                                DashboardExtras.payeeAlias,             // currency
                                DashboardExtras.biller,           // biller
                                DashboardExtras.repeatDetails,    // repeat details
                                false
                            )
                        }
                    }
                }

                "FROM_VERIFY_ACCOUNT" -> {
                    // The two account routes differ only in disclaimerShown: true when arriving
                    // from account verification, false from My Accounts.
                    showFragment(
                        AccountsFragment().apply { disclaimerShown = true }
                    )

                    selectTab(R.id.itemAccounts)
                }

                "FROM_MY_ACCOUNTS" -> {
                    showFragment(
                        AccountsFragment().apply { disclaimerShown = false }
                    )
                    selectTab(R.id.itemAccounts)
                }

                "FROM_CREDIT_CARD" -> {
                    // A missing card number becomes "", and this is the only route that passes
                    // autoSelect = true with no biller or repeat details.
                    val raw = DashboardExtras.creditCardNumber ?: ""
                    showPayBills(
                        raw,       // amount
                        DashboardExtras.payeeName,          // account number
                        DashboardExtras.payeeAlias,             // currency
                        null,           // biller
                        null,    // repeat details
                        true
                    )
                }

                "FROM_PRE_LOGIN" -> {
                    // Show the pre-login message, if any
                    DashboardExtras.preLoginToken?.let {
                        // The dialog is shown first, only when a token is present. The session
                        // reset and the switch to Home follow whether or not a dialog appeared.
                        showErrorDialogWithDefaults(message = it)
                    }

                    // Reset session
                    SessionPrefs.resetSession()
                    println("2")
                    // Show Home fragment and select tab
                    showFragment(HomeFragment())
                    selectTab(R.id.itemHome)
                }

                else -> {
                    // A missing value, or a null from getString, collapses to "". An empty status
                    // skips device-transfer handling and goes straight to routeFromSession.
                    val status = AccountPrefs.sharedPref.getString("AccountManager.KEY_DEVICE_TRANSFER_STATUS", "") ?: ""
                    if (status.isNotEmpty()) {
                        // Only reached when the stored status is non-empty. The same stored JSON
                        // string is parsed into ObveTraData.
                        val dto: ObveTraData = SharedConfig.config.fromJson(
                            AccountPrefs.sharedPref.getString("AccountManager.KEY_DEVICE_TRANSFER_STATUS", "") ?: "",
                            object : TypeToken<ObveTraData>() {}.type
                        )
                        // Compared with == true below, so a null flag counts as not ongoing.
                        val isAdvertise = dto.dvcTxnOngoing

                        if (isAdvertise == true && dto.dvcTxnExpiryDate != null) {
                            // An expiry string not in exactly this pattern makes
                            // LocalDateTime.parse throw DateTimeParseException, which nothing in
                            // onCreate catches.
                            val formatter =
                                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                            val serverTime =
                                LocalDateTime.parse(dto.dvcTxnExpiryDate, formatter)

                            // Both times are zone-less local values. Example: an expiry one minute
                            // later than the device clock shows AdvertiseFragment. An expiry equal
                            // to the device clock fails isBefore and falls back to
                            // routeFromSession.
                            val deviceTime = LocalDateTime.now()
                            if (deviceTime.isBefore(serverTime)) {
                                // ✅ Skip showing the card
                                setCardVisible(false)
                                // A missing reference number becomes "" as the fragment's session
                                // id.
                                val data = dto.dvcTxnRefno ?: ""

                                showFragment(
                                    AdvertiseFragment().apply { sessionId = data }
                                )
                            } else {
                                routeFromSession(this)
                            }
                        } else {
                            routeFromSession(this)
                        }
                    } else {
                        routeFromSession(this)
                    }
                }
            }
        } finally {
            // Runs even when a route throws, so the shared singleton never keeps this intent's
            // bundle or stays read-only for the next caller.
            DashboardExtras.setBundle(null)
            DashboardExtras.isReadOnly = false
        }
        ActivityObserver(this)

        // Attached only after routing, so the selectTab calls made during routing do not reach
        // ResultHandler.
        binding.bottomNav.setOnItemSelectedListener(
            ResultHandler(this, 2)
        )
    }

     /**
      * Both flags default to false. Only the combination of a card without an account shows the
      * coming-soon dialog. Example: card true and account false shows the dialog. Card true and
      * account true opens a default FundTransferFragment, as do both false.
      */
     fun showCreditCardTransfer() {
        val hasCreditCard = AccountPrefs.sharedPref.getBoolean("AccountManager.KEY_HAS_CREDIT_CARD", false)
        val hasAccount = AccountPrefs.sharedPref.getBoolean("AccountManager.KEY_HAS_ACCOUNT", false)

        if (hasCreditCard && !hasAccount) {
            showErrorDialogWithDefaults(
                message = "This feature is not yet available.",
                defaultAction = ComingSoonCallback(this)
            )
        } else {
            val fragment = FundTransferFragment.newInstance()
            showFragment(fragment)
        }
    }

     /**
      * Null strings become "" and spaces are stripped from the preselected account. The Fund
      * Transfer tab is then selected, so every caller lands on that tab.
      */
     fun showTransferFragment(
        entryPoint: String?,
        transferType: String?,
        isOtherBank: Boolean,
        transactionDetail: TransactionDetail?,
        preselectedAccountNumber: String?
    ) {
        val fragment = FundTransferFragment().apply {
            this.entryPoint = entryPoint ?: ""
            this.transferType = transferType ?: ""
            this.isOtherBank = isOtherBank
            this.transactionDetail = transactionDetail
            this.preselectedAccountNumber = preselectedAccountNumber?.removeSpaces() ?: ""
        }

        showFragment(fragment)

        selectTab(R.id.itemFundTransfer)
    }


    /**
     * Uses the single-argument vibrate(long) for one 50 ms pulse.
     */
    fun vibrate3() {
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(50) // duration in milliseconds
    }

    fun getBottomNavigation(): BottomNavigationView {
        return binding.bottomNav
    }

    /**
     * The device-transfer route in onCreate hides the card this way before showing
     * AdvertiseFragment.
     */
    fun setCardVisible(visible: Boolean) {
        binding.cardView.setVisibleOrInvisible(visible)
    }

    /**
     * Acts only on gaining focus, and only when the container holds a visible AdvertiseFragment.
     * If the fragment's enabled flag is false and the stored QR timer is above 0, advertising and
     * the QR image follow the adapter state. If the adapter is off, the method also asks to enable
     * Bluetooth. If enabled is true, the flag is only cleared, so the next focus gain runs the
     * check. Example: enabled true at the first focus becomes false, and the second focus starts
     * or stops advertising.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val fragment = supportFragmentManager.findFragmentById(R.id.id_07c6)
        if (hasFocus) {
            if (fragment is AdvertiseFragment) {
                if (fragment.isVisible) {
                    // getSystemService can return null, and a device may have no adapter. Both
                    // cases make isEnabled false through the safe calls.
                    val bluetoothManager = getSystemService(BluetoothManager::class.java)
                    val bluetoothAdapter: BluetoothAdapter? = bluetoothManager?.adapter
                    val isEnabled = bluetoothAdapter?.isEnabled == true

                    if (!fragment.enabled && SessionPrefs.sharedPref.getInt("SessionManager.KEY_QR_TIMER", 0) > 0) {
                        if (isEnabled) {
                            fragment.startAdvertising()
                            fragment.loadQrImage(true)
                        } else {
                            fragment.stopAdvertising()
                            fragment.loadQrImage(false)

                            val intent = Intent(
                                BluetoothAdapter.ACTION_REQUEST_ENABLE
                            )

                            // Launched through the fragment's launcher, so the enable request's
                            // result goes to the fragment's callback, not to the activity's
                            // intentLauncher.
                            fragment.intentLauncher.launch(intent)
                        }
                    } else if (fragment.enabled) {
                         fragment.enabled = false
                    }
                }
            } else {
                println("🚨 Fragment is NOT visible.")
            }
        }
    }

    companion object {
        /** [DashboardExtras] under the name the screens that open the dashboard use. */
        @JvmField
        val ExtrasSpec = DashboardExtras
    }

    /**
     * A single process-wide holder whose properties are delegates over whichever bundle was last
     * passed to setBundle. It can therefore serve only one intent at a time, which is why onCreate
     * binds and unbinds it around routing.
     */
    object DashboardExtras : BundleHolder () {
        /** The object itself, under the name its Java-form callers read. */
        val instance: DashboardExtras get() = this
        /**
         * The default wraps an empty TransactionDetailData, so the QR routes never receive a null
         * detail.
         */
        var transactionDetail by BundleDefaultProperty(TransactionDetail(TransactionDetailData()))
        /**
         * action, reference, payeeName and payeeAlias share the same default value.
         */
        var action by BundleDefaultProperty(hhk.g_2.a(38453))
        var reference by BundleDefaultProperty(hhk.g_2.a(38453))
        var autoSelect by BundleDefaultProperty(false)
        /**
         * The nullable properties have no default. onCreate guards each one with ?:, let or a
         * nullable parameter.
         */
        var biller: Biller? by NullableBundleProperty
        var payeeName by BundleDefaultProperty(hhk.g_2.a(38453))
        var payeeAlias by BundleDefaultProperty(hhk.g_2.a(38453))
        var creditCardNumber: String? by NullableBundleProperty
        var repeatDetails: RepeatTransactionDetailsData? by NullableBundleProperty
        var preLoginToken: String? by NullableBundleProperty
    }

    /**
     * [DashboardExtras] under the names the Banking Services tiles write: the screen is the
     * routed action, the section its reference, and preselected the auto-select flag.
     */
    object Extras {
        /**
         * Each property delegates through a property reference to DashboardExtras, so writes here
         * land in the same holder and bundle.
         */
        var currentBundle by DashboardExtras::currentBundle
        var screen by DashboardExtras::action
        var section by DashboardExtras::reference
        var preselected by DashboardExtras::autoSelect
    }

    /**
     * Routes on the stored last-tapped label, compared with localized strings in order: accounts,
     * fund transfer, pay bills, more. Anything else, including a missing value, shows Home. Before
     * that, it may show a logout dialog built from the stored inactivity-session JSON.
     */
    private fun routeFromSession(context: DashboardActivity) {
        val tapFrom = SessionPrefs.sharedPref.getString("SessionManager.KEY_TAP_FROM", "") ?: ""
        when {
            tapFrom == context.getString(R.string.account) -> {
                context.showFragment(AccountsFragment().apply { disclaimerShown = false })
                context.selectTab(R.id.itemAccounts)
            }

            tapFrom == context.getString(R.string.fund_transfer) -> {
                // May show the coming-soon dialog instead of a fragment, yet the Fund Transfer tab
                // is selected either way.
                context.showCreditCardTransfer()
                context.selectTab(R.id.itemFundTransfer)
            }

            tapFrom == context.getString(R.string.pay_bills) -> {
                context.showFragment(PayBillsFragmentV2.PayBillsFragmentFactory.newInstance())
                context.selectTab(R.id.itemPayBills)
            }

            tapFrom == context.getString(R.string.more) -> {
                context.showFragment(MoreFragment())
                context.selectTab(R.id.itemMore)
            }

            else -> {
                // Gson returns null for the empty string used when nothing is stored, so no dialog
                // is built in that case.
                val gson = com.google.gson.Gson()
                val session: UserInactivitySession? = gson.fromJson(
                    SessionPrefs.sharedPref.getString("SessionManager.KEY_EXPIRES", "") ?: "",
                    UserInactivitySession::class.java
                )

                // The dialog appears only when a session is stored and the logged-in flag is
                // false. Home is shown below whether the dialog appears, is skipped, or fails.
                if (session != null && !SessionPrefs.sharedPref.getBoolean("SessionManager.KEY_IS_LOGGED_IN", false)) {
                    try {
                        hideKeyboard(context)

                        // The positive button runs DashboardResetAction(1). The dialog's text
                        // comes entirely from the stored session's bodyLogout.
                        val dialog = GlobalMessageDialog.Factory.newInstance(
                            header = session.bodyLogout.header,
                            content = session.bodyLogout.content,
                            positiveText = session.bodyLogout.buttonPositive,
                            positiveAction = { DashboardResetAction(1).invoke() },
                            negativeText = session.bodyLogout.buttonNegative.takeIf { it.isNotEmpty() }
                                ?: ""
                        )

                        // show() can throw IllegalStateException, for example after the state is
                        // saved. The exception is logged, and routing still continues to Home.
                        dialog.show(context.supportFragmentManager, dialog.tag)
                    } catch (ex: IllegalStateException) {
                        CrashReporter.logException(ex)
                    }
                }
                println("5")
                context.showFragment(HomeFragment())
                context.selectTab(R.id.itemHome)
            }
        }
    }

    /**
     * A new Intent carries no extras, so a fresh Bundle is bound to the target's holder only while
     * the detail is written, then unbound in finally. replaceExtras must follow the writes so the
     * intent carries the filled bundle.
     */
    private fun openPayBillsViaQR(transactionDetail: TransactionDetail) {
        val intent = Intent(this, PayBillsViaQRActivity::class.java)
        val extras = intent.extras ?: Bundle()
        try {
            PayBillsViaQRActivity.Extras.setBundle(extras)
            PayBillsViaQRActivity.Extras.transactionDetailExtra = transactionDetail // Pass the necessary data
        } finally {
            PayBillsViaQRActivity.Extras.setBundle(null)
        }
        intent.replaceExtras(extras)
        intentLauncher.launch(intent) // Launch the QR pay bills screen
        finish() // Close the current activity
    }

    /**
     * Follows the same bind, write, unbind, replaceExtras and launch order as openPayBillsViaQR,
     * using FundTransferViaQRActivity's ArgumentsHolder.
     */
    private fun openFundTransferViaQR(transactionDetail: TransactionDetail) {
        val intent = Intent(this, FundTransferViaQRActivity::class.java)
        val extras = intent.extras ?: Bundle()
        try {
            FundTransferViaQRActivity.ArgumentsHolder.setBundle(extras)
            FundTransferViaQRActivity.ArgumentsHolder.transactionDetail = transactionDetail // Pass the necessary data
        } finally {
            FundTransferViaQRActivity.ArgumentsHolder.setBundle(null)
        }
        intent.replaceExtras(extras)
        intentLauncher.launch(intent) // Launch the QR fund transfer screen
        finish() // Close the current activity
    }
}

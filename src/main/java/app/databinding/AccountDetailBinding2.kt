/*
 * Binds an account detail screen to three inputs: an Account, a nullable loading flag and an
 * AccountViewModel whose four LiveData fields supply the account event, its transactions and two
 * loading flags. Setters and LiveData change callbacks OR bits into dirtyFlags under the object's
 * lock and request a rebind. executeBindings later takes and clears that mask, recomputes only the
 * values whose input bits are set, then writes texts, visibilities, enabled states and click
 * handlers to the views. Clicks and swipe-to-refresh come back through numbered listeners into
 * onPositionClicked and onRefresh, which post Event(Unit) values on the view model.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.auth.FormatUtils
import carbon.widget.FrameLayout
import carbon.widget.ImageView
import carbon.widget.ConstraintLayout as CarbonConstraintLayout
import com.garvanix.android.R
import com.garvanix.android.models.Account
import com.garvanix.android.models.AccountDetail
import com.garvanix.android.models.AccountType
import com.garvanix.android.models.Balances
import com.garvanix.android.models.Branch
import com.garvanix.android.models.Currency
import com.garvanix.android.models.Event
import com.garvanix.android.models.ProductType
import com.garvanix.android.models.Transaction
import java.io.Serializable
import footer.FooterBinding
import app.account.listeners.ClickPositionListener
import app.account.listeners.RefreshListener
import strings.StringLookup
import app.util.StringUtils
import app.account.viewmodel.AccountViewModel

/**
 * Receives the 71-slot view array built by mapBindings. Included layouts such as labels, text-only
 * rows, the footer and the three-card containers get a child binding only when their slot holds a
 * view; otherwise the base class receives null.
 */
class AccountDetailBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<out Any?>
) :
    AccountBinding(
        bindingComponent,
        root,
        if (os[35] != null) LabelBinding2.bind(os[35] as View) else null,
        if (os[36] != null) LabelBinding2.bind(os[36] as View) else null,
        if (os[37] != null) TextOnlyBinding.bind(os[37] as View) else null,
        if (os[38] != null) TextOnlyBinding.bind(os[38] as View) else null,
        if (os[39] != null) TextOnlyBinding.bind(os[39] as View) else null,
        if (os[40] != null) TextOnlyBinding.bind(os[40] as View) else null,
        if (os[34] != null) ValueHolder(requireText(os[34] as View, R.id.text_required_indicator)) else null,
        os[22] as AppCompatImageView?,
        os[32] as ImageView?,
        os[7] as AppCompatImageView?,
        os[23] as AppCompatImageView?,
        if (os[33] != null) FooterBinding(requireText(os[33] as View, R.id.text_footer)) else null,
        os[47] as CarbonConstraintLayout?,
        os[43] as FrameLayout?,
        os[49] as AppCompatImageView?,
        os[64] as LinearLayoutCompat?,
        os[60] as LinearLayoutCompat?,
        os[65] as AppCompatImageView?,
        os[61] as AppCompatImageView?,
        if (os[41] != null) ThreeCardLayout.bind(os[41] as View) else null,
        if (os[42] != null) ThreeCardLayout.bind(os[42] as View) else null,
        os[70] as AppCompatTextView?,
        os[66] as AppCompatTextView?,
        os[62] as AppCompatTextView?,
        os[5] as LinearLayoutCompat?,
        os[4] as LinearLayoutCompat?,
        os[67] as LinearLayoutCompat?,
        os[63] as LinearLayoutCompat?,
        os[59] as LinearLayoutCompat?,
        os[45] as NestedScrollView?,
        os[0] as SwipeRefreshLayout?,
        os[1] as AppCompatImageView?,
        os[44] as AppCompatTextView?,
        os[28] as RecyclerView?,
        os[21] as AppCompatTextView?,
        os[2] as AppCompatTextView?,
        os[8] as AppCompatTextView?,
        os[57] as AppCompatTextView?
    ), ClickPositionListener.PositionClickCallback, RefreshListener.RefreshCallback {

    // Each ClickPositionListener carries a number that comes back in onPositionClicked. Here 6
    // posts pageEvent; this listener is attached to avatarImage only while the account is not
    // loading.
    @JvmField
    val onToggleListener: ClickPositionListener = ClickPositionListener(this, 6)
    // Number 7 posts openAccountEvent; it is attached to arrowImage once, on a full rebind (bit
    // 0x80).
    @JvmField
    val onDetailsListener: ClickPositionListener = ClickPositionListener(this, 7)
    // Number 5 posts retryEvent; it is attached to iconImage, which is clickable only when
    // accountLoading is false.
    @JvmField
    val onEnableListener: ClickPositionListener = ClickPositionListener(this, 5)
    // Number 3 posts cancelEvent; it is attached to helpIcon on a full rebind.
    @JvmField
    val onHelpListener: ClickPositionListener = ClickPositionListener(this, 3)
    // Number 4 posts openEvent; it is attached to badgeImage with the same enabled rule as
    // iconImage.
    @JvmField
    val onSecondaryListener: ClickPositionListener = ClickPositionListener(this, 4)
    // Number 2 posts reloadEvent; it is attached to emptyImage on a full rebind.
    @JvmField
    val onBackListener: ClickPositionListener = ClickPositionListener(this, 2)
    // Swipe gestures on refreshLayout reach onRefresh, which posts closeAccountEvent.
    @JvmField
    val onRefreshListener: RefreshListener = RefreshListener(this)
    // Shown only while accountLoading is true and hidden otherwise, which is the reverse of
    // balanceSection and ledgerSection.
    @JvmField
    val availableSection: LinearLayoutCompat = os[13] as LinearLayoutCompat
    @JvmField
    val ledgerSection: LinearLayoutCompat = os[14] as LinearLayoutCompat
    // Shares ledgerVisibility with ledgerSection, so it is GONE while the account is loading.
    @JvmField
    val balanceSection: LinearLayoutCompat = os[10] as LinearLayoutCompat
    // Visible only when the binding's own loading flag unboxes to true.
    @JvmField
    val filterContainer: LinearLayoutCompat = os[17] as LinearLayoutCompat
    // This row and the other rows below share rowVisibility, so they are visible only while
    // transactionsLoading is true.
    @JvmField
    val aliasRow: LinearLayoutCompat = os[18] as LinearLayoutCompat
    @JvmField
    val summaryRow: LinearLayoutCompat = os[20] as LinearLayoutCompat
    @JvmField
    val typeRow: LinearLayoutCompat = os[24] as LinearLayoutCompat
    @JvmField
    val typeText: AppCompatTextView = os[25] as AppCompatTextView
    @JvmField
    val aliasText: AppCompatTextView = os[19] as AppCompatTextView
    @JvmField
    val branchRow: LinearLayoutCompat = os[26] as LinearLayoutCompat
    @JvmField
    val branchText: AppCompatTextView = os[27] as AppCompatTextView
    // Despite its name, it receives the currency text: the symbol, or "--" while the account
    // loads.
    @JvmField
    val accountNumberText: AppCompatTextView = os[11] as AppCompatTextView
    @JvmField
    val ledgerBalanceText: AppCompatTextView = os[12] as AppCompatTextView
    @JvmField
    val availableBalanceText: AppCompatTextView = os[16] as AppCompatTextView
    @JvmField
    val listFooter: LinearLayoutCompat = os[29] as LinearLayoutCompat
    @JvmField
    val statusRow: LinearLayoutCompat = os[30] as LinearLayoutCompat
    // Visible only when the transaction list is empty and transactions are not loading.
    @JvmField
    val statusText: AppCompatTextView = os[31] as AppCompatTextView
    @JvmField
    val dividerSection: LinearLayoutCompat = os[9] as LinearLayoutCompat
    // Receives the currency symbol with no loading placeholder, unlike accountNumberText.
    @JvmField
    val accountNameText: AppCompatTextView = os[15] as AppCompatTextView
    @JvmField
    val helpIcon: ImageView = os[3] as ImageView
    // Hidden whenever either the account or the binding's loading flag is loading.
    @JvmField
    val transactionsCard: ConstraintLayout = os[6] as ConstraintLayout

    // Starts at -1 so that every bit is set until init calls invalidateAll. Bits 0x1 to 0x80 mark
    // changed inputs. The higher bits are only ever set on the local copy inside executeBindings,
    // where they record which branch a condition took.
    @JvmField
    var dirtyFlags = -1L

    init {
        // Layout views that are not kept as fields; the casts still check their types.
        os[48] as FrameLayout?
        os[50] as Guideline?
        os[53] as Guideline?
        os[56] as Guideline?
        os[55] as Guideline?
        os[51] as Guideline?
        os[52] as Guideline?
        os[54] as Guideline?
        os[68] as AppCompatImageView?
        os[69] as AppCompatTextView?
        os[58] as LinearLayoutCompat?
        os[46] as LinearLayoutCompat?

        iconImage.tag = null
        arrowImage.tag = null
        badgeImage.tag = null
        avatarImage.tag = null
        bodyContainer.tag = null
        headerContainer.tag = null
        balanceSection.tag = null
        accountNumberText.tag = null
        ledgerBalanceText.tag = null
        availableSection.tag = null
        ledgerSection.tag = null
        accountNameText.tag = null
        availableBalanceText.tag = null
        filterContainer.tag = null
        aliasRow.tag = null
        aliasText.tag = null
        summaryRow.tag = null
        typeRow.tag = null
        typeText.tag = null
        branchRow.tag = null
        branchText.tag = null
        listFooter.tag = null
        helpIcon.tag = null
        statusRow.tag = null
        statusText.tag = null
        transactionsCard.tag = null
        dividerSection.tag = null
        refreshLayout.tag = null
        emptyImage.tag = null
        listView.tag = null
        summaryText.tag = null
        detailText.tag = null
        valueText.tag = null
        // Every bound view's tag above is reset to null once the views are mapped. The root is
        // then tagged with this binding so it can be found again from the view.
        setRootTag(root)
        // Sets the mask to 0x80 and requests a rebind, so the first executeBindings runs every
        // block, including the one-time listener setup.
        invalidateAll()
    }

    // mapBindings walks the view tree into an array of 71 slots. Views with binding tags land in
    // the low slots, and those listed in sViewsWithIds land in slots 33 to 70.
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 71, null, sViewsWithIds)
    )

    // Maps a listener number to one view-model event. When no view model is set, the click is
    // ignored. Each click posts a new Event(Unit) object, so observers receive a fresh value even
    // after repeated clicks.
    override fun onPositionClicked(i: Int) {
        when (i) {
            2 -> {
                val model = viewModel
                if (model != null) {
                    model.reloadEvent.value = Event(Unit)
                }
            }

            3 -> {
                val model = viewModel
                if (model != null) {
                    model.cancelEvent.value = Event(Unit)
                }
            }

            4 -> {
                val model = viewModel
                if (model != null) {
                    model.openEvent.value = Event(Unit)
                }
            }

            5 -> {
                val model = viewModel
                if (model != null) {
                    model.retryEvent.value = Event(Unit)
                }
            }

            6 -> {
                val model = viewModel
                if (model != null) {
                    model.pageEvent.value = Event(Unit)
                }
            }

            7 -> {
                val model = viewModel
                if (model != null) {
                    model.openAccountEvent.value = Event(Unit)
                }
            }
        }
    }

    // Posts closeAccountEvent for the pull gesture. This method does not change refreshLayout's
    // refreshing state; it is set to false only on a full rebind.
    override fun onRefresh() {
        val model = viewModel
        if (model != null) {
            model.closeAccountEvent.value = Event(Unit)
        }
    }

    // Dirty bits 0x1-0x8 track the view model's live data, 0x10 the account,
    // 0x20 the loading flag, 0x40 the view model and 0x80 a full rebind.
    public override fun executeBindings() {
        // The mask is copied and cleared under the same lock the setters use. A change that
        // arrives during binding therefore sets new bits for the next pass instead of being lost.
        var flag: Long
        synchronized(this) {
            flag = dirtyFlags
            dirtyFlags = 0L
        }
        // Inputs are read once so that the whole pass uses a consistent snapshot.
        val boundAccount = account
        val isLoading = loading
        val model = viewModel

        var accountTypeShort: String? = null
        var accountAlias: String? = null
        var accountAliasIsNull = false
        var maskedAccountNumber: String? = null
        var branchName: String? = null
        var branchIsNull = false
        // 0x90 means the account changed or a full rebind is due. Only then are the type, alias,
        // branch and masked number derived.
        if ((flag and 0x90L) != 0L) {
            val type: AccountType? = boundAccount?.type
            accountAlias = boundAccount?.accountAlias
            val branch: Branch? = boundAccount?.branch
            val accountNumber: String? = boundAccount?.accountNumber
            accountTypeShort = type?.shortName
            accountAliasIsNull = accountAlias == null
            // A null account number stays null, so summaryText is cleared rather than showing a
            // masked value.
            maskedAccountNumber = accountNumber?.let { FormatUtils.maskAllButLast4(it) }
            // Bit 0x8000000000 marks a null alias. It later triggers the product-description
            // lookup used as the fallback summary.
            flag = if (accountAliasIsNull) flag or 0x8000000000L else flag or 0x4000000000L
            branchName = branch?.name
            branchIsNull = branchName == null
            flag = if (branchIsNull) flag or 0x800000L else flag or 0x400000L
        }

        var loadingState = false
        var visible = View.VISIBLE
        // 0xa0 is the loading flag or a full rebind.
        if ((flag and 0xa0L) != 0L) {
            // safeUnbox turns a null flag into false, so an unset loading flag hides
            // filterContainer.
            loadingState = ViewDataBinding.safeUnbox(isLoading)
            flag = if (loadingState) flag or 0x2000L else flag or 0x1000L
            visible = if (loadingState) View.VISIBLE else View.GONE
        }

        var accountData: MutableLiveData<Event<Account>>? = null
        var accountEvent: Event<Account>? = null
        var eventAccount: Account? = null
        var details: AccountDetail? = null
        var currency: Currency? = null
        var accountTitle: String? = null
        var currencyName: String? = null
        var currencyNameIsNull = false
        var transactionsData: MutableLiveData<Event<List<Transaction>>>? = null
        var transactionsEvent: Event<List<Transaction>>? = null
        var transactionList: List<Transaction>? = null
        var size = 0
        var listVisibility = View.VISIBLE
        var accountLoading = false
        var ledgerVisibility = View.VISIBLE
        var enabled = false
        var availableVisibility = View.VISIBLE
        var transactionsLoading = false
        var rowVisibility = View.VISIBLE
        // 0xef covers the four LiveData bits, the loading flag, the view model and a full rebind;
        // only the account bit 0x10 is excluded.
        if ((flag and 0xefL) != 0L) {
            // 0xc1 covers account LiveData, view model or full rebind. Re-registering slot 0 with
            // the view model's current account LiveData lets later changes arrive through o(0,
            // ...) as bit 0x1.
            if ((flag and 0xc1L) != 0L) {
                accountData = model?.account
                updateLiveDataRegistration(0, accountData)
                accountEvent = accountData?.value
                eventAccount = accountEvent?.peekContent()
                details = eventAccount?.details
                currency = eventAccount?.formatCurrency
                accountTitle = details?.acctTitle
                currencyName = currency?.name
                currencyNameIsNull = currencyName == null
                // Marks which currency branch applies. The same 0x1000c1 test is repeated in the
                // second pass, after bit 0x100000 may have been added.
                if ((flag and 0x1000c1L) != 0L) {
                    flag = if (currencyNameIsNull) flag or 0x20000L else flag or 0x10000L
                }
            }
            // A missing view model, LiveData, event or list all give size 0 and hide listView. For
            // example, three transactions give size 3 and make it VISIBLE.
            if ((flag and 0xc2L) != 0L) {
                transactionsData = model?.transactions
                updateLiveDataRegistration(1, transactionsData)
                transactionsEvent = transactionsData?.value
                transactionList = transactionsEvent?.peekContent()
                size = transactionList?.size ?: 0
                val listEmpty = size == 0
                flag = if (listEmpty) flag or 0x8000000L else flag or 0x4000000L
                listVisibility = if (listEmpty) View.GONE else View.VISIBLE
            }
            // 0xe5 covers account, accountLoading, loading flag, view model and full rebind;
            // accountLoading is read whenever any of them changes.
            if ((flag and 0xe5L) != 0L) {
                val loadingData: MutableLiveData<Boolean>? = model?.accountLoading
                updateLiveDataRegistration(2, loadingData)
                accountLoading = ViewDataBinding.safeUnbox(loadingData?.value)
                if ((flag and 0xc5L) != 0L) {
                    // When not loading, bits 0x100 (ledger), 0x100000 (currency) and 0x1000000
                    // (available) request the balance work in the second pass. When loading, the
                    // bits set are not read later, so the balances are skipped and placeholders
                    // are shown.
                    flag = if (accountLoading) flag or 0x2200200L else flag or 0x1100100L
                }
                if ((flag and 0xc4L) != 0L) {
                    flag = if (accountLoading) flag or 0x20000000000L else flag or 0x10000000000L
                }
                if ((flag and 0xe4L) != 0L) {
                    // Bit 0x4000 (not loading) makes the pass re-read the binding's loading flag
                    // before deciding card visibility.
                    flag = if (accountLoading) flag or 0x8000L else flag or 0x4000L
                }
                // While loading, the ledger and balance sections hide, the available section and
                // divider show, and the three tappable images are disabled.
                if ((flag and 0xc4L) != 0L) {
                    ledgerVisibility = if (accountLoading) View.GONE else View.VISIBLE
                    enabled = !accountLoading
                    availableVisibility = if (accountLoading) View.VISIBLE else View.GONE
                }
            }
            // 0xca covers transactions, transactionsLoading, view model and full rebind. Bit
            // 0x40000 (not loading) asks the second pass to compute hasTransactions.
            if ((flag and 0xcaL) != 0L) {
                val transactionsLoadingData: MutableLiveData<Boolean>? = model?.transactionsLoading
                updateLiveDataRegistration(3, transactionsLoadingData)
                transactionsLoading = ViewDataBinding.safeUnbox(transactionsLoadingData?.value)
                flag = if (transactionsLoading) flag or 0x80000L else flag or 0x40000L
                if ((flag and 0xc8L) != 0L) {
                    flag = if (transactionsLoading) flag or 0x800000000L else flag or 0x400000000L
                }
                if ((flag and 0xc8L) != 0L) {
                    // Every row uses this value, so the rows are visible only during a
                    // transactions load.
                    rowVisibility = if (transactionsLoading) View.VISIBLE else View.GONE
                }
            }
        }

        // A branch with no name shows "--". Outside account changes the value is nulled, but the
        // branch text is written only when the account changed.
        if ((flag and 0x90L) != 0L) {
            if (branchIsNull) {
                branchName = "--"
            }
        } else {
            branchName = null
        }

        var description: String? = null
        // The product description is fetched only when the alias was null; it becomes the summary
        // text.
        if ((flag and 0x8000000000L) != 0L) {
            val productType: ProductType? = boundAccount?.productType
            description = productType?.description
        }

        // When the account is not loading, the binding's own flag decides the card state. If 0xa0
        // was not set earlier, loadingState was still false and is filled in here.
        if ((flag and 0x4000L) != 0L) {
            loadingState = ViewDataBinding.safeUnbox(isLoading)
            if ((flag and 0xa0L) != 0L) {
                flag = if (loadingState) flag or 0x2000L else flag or 0x1000L
            }
        }

        var ledgerBalance: String? = null
        var ledgerBalanceIsNull = false
        var availableBalance: String? = null
        var availableBalanceIsNull = false
        var hasTransactions = false
        // This second pass runs only for the non-loading branches chosen above. It re-fetches
        // LiveData from the model because the first-pass locals stay null when their block was
        // skipped. For example, a change on bit 0x4 alone leaves accountData null until this
        // point.
        if ((flag and 0x1140100L) != 0L) {
            if ((flag and 0x1100100L) != 0L) {
                if (model != null) {
                    accountData = model.account
                }
                // Slot 0 is registered again with the same source, so account changes keep
                // arriving as bit 0x1.
                updateLiveDataRegistration(0, accountData)
                if (accountData != null) {
                    accountEvent = accountData.value
                }
                if (accountEvent != null) {
                    eventAccount = accountEvent.peekContent()
                }
                if ((flag and 0x1000100L) != 0L) {
                    if (eventAccount != null) {
                        details = eventAccount.details
                    }
                    val balances: Balances? = details?.balances
                    if ((flag and 0x100L) != 0L) {
                        ledgerBalance = balances?.ledgerBalance
                        ledgerBalanceIsNull = ledgerBalance == null
                        flag = if (ledgerBalanceIsNull) flag or 0x20000000L else flag or 0x10000000L
                    }
                    if ((flag and 0x1000000L) != 0L) {
                        availableBalance = balances?.availableBalance
                        availableBalanceIsNull = availableBalance == null
                        flag = if (availableBalanceIsNull) flag or 0x200000000L else flag or 0x100000000L
                    }
                }
                if ((flag and 0x100000L) != 0L) {
                    if (eventAccount != null) {
                        currency = eventAccount.formatCurrency
                    }
                    if (currency != null) {
                        currencyName = currency.name
                    }
                    currencyNameIsNull = currencyName == null
                    if ((flag and 0x1000c1L) != 0L) {
                        flag = if (currencyNameIsNull) flag or 0x20000L else flag or 0x10000L
                    }
                }
            }
            if ((flag and 0x40000L) != 0L) {
                if (model != null) {
                    transactionsData = model.transactions
                }
                updateLiveDataRegistration(1, transactionsData)
                if (transactionsData != null) {
                    transactionsEvent = transactionsData.value
                }
                if (transactionsEvent != null) {
                    transactionList = transactionsEvent.peekContent()
                }
                // Uses the re-read list's size. If the list is null, it falls back to the
                // first-pass size, which is 0 when that block did not run.
                hasTransactions = (transactionList?.size ?: size) > 0
            }
        }

        var cardVisibility = View.VISIBLE
        // Either loading source hides the card. For example, loading=false with
        // accountLoading=true forces loadingState to true, so cardVisibility is GONE.
        if ((flag and 0xe4L) != 0L) {
            if (accountLoading) {
                loadingState = true
            }
            flag = if (loadingState) flag or 0x2000000000L else flag or 0x1000000000L
            cardVisibility = if (loadingState) View.GONE else View.VISIBLE
        }

        var statusVisibility = View.VISIBLE
        // A running transactions load counts as having transactions, so statusText shows only for
        // a finished, empty list.
        if ((flag and 0xcaL) != 0L) {
            if (transactionsLoading) {
                hasTransactions = true
            }
            flag = if (hasTransactions) flag or 0x80000000L else flag or 0x40000000L
            statusVisibility = if (hasTransactions) View.GONE else View.VISIBLE
        }

        val accountChanged = (flag and 0x90L) != 0L
        var summary: String? = null
        // detailText shows the alias, or the product description when the alias is null.
        if (accountChanged) {
            summary = if (accountAliasIsNull) description else accountAlias
        }

        var currencySymbol: String? = null
        if ((flag and 0x1000c1L) != 0L) {
            // A null currency name falls back to the fixed name "PHP" before the symbol is looked
            // up.
            currencySymbol = FormatUtils.getCurrencySymbol(if (currencyNameIsNull) "PHP" else currencyName)
        }

        var ledgerBalanceFormatted: String? = null
        // A null balance becomes "0.00". Commas are stripped, the value is parsed and reformatted
        // with grouping and two decimals in the default locale, so "1234.5" becomes "1,234.50". An
        // empty or unparseable amount leaves the text empty.
        if ((flag and 0x100L) != 0L) {
            val amount = ledgerBalance ?: "0.00"
            ledgerBalanceFormatted = ""
            try {
                if (amount.isNotEmpty()) {
                    ledgerBalanceFormatted =
                        String.format("%,.2f", StringUtils.removeSubstring(amount, ",").toDouble())
                }
            } catch (ignore: Exception) {
            }
        }

        var availableBalanceFormatted: String? = null
        // Follows the same steps as the ledger balance, so "2,000" becomes "2,000.00".
        if ((flag and 0x1000000L) != 0L) {
            val amount = availableBalance ?: "0.00"
            availableBalanceFormatted = ""
            try {
                if (amount.isNotEmpty()) {
                    availableBalanceFormatted =
                        String.format("%,.2f", StringUtils.removeSubstring(amount, ",").toDouble())
                }
            } catch (ignore: Exception) {
            }
        }

        val balancesChanged = (flag and 0xc5L) != 0L
        var ledgerText: String? = null
        var availableText: String? = null
        var currencyText: String? = null
        // While the account loads, both balances show "0.00" and the currency shows "--", whatever
        // values were computed.
        if (balancesChanged) {
            ledgerText = if (accountLoading) "0.00" else ledgerBalanceFormatted
            availableText = if (accountLoading) "0.00" else availableBalanceFormatted
            currencyText = if (accountLoading) "--" else currencySymbol
        }

        // setOnClick attaches the listener as clickable only when enabled, so the disabled images
        // ignore taps during an account load.
        if ((flag and 0xc4L) != 0L) {
            iconImage.isEnabled = enabled
            ViewBindingAdapter.setOnClick(iconImage, onEnableListener, enabled)
            badgeImage.isEnabled = enabled
            ViewBindingAdapter.setOnClick(badgeImage, onSecondaryListener, enabled)
            avatarImage.isEnabled = enabled
            ViewBindingAdapter.setOnClick(avatarImage, onToggleListener, enabled)
            balanceSection.visibility = ledgerVisibility
            availableSection.visibility = availableVisibility
            ledgerSection.visibility = ledgerVisibility
            dividerSection.visibility = availableVisibility
        }
        // Listeners are attached only on a full rebind, and refreshing is switched off there as
        // well.
        if ((flag and 0x80L) != 0L) {
            arrowImage.setOnClickListener(onDetailsListener)
            helpIcon.setOnClickListener(onHelpListener)
            refreshLayout.setOnRefreshListener(onRefreshListener)
            refreshLayout.isRefreshing = false
            emptyImage.setOnClickListener(onBackListener)
        }
        if (balancesChanged) {
            TextViewBindingAdapter.setText(accountNumberText, currencyText)
            TextViewBindingAdapter.setText(ledgerBalanceText, ledgerText)
            TextViewBindingAdapter.setText(availableBalanceText, availableText)
        }
        if ((flag and 0xc1L) != 0L) {
            // aliasText and valueText both show the account title from the details.
            TextViewBindingAdapter.setText(accountNameText, currencySymbol)
            TextViewBindingAdapter.setText(aliasText, accountTitle)
            TextViewBindingAdapter.setText(valueText, accountTitle)
        }
        if ((flag and 0xa0L) != 0L) {
            filterContainer.visibility = visible
        }
        if ((flag and 0xc8L) != 0L) {
            aliasRow.visibility = rowVisibility
            summaryRow.visibility = rowVisibility
            typeRow.visibility = rowVisibility
            branchRow.visibility = rowVisibility
            listFooter.visibility = rowVisibility
            statusRow.visibility = rowVisibility
        }
        if (accountChanged) {
            TextViewBindingAdapter.setText(typeText, accountTypeShort)
            TextViewBindingAdapter.setText(branchText, branchName)
            TextViewBindingAdapter.setText(summaryText, maskedAccountNumber)
            TextViewBindingAdapter.setText(detailText, summary)
        }
        if ((flag and 0xcaL) != 0L) {
            statusText.visibility = statusVisibility
        }
        // valueText shares the card's visibility, so both hide during any load.
        if ((flag and 0xe4L) != 0L) {
            transactionsCard.visibility = cardVisibility
            valueText.visibility = cardVisibility
        }
        if ((flag and 0xc2L) != 0L) {
            listView.visibility = listVisibility
        }
    }

    // Returns true when any dirty bit is set; this is checked under the same lock the setters use.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    // Replaces the mask with 0x80. Each top-level condition in executeBindings includes that bit,
    // so the next pass recomputes everything and attaches the listeners again.
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 128L
        }
        requestRebind()
    }

    // Slot numbers match the updateLiveDataRegistration calls: 0 account, 1 transactions, 2
    // account loading, 3 transactions loading. An unknown slot returns false.
    public override fun o(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        when (localFieldId) {
            0 -> return onChangeAccount(obj as LiveData<*>?, fieldId)
            1 -> return onChangeAccountTransactions(obj as LiveData<*>?, fieldId)
            2 -> return onChangeAccountLoading(obj as LiveData<*>?, fieldId)
            3 -> return onChangeAccountTransactionsLoading(obj as LiveData<*>?, fieldId)
        }
        return false
    }

    // Marks bit 0x20, so the filter and card visibility are recomputed on the next pass.
    override fun setLoading(loading: Boolean?) {
        this.loading = loading
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        notifyPropertyChanged(10)
        requestRebind()
    }

    // Marks bit 0x10, which with 0x80 forms the 0x90 test for the account texts.
    override fun setAccount(account: Account?) {
        this.account = account
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(13)
        requestRebind()
    }

    // Marks bit 0x40, which is in every LiveData test, so all four sources are re-read and
    // re-registered against the new model.
    override fun setViewModel(viewModel: AccountViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        notifyPropertyChanged(18)
        requestRebind()
    }

    // Only field id 0 marks bit 0x4; any other id returns false and leaves the mask unchanged.
    private fun onChangeAccountLoading(liveData: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    // Marks bit 0x1, which reruns the title, currency and balance work.
    private fun onChangeAccount(liveData: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    // Marks bit 0x2, which reruns the list visibility and the transaction count.
    private fun onChangeAccountTransactions(liveData: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    // Marks bit 0x8, which reruns the row and status visibility.
    private fun onChangeAccountTransactionsLoading(liveData: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    // Accepts no variable through this path and returns false for any input.
    override fun u(serializable: Serializable?): Boolean {
        return false
    }

    companion object {
        /**
         * Maps layout ids to the array slots 33 to 70 that the constructor casts and binds.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.layout_footer, 33)
            put(R.id.bar_history, 34)
            put(2131427358, 35)
            put(2131427359, 36)
            put(2131427360, 37)
            put(2131427361, 38)
            put(2131427362, 39)
            put(2131427363, 40)
            put(R.id.container_one, 41)
            put(R.id.container_two, 42)
            put(R.id.container_ledger_balance, 43)
            put(2131429983, 44)
            put(R.id.swipe_container, 45)
            put(2131429278, 46)
            put(R.id.proprietary_account, 47)
            put(R.id.container_logo, 48)
            put(2131428380, 49)
            put(2131428264, 50)
            put(2131428268, 51)
            put(2131428269, 52)
            put(2131428265, 53)
            put(2131428270, 54)
            put(2131428267, 55)
            put(2131428266, 56)
            put(2131430168, 57)
            put(2131429100, 58)
            put(2131429283, 59)
            put(2131428386, 60)
            put(2131428455, 61)
            put(2131429029, 62)
            put(2131429234, 63)
            put(2131428385, 64)
            put(2131428427, 65)
            put(2131428881, 66)
            put(2131429231, 67)
            put(2131428420, 68)
            put(2131428864, 69)
            put(2131428836, 70)
        }

        // Binds an included layout whose root is a ConstraintLayout holding one required text view.
        private fun requireText(view: View, id: Int): AppCompatTextView {
            // The message prefix is looked up before the search. A missing child throws
            // NullPointerException with that prefix followed by the id's resource name.
            val missingViewMessage = StringLookup.get(21095)
            val textView = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                ?: throw NullPointerException(missingViewMessage + view.resources.getResourceName(id))
            // The cast fails with ClassCastException if the included root is not a
            // ConstraintLayout.
            view as ConstraintLayout
            return textView
        }
    }
}

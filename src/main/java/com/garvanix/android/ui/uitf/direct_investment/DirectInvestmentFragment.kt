/*
 * Shows one fund's details and a form for investing in it from one of the user's source accounts.
 * The fund fields come from productDetails, which must be set before the view is created.
 * onViewCreated fills them in, disables every view and asks the view model for source accounts;
 * handlers observe the view model's events. filterAccountsByCurrency keeps only accounts in the
 * fund's currency and enables the views again. accountSelectionListener copies the chosen account
 * into the fields, and the back press either resets the form or opens DirectInvestmentActivity,
 * depending on a stored preference.
 */
package com.garvanix.android.ui.uitf.direct_investment

import app.actions.FragmentActionHandler
import app.accounts.ui.AccountAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.PagerSnapHelper
import app.callbacks2.BiometricSetupCallback
import app.callbacks2.ClickActionHandler
import app.callbacks2.UploadResultCallback
import com.garvanix.android.R
import com.garvanix.android.models.Account
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ProductProfileData
import app.ui.common.AmountClickListener
import app.ui.common.AmountTextWatcher
import common.BaseFragment
import app.ui.common.DeferredAction
import app.ui.common.DisableViewAction
import common.FailureHandler
import app.ui.common.ClickHandler2 as FragmentClickListener
import app.ui.common.ResultDecorator
import common.RetryAction
import app.ui.common.ScrollVisibilityListener
import app.ui.common.ShareResultAction
import app.ui.common.SnapScrollListener
import app.ui.common.ViewEnabler
import app.databinding.IndicatorPagerBinding
import app.dispatch.MultiTaskRunnable
import app.account.viewmodel.MultiActionLambda
import app.account.viewmodel.VisibilityLambda
import app.auth.ErrorDialogManager
import app.auth.FormatUtils
import app.ui.callbacks2.ScreenEventHandler
import app.session.AccountPrefs
import app.session.PreferenceWriter
import app.spans.buildSpanText
import storage.PreferenceStore
import strings.StringTable
import app.util.StringUtils
import app.util.ViewUtils
import app.images.InvestmentViewModel
import java.util.ArrayList

class DirectInvestmentFragment : BaseFragment() {

     /**
      * Scoped to this fragment by viewModels(), so it is created on first access and kept across
      * configuration changes.
      */
     val viewModel: InvestmentViewModel by viewModels()
    lateinit var binding: IndicatorPagerBinding
    /**
     * Kept so that onDestroyView can remove the listener; it is null whenever no view exists.
     */
    private var scrollListener: ScrollVisibilityListener? = null
    /**
     * Must be assigned before onViewCreated runs, otherwise the first read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productDetails: ProductProfileData
    val accountList: ArrayList<Account> = ArrayList()
    /**
     * These account fields hold defaults until accountSelectionListener overwrites them with the
     * selected account.
     */
    var accountId: Int = 0
    var accountName: String = StringTable.lookup(9163)
    var accountNumber: String = StringTable.lookup(9163)
    var balance: String = StringTable.lookup(9163)
    var currencyName: String = StringTable.lookup(9164)
    var currencyId: Int = 17
    private val amount: String = StringTable.lookup(9163)
    /**
     * Replaced in onViewCreated by the minimum amount with formatting stripped.
     */
    var minInvestmentAmount: String = amount
    private val placementDate: String = amount
    var accountTypeCode: String = placementDate


    lateinit var sourceAccountAdapter: AccountAdapter


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Enabled from the start, so once registered it takes every back press while the fragment
        // is at least started.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val prefs = AccountPrefs.prefs
                val key = StringTable.lookup(11247)
                val defaultValue = StringTable.lookup(11248)
                val lastErrorCode = prefs.getString(key, defaultValue)

                // A missing stored value counts as the default. Only an exact match resets the
                // form and writes the default back; any other value launches
                // DirectInvestmentActivity without finishing the current activity here.
                if ((lastErrorCode ?: defaultValue).equals(StringTable.lookup(11249))){
                    resetScreen()
                    val store = AccountPrefs.prefs
                    // Restore the stored flag to its default value
                    PreferenceWriter.saveStringPreference(store, defaultValue, store.sharedPreferences.edit(), PreferenceStore.buildKey(key))
                }
                else{
                    startActivity(Intent(activity, DirectInvestmentActivity::class.java))
                }

            }
        }

        // Registering with this fragment as lifecycle owner removes the callback automatically
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container here, because the fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_direct_investment, container, false)
        // Needed so that LiveData bound in the layout updates the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * Given to the adapter below. Each selection copies the account's id, name, number, balance,
     * currency and type code into the fields, and a null balance is replaced by a looked-up
     * string.
     */
    private val accountSelectionListener = object : AccountAdapter.AccountSelectListener {
        override fun onAccountSelected(account: Account) {
            accountId = account.id
            accountName = account.formatDisplayAccountName
            accountNumber = account.accountNumber
            balance = account.balance ?: StringTable.lookup(11260)
            currencyId = account.formatCurrency.id
            currencyName = account.formatCurrency.name
            val currency = FormatUtils.getCurrencySymbol(currencyName)

            binding.txtCurrency.setText(currency)

            accountTypeCode = account.type.code
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Before any selection this uses the default currencyName, so the symbol shown at first is
        // that default's symbol.
        val currency = FormatUtils.getCurrencySymbol(currencyName)

        binding.txtCurrency.setText(currency)
        binding.txtFundName.setText(productDetails.fundName)
        binding.txtFundClassification.setText(productDetails.fundClassification)
        binding.txtMinInvestment.setText(productDetails.minInvestment)

        // Strip separators, currency symbol and decimals to get the plain minimum amount
        var minInvestmentTemp = productDetails.minInvestment
        if (minInvestmentTemp != null) {

            minInvestmentTemp = StringUtils.removeSubstring(minInvestmentTemp, ",")

            minInvestmentTemp = StringUtils.removeSubstring(minInvestmentTemp, FormatUtils.getCurrencySymbol(productDetails.currency))

            minInvestmentTemp = StringUtils.removeSubstring(minInvestmentTemp, ".00")
        }
        minInvestmentAmount = StringUtils.removeSpaces(minInvestmentTemp.toString())

        // The match is exact and case-sensitive, so any other or null risk profile shows the plain
        // text "No Profile".
        val removeLearnMore: CharSequence = when(productDetails.riskProfile){
            "Aggressive" -> buildSpanText(ScreenEventHandler(this, 1))
            "Moderate" -> buildSpanText(BiometricSetupCallback(this, 1))
            "Moderately Aggressive" -> buildSpanText(UploadResultCallback(this, 1))
            "Conservative" -> buildSpanText(ResultDecorator(this, 0))
            else -> "No Profile"
        }

        binding.txtRiskProfile.setText(removeLearnMore)


        if (placementDate.isNotEmpty()){
            amount.length
        }

        // Posting defers the action until after the scroll view's next layout pass.
        binding.scrollView.post(DeferredAction(this, 0))

        // The listener joins the scroll view's ViewTreeObserver and is also saved for removal
        // later.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollVisibilityListener(this).also { scrollListener = it })

        sourceAccountAdapter = AccountAdapter(requireContext(), this, accountSelectionListener)

        binding.accountList.setAdapter(sourceAccountAdapter)
        binding.accountList.post(MultiTaskRunnable(2, binding.accountList, binding))

        // The snap helper makes the account list settle on one item at a time, and the pager
        // indicator and the scroll listener follow that same list.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.accountList)
        binding.pagerIndicator.attachToRecyclerView(binding.accountList)
        binding.accountList.addOnScrollListener(SnapScrollListener(binding,this,snapHelper))

        binding.txtAmount.addTextChangedListener(AmountTextWatcher(this))

        // Every descendant stays disabled until filterAccountsByCurrency runs, which stops input
        // before any accounts have arrived.
        this.view?.let { ViewUtils.forEachDescendant(it, DisableViewAction()) }


        // Observers are added after the load request; LiveData still hands its latest value to a
        // new active observer, so an early result is not lost.
        viewModel.loadSourceAccounts()

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view never has them registered twice.
        viewModel.retryEvent.observe(viewLifecycleOwner, EventObserver(FragmentActionHandler(this, 1)))
        viewModel.failureEvent.observe(viewLifecycleOwner, FailureHandler(this))
        viewModel.sourceAccountsEvent.observe(viewLifecycleOwner, EventObserver(MultiActionLambda(this,1)))
        viewModel.holderListEvent.observe(viewLifecycleOwner, EventObserver(VisibilityLambda(this, 1)))
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver(ClickActionHandler(this, 3)))


        binding.btnNext.setOnClickListener(AmountClickListener(this))
        binding.btnCancel.setOnClickListener(FragmentClickListener(this, 0))


    }

    override fun onDestroyView() {
        // The view has already left the window here, so the listener is removed from the window's
        // observer, which it joined when the view was attached.
        scrollListener?.let {
            requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it)
        }
        scrollListener = null
        super.onDestroyView()
    }

    fun showMessage(message: String) {
        // When the view model's last error code equals "CWO_001", the message is dropped without
        // showing anything.
        if (viewModel.lastErrorCode != "CWO_001"){
            ErrorDialogManager.showErrorDialogWithDefaults(
                message = message,
                defaultAction = (RetryAction(this)),
                retryAction = ShareResultAction(this, 0)
            )
        }
    }

    /**
     * Puts the form back as onViewCreated leaves it: the amount and its error are cleared, the
     * views are disabled and the source accounts are loaded again (filterAccountsByCurrency
     * enables the views once they arrive).
     */
    fun resetScreen() {
        binding.txtAmount.setText("")
        ViewUtils.setGone(binding.txtAmountError)
        this.view?.let { ViewUtils.forEachDescendant(it, DisableViewAction()) }
        viewModel.loadSourceAccounts()
    }

    fun showAmountError(message: String){
        // The red border and message stay in place until other code changes them.
        binding.amountLayout.setBackgroundResource(R.drawable.border_bg_red)
        binding.txtAmountError.setText(message)
        ViewUtils.show(binding.txtAmountError)
        val length = binding.txtAmount.length()
        // Puts the cursor after the last character, so the user can correct the amount from the
        // end.
        binding.txtAmount.setSelection(length)
    }

    /**
     * Keeps, in their original order, the accounts whose currency name equals the fund's currency,
     * falling back to "PHP" when the fund has none. The input list is not changed, and with no
     * matches the adapter gets an empty list.
     */
    fun filterAccountsByCurrency(accounts: ArrayList<Account>) {
        val pesoAccounts = ArrayList<Account>()

        for (account in accounts) {
            if (account.formatCurrency.name == (productDetails.currency ?: "PHP")){
                pesoAccounts.add(account)
            }
        }

        sourceAccountAdapter.setFilteredAccounts(pesoAccounts)

        // Views are enabled again even when the filtered list is empty.
        this.view?.let { ViewUtils.forEachDescendant(it, ViewEnabler(0)) }
    }

}

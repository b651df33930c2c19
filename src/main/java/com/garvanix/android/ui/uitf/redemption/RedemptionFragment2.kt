/*
 * Shows a validated redemption's details and lets the user enter an amount before submitting.
 * onViewCreated stores the client id and asks the view model for the redemption details and the
 * disclaimers. It then wires the scroll, text and click helpers. It also observes the view model's
 * events to fill the labels, copy holder data into AccountPrefs and show errors. validateData and
 * copData are set from outside and read when building the requests. ConfirmCallback later requires
 * both to be non-null.
 */
package com.garvanix.android.ui.uitf.redemption

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.injection.activity.ViewClickListener
import app.util.hasText
import app.util.isNotVisible
import app.util.show
import app.cop.BaseFragment3
import app.cop.ClickDispatcher
import app.cop.FormatTextWatcher
import app.base.fragment.NoOpAction
import app.cop.ScrollIndicatorListener
import app.cop.ScrollToTopRunnable
import app.ui.account.ActionThunk
import app.auth.ErrorDialogManager
import app.auth.FormatUtils
import app.session.AccountPrefs
import app.images.InvestmentViewModel
import app.databinding.ProfileFormBinding2
import com.garvanix.android.R
import com.garvanix.android.models.COPData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.RedemptionDetailsData
import com.garvanix.android.models.ValidateRedemptionData
import storage.PreferenceStore
import app.session.AccountPrefs as AppPreferences
import StringLookup.StringTable

class RedemptionFragment2 : BaseFragment3() {
    lateinit var binding: ProfileFormBinding2
    private var scrollListener: ScrollIndicatorListener? = null
    /**
     * Supplies the client id, the settlement account and the redemption type that choose the
     * labels and the disclaimer.
     */
    var validateData: ValidateRedemptionData? = null
    var copData: COPData? = null
    /**
     * Holds the last details received, kept after the labels are filled.
     */
    var redemptionDetails: RedemptionDetailsData? = null

    /**
     * Starts as a string-table text and is replaced by the product currency's symbol when details
     * arrive.
     */
    var cachedCurrency: String = StringTable.get(17225)
    var cachedLabel: String = StringTable.get(17226)
    /**
     * Starts with cachedCurrency's initial text. updateSubmitButton needs it to be non-empty.
     */
    var amountValue: String = cachedCurrency

    val viewModel: InvestmentViewModel by viewModels()

    var cachedNumber: String = cachedCurrency

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        }
        // Registering with this fragment as lifecycle owner keeps the callback active only while
        // the fragment is started, and it is dropped when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_redemption_funds, container, false)
        // The lifecycle owner lets the layout's bindings follow the view model's LiveData.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Store the client id of the validated redemption
        val clientId = validateData?.clientId?.toInt() ?: 0
        val store = AppPreferences.sharedPref
        val editor = store.preferences.edit()
        editor.putString(
            PreferenceStore.encodeKey("AccountManager.KEY_ID"),
            PreferenceStore.encodeValue(store, clientId.toString())
        )
        editor.apply()

        // When copData is null, the safe call followed by toString gives the text "null", and that
        // text is what gets sent.
        val copNo = copData?.copNo.toString()
        viewModel.loadRedemptionDetails(copNo,validateData?.settlementAccount.toString())
        viewModel.loadDisclaimers()

        // Posting defers the scroll to the top until after the view has been laid out.
        binding.scrollView.post(ScrollToTopRunnable(this))
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(
            ScrollIndicatorListener(this).also { scrollListener = it }
        )

        binding.txtAmount.addTextChangedListener(FormatTextWatcher(this))

        // Runs once here, so the button starts in the correct state before anything is typed.
        updateSubmitButton()

        // Each retry event repeats the details request with the copNo captured above.
        viewModel.retryEvent.observe(
            viewLifecycleOwner,
            EventObserver { success ->
                viewModel.loadRedemptionDetails(copNo,validateData?.settlementAccount.toString())
            }
        )

        viewModel.copListEvent.observe(viewLifecycleOwner) {
        }

        viewModel.redemptionDetailsEvent.observe(
            viewLifecycleOwner,
            EventObserver { details ->
                redemptionDetails = details
                cachedCurrency = FormatUtils.getCurrencySymbol(details.productCurrency)
                binding.textCurrency.text = cachedCurrency
                // isTypeMatch selects both the first detail's label and its value. On a match
                // these are entry 17228 and redemptionAmount; otherwise they are entry 17227 and
                // amountRequested.
                val isTypeMatch =
                    validateData?.redemptionType == StringTable.get(17222)
                cachedLabel =
                    if (isTypeMatch) StringTable.get(17228)
                    else StringTable.get(17227)
                binding.textDetail1Label.text = cachedLabel
                binding.textDetail1Value.text =
                    if (isTypeMatch) details.redemptionAmount else details.amountRequested
                binding.textDetail2Value.text = FormatUtils.formatCurrency(details.productCurrency, details.redemptionAmountPhp.toDouble())
                binding.textReference.text = binding.root.context.getString(R.string.reference_ref, details.refno)
                // Commas are stripped, so "1,250.00" becomes "1250.00" before the zero checks.
                val amount = details.amountRequested.replace(",","")
                // The inflows line is hidden when the requested amount is zero or the inflow
                // percentage is 0. For example, an amount of 0.00 with 25 percent is still hidden.
                if(amount?.toDouble() == 0.00 || amount == "0" || details.inflow.percentage == 0){
                    binding.textAllInflows.visibility = View.GONE
                }else{
                    binding.textAllInflows.visibility = View.VISIBLE
                }
                // A zero amount enables the inflows, reference and first-detail views; any other
                // amount disables them.
                if(amount?.toDouble() == 0.00 || amount == "0"){
                    binding.textAllInflows.isEnabled = true
                    binding.textReference.isEnabled = true
                    binding.textDetail1Label.isEnabled = true
                    binding.textDetail1Value.isEnabled = true
                }else{
                    binding.textAllInflows.isEnabled = false
                    binding.textReference.isEnabled = false
                    binding.textDetail1Label.isEnabled = false
                    binding.textDetail1Value.isEnabled = false
                }


            }
        )

        viewModel.disclaimersEvent.observe(
            viewLifecycleOwner,
            EventObserver { list ->
                val isTypeMatch =
                    validateData?.redemptionType == StringTable.get(17222)
                // The disclaimer is picked by position: index 3 on a type match, index 1
                // otherwise. The list must therefore hold at least four or two entries
                // respectively.
                binding.textAdditionalDeclaration.text =
                    if (isTypeMatch) list[3].disclaimerContent else list[1].disclaimerContent
            }
        )

        viewModel.holdersEvent.observe(viewLifecycleOwner, EventObserver { list ->
            val existing = list.firstOrNull { it.birthDate == AccountPrefs.getBirthDate() }
            existing?.let {
                AccountPrefs.setMname(it.middleName)
                AccountPrefs.setFname(it.firstName)
                AccountPrefs.setLname(it.lastName)
                AccountPrefs.setAdd1(it.address1)
                AccountPrefs.setAdd2(it.address2)
                AccountPrefs.setCity(it.city)
                AccountPrefs.setProvince(it.state)
                AccountPrefs.setZip(it.zip)
                AccountPrefs.setCountry(it.countryCode)
                AccountPrefs.setEmail(it.email)
                AccountPrefs.setPhoneType(it.prefContNumTypeDesc)
            } ?: run {
                LogUtil.e("ID not found in the list.")
            }
        })



        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver { msg ->
            showError(msg)
        })

        binding.actionButton.setOnClickListener(ViewClickListener(this, 1))

        binding.iconView.setOnClickListener(ClickDispatcher(this, 0))

    }




    override fun onDestroyView() {
        // The view has already left the window here, so the listener is removed from the window's
        // observer, which it joined when the view was attached.
        scrollListener?.let {
            requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it)
        }
        // Clearing the reference means a second onDestroyView finds nothing to remove.
        scrollListener = null
        super.onDestroyView()
    }

    fun showError(mToast: String) {
        // Errors whose last code is "CWO_001" show nothing. Any other error opens the default
        // dialog, with a no-op default action and a retry action built on this fragment.
        if(viewModel.lastErrorCode !="CWO_001"){
            ErrorDialogManager.showErrorDialogWithDefaults(
                message = mToast,
                defaultAction = NoOpAction(),
                retryAction = ActionThunk(this, 1)
            )

        }
    }

    fun updateSubmitButton() {
        val amt = binding.txtAmount
        // The button is enabled only when all three checks pass: the amount field has text,
        // amountValue is non-empty and the amount error text is not visible.
        val enabled = hasText(amt) && amountValue.isNotEmpty() && isNotVisible(binding.txtAmountError)
        binding.actionButton.isEnabled = enabled
        // A disabled button gets grey text and the disabled background, so its look always follows
        // its enabled state.
        val color = if (enabled) R.color.white else R.color.grey_500
        binding.actionButton.setTextColor(requireContext().getColor(color))
        val bg = if (enabled) R.drawable.bg_button else R.drawable.bg_button_disable
        binding.actionButton.setBackgroundResource(bg)
    }

    /** Marks the entry invalid (app.listeners.ActionFunction kind 2) with the error frame showAmountError uses. */
    fun markInvalid() = binding.detailsLayout.setBackgroundResource(R.drawable.bg_input_error)

    fun showAmountError(message: String) {
        // This is the same error frame that markInvalid applies.
        binding.detailsLayout.setBackgroundResource(R.drawable.bg_input_error)
        binding.txtAmountError.text = message
        show(binding.txtAmountError)
        // The cursor moves to the end of the typed amount, so the user can correct it directly.
        binding.txtAmount.setSelection(binding.txtAmount.length())
    }

    /** Back closes this screen, as RedemptionFragment (the list it is shown over) does. */
    fun handleBack() = showInContainer()

    /**
     * Repeats the details request that onViewCreated and the retry observer send (called by
     * app.injection.activity.ViewUpdateFunction kind 1).
     */
    fun reload() =
        viewModel.loadRedemptionDetails(copData?.copNo.toString(), validateData?.settlementAccount.toString())


}

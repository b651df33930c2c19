/*
 * Restores a contact form of email, confirmation email, mobile number and dial code from the
 * private preferences file "OverseasStep2Prefs", together with the country flag. It wires listener
 * objects to each input and fills the dial-code dropdown from validationData plus a fixed
 * Philippines entry. It routes the view model's one-shot events to handler objects. The submit
 * button is enabled only when every input is filled and no error label is showing. Saved values
 * are wiped when the fragment is destroyed or detached, and validationData must be assigned before
 * the view is created.
 */
package app.forms

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.R
import app.codec4.ImageLoader
import app.cardless.mfa.ActionHandler
import app.cardless.mfa.UiCallback
import app.databinding.AccountForm3Binding
import activity.AccountStateHandler
import activity.ErrorObserverCallback
import activity.ScreenActionHandler
import app.ui.callbacks.ViewActionFunction1
import app.dialogs2.SeventhFieldFocusListener
import app.session.AccountPrefs
import app.util.hasText
import app.util.isNotVisible
import app.util.setGone
import app.util.show
import account.onboarding.OnboardingViewModel
import com.garvanix.android.models.ContactDetailsData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.MaoAllowedCountry
import com.garvanix.android.models.OverseasBranchesData
import ui.adapters.CountryAdapter

class OverseasStep2Fragment: BranchFragmentBase() {
    /**
     * Scoped to this fragment and handed to the layout in onCreateView, so the bound views and the
     * observers in onViewCreated share one instance.
     */
    val viewModel: OnboardingViewModel by viewModels()
    lateinit var binding : AccountForm3Binding
    lateinit var sharedPreferences: SharedPreferences
    /**
     * A null value leaves the dropdown with only the fixed entry, but proceedByOrigin dereferences
     * it with !! and throws if it is still null.
     */
    var validationData: ListOfValidationData? = null
    lateinit var countryTypeData: List<MaoAllowedCountry>
    /**
     * Rebuilt on every onViewCreated and cleared first, so a recreated view does not append its
     * entries a second time.
     */
    val countryList = ArrayList<MaoAllowedCountry>()
    var  selectedCountry:MaoAllowedCountry? = null
    var overseasBranches: List<OverseasBranchesData>? = null
    /**
     * proceedByOrigin compares this against two literal entry points; any other value, including
     * null, makes it do nothing.
     */
    var origin: String? = hhk.g_2.a(14870);
    /**
     * Copied once at construction, so later assignments to origin leave it unchanged.
     */
    var defaultOrigin: String? = origin;

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.account_form3, container, false)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
       // Both teardown callbacks clear the saved values; a second call only removes keys that are
       // already absent.
       clearSavedPrefs()
    }

    override fun onDetach() {
        super.onDetach()
        clearSavedPrefs()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ilSelectNumberCode.setHint("+XXX");

        // Holds the same five keys that clearSavedPrefs removes.
        sharedPreferences = requireActivity().getSharedPreferences("OverseasStep2Prefs", Context.MODE_PRIVATE)

        // Text fields default to an empty string, while code and flag default to null so the
        // checks below can skip them.
        val savedEmail = sharedPreferences.getString("email", "")
        val savedConfirmEmail = sharedPreferences.getString("confirmEmail", "")
        val savedMobile = sharedPreferences.getString("mobile", "")
        val code = sharedPreferences.getString("mobile_country_code", null)
        val iconPath = sharedPreferences.getString("mobile_country_flag", null)

        if (!code.isNullOrEmpty()) {
            // Only the leading part before the first space is shown as the dial code
            val parts = code.trim().split(" ")
            val justCode = parts.firstOrNull() ?: ""
            // Passing false sets the text without filtering, so restoring the code does not pop
            // the dropdown open.
            binding.ilSelectNumberCode.setText("+$justCode", false)
        }

        if (!iconPath.isNullOrEmpty()) {
            if (iconPath.startsWith("drawable://")) {
                val resName = iconPath.removePrefix("drawable://")
                val resId = requireContext().resources.getIdentifier(
                    resName,
                    "drawable",
                    requireContext().packageName
                )
                binding.ivFlag.setImageResource(resId)
                binding.ivFlag.show()
            } else {
                // Any other non-empty value is treated as a remote image address.
                ImageLoader.loadUrl(binding.ivFlag, iconPath)
                binding.ivFlag.show()
            }
        } else {
            binding.ivFlag.setGone()
        }

        // Restored before the text watchers below are added, so putting back saved values does not
        // fire them.
        binding.txtEmailAddress.setText( savedEmail)
        binding.txtSelectNumberCode.setText( savedMobile)
        binding.txtConfirmEmailAddress.setText( savedConfirmEmail)
        // Each input gets a focus listener and a text watcher built around this fragment.
        binding.txtEmailAddress.setOnFocusChangeListener( FocusDispatchListener(this,0))

        binding.txtConfirmEmailAddress.setOnFocusChangeListener( SeventhFieldFocusListener(this,1))
        binding.txtSelectNumberCode.setOnFocusChangeListener( ValidateFocusListener(this))
        binding.ilSelectNumberCode.setOnFocusChangeListener( FieldFocusListener(this))


        binding.txtEmailAddress.addTextChangedListener( FieldWatcher(this))
        binding.txtConfirmEmailAddress.addTextChangedListener( ExpandableFieldWatcher(this))
        binding.txtSelectNumberCode.addTextChangedListener( InputTextWatcher(this))
        binding.ilSelectNumberCode.addTextChangedListener( ValidatingTextWatcher(this))


        // A null validationData or an empty list of allowed countries leaves only the fixed entry.
        countryTypeData = validationData?.mafAllowedCountries ?: emptyList()

        countryList.clear()

        // Looked up in the shared account preferences by exact country name. An empty or unmatched
        // value adds nothing, so the saved country, when found, comes first in the list.
        val savedCountry = AccountPrefs.sharedPref.getString("AccountManager.KEY_COUNTRY", "") ?: ""

        countryTypeData.find { it.country == savedCountry }?.let { countryList.add(it) }

        countryList.add(
                MaoAllowedCountry(
                        id = 0,
                        rmCode = "",
                        country = "PHILIPPINES",
                        isMaoAllowed = true,
                        countryCode = "63",
                        s3Flag = "drawable://philippine_flag",
                        isMafAllowed = true
                )
        )


        val adapter = CountryAdapter(requireContext(), countryList)
        binding.ilSelectNumberCode.setAdapter(adapter)
        // Run once after restoring, so the button matches the restored values before the user
        // types.
        updateSubmitState()


        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view registers them again without duplicates.
        viewModel.idSavedEvent.observe(
            viewLifecycleOwner,
                EventObserver(::handleIdEvent)
        )

        viewModel.contactSavedEvent.observe(
            viewLifecycleOwner,
                EventObserver(::handleSaveDataEvent)
        )
        viewModel.addressSavedEvent.observe(
            viewLifecycleOwner,
                EventObserver(::handleVerifyAddress)
        )
        viewModel.contactDetailsConfirm.observe(
            viewLifecycleOwner,
                EventObserver(::handleAddressAlertDialog)
        )
        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            EventObserver(::handleErrorAlertDialog)
        )

        viewModel.validationErrors.observe(
            viewLifecycleOwner,
                EventObserver(::handleIdnewAlertDialog)
        )


        viewModel.resetEvent.observe(viewLifecycleOwner, EventObserver(::resetClicked))



        // The dial-code dropdown reacts to touches and to picking an item from the country list.
        binding.ilSelectNumberCode.setOnTouchListener( FetchPayloadLContinuation(this))
        binding.ilSelectNumberCode.setOnItemClickListener( CountrySelectListener(this))

    }

    /**
     * Both branches build the same OverseasStep1Fragment and differ only in the entryPoint they
     * pass on.
     */
    fun proceedByOrigin() {
        when (origin) {
            "FROM_OPEN_ACCOUNT" -> {
                addFragment( OverseasStep1Fragment.Factory.create(
                    boaEditResponse = null,
                    validationData = validationData!!,
                    entryPoint = "FROM_OPEN_ACCOUNT",
                    boaBranches = null,
                    overseasBranches=overseasBranches
                ))
            }
            "FROM_BANKING_SERVICES" -> {
                addFragment( OverseasStep1Fragment.Factory.create(
                    boaEditResponse = null,
                    validationData = validationData!!,
                    entryPoint = "FROM_BANKING_SERVICES",
                    boaBranches = null,
                    overseasBranches=overseasBranches
                ))
            }
        }
    }

    /** A server message: the step's error dialog (app.cardless.mfa.ActionHandler kind 4). */
    fun handleErrorAlertDialog(message: String) {
        ActionHandler(this, 4).invoke(message)
    }

    /** Field errors from the server: shown under the inputs (app.cardless.mfa.UiCallback kind 4). */
    fun handleIdnewAlertDialog(errors: HashMap<String, List<String>>) {
        UiCallback(this, 4).invoke(errors)
    }

    /**
     * Submit (contactSavedEvent): activity.AccountStateHandler kind 5 moves focus off the inputs,
     * reads them and loads the details, as Step1's submit (ActivationFormAction kind 1) does.
     */
    fun handleSaveDataEvent(unit: Unit) {
        AccountStateHandler(this, 5).invoke(unit)
    }

    /**
     * The details loaded by the submit (contactDetailsConfirm): the step goes on by its origin
     * (activity.ErrorObserverCallback kind 5), as Step1 moves on when its submit's details arrive.
     */
    fun handleAddressAlertDialog(data: ContactDetailsData) {
        ErrorObserverCallback(this, 5).invoke(data)
    }

    /**
     * The ID saved (idSavedEvent): the step goes on by its origin (activity.ScreenActionHandler
     * kind 7), as Step1 sends the same event to its launchNextScreen.
     */
    fun handleIdEvent(unit: Unit) {
        ScreenActionHandler(this, 7).invoke(unit)
    }

    /**
     * The address saved (addressSavedEvent): the same step onward (ScreenActionHandler kind 7), as
     * Step1 sends this event to launchNextScreen too (app.share.account.ActionDispatcher kind 2).
     */
    fun handleVerifyAddress(unit: Unit) {
        ScreenActionHandler(this, 7).invoke(unit)
    }

    /**
     * Dropdown tap (resetEvent): hide the keyboard and open the list (app.ui.callbacks
     * ViewActionFunction1 kind 4), as Step1's resetEvent does (dialogs.ActionCallback kind 4).
     */
    fun resetClicked(unit: Unit) {
        ViewActionFunction1(this, 4).invoke(unit)
    }

    /**
     * Does nothing until sharedPreferences is assigned in onViewCreated. Each key is removed in
     * its own asynchronous apply.
     */
    fun clearSavedPrefs() {
        // onDestroy or onDetach can run before onViewCreated ever assigned the preferences;
        // reading the lateinit property then would throw.
        if (!::sharedPreferences.isInitialized) return
        sharedPreferences.edit().remove("email").apply()
        sharedPreferences.edit().remove("confirmEmail").apply()
        sharedPreferences.edit().remove("mobile").apply()
        sharedPreferences.edit().remove("mobile_country_code").apply()
        sharedPreferences.edit().remove("mobile_country_flag").apply()

    }

    /**
     * Example: all four inputs filled but the mobile error label visible makes noErrors false, so
     * the button is disabled and drawn with the black_03 text and secondary background.
     */
    fun updateSubmitState() {

        val allFilled = binding.txtEmailAddress.hasText() &&
                binding.txtConfirmEmailAddress.hasText() &&
                binding.txtSelectNumberCode.hasText() &&
                binding.ilSelectNumberCode.hasText()
        // Only these three error labels count; the dial-code input has no label of its own and is
        // checked just for text.
        val noErrors = binding.txtMobileNumberError.isNotVisible && binding.txtEmailAddressError.isNotVisible  && binding.txtConfirmEmailAddressError.isNotVisible

        if (allFilled && noErrors

        ) {
            binding.secondaryButton.setEnabled(true)
            binding.secondaryButton.setTextColor(requireContext().getColor(R.color.black_01))
            binding.secondaryButton.setBackgroundResource(R.drawable.button_background_black)
        } else {
            binding.secondaryButton.setEnabled(false)
            binding.secondaryButton.setTextColor(requireContext().getColor(R.color.black_03))
            binding.secondaryButton.setBackgroundResource(R.drawable.secondary_button_background)
        }
    }
}

/*
 * Collects a customer's first, middle and last name, a suffix and an ID type, and keeps the
 * entries in the "Step4Prefs" preferences so they come back when the screen is rebuilt.
 * onViewCreated fills the two dropdowns from validationData, restores the saved text, attaches
 * watchers and focus listeners, and subscribes to events from two view models. The text watchers,
 * dropdown picks, suffix focus changes and checkbox toggles all end in updateContinueButton, which
 * recomputes whether Continue is enabled. The continue event saves every field before replacing
 * the chatForm container with DetailFragment, and other events route to NewAddressFragment,
 * NameFailureFragment or the review outcome screens. flowSource picks the open-account or
 * banking-services variant, which changes the progress labels, the visible card and how strict the
 * Continue rule is.
 */
package account

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import app.actions.ScreenActionHandler
import app.callbacks2.ActionCallbackFunction
import app.callbacks2.LambdaHandler
import app.callbacks2.ResultCallbackFunction
import app.callbacks5.ContentsViewModel
import app.base.fragment.InjectedScreenFragment as AndroidTextBase
import app.databinding.FormBinding2
import app.forms.InputHelper
import app.spans.buildSpanText
import app.util.clearText
import app.util.setGone as gone
import app.util.hasText
import app.util.setInvisible as invisible
import app.util.isNotVisible
import app.util.show as visible
import app.session.AccountPrefs
import account.onboarding.OnboardingViewModel
import com.garvanix.android.R
import com.garvanix.android.models.Event
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListOfValidationData

/**
 * Fragment for entering first, last name and optional middle name.
 */
class NameDetailsFragment : AndroidTextBase() {

    /**
     * Assigned in onCreateView; every listener and watcher below reads it, so none of them may run
     * before the view is inflated.
     */
    lateinit var binding: FormBinding2
    /**
     * Supplies the ID type and suffix options. It must be set before onViewCreated, because the
     * lists are filled only there. If it is null, the ID list stays empty and the suffix list
     * holds only "Not Applicable".
     */
    var validationData: ListOfValidationData? = null
    /**
     * Scoped to this fragment by viewModels() and also bound to the layout as viewModel in
     * onCreateView.
     */
    val nameViewModel : OnboardingViewModel by viewModels()
    /**
     * Source of the lookup outcomes: the failure message, the review status, the lookup review
     * result and field validation.
     */
    val lookupViewModel : ContentsViewModel by viewModels()
    /**
     * Opened in onViewCreated on "Step4Prefs". It holds the names, both dropdown texts and the
     * middle-name checkbox under the same keys that onViewCreated reads back.
     */
    lateinit var sharedPreferences: SharedPreferences
    lateinit var suffixAdapter: ArrayAdapter<String>
    /**
     * Ends up with one label per ID type from validationData. The "Select ID Type" prompt is added
     * and removed again on each pass, so it never stays in the list.
     */
    lateinit var idTypeAdapter: ArrayAdapter<String>
    /**
     * Compared with "FROM_OPEN_ACCOUNT" and "FROM_BANKING_SERVICES" to choose the variant. It is
     * also forwarded to DetailFragment and NameFailureFragment in their arguments.
     */
    var flowSource: String = hhk.g_2.a(16100)
    /**
     * Collects the raw suffix entries in the order their labels follow the leading "Not
     * Applicable" in suffixAdapter.
     */
    private val suffixKeys: MutableList<Any> = ArrayList()
    private val idTypeKeys: MutableList<Any> = ArrayList()
    /**
     * Holds the watcher added when the first name gains focus, so the next focus gain can remove
     * it before adding a new one.
     */
    private var firstNameFocusWatcher: android.text.TextWatcher? = null
    private var middleNameFocusWatcher: android.text.TextWatcher? = null
    private var lastNameFocusWatcher: android.text.TextWatcher? = null

    /**
     * Inflates the layout with data binding. Setting this fragment as lifecycle owner lets
     * LiveData bound in the layout through viewModel update the views.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_name_details, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = nameViewModel
        return binding.root
    }

    /**
     * Order matters here. The adapters are filled and the saved text restored before any watcher
     * is attached, so the restore does not trigger them. Each event is then handled by one
     * observer tied to viewLifecycleOwner, which is dropped when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialize SharedPreferences

        sharedPreferences = requireActivity().getSharedPreferences("Step4Prefs", Context.MODE_PRIVATE)

        // Registered customers see their verified details instead of the entry form
        if (flowSource != "FROM_OPEN_ACCOUNT" && flowSource == "FROM_BANKING_SERVICES") {
            // Runs only in the banking-services flow. The disclaimer gets span text built from
            // ScreenActionHandler(this, 6), and the name and birth date come from AccountPrefs,
            // with an empty string when a key is missing.
            binding.txtDisclaimer.text = buildSpanText(ScreenActionHandler(this, 6))
            binding.txtFullName.text = AccountPrefs.sharedPref.getString("AccountManager.KEY_FULL_NAME_IXSAFEN", "") ?: ""
            binding.txtBirthDate.text = AccountPrefs.sharedPref.getString("AccountManager.KEY_BIRTH_DATE_IXSAFEN", "") ?: ""
            // Swaps the entry card for the registered-details card and the second disclaimer; the
            // rest of the form setup below still runs.
            binding.cvUnregisteredDetails.gone()
            binding.cvRegisteredDetails.visible()
            binding.cvDisclaimer2.visible()
        }

        // Load saved values
        val firstName = sharedPreferences.getString("firstName", "")
        val middleName = sharedPreferences.getString("middleName", "")
        val lastName = sharedPreferences.getString("lastName", "")

        // Starts empty; entries are added only inside the validationData block below.
        idTypeAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            ArrayList<String>()
        )
        binding.txtSelectIdType.setAdapter(idTypeAdapter)

        // For each ID type, the entry is recorded, its label is added, and the field's text and
        // colour are set from the saved "selected_id" (default "Select ID Type"). Every pass sets
        // the same text and colour.
        validationData?.let { data ->
        data.idType?.map {
            idTypeKeys.addAll(listOf(it))
            idTypeAdapter.add("Select ID Type")
             idTypeAdapter.add(it.idType)
            // Grey marks the prompt text and black marks a stored choice.
            val selectedOption = sharedPreferences.getString("selected_id", "Select ID Type")
            // Check if the selected option is "Select ID Type"
            binding.txtSelectIdType.setText(selectedOption, false)
            if (selectedOption == "Select ID Type") {
                val grayColor = requireContext().getColor(R.color.grey_txt)
                binding.txtSelectIdType.setTextColor(grayColor)
            } else {
                // Set the color to black (default or custom)
                val blackColor = requireContext().getColor(R.color.frmblack)
                binding.txtSelectIdType.setTextColor(blackColor)
            }

            // ArrayAdapter.remove drops the first matching item, which is the prompt just added.
            // With two ID types A and B, the list goes [prompt, A] → [A] → [A, prompt, B] → [A,
            // B].
            if (idTypeAdapter.count > 0) {
                idTypeAdapter.remove("Select ID Type")
            }
        }
        }

        // "Not Applicable" is added before any validationData entry, so with suffixes S1 and S2
        // the list reads [Not Applicable, S1, S2] once each prompt is removed.
        suffixAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            ArrayList<String>()
        )
        binding.txtSuffix.setAdapter(suffixAdapter)

        // Add "Not Applicable" as the first item
        suffixAdapter.add("Not Applicable")

        // Same add-then-remove pattern as the ID types, restoring from "selected_suffix" with the
        // default "Select Suffix".
        validationData?.let { data ->
            // Map through suffix data and add options
            data.suffix?.map {
                suffixKeys.addAll(listOf(it))
                suffixAdapter.add("Select Suffix")
                suffixAdapter.add(it.suffix)

                // Check if the selected option is "Select Suffix"
                val selectedOption = sharedPreferences.getString("selected_suffix", "Select Suffix")
                binding.txtSuffix.setText(selectedOption, false)
                if (selectedOption == "Select Suffix") {
                    val grayColor = requireContext().getColor(R.color.grey_txt)
                    binding.txtSuffix.setTextColor(grayColor)
                } else {
                    // Set the color to black (default or custom)
                    val blackColor = requireContext().getColor(R.color.frmblack)
                    binding.txtSuffix.setTextColor(blackColor)
                }

                // Remove the option if it exists
                if (suffixAdapter.count > 0){
                    suffixAdapter.remove("Select Suffix")
                }
            }
        }

        // Restores the saved names while no watcher is attached yet, so these calls leave the
        // error labels and backgrounds alone.
        binding.txtFirstName.setText(firstName)
        binding.txtLastName.setText(lastName)
        binding.txtMiddleName.setText(middleName)

        // Sets the dropdown texts again from preferences, so they show even when validationData is
        // null and the loops above never ran. The false argument stops AutoCompleteTextView from
        // filtering and opening its list.
        val selectedSuffix = sharedPreferences.getString("selected_suffix", "Select Suffix")
        binding.txtSuffix.setText(selectedSuffix, false)
        val selectedId = sharedPreferences.getString("selected_id", "Select ID Type")
        binding.txtSelectIdType.setText(selectedId, false)

        // Restore middle name field state
        val checkMiddleName = sharedPreferences.getBoolean("check_middle_name", false)
        // The checkbox listener is registered only at the end of this method, so setting isChecked
        // here does not fire it. updateMiddleNameState is therefore called directly to enable or
        // disable the field.
        binding.rememberCheckBox.isChecked = checkMiddleName
        updateMiddleNameState(checkMiddleName)

        // From here on, each edit of a name field or dropdown runs the matching watcher, which
        // ends in updateContinueButton.
        binding.txtFirstName.addTextChangedListener(FieldTextWatcher())
        binding.txtMiddleName.addTextChangedListener(SecondFieldTextWatcher())
        binding.txtLastName.addTextChangedListener(ThirdFieldTextWatcher())
        binding.txtSuffix.addTextChangedListener(AdapterColorWatcher())
        binding.txtSelectIdType.addTextChangedListener(SecondAdapterColorWatcher())

        // Sets the button once from the restored values, because the watchers react only to later
        // changes.
        updateContinueButton()

        // Customize UI based on flow source
        if (flowSource == "FROM_OPEN_ACCOUNT") {
            // Progress shows step 1 of 7 in the open-account flow and 1 of 6 in the
            // banking-services flow. Any other flowSource leaves the layout's labels as inflated.
            binding.labelTwo.text = "1"
            binding.firstProgress.progress = 1
            binding.firstProgress.max = 7
            binding.labelEight.text = "7"
        } else if (flowSource == "FROM_BANKING_SERVICES") {
            binding.labelTwo.text = "1"
            binding.firstProgress.progress = 1
            binding.firstProgress.max = 6
            binding.labelEight.text = "6"
        }

        // On focus gain, a watcher hides the error and restores the normal background whenever the
        // text becomes blank. On focus loss, a blank name shows the error with the focused
        // background. This listener does not update the button itself.
        binding.txtFirstName.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Removing the previous watcher first keeps one focus watcher per field, however
                // often focus returns. addTextChangedListener returns the watcher it adds, and
                // that is what gets stored for the removal.
                firstNameFocusWatcher?.let { binding.txtFirstName.removeTextChangedListener(it) }
                firstNameFocusWatcher = binding.txtFirstName.addTextChangedListener(onTextChanged = {s, start , before , count ->
                    if (s.isNullOrBlank()){
                        binding.txtFirstNameError.visibility = View.GONE
                        binding.txtFirstName.setBackgroundResource(R.drawable.rounded_bg_edittext)
                    }
                })
            } else {
                if (binding.txtFirstName.text.toString().isBlank()) {
                    binding.txtFirstNameError.visibility = View.VISIBLE
                    binding.txtFirstName.setBackgroundResource(R.drawable.rounded_bg_edittext_focused)
                } else {
                    binding.txtFirstNameError.visibility = View.GONE
                    binding.txtFirstName.setBackgroundResource(R.drawable.rounded_bg_edittext)
                }
            }
        }
        // Works like the first-name listener, but only while rememberCheckBox is unchecked. A
        // focus gain with the box checked falls into the else branch, which is guarded as well, so
        // nothing changes.
        binding.txtMiddleName.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus && binding.rememberCheckBox.isChecked.not()) {
                middleNameFocusWatcher?.let { binding.txtMiddleName.removeTextChangedListener(it) }
                middleNameFocusWatcher = binding.txtMiddleName.addTextChangedListener(onTextChanged = {s, start, before, count ->
                    if (binding.rememberCheckBox.isChecked.not()){
                    if (s.isNullOrBlank()){
                        binding.txtMiddleNameError.visibility = View.GONE
                        binding.txtMiddleName.setBackgroundResource(R.drawable.rounded_bg_edittext)
                    }
                }

                })
            } else {
                if (binding.rememberCheckBox.isChecked.not()){
                if (binding.txtMiddleName.text.toString().isBlank()) {
                    binding.txtMiddleNameError.visibility = View.VISIBLE
                    binding.txtMiddleName.setBackgroundResource(R.drawable.rounded_bg_edittext_focused)
                } else {
                    binding.txtMiddleNameError.visibility = View.GONE
                    binding.txtMiddleName.setBackgroundResource(R.drawable.rounded_bg_edittext)
                }
            }
            }
        }
        // Mirrors the first-name focus listener for the last name, using lastNameFocusWatcher.
        binding.txtLastName.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                lastNameFocusWatcher?.let { binding.txtLastName.removeTextChangedListener(it) }
                lastNameFocusWatcher = binding.txtLastName.addTextChangedListener(onTextChanged = {s, start , before , count ->
                    if (s.isNullOrBlank()){
                        binding.txtLastNameError.visibility = View.GONE
                        binding.txtLastName.setBackgroundResource(R.drawable.rounded_bg_edittext)
                    }
                })
            } else {
                if (binding.txtLastName.text.toString().isBlank()) {
                    binding.txtLastNameError.visibility = View.VISIBLE
                    binding.txtLastName.setBackgroundResource(R.drawable.rounded_bg_edittext_focused)
                } else {
                    binding.txtLastNameError.visibility = View.GONE
                    binding.txtLastName.setBackgroundResource(R.drawable.rounded_bg_edittext)
                }
            }
        }
        // Gaining focus shows the suffix error label with the focused background, and losing focus
        // hides it and restores the normal background. In the open-account flow
        // updateContinueButton requires this label to be hidden, so Continue is disabled while the
        // suffix field has focus.
        binding.txtSuffix.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus){
                        binding.txtSuffix.setBackgroundResource(R.drawable.rounded_bg_edittext_focused)
                        binding.txtSuffixError.visibility = View.VISIBLE
                    }else if (InputHelper.isTextEqual(binding.txtSuffix,"txtSuffix",binding.txtSuffix,"Select Suffix")) {
                   binding.txtSuffixError.visibility = View.GONE
                    binding.txtSuffix.setBackgroundResource(R.drawable.rounded_bg_edittext)
                } else {
                    binding.txtSuffixError.visibility = View.GONE
                    binding.txtSuffix.setBackgroundResource(R.drawable.rounded_bg_edittext)
                }
                    // Runs after every focus change, so the label's new visibility is reflected in
                    // the button.
                    updateContinueButton()
                }
        // Excludes the ID-type field and its descendants from autofill.
        binding.txtSelectIdType.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        // Observe ViewModel events. The continue and ID taps arrive as Event<Unit>; a tap not yet
        // handled counts as success, so a view rebuilt on back does not replay the last tap.
        nameViewModel.contactSavedEvent.map { Event(it.contentIfNotHandled != null) }.observe(viewLifecycleOwner, EventObserver { success ->
            if (success) {
                // showProgress(true) shows the Continue button and hides the progress view.
                showProgress(true)
                // Save the current state of the fields to SharedPreferences
                val editor = sharedPreferences.edit()
                // Saves every field under the keys onViewCreated reads back, so returning to this
                // screen restores them. apply() writes asynchronously.
                editor.putString("firstName", binding.txtFirstName.text.toString())
                editor.putString("middleName", binding.txtMiddleName.text.toString())
                editor.putString("lastName", binding.txtLastName.text.toString())
                editor.putString("selected_suffix",binding.txtSuffix.text.toString())
                editor.putString("selected_id",binding.txtSelectIdType.text.toString())
                editor.putBoolean("check_middle_name", binding.rememberCheckBox.isChecked)
                editor.apply()

                // Navigate to DetailFragment
                val bundle = Bundle().apply {
                    // DetailFragment receives the flow under "detailTextKey".
                    putString("detailTextKey", flowSource) // Pass the flow source
                }
                // Replacing with a back-stack entry lets Back return here. onViewCreated then runs
                // again and rebuilds the form from the saved preferences.
                requireActivity().supportFragmentManager.commit {
                    replace(R.id.chatForm, DetailFragment().apply { arguments = bundle })
                    addToBackStack("NamesFragment")
                }

            }
        })

        // Unlike the continue event, this one does not save the fields. It hides the button behind
        // the progress view before opening NewAddressFragment.
        nameViewModel.idSavedEvent.map { Event(it.contentIfNotHandled != null) }.observe(viewLifecycleOwner, EventObserver { success ->
            if (success) {
                showProgress(false)
                requireActivity().supportFragmentManager.commit {
                    replace(R.id.chatForm, NewAddressFragment())
                    addToBackStack("NamesFragment")
                }
            }
        })

        // Any message from the lookup view model replaces the screen with NameFailureFragment,
        // passing the flow under "flowSource"; the event's content is not read.
        lookupViewModel.messageEvent.observe(viewLifecycleOwner, EventObserver {
            // Handle name lookup failure
            val newFragment = NameFailureFragment().apply {
                arguments = Bundle().apply {
                    putString("flowSource", flowSource) // Pass flow source
                }
            }
            requireActivity().supportFragmentManager.commit {
                replace(R.id.chatForm, newFragment)
                addToBackStack("NamesFragment")
            }
        })

        // Clearing each name runs its watcher, which hides that field's error label and updates
        // the button.
        nameViewModel.resetEvent.observe(viewLifecycleOwner, EventObserver {
            binding.txtFirstName.text?.clear()
            binding.txtLastName.text?.clear()
            binding.txtMiddleName.text?.clear()
        })

        // APPROVED, DECLINED and SUSPECT each replace chatForm with their own screen under the
        // "ReviewFragment" back-stack name. SUCCESS calls finishLogin only when the host activity
        // is an FduActivity, and ERROR does nothing.
        lookupViewModel.reviewSavedEvent.observe(viewLifecycleOwner, EventObserver { status ->
            when (status) {
                ContentsViewModel.Status.SUCCESS -> {
                    val parent = activity as? FduActivity
                    if (parent != null) {
                        parent.finishLogin()  // Call finishLogin only if the cast is successful
                    }
                }

                ContentsViewModel.Status.APPROVED -> {
                    requireActivity().supportFragmentManager.commit {
                        replace(R.id.chatForm, ApprovalFragment())
                        addToBackStack("ReviewFragment")
                    }
                }

                ContentsViewModel.Status.DECLINED -> {
                    requireActivity().supportFragmentManager.commit {
                        replace(R.id.chatForm, DeclinedFragment())
                        addToBackStack("ReviewFragment")
                    }
                }

                ContentsViewModel.Status.SUSPECT -> {
                    requireActivity().supportFragmentManager.commit {
                        replace(R.id.chatForm, SuspectFragment())
                        addToBackStack("ReviewFragment")
                    }
                }

                ContentsViewModel.Status.ERROR -> {
                }

            }
        })

        // The flag is inverted here: isLoading true calls showProgress(false), which hides
        // Continue and shows the progress view; false brings the button back.
        nameViewModel.loadingEvent.observe(viewLifecycleOwner, EventObserver { isLoading ->
            showProgress(!isLoading)
        })

        lookupViewModel.lookupReviewSavedEvent.observe(viewLifecycleOwner, EventObserver(ResultCallbackFunction(this, 3)))
        // The ID-type field's tap (FormBinding3 posts reviewSavedEvent) opens its list; the lookup's
        // field errors go to the name fields' labels.
        nameViewModel.reviewSavedEvent.observe(viewLifecycleOwner, EventObserver(ActionCallbackFunction(this, 4)))
        lookupViewModel.validationEvent.observe(viewLifecycleOwner, EventObserver(LambdaHandler(this, 5)))

        // Handle dropdown item selection for ID Type
       binding.txtSelectIdType.setOnItemClickListener { _, _, _, _ ->
            // Set the color to gray if "Select ID Type" is selected
            if (binding.txtSelectIdType.text.toString() == "Select ID Type") {
                val grayColor = requireContext().getColor(R.color.grey_txt)
                binding.txtSelectIdType.setTextColor(grayColor)
            } else {
                // Set the color to black (default or custom)
                val blackColor = requireContext().getColor(R.color.frmblack)
                binding.txtSelectIdType.setTextColor(blackColor)
            }
           // Stores the pick under "selected_id" at once, so the choice survives even if Continue
           // is never pressed.
           val selectedSuffixValue = binding.txtSelectIdType.text.toString()
           sharedPreferences.edit().putString("selected_id", selectedSuffixValue).apply()
           // Re-evaluates Continue, which in every flow depends on this field no longer matching
           // "Select ID Type".
           updateContinueButton()
        }

        // Handle dropdown item selection for Suffix
        binding.txtSuffix.setOnItemClickListener { _, _, _, _ ->
            // Set the color to gray if "Select Suffix" is selected
            if (binding.txtSuffix.text.toString() == "Select Suffix" ) {
                val grayColor = requireContext().getColor(R.color.grey_txt)
                binding.txtSuffix.setTextColor(grayColor)
            } else {
                // Set the color to black (default or custom)
                val blackColor = requireContext().getColor(R.color.frmblack)
                binding.txtSuffix.setTextColor(blackColor)
            }
            // Stores the pick under "selected_suffix" at once, mirroring the ID-type listener.
            val selectedSuffixValue = binding.txtSuffix.text.toString()
            sharedPreferences.edit().putString("selected_suffix", selectedSuffixValue).apply()
            updateContinueButton()
        }

        // Handle checkbox state changes
        binding.rememberCheckBox.setOnCheckedChangeListener { _, isChecked ->
            sharedPreferences.edit().putBoolean("check_middle_name", isChecked).apply()
            // updateMiddleNameState saves the same flag again, then updates the field and the
            // button.
            updateMiddleNameState(isChecked)
        }
    }

    /**
     * true shows Continue and hides the progress view, and false does the reverse. The name and
     * loading observers choose the direction.
     */
    fun showProgress(show: Boolean) {
        if (show) {
            binding.btnContinue.visible()
            binding.progressButton.invisible()
        } else {
            binding.btnContinue.invisible()
            binding.progressButton.visible()
        }
    }

    /**
     * Checked counts as a filled middle name in updateContinueButton. The field is disabled,
     * cleared through clearText and greyed, and its error label is hidden. Unchecked re-enables it
     * with the normal background. The flag is saved on every call, including the restore in
     * onViewCreated. The button is re-evaluated last because it reads the checkbox and the label.
     */
    fun updateMiddleNameState(isChecked: Boolean) {
        sharedPreferences.edit().putBoolean("check_middle_name", isChecked).apply()
        if (isChecked) {
            binding.txtMiddleName.isEnabled = false
            clearText(binding.txtMiddleName)
            binding.txtMiddleName.setBackgroundResource(R.drawable.rounded_bg_edittext_disable)
            binding.txtMiddleNameError.gone()
        } else {
            binding.txtMiddleName.isEnabled = true
            binding.txtMiddleName.setBackgroundResource(R.drawable.rounded_bg_edittext)
        }
        updateContinueButton()
    }

    /**
     * In the open-account flow, Continue needs first and last name text, middle name text or a
     * ticked checkbox, all four error labels hidden, and an ID type other than "Select ID Type".
     * For example, first "Ana", last "Cruz", blank middle and an unticked box make
     * isMiddleNameFilled false, so the button stays disabled even with an ID type chosen.
     */
    fun updateContinueButton() {
        val isReferralFlow = flowSource == "FROM_OPEN_ACCOUNT"

        if (isReferralFlow) {
            // Check if the first and last name fields are filled and error labels are not visible
            val isFirstNameFilled = hasText(binding.txtFirstName)
            val isLastNameFilled = hasText(binding.txtLastName)
            val isMiddleNameFilled = hasText(binding.txtMiddleName) || binding.rememberCheckBox.isChecked
            val isLabelFiveHidden = binding.txtLastNameError.isNotVisible()
            val isLabelFourHidden = binding.txtFirstNameError.isNotVisible()
            val isLabelSevenHidden = binding.txtSuffixError.isNotVisible()
            val isLabelSixHidden = binding.txtMiddleNameError.isNotVisible()
            val isDropdownFilled = !InputHelper.isTextEqual(binding.txtSelectIdType,"txtSelectIdType",binding.txtSelectIdType,"Select ID Type")

            // Enabled and disabled states differ in three things: isEnabled, text colour and
            // background drawable.
            if (isFirstNameFilled && isMiddleNameFilled && isLastNameFilled && isLabelFourHidden && isLabelSixHidden && isLabelSevenHidden && isLabelFiveHidden && isDropdownFilled) {
                binding.btnContinue.isEnabled = true
                binding.btnContinue.setTextColor(requireContext().getColor(R.color.white))
                binding.btnContinue.setBackgroundResource(R.drawable.submit_btn_background_enabled)
            } else {
                binding.btnContinue.isEnabled = false
                binding.btnContinue.setTextColor(requireContext().getColor(R.color.button_unable))
                binding.btnContinue.setBackgroundResource(R.drawable.submit_btn_background_disabled)
            }
        } else if (InputHelper.isTextEqual(
                binding.txtSelectIdType,
                "txtSelectIdType",
                binding.txtSelectIdType,
                "Select ID Type"
            )
        ){
                // Any flow other than open-account disables Continue while the ID field matches
                // "Select ID Type" and enables it otherwise, without checking the name fields.
                binding.btnContinue.isEnabled = false
                binding.btnContinue.setTextColor(requireContext().getColor(R.color.button_unable))
                binding.btnContinue.setBackgroundResource(R.drawable.submit_btn_background_disabled)
        }
        else {
            // Enable button once an ID type has been selected
                binding.btnContinue.isEnabled = true
                binding.btnContinue.setTextColor(requireContext().getColor(R.color.white))
                binding.btnContinue.setBackgroundResource(R.drawable.submit_btn_background_enabled)
        }
    }

    /**
     * Attached once in onViewCreated for the first name. It runs alongside any watcher added by
     * the focus listener, and only afterTextChanged does any work.
     */
    inner class FieldTextWatcher() : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        /**
         * Runs on every edit, including restores after attachment and resetEvent clears. The label
         * stays hidden while typing; focus loss shows it for a blank name.
         */
        override fun afterTextChanged(s: Editable?) {
            when {
                s.isNullOrEmpty() -> {
                    binding.txtFirstName.setBackgroundResource(R.drawable.rounded_bg_edittext)
                    binding.txtFirstNameError.visibility = View.GONE
                }
                else -> {
                    // Non-empty text gets the focused background, and both branches hide the error
                    // label.
                    binding.txtFirstName.setBackgroundResource(R.drawable.rounded_bg_edittext_focused)
                    binding.txtFirstNameError.visibility = View.GONE
                }
            }
            // Every edit re-evaluates Continue, including edits made while the field has no focus.
            updateContinueButton()
        }
    }

    /**
     * Middle-name version of FieldTextWatcher. Unlike the focus listener, it does not check
     * rememberCheckBox, so it acts on any change to the field.
     */
    inner class SecondFieldTextWatcher() : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            when {
                s.isNullOrEmpty() -> {
                    binding.txtMiddleName.setBackgroundResource(R.drawable.rounded_bg_edittext)
                    binding.txtMiddleNameError.visibility = View.GONE
                }
                else -> {
                    binding.txtMiddleName.setBackgroundResource(R.drawable.rounded_bg_edittext_focused)
                    binding.txtMiddleNameError.visibility = View.GONE
                }
            }
            // Re-evaluates Continue, whose middle-name rule accepts either text here or the ticked
            // checkbox.
            updateContinueButton()
        }
    }

    /**
     * Last-name version of FieldTextWatcher, with the same background and label handling.
     */
    inner class ThirdFieldTextWatcher() : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            when {
                s.isNullOrEmpty() -> {
                    binding.txtLastName.setBackgroundResource(R.drawable.rounded_bg_edittext)
                    binding.txtLastNameError.visibility = View.GONE
                }
                else -> {
                    binding.txtLastName.setBackgroundResource(R.drawable.rounded_bg_edittext_focused)
                    binding.txtLastNameError.visibility = View.GONE
                }
            }
            // Re-evaluates Continue, which in the open-account flow needs last-name text and a
            // hidden last-name error label.
            updateContinueButton()
        }
    }

    /**
     * Greys the suffix text when it is empty or equals the R.string.txtSuffixValue string, and
     * makes it black otherwise. In the black case it also sets the suffix error label's text to
     * R.string.select_id_type.
     */
    inner class AdapterColorWatcher() : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            when {
                s.isNullOrEmpty() || s.toString() == requireContext().getString(R.string.txtSuffixValue) -> {
                    val grayColor = requireContext().getColor(R.color.grey_txt)
                    binding.txtSuffix.setTextColor(grayColor)
                }
                else -> {
                    binding.txtSuffix.setTextColor(requireContext().getColor(R.color.frmblack))
                    binding.txtSuffixError.text = getString(R.string.select_id_type )
                }
            }
            // Runs on every suffix text change, including text placed by a dropdown pick, so the
            // button follows each selection.
            updateContinueButton()
        }
    }

    /**
     * Applies the same grey-or-black test to the ID-type field, comparing it with the same
     * txtSuffixValue string. In the black case it sets the text of txtSuffixError, the label
     * AdapterColorWatcher also writes.
     */
    inner class SecondAdapterColorWatcher() : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            when {
                s.isNullOrEmpty() || s.toString() == requireContext().getString(R.string.txtSuffixValue) -> {
                    val grayColor = requireContext().getColor(R.color.grey_txt)
                    binding.txtSelectIdType.setTextColor(grayColor)
                }

                else -> {
                    binding.txtSelectIdType.setTextColor(requireContext().getColor(R.color.frmblack))
                    binding.txtSuffixError.text = getString(R.string.select_id_type )
                }
            }
            // Re-evaluates Continue, which in every flow depends on this field's text.
            updateContinueButton()
        }
    }

}

/*
 * Drives an enrollment screen where a debit card is entered, terms are agreed to and peso and
 * dollar settlement accounts are chosen. Setup starts in initData, which uses editMode to pick
 * between loading the profile and disclaimers or loading favorites through the view model. The
 * observers registered in onViewCreated then react to what the view model posts. Disclaimers lead
 * to the terms sheet, agreeing unlocks the card fields, a validation flag locks them behind ✕
 * masks, and success, errors and a nominated account each open a message sheet. Most paths end in
 * updateActionButton, which reads the shared selection fields to enable or disable submit.
 */
package app.settlement.ui

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import activation.CoroutineLauncher
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.belmenia.EnrollmentViewModel
import app.belmenia.FetchDisclaimersLambda
import app.belmenia.LoadFavoritesLambda
import app.belmenia.LoadProfileLambda
import activity.UiActionFunction
import app.databinding.CardFormBinding
import app.spans.append
import app.spans.bold
import app.spans.buildSpanText
import app.spans.fontSize
import app.di.component.GlobalMessageDialog
import app.util.isNotVisible
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.SettlementAccountData
import java.util.Calendar
import views.InputFieldLayout

class SettlementAccountFragment : ComponentScreenFragment() {
    lateinit var binding: CardFormBinding
    /**
     * The saved and selected pairs are compared by accountNumber in edit mode; a selection equal
     * to its saved account is dropped there.
     */
    var savedPesoAccount: SettlementAccountData? = null
    var savedDollarAccount: SettlementAccountData? = null
    var selectedPesoAccount: SettlementAccountData? = null
    var selectedDollarAccount: SettlementAccountData? = null
    /**
     * Outside edit mode, either index being non-null is what enables submit; the terms observer
     * resets both to null.
     */
    var pesoAccountIndex: Int? = null
    var dollarAccountIndex: Int? = null
    var tncAgreed = false
    /**
     * Written by the validationFlag observer and read by the nominatedAccount observer to choose
     * between a plain message and opening the nominated account screen.
     */
    var validated = false
    var editMode = false
    /**
     * In edit mode, after one section's selection is dropped, the other section's flag alone
     * decides whether submit stays enabled.
     */
    var pesoLinked = false
    var dollarLinked = false
    /** Set by the accounts observer (UiEventHandler) before it launches a by-key load: true for the peso section's. */
    var loadingPrimaryAccounts = false
    var screenTag: String = hhk.g_2.a(4599)
    val viewModel by viewModels<EnrollmentViewModel>()

    /**
     * Emptied on every tap of the number field, at the same moment currentList is refilled.
     */
    val pendingIndices: ArrayList<Int> = ArrayList()

    /** What the number field's last entry gave (maskedInput), an Int list as pendingIndices and the account indices are. */
    val currentList: MutableList<Int> = ArrayList()

    /** The card number, expiry and CVV fields of the form (the layout wraps the binding's inputs in them). */
    val tilNumber: InputFieldLayout get() = binding.root.findViewById(R.id.tilNumber)
    val tilExpiry: InputFieldLayout get() = binding.root.findViewById(R.id.tilExpiry)
    val tilCvv: InputFieldLayout get() = binding.root.findViewById(R.id.tilCvv)

    /** The host's navigation slot: the container this screen was added to, which the nominated account screen takes over. */
    val activityCallback: NavigationSlot get() = NavigationSlot(id)

    class NavigationSlot(val navFragmentId: Int)

    /**
     * The view is inflated without attaching it to container, and binding is assigned here before
     * any observer or helper reads views through it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = DataBindingUtil.inflate<CardFormBinding>(
        inflater,
        2131624298,
        container,
        false,
        null
    )!!.apply {
        s(this@SettlementAccountFragment)
        viewModel = this@SettlementAccountFragment.viewModel
        binding = this
    }.d

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the observers are registered because it starts the loads whose results those
        // observers handle.
        initData()
        viewModel.closeEnrollment.observe(viewLifecycleOwner, EventObserver {
            showInContainer()
        })
        viewModel.tncAgreed.observe(viewLifecycleOwner, EventObserver {
            with(binding) {
                tncAgreed = true
                tilNumber.enableInputField()
                tilExpiry.enableInputField()
                tilCvv.enableInputField()
                // Clears any earlier expiry text, such as the ✕✕/✕✕ mask the validation observer
                // writes.
                tilExpiry.setText("")
                pesoAccountIndex = null
                dollarAccountIndex = null
                // With both indices now null, outside edit mode this leaves submit disabled until
                // an account index is set again.
                updateActionButton()
            }
        })
        viewModel.settlementAccounts.observe(viewLifecycleOwner, EventObserver { list ->
            populateSettlementAccount(list)
        })
        viewModel.enrollSuccess.observe(viewLifecycleOwner, EventObserver {
            clearCardDetails()
            showDialog(getString(2131952267)) {
                showInContainer()
            }
        })
        viewModel.nominatedAccount.observe(viewLifecycleOwner, EventObserver { data ->
            if (validated) {
                viewModel.disableTnc = true
                showDialog(getString(2131952271))
            } else {
                showDialog("", data.title) {
                    // Confirming replaces the content of this screen's own container with the
                    // nominated account screen, tagged by its class name, and the back-stack entry
                    // lets Back return here.
                    parentFragmentManager
                        .beginTransaction()
                        .replace(
                            activityCallback.navFragmentId,
                            NominatedAccountFragment.newInstance(data),
                            NominatedAccountFragment::class.java.simpleName
                        )
                        .addToBackStack(null)
                        .commit()
                }
            }
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
            showDialog(it)
        })
        viewModel.disclaimers.observe(viewLifecycleOwner, EventObserver {
            // The disclaimers arrive as a list; the footer shows their contents as one HTML text.
            binding.disclaimerText.text = HtmlCompat.fromHtml(
                it.joinToString("<br>") { disclaimer -> disclaimer.disclaimerContent },
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            // Disclaimers alone, without this flag being set, open the terms sheet every time they
            // arrive.
            if (!viewModel.disableTnc) {
                showTermsAndConditionDialog()
            }
        })
        viewModel.referenceMessage.observe(viewLifecycleOwner, EventObserver {
            binding.referenceId.text = it
        })
        viewModel.validationFlag.observe(viewLifecycleOwner, EventObserver {
            // The lock below runs on every emission, whatever value is stored here.
            validated = it

            with(binding) {
                titleText.text = buildSpanText {
                    append(getString(2131952254)) {
                        setColor(ResourcesCompat.getColor(resources, 2131099754, null))
                        bold()
                    }
                }
                // The number field loses its button action, while expiry and CVV are disabled and
                // filled with fixed ✕ masks, so no card detail stays readable.
                tilNumber.removeButtonClick()
                tilExpiry.disableInputField()
                tilCvv.disableInputField()
                tilExpiry.setText("✕✕/✕✕")
                tilCvv.setText("✕✕✕")
                referenceId.visibility = View.VISIBLE

                updateActionButton()
            }
        })
        binding.infoIcon.setOnClickListener {
            showDialog(
                title = getString(2131952259),
                message = getString(2131952260),
                positiveButton = getString(2131951744)
            )
        }
        binding.closeIcon.setOnClickListener {
            showDialog(
                title = getString(2131952360),
                negativeButton = getString(2131951860),
                positiveButton = getString(2131952358)
            ) {
                showInContainer()
            }
        }

        binding.expiryInput.setOnClickListener {
            // Outside edit mode the picker opens on "10/50", which pickerExpiryDate reads as
            // October 2050; in edit mode the empty string opens it on the current month. A pick of
            // month 3 and year 27 is written as "03 / 27".
            pickerExpiryDate(selected = if (editMode) "" else "10/50") { selectMonth, selectYear ->
                binding.expiryInput.setText("${"%02d".format(selectMonth)} / $selectYear")
            }
        }
        binding.numberInput.setOnClickListener {
            maskedInput {
                currentList.clear()
                currentList.addAll(it)
                pendingIndices.clear()
            }
        }
    }

    fun initData() {
        // Edit mode sets lastAction and the loading flag before each launch: first the profile
        // load, then the disclaimer fetch.
        if (editMode) {
            binding.footnoteText.text = "Update Settlement Account"
            viewModel.apply {
                lastAction = "enrollment_validate"
                loading.value = true
                // Launches in the view model scope with the default context and start mode
                CoroutineLauncher.c(viewModelScope, null, null, { LoadProfileLambda(viewModel)() }, 3)
            }
            viewModel.apply {
                loading.value = true
                CoroutineLauncher.c(viewModelScope, null, null, { FetchDisclaimersLambda(viewModel)() }, 3)
            }
        } else {
            // The first-time title is drawn in a fixed color and size taken from resources.
            val title = buildSpanText {
                append("To activate your Cardless Cashin service, input your debit card details.") {
                    setColor(ResourcesCompat.getColor(resources, 2131099718, null))
                    fontSize(resources.getDimension(2131165464).toInt())
                }
            }
            binding.titleText.text = title
            viewModel.apply {
                lastAction = "tnc_agree"
                loading.value = true
                CoroutineLauncher.c(viewModelScope, null, null, { LoadFavoritesLambda(viewModel)() }, 3)
            }
        }
    }

    /**
     * The screen's message sheet: [message] under an optional [title], a confirm button whose tap
     * runs [onPositive], and a cancel button when [negativeButton] is given.
     */
    fun showDialog(
        message: String = "",
        title: String? = null,
        positiveButton: String? = null,
        negativeButton: String? = null,
        onPositive: () -> Unit = {}
    ) {
        // Shown on childFragmentManager, so the sheet belongs to this screen rather than the host
        // activity.
        val dialog = GlobalMessageDialog.Factory.newInstance(
            header = title,
            content = message,
            positiveText = positiveButton,
            positiveAction = onPositive,
            negativeText = negativeButton
        )
        dialog.show(childFragmentManager, dialog.tag)
    }

    /**
     * The card's expiry picker: opens on [selected] ("MM/YY"; empty opens on the current month),
     * offers no past month, and hands the picked month (1-12) and two-digit year to [onPicked].
     */
    fun pickerExpiryDate(selected: String, onPicked: (selectMonth: Int, selectYear: Int) -> Unit) {
        val now = Calendar.getInstance()
        // "10/50" gives [10, 50]; an empty or non-numeric part becomes null and falls back to the
        // current month or year.
        val parts = selected.split("/").map { it.trim().toIntOrNull() }
        // A valid month 1-12 is shifted to the picker's 0-based month, so 10 becomes 9; a value
        // such as 13 is rejected and the current month is used.
        val month = parts.getOrNull(0)?.takeIf { it in 1..12 }?.minus(1) ?: now[Calendar.MONTH]
        // Only two-digit years are expected: 50 becomes 2050.
        val year = parts.getOrNull(1)?.let { 2000 + it } ?: now[Calendar.YEAR]
        val dialog = DatePickerDialog(requireContext(), { _, pickedYear, pickedMonth, _ ->
            onPicked(pickedMonth + 1, pickedYear % 100)
        }, year, month, 1)
        // Dates before the moment the picker opens cannot be chosen.
        dialog.datePicker.minDate = now.timeInMillis
        dialog.show()
    }

    /**
     * The terms sheet the disclaimers observer opens: the disclaimer text with agree / disagree.
     * Agreeing posts tncAgreed (notifyTncAgreed), whose observer re-enables the card fields.
     */
    fun showTermsAndConditionDialog() = showDialog(
        message = binding.disclaimerText.text.toString(),
        positiveButton = getString(R.string.agree),
        negativeButton = getString(R.string.disagree)
    ) {
        viewModel.notifyTncAgreed()
    }

    /**
     * The number field's entry without the screen's mask: the "✕" marks a locked form shows and any
     * separators are dropped, and its digits go to [onResult] as a list.
     */
    fun maskedInput(onResult: (List<Int>) -> Unit) =
        onResult(binding.numberInput.text.toString().filter { it.isDigit() }.map { it.digitToInt() })

    /** The settlement accounts: the peso and dollar sections that have accounts show (UiActionFunction kind 6). */
    fun populateSettlementAccount(list: List<SettlementAccountData>) {
        UiActionFunction(this, 6)(list)
    }

    /** Empties the card inputs (number and expiry) once the enrollment has gone through. */
    fun clearCardDetails() {
        binding.numberInput.setText("")
        binding.expiryInput.setText("")
    }

    // Clears selections equal to the saved accounts and toggles the submit button
    fun updateActionButton() {
        // In edit mode the peso check runs first and returns, so a matching peso selection means
        // the dollar comparison is skipped on that call. When a section has neither a saved nor a
        // selected account, null equals null and that branch is taken.
        if (editMode) {
            when {
                (savedPesoAccount?.accountNumber == selectedPesoAccount?.accountNumber) -> {
                    selectedPesoAccount = null
                    pesoLinked = false
                    when {
                        dollarLinked -> {
                            binding.submitButton.isEnabled = true
                            binding.submitButton.setTextColor(requireContext().getColor(2131101745))
                            binding.submitButton.setBackgroundResource(2131231001)
                        }
                        else -> {
                            binding.submitButton.isEnabled = false
                            binding.submitButton.setTextColor(requireContext().getColor(2131100069))
                            binding.submitButton.setBackgroundResource(2131230993)
                        }
                    }
                    return
                }
                (savedDollarAccount?.accountNumber == selectedDollarAccount?.accountNumber) -> {
                    selectedDollarAccount = null
                    dollarLinked = false
                    when {
                        pesoLinked -> {
                            binding.submitButton.isEnabled = true
                            binding.submitButton.setTextColor(requireContext().getColor(2131101745))
                            binding.submitButton.setBackgroundResource(2131231001)
                        }
                        else -> {
                            binding.submitButton.isEnabled = false
                            binding.submitButton.setTextColor(requireContext().getColor(2131100069))
                            binding.submitButton.setBackgroundResource(2131230993)
                        }
                    }
                    return
                }
                else -> {}
            }
            when {
                // Once neither selection was dropped, submit is enabled when either section's
                // selected-account row is shown.
                binding.llPesoAccountSelected.isNotVisible() && binding.llDollarAccountSelected.isNotVisible() -> {
                    binding.submitButton.isEnabled = false
                    binding.submitButton.setTextColor(requireContext().getColor(2131100069))
                    binding.submitButton.setBackgroundResource(2131230993)
                }
                else -> {
                    binding.submitButton.isEnabled = true
                    binding.submitButton.setTextColor(requireContext().getColor(2131101745))
                    binding.submitButton.setBackgroundResource(2131231001)
                }
            }
            return
        }
        // Outside edit mode, only the stored account indices matter: choosing a peso or dollar
        // index enables submit. The enabled and disabled states each use the same text color and
        // background pair throughout this method.
        if (pesoAccountIndex != null || dollarAccountIndex != null) {
            binding.submitButton.isEnabled = true
            binding.submitButton.setTextColor(requireContext().getColor(2131101745))
            binding.submitButton.setBackgroundResource(2131231001)
        } else {
            binding.submitButton.isEnabled = false
            binding.submitButton.setTextColor(requireContext().getColor(2131100069))
            binding.submitButton.setBackgroundResource(2131230993)
        }
    }

}

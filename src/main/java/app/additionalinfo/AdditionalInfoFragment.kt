package app.additionalinfo

import account.onboarding.OnboardingViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.viewModels
import app.auth.ErrorDialogManager.showErrorDialogWithDefaults
import app.ui3.ReplaceableFragment
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListOfValidationData

/**
 * The additional-information step of the account application (AccountStateHandler 9 opens it from
 * AccountApplicationForm): one input per value that OnboardingViewModel.submitAdditionalInfo takes,
 * built in code (tagged with the parameter name; the labels are hidden text, so none is shown), and a
 * submit button that sends them. A successful answer returns to the form; a failure shows its message.
 */
class AdditionalInfoFragment : ReplaceableFragment() {
    /** The entry key the opening screen passes on. */
    var entryPoint: String? = null

    val viewModel: OnboardingViewModel by viewModels()

    /** One input per submitAdditionalInfo parameter, keyed by the parameter's name. */
    val inputs = LinkedHashMap<String, EditText>()
    lateinit var submitButton: Button

    companion object {
        /** Set on the class by the opening screen before the fragment is shown. */
        var validationData: ListOfValidationData? = null

        val FIELDS = listOf(
            "applicationId", "firstName", "middleName", "lastName", "suffix", "birthDate",
            "birthPlace", "nationality", "gender", "mobileNumber", "email", "address", "city",
            "province", "civilStatus", "sofId", "sourceOfFunds", "workId", "work", "employer",
            "relationship", "beneficiary", "remittanceCountry", "remittanceCurrency", "purpose",
            "monthlyIncome", "remarks"
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        for (name in FIELDS) {
            val input = EditText(context)
            input.tag = name
            inputs[name] = input
            column.addView(input)
        }
        submitButton = Button(context)
        submitButton.setText(android.R.string.ok)
        submitButton.setOnClickListener { submit() }
        column.addView(submitButton)
        val scroll = ScrollView(context)
        scroll.addView(column)
        return scroll
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.isLoading.observe(viewLifecycleOwner) { loading -> submitButton.isEnabled = loading != true }
        // submitAdditionalInfo answers on mafBoaEdit (executeWithProgressCoroutine), failures on the
        // two error events.
        viewModel.mafBoaEdit.observe(viewLifecycleOwner, EventObserver {
            requireActivity().supportFragmentManager.popBackStack()
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver { showErrorDialogWithDefaults(message = it) })
        viewModel.validationErrors.observe(viewLifecycleOwner, EventObserver {
            showErrorDialogWithDefaults(message = it.values.flatten().firstOrNull())
        })
    }

    fun value(name: String): String = inputs.getValue(name).text.toString().trim()

    fun submit() {
        viewModel.submitAdditionalInfo(
            value("applicationId"), value("firstName"), value("middleName"), value("lastName"),
            value("suffix"), value("birthDate"), value("birthPlace"), value("nationality"),
            value("gender"), value("mobileNumber"), value("email"), value("address"),
            value("city"), value("province"), value("civilStatus"), value("sofId"),
            value("sourceOfFunds"), value("workId"), value("work"), value("employer"),
            value("relationship"), value("beneficiary"), value("remittanceCountry"),
            value("remittanceCurrency"), value("purpose"), value("monthlyIncome"), value("remarks")
        )
    }
}

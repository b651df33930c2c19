package app.accountform

import android.widget.ArrayAdapter
import app.databinding.AccountApplicationFormBinding
import app.session.AccountPrefs
import app.util.clearText
import app.util.doesNotContain
import app.util.fieldText
import app.util.inputText
import app.util.removeSubstring
import app.util.trimmedText
import com.ixsafen.android.sdk.capture.utils.isNotNullOrEmpty
import com.garvanix.android.models.ListOfValidationData

/**
 * Form screen that maps the chosen option labels back to validation-data ids and submits the form
 * through one of four view-model calls, chosen by entryPoint.
 */
class AccountApplicationForm: BaseFragment2() {

    /**
     * When this is null, every lookup in submit is skipped and each id field keeps its earlier
     * value.
     */
    private var validationData: ListOfValidationData? = null
    private lateinit var binding: AccountApplicationFormBinding
    /**
     * These ids start at 0 and persist across submit calls. A lookup that is skipped, or that
     * finds no match for relationship or currency, keeps the previous value, so a later submit can
     * resend an earlier id. branchIndex is filled from the civil status list, professionIndex from
     * source of funds and incomeIndex from work.
     */
    private var branchIndex = 0
    private var professionIndex = 0
    private var incomeIndex = 0
    private var relationshipId = 0
    private var countryIndex = 0
    private var purposeId = 0
    private var genderId = 0
    private var adapter: ArrayAdapter<String>? = null
    private val items = ArrayList<String>()
    /**
     * Only four values of this lead to a submit call.
     */
    private var entryPoint: String? = null


    // Resolves the selected ids from the form and submits it for the current entry point.
    fun submit() {
        // Focus moves off the input fields before any of their text is read below.
        binding.secondButton.requestFocus()

        validationData?.let { data ->
            val genderText = trimmedText(binding.txtGenderValue)
            // The match is exact and case-sensitive against the trimmed label.
            val genderItem = data.gender?.firstOrNull {
                it.gender == genderText
            }
            // Fails when the shown gender is missing from the validation data
            genderItem?.id!!
        }

        // The trimmed value field takes precedence. Only when it is empty is the select field's
        // label used for the lookup.
        val civilStatusValue = trimmedText(binding.txtCivilStatusValue)
        validationData?.let { data ->
            val civilStatusText = if (isNotNullOrEmpty(civilStatusValue)) {
                trimmedText(binding.txtCivilStatusValue)
            } else {
                fieldText(binding.txtSelectCivilStatus)
            }
            // No match, a null civilStatus list or a null id throws NullPointerException here, so
            // nothing is sent.
            branchIndex = data.civilStatus?.firstOrNull {
                it.civilStatus == civilStatusText
            }?.id!!
        }

        validationData?.let { data ->
            val sourceOfFundsText = fieldText(binding.txtSelectSourceOfFunds)
            // Source of funds, work and purpose follow the same rule as civil status: an unmatched
            // label throws and the submit stops before any call.
            professionIndex = data.sourceOfFunds?.firstOrNull {
                it.source == sourceOfFundsText
            }?.id!!
        }

        validationData?.let { data ->
            val workText = fieldText(binding.txtSelectWorkProfession)
            incomeIndex = data.work?.firstOrNull {
                it.work == workText
            }?.id!!
            // These lines print to standard output on every submit that reaches them.
            println("workId ${fieldText(binding.txtSelectWorkProfession)}")
            println("selectedWorkId $incomeIndex")
        }

        validationData?.let { data ->
            val purposeText = fieldText(binding.txtSelectPurpose)
            purposeId = data.purpose?.firstOrNull {
                it.purpose == purposeText
            }?.id!!
        }

        validationData?.let { data ->
            val relationshipText = fieldText(binding.txtSelectRelationshipApplicant)
            // Relationship and currency may be left unmatched, and then the earlier id is kept. A
            // matched entry whose id is null still throws.
            val relationshipItem = data.relationshipToApplicant?.firstOrNull {
                it.relationship == relationshipText
            }
            if (relationshipItem != null) {
                relationshipId = relationshipItem.id!!
            }
        }

        validationData?.let { data ->
            val currencyText = fieldText(binding.txtSelectRemittanceCurrency)
            val countryIndexs = data.remittanceCurrency?.firstOrNull {
                it.name == currencyText
            }
            if (countryIndexs != null) {
                countryIndex = countryIndexs.id!!
            }
        }

        // Pads the average monthly income with decimal zeros
        if (fieldText(binding.txtAverageMonthlyIncome).isNotEmpty()) {
            // This is the integer part before any dot, trimmed. It is used only for the one-digit
            // case below.
            val originalString = binding.txtAverageMonthlyIncome.text.toString().substringBefore(".").trim()
            // Examples: "1500" becomes "1500.00", "1500." becomes "1500.00", and "5.5" becomes
            // "5.50" because its integer part is one character long. The padded text is written
            // back into the field, so the next submit starts from it.
            if (doesNotContain(binding.txtAverageMonthlyIncome.text.toString(), ".")) {
                binding.txtAverageMonthlyIncome.setText("${binding.txtAverageMonthlyIncome.text}.00")
            } else if (binding.txtAverageMonthlyIncome.text.toString().endsWith(".")) {
                binding.txtAverageMonthlyIncome.setText("${binding.txtAverageMonthlyIncome.text}00")
            } else if (originalString.isNotEmpty() && originalString.length < 2) {
                binding.txtAverageMonthlyIncome.setText("${binding.txtAverageMonthlyIncome.text}0")
            }
        }

        // The maa edit and open account routes read KEY_MAA_REF_NO, while the banking services and
        // registered maa edit routes read KEY_MAA_REGISTERED_REF_NO. A null entryPoint or any
        // other value matches no branch, and nothing is submitted.
        when (entryPoint) {
            "confirm_from_maa_edit" -> {

                // Source of funds is "Allotment"
                if (fieldText(binding.txtSelectSourceOfFunds) == "Allotment") {
                    // The Allotment match is exact and case-sensitive. This call sends
                    // relationshipId and countryIndex, and removes commas from the estimated
                    // remittance. Every call removes commas from the average monthly income, so
                    // "1,500.00" is sent as "1500.00".
                    getViewModel().submitMaaEdit(
                        AccountPrefs.sharedPref.getString("AccountManager.KEY_MAA_REF_NO", "") ?: "",
                        inputText(binding.txtPlaceBirth),
                        fieldText(binding.txtPresentProvince),
                        fieldText(binding.txtPresentCity),
                        inputText(binding.txtPresentBarangay),
                        inputText(binding.txtPresentHouseStreet),
                        inputText(binding.txtPresentZipCode),
                        genderId,
                        fieldText(binding.txtPermanentProvince),
                        fieldText(binding.txtPermanentCity),
                        inputText(binding.txtPermanentBarangay),
                        inputText(binding.txtPermanentHouseStreet),
                        inputText(binding.txtFirstNameSuffix),
                        inputText(binding.txtMiddleName),
                        inputText(binding.txtLastName),
                        inputText(binding.txtPermanentZipCode),
                        branchIndex.toString(),
                        professionIndex.toString(),
                        inputText(binding.txtEmployer),
                        incomeIndex.toString(),
                        inputText(binding.txtOthers),
                        inputText(binding.txtRemittersName),
                        relationshipId.toString(),
                        inputText(binding.txtOthersRelationShip),
                        inputText(binding.txtEstimatedRemittance).removeSubstring(","),
                        countryIndex.toString(),
                        purposeId.toString(),
                        inputText(binding.txtOthersPurpose),
                        fieldText(binding.txtAverageMonthlyIncome).removeSubstring(","),
                    )
                    return
                }

                // Any other source of funds: the relationship field is cleared first
                clearText(binding.txtSelectRelationshipApplicant)
                // The relationship argument is the select field's text read after the clear above.
                // Estimated remittance keeps its commas here, unlike in the Allotment call.
                getViewModel().submitMaaEdit(
                    AccountPrefs.sharedPref.getString("AccountManager.KEY_MAA_REF_NO", "") ?: "",
                    inputText(binding.txtPlaceBirth),
                    fieldText(binding.txtPresentProvince),
                    fieldText(binding.txtPresentCity),
                    inputText(binding.txtPresentBarangay),
                    inputText(binding.txtPresentHouseStreet),
                    inputText(binding.txtPresentZipCode),
                    genderId,
                    fieldText(binding.txtPermanentProvince),
                    fieldText(binding.txtPermanentCity),
                    inputText(binding.txtPermanentBarangay),
                    inputText(binding.txtPermanentHouseStreet),
                    inputText(binding.txtPermanentZipCode),
                    inputText(binding.txtFirstNameSuffix),
                    inputText(binding.txtMiddleName),
                    inputText(binding.txtLastName),
                    branchIndex.toString(),
                    professionIndex.toString(),
                    inputText(binding.txtEmployer),
                    incomeIndex.toString(),
                    inputText(binding.txtOthers),
                    inputText(binding.txtRemittersName),
                    fieldText(binding.txtSelectRelationshipApplicant),
                    inputText(binding.txtOthersRelationShip),
                    inputText(binding.txtEstimatedRemittance),
                    countryIndex.toString(),
                    purposeId.toString(),
                    inputText(binding.txtOthersPurpose),
                    fieldText(binding.txtAverageMonthlyIncome).removeSubstring(","),
                )
                return
            }
            "FROM_BANKING_SERVICES" -> {

                // Source of funds is "Allotment"
                if (fieldText(binding.txtSelectSourceOfFunds) == "Allotment") {
                    getViewModel().submitFromBankingServices(
                        AccountPrefs.sharedPref.getString("AccountManager.KEY_MAA_REGISTERED_REF_NO", "") ?: "",
                        inputText(binding.txtPlaceBirth),
                        fieldText(binding.txtPresentProvince),
                        fieldText(binding.txtPresentCity),
                        inputText(binding.txtPresentBarangay),
                        inputText(binding.txtPresentHouseStreet),
                        inputText(binding.txtPresentZipCode),
                        genderId,
                        fieldText(binding.txtPermanentProvince),
                        fieldText(binding.txtPermanentCity),
                        inputText(binding.txtPermanentBarangay),
                        inputText(binding.txtPermanentHouseStreet),
                        inputText(binding.txtPermanentZipCode),
                        inputText(binding.txtFirstNameSuffix),
                        inputText(binding.txtMiddleName),
                        inputText(binding.txtLastName),
                        branchIndex.toString(),
                        professionIndex.toString(),
                        inputText(binding.txtEmployer),
                        incomeIndex.toString(),
                        inputText(binding.txtOthers),
                        inputText(binding.txtRemittersName),
                        relationshipId.toString(),
                        inputText(binding.txtOthersRelationShip),
                        inputText(binding.txtEstimatedRemittance).removeSubstring(","),
                        countryIndex.toString(),
                        purposeId.toString(),
                        inputText(binding.txtOthersPurpose),
                        fieldText(binding.txtAverageMonthlyIncome).removeSubstring(","),
                    )
                    return
                }

                // Any other source of funds: the relationship field is cleared first
                clearText(binding.txtSelectRelationshipApplicant)
                // Here too, the relationship text is read after the clear, and estimated
                // remittance is sent with its commas.
                getViewModel().submitFromBankingServices(
                    AccountPrefs.sharedPref.getString("AccountManager.KEY_MAA_REGISTERED_REF_NO", "") ?: "",
                    inputText(binding.txtPlaceBirth),
                    fieldText(binding.txtPresentProvince),
                    fieldText(binding.txtPresentCity),
                    inputText(binding.txtPresentBarangay),
                    inputText(binding.txtPresentHouseStreet),
                    inputText(binding.txtPresentZipCode),
                    genderId,
                    fieldText(binding.txtPermanentProvince),
                    fieldText(binding.txtPermanentCity),
                    inputText(binding.txtPermanentBarangay),
                    inputText(binding.txtPermanentHouseStreet),
                    inputText(binding.txtPermanentZipCode),
                    inputText(binding.txtFirstNameSuffix),
                    inputText(binding.txtMiddleName),
                    inputText(binding.txtLastName),
                    branchIndex.toString(),
                    professionIndex.toString(),
                    inputText(binding.txtEmployer),
                    incomeIndex.toString(),
                    inputText(binding.txtOthers),
                    inputText(binding.txtRemittersName),
                    fieldText(binding.txtSelectRelationshipApplicant),
                    inputText(binding.txtOthersRelationShip),
                    inputText(binding.txtEstimatedRemittance),
                    countryIndex.toString(),
                    purposeId.toString(),
                    inputText(binding.txtOthersPurpose),
                    fieldText(binding.txtAverageMonthlyIncome).removeSubstring(","),
                )
                return
            }
            "FROM_OPEN_ACCOUNT" -> {

                // Source of funds is "Allotment"
                if (fieldText(binding.txtSelectSourceOfFunds) == "Allotment") {
                    getViewModel().submitFromOpenAccount(
                        AccountPrefs.sharedPref.getString("AccountManager.KEY_MAA_REF_NO", "") ?: "",
                        inputText(binding.txtPlaceBirth),
                        fieldText(binding.txtPresentProvince),
                        fieldText(binding.txtPresentCity),
                        inputText(binding.txtPresentBarangay),
                        inputText(binding.txtPresentHouseStreet),
                        inputText(binding.txtPresentZipCode),
                        genderId,
                        fieldText(binding.txtPermanentProvince),
                        fieldText(binding.txtPermanentCity),
                        inputText(binding.txtPermanentBarangay),
                        inputText(binding.txtPermanentHouseStreet),
                        inputText(binding.txtPermanentZipCode),
                        inputText(binding.txtFirstNameSuffix),
                        inputText(binding.txtMiddleName),
                        inputText(binding.txtLastName),
                        branchIndex.toString(),
                        professionIndex.toString(),
                        inputText(binding.txtEmployer),
                        incomeIndex.toString(),
                        inputText(binding.txtOthers),
                        inputText(binding.txtRemittersName),
                        relationshipId.toString(),
                        inputText(binding.txtOthersRelationShip),
                        inputText(binding.txtEstimatedRemittance).removeSubstring(","),
                        countryIndex.toString(),
                        purposeId.toString(),
                        inputText(binding.txtOthersPurpose),
                        fieldText(binding.txtAverageMonthlyIncome).removeSubstring(","),
                    )
                    return
                }

                // Any other source of funds: the relationship field is cleared first
                clearText(binding.txtSelectRelationshipApplicant)
                // Here too, the relationship text is read after the clear, and estimated
                // remittance is sent with its commas.
                getViewModel().submitFromOpenAccount(
                    AccountPrefs.sharedPref.getString("AccountManager.KEY_MAA_REF_NO", "") ?: "",
                    inputText(binding.txtPlaceBirth),
                    fieldText(binding.txtPresentProvince),
                    fieldText(binding.txtPresentCity),
                    inputText(binding.txtPresentBarangay),
                    inputText(binding.txtPresentHouseStreet),
                    inputText(binding.txtPresentZipCode),
                    genderId,
                    fieldText(binding.txtPermanentProvince),
                    fieldText(binding.txtPermanentCity),
                    inputText(binding.txtPermanentBarangay),
                    inputText(binding.txtPermanentHouseStreet),
                    inputText(binding.txtPermanentZipCode),
                    inputText(binding.txtFirstNameSuffix),
                    inputText(binding.txtMiddleName),
                    inputText(binding.txtLastName),
                    branchIndex.toString(),
                    professionIndex.toString(),
                    inputText(binding.txtEmployer),
                    incomeIndex.toString(),
                    inputText(binding.txtOthers),
                    inputText(binding.txtRemittersName),
                    fieldText(binding.txtSelectRelationshipApplicant),
                    inputText(binding.txtOthersRelationShip),
                    inputText(binding.txtEstimatedRemittance),
                    countryIndex.toString(),
                    purposeId.toString(),
                    inputText(binding.txtOthersPurpose),
                    fieldText(binding.txtAverageMonthlyIncome).removeSubstring(","),
                )
                return
            }
            "confirm_from_register_maa_edit" -> {

                // Source of funds is "Allotment"
                if (fieldText(binding.txtSelectSourceOfFunds) == "Allotment") {
                    getViewModel().submitRegisteredMaaEdit(
                        AccountPrefs.sharedPref.getString("AccountManager.KEY_MAA_REGISTERED_REF_NO", "") ?: "",
                        inputText(binding.txtPlaceBirth),
                        fieldText(binding.txtPresentProvince),
                        fieldText(binding.txtPresentCity),
                        inputText(binding.txtPresentBarangay),
                        inputText(binding.txtPresentHouseStreet),
                        inputText(binding.txtPresentZipCode),
                        genderId,
                        fieldText(binding.txtPermanentProvince),
                        fieldText(binding.txtPermanentCity),
                        inputText(binding.txtPermanentBarangay),
                        inputText(binding.txtPermanentHouseStreet),
                        inputText(binding.txtPermanentZipCode),
                        inputText(binding.txtFirstNameSuffix),
                        inputText(binding.txtMiddleName),
                        inputText(binding.txtLastName),
                        branchIndex.toString(),
                        professionIndex.toString(),
                        inputText(binding.txtEmployer),
                        incomeIndex.toString(),
                        inputText(binding.txtOthers),
                        inputText(binding.txtRemittersName),
                        relationshipId.toString(),
                        inputText(binding.txtOthersRelationShip),
                        inputText(binding.txtEstimatedRemittance).removeSubstring(","),
                        countryIndex.toString(),
                        purposeId.toString(),
                        inputText(binding.txtOthersPurpose),
                        fieldText(binding.txtAverageMonthlyIncome).removeSubstring(","),
                    )
                    return
                }

                // Any other source of funds: the relationship field is cleared first
                clearText(binding.txtSelectRelationshipApplicant)
                // Here too, the relationship text is read after the clear, and estimated
                // remittance is sent with its commas.
                getViewModel().submitRegisteredMaaEdit(
                    AccountPrefs.sharedPref.getString("AccountManager.KEY_MAA_REGISTERED_REF_NO", "") ?: "",
                    inputText(binding.txtPlaceBirth),
                    fieldText(binding.txtPresentProvince),
                    fieldText(binding.txtPresentCity),
                    inputText(binding.txtPresentBarangay),
                    inputText(binding.txtPresentHouseStreet),
                    inputText(binding.txtPresentZipCode),
                    genderId,
                    fieldText(binding.txtPermanentProvince),
                    fieldText(binding.txtPermanentCity),
                    inputText(binding.txtPermanentBarangay),
                    inputText(binding.txtPermanentHouseStreet),
                    inputText(binding.txtPermanentZipCode),
                    inputText(binding.txtFirstNameSuffix),
                    inputText(binding.txtMiddleName),
                    inputText(binding.txtLastName),
                    branchIndex.toString(),
                    professionIndex.toString(),
                    inputText(binding.txtEmployer),
                    incomeIndex.toString(),
                    inputText(binding.txtOthers),
                    inputText(binding.txtRemittersName),
                    fieldText(binding.txtSelectRelationshipApplicant),
                    inputText(binding.txtOthersRelationShip),
                    inputText(binding.txtEstimatedRemittance),
                    countryIndex.toString(),
                    purposeId.toString(),
                    inputText(binding.txtOthersPurpose),
                    fieldText(binding.txtAverageMonthlyIncome).removeSubstring(","),
                )
                return
            }
        }
    }

}

package app.fundtransfer.qr

import android.widget.EditText
import com.garvanix.android.models.Account
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.SendingModeData
import tagmatch.matchesTag as hasTag
import app.util.trimmedText

/**
 * Performs the pre-submit validation of the transfer inputs.
 *
 * It extracts the numeric values from the UI, compares them against the account balance and the
 * min/max limits of the sending mode, and either emits the success event or hands the failure to
 * the view model.
 */
internal class ValidateTransferSuspend(
    private val viewModel: FundTransferViewModel,
    private val account: Account?,
    private val sendingMode: SendingModeData?,
    private val senderId: String,
    private val recipientId: String,
    private val inputFields: ArrayList<EditText>
) {
    fun execute() {
        // Parse the text inputs before running the validation rules.
        val validationMap = hashMapOf<String, List<String>>()
        val search = hhk.g_2.a(36161)
        val replacement = hhk.g_2.a(36162)
        val balance = account?.balance?.replace(search, replacement)?.toDouble() ?: 0.0

        val transferKey = hhk.g_2.a(36163)
        val transferEt = inputFields.find { it.hasTag(transferKey) }
        val transferRaw = transferEt?.trimmedText()?.replace(search, replacement)
        // A missing or empty amount field becomes 0.0 instead of throwing.
        val transfer = if (transferRaw.isNullOrEmpty()) 0.0 else transferRaw.toDouble()

        val nameKey = hhk.g_2.a(36164)
        val nameEt = inputFields.find { it.hasTag(nameKey) }
        // A missing field yields the replacement string rather than null.
        val nameText = nameEt?.trimmedText() ?: replacement

        val recipientKey = hhk.g_2.a(36165)
        val recipientEt = inputFields.find { it.hasTag(recipientKey) }
        val recipientText = recipientEt?.trimmedText() ?: replacement

        // Fetch the min/max boundaries that the selected sending mode declares.
        val minimum = sendingMode?.minimumAmount?.toDouble() ?: 0.0
        // A missing minimum becomes 0.0 and a missing maximum no limit, so no mode limits nothing.
        val maximum = sendingMode?.maximumAmount?.toDouble() ?: Double.POSITIVE_INFINITY
        val amountMsg = hhk.g_2.a(36166)

        // Missing ids end the validation at once; all other rules only fill the validation map.
        val result: Result<*> = run validation@{
            // Only the first failing rule is recorded. For example, an amount above the balance
            // never reaches the limit or recipient checks.
            if (transfer >= 0.0) {
                if (balance < transfer) {
                    validationMap[transferKey] = listOf(amountMsg)
                } else {
                    val limitFormat = hhk.g_2.a(36167)
                    if (transfer < minimum) {
                        validationMap[transferKey] =
                            listOf(hhk.g_2.a(36168) + String.format(limitFormat, minimum) + ".")
                    } else if (transfer > maximum) {
                        validationMap[transferKey] =
                            listOf(hhk.g_2.a(36169) + String.format(limitFormat, maximum) + ".")
                    } else {
                        // The ids are checked once the amount is within its limits; the name only
                        // when the recipient text is empty.
                        if (senderId.isEmpty()) {
                            return@validation Result.Failed(hhk.g_2.a(36172))
                        }
                        if (recipientId.isEmpty()) {
                            return@validation Result.Failed(hhk.g_2.a(36173))
                        }
                        if (recipientText.isNotEmpty()) {
                            // A match here is an error, not a pass.
                            if (Regex(hhk.g_2.a(36170)).matches(recipientText)) {
                                validationMap[recipientKey] = listOf(hhk.g_2.a(36171))
                            }
                        } else if (nameText.isEmpty()) {
                            validationMap[nameKey] = listOf(hhk.g_2.a(36174))
                        }
                    }
                }
            } else {
                validationMap[transferKey] = listOf(amountMsg)
            }
            // An empty map means every rule passed.
            if (validationMap.isNotEmpty()) {
                Result.Failed(validation = validationMap)
            } else {
                Result.Success(Unit)
            }
        }

        when (result) {
            // Everything is valid; prompt the UI to proceed with the transfer flow.
            is Result.Success -> viewModel.successEvent.value = Event(Unit)
            is Result.Failed -> viewModel.handleFailure(result)
        }
    }
}

/*
 * Checks the transfer form fields and reports the outcome to TransferViewModel. validate() parses
 * the balance and the amount after a string-table substitution and fails early when a reference
 * field is present but blank. It then applies one ordered rule set, firing transferCompleted on
 * success or passing the failure to showFailure.
 */
package app.transfer2

import android.widget.EditText
import collections.ListUtils
import app.strings.StringTable
import app.text.StringReplacer
import app.util.trimmedText
import tagmatch.matchesTag as matches
import com.garvanix.android.models.Account
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.SendingModeData

class TransferValidationLambda(
    private val viewModel: TransferViewModel,
    private val account: Account?,
    private val sendingMode: SendingModeData?,
    private val payeeName: String,
    private val fields: ArrayList<EditText>
) {

    fun validate() {
        val errors = HashMap<String, List<String>>()
        val toReplace = StringTable.get(1924)
        val replacement = StringTable.get(1925)

        // Each occurrence of entry 1924 is replaced by 1925 before parsing. A missing account or
        // balance counts as 0.0, so any positive amount exceeds it.
        val balance = account?.balance
            ?.let { StringReplacer.replace(it, toReplace, replacement, false) }
            ?.toDouble() ?: 0.0

        val amountView = fields.firstOrNull { it.matches(StringTable.get(1926)) }
        val amount = amountView?.trimmedText()
            ?.let { StringReplacer.replace(it, toReplace, replacement, false) }
            ?.let {
                // A blank amount field, or no amount field at all, becomes 0.0.
                if (it.isNotEmpty()) it.toDouble()
                else 0.0
            } ?: 0.0

        val refView = fields.firstOrNull { it.matches(StringTable.get(1927)) }
        // A reference field that exists but is blank fails at once with message 1928. An absent
        // reference field lets validation proceed.
        val validated = if (refView == null || refView.trimmedText().isNotEmpty()) run {
            val subjectView = fields.firstOrNull { it.matches(StringTable.get(1929)) }
            var subject = subjectView?.trimmedText() ?: replacement
            val payeeView = fields.firstOrNull { it.matches(StringTable.get(1930)) }
            val payeeNameValue = payeeView?.trimmedText() ?: replacement
            val sendingModeMinimum = sendingMode?.minimumAmount?.toDouble() ?: 0.0
            val sendingModeMaximum = sendingMode?.maximumAmount?.toDouble() ?: Double.POSITIVE_INFINITY
            // Only the first matching branch runs, so at most one error is recorded. Amount rules
            // win, the payee-name pattern is checked only when the amount passes, and the subject
            // is checked only when the payee value is empty.
            when {
                // The negated comparison also catches NaN, which fails every comparison.
                !(amount >= 0.0) -> errors[StringTable.get(1926)] =
                    ListUtils.singleton(StringTable.get(1931))
                amount > balance -> errors[StringTable.get(1926)] =
                    ListUtils.singleton(StringTable.get(1931))
                amount < sendingModeMinimum -> errors[StringTable.get(1926)] =
                    ListUtils.singleton(StringTable.get(1933) + String.format(StringTable.get(1932), sendingModeMinimum) + '.')
                amount > sendingModeMaximum -> errors[StringTable.get(1926)] =
                    ListUtils.singleton(StringTable.get(1934) + String.format(StringTable.get(1932), sendingModeMaximum) + '.')
                payeeNameValue.isNotEmpty() -> {
                    // A payee name that matches pattern 1935 is the error case.
                    if (Regex(StringTable.get(1935)).matches(payeeNameValue))
                        errors[StringTable.get(1930)] =
                            ListUtils.singleton(StringTable.get(1936))
                }
                else -> {
                    if (payeeName.isEmpty())
                        // Leaves the run block with this message and skips the subject check.
                        return@run Result.Failed(StringTable.get(1937))
                    if (subject.isEmpty())
                        errors[StringTable.get(1929)] =
                            ListUtils.singleton(StringTable.get(1938))
                }
            }

            if (errors.isNotEmpty()) Result.Failed(validation = errors)
            else Result.Success(Unit)
        } else Result.Failed(StringTable.get(1928))


        when(validated) {
            is Result.Success -> viewModel.transferCompleted.setValue(Event(Unit))
            is Result.Failed -> viewModel.showFailure(validated)
        }
    }
}

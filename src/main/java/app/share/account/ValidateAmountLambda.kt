/*
 * Checks an account number and an amount against optional minimum and maximum limits, collecting
 * messages in a map keyed by field. An empty map posts validated; otherwise handleFailure sends
 * the map to validationErrors. It sets LiveData values directly, so invoke must run on the main
 * thread.
 */
package app.share.account

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import app.util.isNullOrBlank

class ValidateAmountLambda(
    private val viewModel: ShareAccountViewModel,
    private val accountNumber: String,
    private val amount: String,
    private val minAmount: String,
    private val maxAmount: String
) {
    operator fun invoke() {
        val validator = viewModel.validator

        val rules = HashMap<String, List<String>>()

        val accountKey = hhk.g_2.a(17698)
        when {
            // A blank number is checked first and gets its own message, so the pattern test below
            // only sees non-blank input.
            accountNumber.isNullOrBlank() -> {
                rules[accountKey] = listOf(hhk.g_2.a(17699))
            }
            // A match against this pattern counts as an error. A number that neither is blank nor
            // matches adds no account entry.
            accountNumber.matches(hhk.g_2.a(17700).toRegex()) -> {
                rules[accountKey] = listOf(hhk.g_2.a(17701))
            }

        }

        // An empty amount skips both limit checks and passes.
        if (amount.isNotEmpty()){
            val amountKey = hhk.g_2.a(17702)
            val limitPrefix = hhk.g_2.a(17703)
            val limitFormat = hhk.g_2.a(17704)
            val amountValue = amount.toDoubleOrNull()
            when{
                minAmount.isNotEmpty() && (amountValue == null || amountValue < minAmount.toDouble()) -> rules[amountKey] = listOf(hhk.g_2.a(17705) + limitPrefix + String.format(limitFormat, minAmount.toDouble()))
                maxAmount.isNotEmpty() && (amountValue == null || amountValue > maxAmount.toDouble()) -> rules[amountKey] = listOf(hhk.g_2.a(17706) + limitPrefix + String.format(limitFormat, maxAmount.toDouble()))
            }
        }

        val result = when {
            rules.isNotEmpty() -> Result.Failed(validation = rules)
            else -> Result.Success(true)
        }


        when (result) {
            is Result.Success -> {
                viewModel.validated.value = Event(Unit)
            }
            is Result.Failed -> {
                viewModel.handleFailure(result)
            }
        }
    }
}

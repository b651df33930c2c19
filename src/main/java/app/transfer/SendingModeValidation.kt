/*
 * Checks the payment form's edit texts, found by tag through matchesTag, against the selected
 * sending mode's limits and a few field rules. Each failure goes into a map keyed by the field's
 * tag. An empty map posts a success Event on submitResult; otherwise the Failed result goes to
 * handleFailure. Loading is switched off at the end in both cases.
 */
package app.transfer

import android.widget.EditText
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.SendingModeData
import tagmatch.matchesTag as matches
import collections.ListUtils
import collections.ListUtils.errorMessage as translate
import app.strings.StringTable
import app.util.trimmedText

/** Validates sending mode-specific fields. */
class SendingModeValidation(
    private val viewModel: PaymentViewModel,
    private val sendingModeData: SendingModeData?,
    private val editTexts: ArrayList<EditText>
) {
    fun validate() {
        val failedValidation = hashMapOf<String, List<String>>()

        val amountTag = StringTable.decode(357)
        val fallbackText = StringTable.decode(358)
        val amount = editTexts.find { it.matches(amountTag) }?.let {
            it.trimmedText().replace(StringTable.decode(359), fallbackText).toDouble()
        } ?: 0.0
        // A missing or zero limit turns off the check on that side, because each branch tests the
        // limit against 0.0 first.
        val minAmount = sendingModeData?.minimumAmount?.toDouble() ?: 0.0
        val maxAmount = sendingModeData?.maximumAmount?.toDouble() ?: 0.0
        val code = sendingModeData?.code ?: fallbackText

        val codeMatches = code == StringTable.decode(360)
        val maxPrefix = StringTable.decode(361)
        val minPrefix = StringTable.decode(362)
        val amountFormat = StringTable.decode(363)
        // The amount must stay within the limits of the sending mode; both branches check alike.
        if (codeMatches) {
            when {
                // when stops at the first match, so at most one amount error is stored. With a
                // minimum of 100 and an amount of 50, the minimum message is kept and the maximum
                // is never checked.
                minAmount != 0.0 && amount < minAmount -> failedValidation[amountTag] =
                    ListUtils.errorMessage("$minPrefix${String.format(amountFormat, minAmount)}.")

                maxAmount != 0.0 && amount > maxAmount -> failedValidation[amountTag] =
                    ListUtils.errorMessage("$maxPrefix${String.format(amountFormat, maxAmount)}.")
            }
        } else {
            when {
                minAmount != 0.0 && amount < minAmount -> failedValidation[amountTag] =
                    ListUtils.errorMessage("$minPrefix${String.format(amountFormat, minAmount)}.")

                maxAmount != 0.0 && amount > maxAmount -> failedValidation[amountTag] =
                    ListUtils.errorMessage("$maxPrefix${String.format(amountFormat, maxAmount)}.")
            }
        }

        val checkedTag = StringTable.decode(364)
        val hasCheckedField = editTexts.any { it.matches(checkedTag) }
        // The checked field adds an error only when it exists and its trimmed text is empty.
        if (hasCheckedField) {
            val checkedText =
                (editTexts.find { it.matches(checkedTag) }?.trimmedText() ?: fallbackText)
            if (checkedText.isEmpty()) {
                // translate is ListUtils.errorMessage under an import alias, so every entry in the
                // map is built the same way.
                failedValidation[checkedTag] = translate(StringTable.decode(365))
            }
        }

        // When the trigger field has text, both dependent fields are required.
        val hasTriggerText = editTexts.find { it.matches(StringTable.decode(366)) }
            ?.trimmedText().isNullOrEmpty().not()
        if (hasTriggerText) {
            val firstRequiredTag = StringTable.decode(367)
            val firstRequiredText =
                editTexts.find { it.matches(firstRequiredTag) }?.trimmedText() ?: fallbackText
            val secondRequiredTag = StringTable.decode(368)
            val secondRequiredText =
                editTexts.find { it.matches(secondRequiredTag) }?.trimmedText() ?: fallbackText
            if (firstRequiredText.isEmpty()) {
                failedValidation[firstRequiredTag] = translate(StringTable.decode(369))
            }
            if (secondRequiredText.isEmpty()) {
                failedValidation[secondRequiredTag] = translate(StringTable.decode(370))
            }
        }

        val patternTag = StringTable.decode(371)
        // An absent or blank pattern field skips the regex; a field whose text matches the regex
        // is reported as failed.
        val hasPatternFieldText = editTexts.find { it.matches(patternTag) }
            ?.trimmedText().isNullOrEmpty().not()
        if (hasPatternFieldText) {
            val patternFieldText =
                editTexts.find { it.matches(patternTag) }?.trimmedText() ?: fallbackText
            if (Regex(StringTable.decode(372)).matches(patternFieldText)) {
                failedValidation[patternTag] = translate(StringTable.decode(373))
            }
        }

        val result = if (failedValidation.isNotEmpty()) Result.Failed(
            validation = failedValidation
        )
        else Result.Success(Unit)

        when (result) {
            is Result.Success -> viewModel.submitResult.setValue(Event(result.data))
            is Result.Failed -> viewModel.handleFailure(result)
        }
        // This runs after either outcome, so the loading state is cleared once validation
        // finishes.
        viewModel.loadingLiveData.setValue(false)
    }
}

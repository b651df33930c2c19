/*
 * Checks the transfer form's fields against the selected sending mode and the user's own account,
 * and collects one error message list per field key. Each field is found by matching an EditText
 * in the list against a key; a check whose field is not in the list is skipped rather than
 * reported. Amount rules depend on the mode's minimum and maximum, and the account rules on the
 * mode code. When every check has run, the map becomes a Result: success posts an Event to
 * submitResult, failure goes to handleFailure, and then loading is switched off.
 */
package app.transfer

import android.widget.EditText
import kotlin.collections.listOf as errorOf
import tagmatch.matchesTag as isViewId
import app.format.appendFormatted
import kotlin.text.replace as replaceText
import app.util.removeSpaces
import app.util.trimmedText
import com.garvanix.android.models.Account
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.SendingModeData
import java.util.HashMap

class FormValidator(
    private val viewModel: PaymentViewModel,
    private val account: Account?,
    private val sendingMode: SendingModeData?,
    private val fields: ArrayList<EditText>,
) {

    fun validate() {

        viewModel.billRepo.run {

            val errors = HashMap<String, List<String>>()
            val noData: String = hhk.g_2.a(1179)
            val mode = sendingMode
            val lengthCheckedCode: String = hhk.g_2.a(1182)
            val maximumAmountPrefix: String = hhk.g_2.a(1187)
            val minimumAmountPrefix: String = hhk.g_2.a(1188)
            val amountFormat: String = hhk.g_2.a(1189)

            val amountKey = hhk.g_2.a(1178)

            val amount = fields.find { it.isViewId(amountKey) }?.let {
                it.trimmedText()
                    .replaceText(hhk.g_2.a(1180), noData, false).toDouble()
            } ?: 0.0


            // A missing mode or limit becomes 0.0, and a missing mode code becomes noData.
            val minimumAmount = mode?.minimumAmount?.toDouble() ?: 0.0
            val maximumAmount = mode?.maximumAmount?.toDouble() ?: 0.0
            val sendingModeCode = mode?.code ?: noData

            val accountKey = hhk.g_2.a(1181)

            fields.find {
                it.isViewId(
                    accountKey
                )
            }?.let { accountField ->

                accountField.trimmedText().takeIf { it.isNotEmpty() }?.let {

                    // The same lookup as accountField, so it finds that field again and the noData
                    // fallback is not taken here.
                    val enteredAccount =
                        fields.find { view -> view.isViewId(accountKey) }?.let {
                            it.trimmedText()
                        } ?: noData

                    // Length counts characters after spaces are removed: "1234 5678 90" has 10 and
                    // passes, while 9 or 17 fail. When this rule fails, the own-account comparison
                    // is skipped.
                    if (sendingModeCode == lengthCheckedCode && enteredAccount.removeSpaces().length !in 10..16) {

                        errors[accountKey] =
                            errorOf(hhk.g_2.a(1183))

                    } else {

                        // The entered number must differ from the own account number
                        if (enteredAccount.removeSpaces() == account?.accountNumber?.removeSpaces()) {
                            // A null account or account number makes the comparison false, so no
                            // error is set then.
                            errors[accountKey] =
                                errorOf(
                                    hhk.g_2.a(1184)
                                )
                        }

                    }
                }

            }


            // The field is flagged only when it is present and its trimmed text is empty; a field
            // missing from the list is not an error.
            val requiredFieldKey = hhk.g_2.a(1185)
            fields.find {
                it.isViewId(
                    requiredFieldKey
                )
            }?.let { requiredField ->
                requiredField.trimmedText().let {

                    val requiredValue =
                        fields.find { view -> view.isViewId(requiredFieldKey) }
                            ?.let {
                                it.trimmedText()
                            } ?: noData
                    if (requiredValue.isEmpty())
                        errors[requiredFieldKey] =
                            errorOf(hhk.g_2.a(1186))
                }
            }

            val isLengthCheckedCode = sendingModeCode == lengthCheckedCode

            // A limit of zero means the amount is not limited on that side
            if (isLengthCheckedCode) {
                // The minimum is tested first, so an amount below a non-zero minimum gets the
                // minimum message and the maximum is not checked. Example with min 100 and max
                // 5000: 50 gets the minimum message, 6000 the maximum one, and 100 or 5000 pass
                // because both bounds are inclusive.
                if (minimumAmount == 0.0 || !(amount < minimumAmount)) {
                    if (maximumAmount != 0.0 && amount > maximumAmount)
                        // appendFormatted builds the message from the prefix, the format and the
                        // single limit value. Its result is stored directly as this key's message
                        // list.
                        errors[amountKey] =
                            appendFormatted(
                                arrayOf<Any?>(maximumAmount),
                                1,
                                amountFormat,
                                StringBuilder(maximumAmountPrefix),
                                '.'
                            )
                } else {
                    errors[amountKey] =
                        appendFormatted(
                            arrayOf<Any?>(minimumAmount),
                            1,
                            amountFormat,
                            StringBuilder(minimumAmountPrefix),
                            '.'
                        )
                }
            } else {
                if (minimumAmount == 0.0 || !(amount < minimumAmount)) {
                    if (maximumAmount != 0.0 && amount > maximumAmount)
                        errors[amountKey] =
                            appendFormatted(
                                arrayOf<Any?>(maximumAmount),
                                1,
                                amountFormat,
                                StringBuilder(maximumAmountPrefix),
                                '.'
                            )
                } else {
                    errors[amountKey] =
                        appendFormatted(
                            arrayOf<Any?>(minimumAmount),
                            1,
                            amountFormat,
                            StringBuilder(minimumAmountPrefix),
                            '.'
                        )
                }
            }

            // Same rule as the earlier required field: flagged only if present and empty after
            // trimming.
            val secondRequiredFieldKey = hhk.g_2.a(1190)
            fields.find {
                it.isViewId(
                    secondRequiredFieldKey
                )
            }?.let { secondRequiredField ->

                secondRequiredField.trimmedText().let {

                    val secondRequiredValue =
                        fields.find {
                            it.isViewId(
                                secondRequiredFieldKey
                            )
                        }?.let { it.trimmedText() }
                            ?: noData
                    if (secondRequiredValue.isEmpty()) errors[secondRequiredFieldKey] =
                        errorOf(hhk.g_2.a(1191))
                }

            }

            // When the trigger field is filled, both dependent fields are required
            val triggerFieldKey = hhk.g_2.a(1192)
            val firstDependentKey = hhk.g_2.a(1193)
            val secondDependentKey = hhk.g_2.a(1194)
            fields.find {
                it.isViewId(
                    triggerFieldKey
                )
            }?.let { it.trimmedText().takeIf { it.isNotEmpty() } }?.let {

                // Each dependent field is checked on its own, so both can be flagged in one pass.
                val firstDependentValue = fields.find {
                    it.isViewId(
                        firstDependentKey
                    )
                }?.let { it.trimmedText() } ?: noData

                val secondDependentValue = fields.find {
                    it.isViewId(
                        secondDependentKey
                    )
                }?.let { it.trimmedText() } ?: noData

                if (firstDependentValue.isEmpty()) errors[firstDependentKey] =
                    errorOf(hhk.g_2.a(1195))
                if (secondDependentValue.isEmpty()) errors[secondDependentKey] =
                    errorOf(hhk.g_2.a(1196))
            }


            val patternCheckedKey = hhk.g_2.a(1197)
            fields.find { it.isViewId(patternCheckedKey) }?.let {
                it.trimmedText().takeIf { it.isNotEmpty() }?.let {

                    val value = fields.find { view ->
                        view.isViewId(
                            patternCheckedKey
                        )
                    }?.let { it.trimmedText() } ?: noData
                    // Only a non-empty value is tested, and it must match the whole pattern. A
                    // match records the error, so the pattern describes rejected input.
                    if (Regex(hhk.g_2.a(1198)).matches(value))
                        errors[patternCheckedKey] = errorOf(
                            hhk.g_2.a(1199)
                        )
                }
            }

            // Failed carries the whole map, so all field errors are passed on together rather than
            // only the first.
            val result: Result<Unit> =
                if (errors.isNotEmpty()) Result.Failed(validation = errors)
                else Result.Success(Unit)

            when (result) {
                is Result.Success -> viewModel.submitResult.setValue(Event(result.data))
                is Result.Failed -> viewModel.handleFailure(result)
            }

            // Loading is cleared after either outcome is dispatched, but not if an earlier step
            // threw, such as the amount parse.
            viewModel.loadingLiveData.setValue(false)
        }
    }
}

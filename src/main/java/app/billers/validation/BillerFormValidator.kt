/*
 * Checks a biller payment form's EditText values against the biller's parameters and the account's
 * balance, and returns either success or a map from field key to error messages. validateForm
 * first decodes the biller's provider and, by provider code, fills amount bounds and extra-field
 * rules from ParametersPNB, or amount and account-number rules with their messages from
 * ParametersBayad. It then reads the available balance and the entered amount and walks formList,
 * recording one message list per failing key. fieldOf turns loosely typed biller values into
 * models through a JSON round trip. lengthOf measures the entered text. Keys, labels and messages
 * come from StringTable, and two flags come from AccountPrefs.
 */
package app.billers.validation

import android.text.TextUtils
import android.widget.EditText
import app.auth.CrashReporter
import app.auth.SharedConfig
import app.session.AccountPrefs
import app.util.StringUtils as UtilStringUtils
import app.util.ViewMatcher
import app.util.toJsonString
import app.util.trimmedText
import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.Account
import com.garvanix.android.models.Biller
import com.garvanix.android.models.BillerForm
import com.garvanix.android.models.OtherFields
import com.garvanix.android.models.PROVIDER_CODE
import com.garvanix.android.models.ParametersBayad
import com.garvanix.android.models.ParametersPNB
import com.garvanix.android.models.Provider
import com.garvanix.android.models.Result
import strings.StringTable

/**
 * Holds no fields, so every call keeps all of its state in validateForm's locals.
 */
object BillerFormValidator {

    @JvmStatic
    fun validateForm(
        account: Account,
        billerData: Biller,
        formList: ArrayList<BillerForm>,
        fields: ArrayList<EditText>
    ): Result<Unit> {
        // amountStrip is replaced by fallbackText in every amount and balance string before
        // parsing, and keyAmount and keyAccount are the form keys that get the special amount and
        // account checks.
        val amountStrip = StringTable.get(1102)
        val keyAccount = StringTable.get(1103)
        val keyAmount = StringTable.get(1104)

        // Each key maps to a single-message list, and a later write for the same key replaces the
        // earlier one, so the last failing check in a branch is the one reported.
        val otherFieldValidationMap = HashMap<String, List<String>>()
        // A zero amount bound turns off its check at the min/max comparisons below, so providers
        // that set nothing impose no amount range.
        var minAmount = 0.0
        var minRef1 = 0
        // Rule lookups that find nothing also fall back to fallbackText, so the message variables
        // always hold a non-null string.
        val fallbackText = StringTable.get(1107)
        var minRef1Response = fallbackText
        var maxRef1 = 0
        var maxRef1Response = fallbackText
        var billsPayRef1Min = fallbackText
        var billsPayRef1Max = fallbackText
        var maxAmount = 0.0
        // Stays null unless the ParametersPNB branch sets it. The isOtherFields checks then find
        // no rule and add no errors.
        var pnbParameter: List<OtherFields>? = null

        // Any exception while decoding or parsing, such as a non-numeric bound, is caught below so
        // that a bad biller configuration does not stop validation.
        try {
            // A null provider skips all parameter parsing, so every bound keeps its default.
            val provider = fieldOf<Provider>(billerData.provider)

            if (provider != null) {
                when (provider.providerCode) {
                    PROVIDER_CODE.PNB,
                    PROVIDER_CODE.BANCNET,
                    PROVIDER_CODE.P2B -> {
                        // This branch covers three provider codes that share the ParametersPNB
                        // shape. A null decode leaves the defaults in place.
                        val data = fieldOf<ParametersPNB>(billerData.parameters)
                        if (data != null) {
                            // A null bound gives 0.0. Text that still fails to parse after the
                            // replace throws and goes to the catch.
                            minAmount = data.minAmount?.replace(amountStrip, fallbackText)?.toDouble() ?: 0.0
                            maxAmount = data.maxAmount?.replace(amountStrip, fallbackText)?.toDouble() ?: 0.0
                            pnbParameter = data.otherFields
                        }
                    }
                    PROVIDER_CODE.BAYAD -> {
                        val data = fieldOf<ParametersBayad>(billerData.parameters)
                        // verify is a list of maps from a field key to an object whose rules pair
                        // a rule key with an object carrying a message.
                        val rules = data?.data?.verify
                        if (rules != null) {
                            // Items are processed in order, so if a later item repeats keyAmount
                            // or keyAccount, it overwrites what an earlier one set.
                            for (item in rules) {
                                item.entries.forEach { (key, value) ->
                                    if (key == keyAmount) {
                                        val balanceRuleKey = StringTable.get(1108)
                                        val minAmountRuleKey = StringTable.get(1109)
                                        val amRuleList = value.rules.toList()
                                        // Each lookup takes the first rule whose key text contains
                                        // the given rule key. billsPayRef1Min takes its message
                                        // from the balanceRuleKey rule, and billsPayRef1Max takes
                                        // its message from the minAmountRuleKey rule.
                                        billsPayRef1Min = amRuleList.find { s -> s.first.toString().contains(balanceRuleKey) }
                                            ?.second?.message ?: fallbackText
                                        billsPayRef1Max = amRuleList.find { s -> s.first.toString().contains(minAmountRuleKey) }
                                            ?.second?.message ?: fallbackText
                                        minAmount = amRuleList.find { s -> s.first.toString().contains(minAmountRuleKey) }
                                            ?.first?.filter { c -> c.isDigit() }?.toDouble() ?: 0.0
                                    } else if (key == keyAccount) {
                                        val lengthRuleKey = StringTable.get(1110)
                                        val maxLengthRuleKey = StringTable.get(1111)
                                        val amRuleList = value.rules.toList()
                                        // minRef1Response and minRef1 both come from the same
                                        // lengthRuleKey rule: its message and the digits in its
                                        // key. This pairs the text with the number checked at the
                                        // account step.
                                        minRef1Response = amRuleList.find { s -> s.first.toString().contains(lengthRuleKey) }
                                            ?.second?.message ?: fallbackText
                                        minRef1 = amRuleList.find { s -> s.first.toString().contains(lengthRuleKey) }
                                            ?.first?.filter { c -> c.isDigit() }?.toInt() ?: 0
                                        maxRef1Response = amRuleList.find { s -> s.first.toString().contains(maxLengthRuleKey) }
                                            ?.second?.message ?: fallbackText
                                        // As above, a matching key with no digits throws, and
                                        // values already assigned before that point survive.
                                        maxRef1 = amRuleList.find { s -> s.first.toString().contains(maxLengthRuleKey) }
                                            ?.first?.filter { c -> c.isDigit() }?.toInt() ?: 0
                                    }
                                }
                            }
                        }
                    }
                    // With an unknown provider, every bound stays 0 and every message stays at
                    // fallbackText.
                    PROVIDER_CODE.UNKNOWN -> Unit
                }
            }
        } catch (e: Exception) {
            // Only pnbParameter and maxAmount are reset here. minAmount and the rule fields keep
            // whatever was assigned before the exception.
            pnbParameter = null
            maxAmount = 0.0
            CrashReporter.logException(e)
        }

        // account.balance is used first, and availableCreditLimit is used only when balance is
        // null. If both are null, the result is 0.0, which still passes the >= 0.0 check below.
        val availableBalance = (account.balance
            ?: account.cardAccountData?.availableCreditLimit)?.replace(amountStrip, fallbackText)?.toDouble() ?: 0.0
        // The amount is read once up front, because the balance check at the amountKey step
        // compares against it.
        val amountField = fields.find { f -> ViewMatcher.matchesTag(f, keyAmount) }
        // Amount text that does not parse as a number counts as 0.0. A missing amount field counts
        // as 0.0.
        val inputAmount = amountField?.let { fld -> fld.trimmedText().replace(amountStrip, fallbackText).toDoubleOrNull() } ?: 0.0

        val balanceMessage = StringTable.get(1112)
        val balanceCheckPrefKey = StringTable.get(1113)
        val balanceStringPrefKey = StringTable.get(1114)
        val cardBalanceMessage = StringTable.get(1115)

        // A negative balance skips every per-field check, and only the balance message below can
        // be produced. For example, -5.0 goes straight to the else branch.
        if (availableBalance >= 0.0) {
            for (item in formList) {
                // This lookup compares tag.toString() to the key directly. The per-key branches
                // look fields up again through ViewMatcher.matchesTag.
                val field = fields.find { f -> f.tag.toString() == item.key }
                val value = field?.trimmedText()
                val messagePrefix = StringTable.get(1117)

                // A missing field, or one with empty trimmed text, fails only when the item is
                // mandatory. An optional empty field gets no further checks.
                if (value.isNullOrEmpty()) {
                    if (item.isMandatory) {
                        otherFieldValidationMap[item.key] =
                            listOf("$messagePrefix${item.label}${StringTable.get(1136)}")
                    }
                } else {
                    val rangeMiddle = StringTable.get(1118)
                    val rangeLead = StringTable.get(1119)
                    val sameAccountMessage = StringTable.get(1120)
                    val fixLengthLead = StringTable.get(1121)
                    val messageEnd = StringTable.get(1122)

                    // Keys are matched in order: the amount key, the account key, three keys read
                    // from StringTable, and then the isOtherFields rules.
                    when (item.key) {
                        keyAmount -> {
                            // When the amount exceeds the balance, the min/max bounds are not
                            // checked at all. For example, with a balance of 100.0 and an input of
                            // 150.0, only the balance rule below can apply.
                            if (availableBalance < inputAmount) {
                                // A balance error is recorded only when the stored string is empty
                                // and the boolean flag is true. Otherwise, an amount over the
                                // balance passes with no message.
                                val savedValue = AccountPrefs.prefs.getString(balanceStringPrefKey, fallbackText) ?: fallbackText
                                if (savedValue.isEmpty()) {
                                    if (AccountPrefs.prefs.getBoolean(balanceCheckPrefKey, false)) {
                                        // Card accounts always get cardBalanceMessage. Other
                                        // accounts get billsPayRef1Min when it has text, and
                                        // balanceMessage otherwise.
                                        otherFieldValidationMap[keyAmount] = if (billsPayRef1Min.length > 0) {
                                            if (account.cardAccountData != null) {
                                                listOf(cardBalanceMessage)
                                            } else {
                                                listOf(billsPayRef1Min)
                                            }
                                        } else {
                                            if (account.cardAccountData != null) {
                                                listOf(cardBalanceMessage)
                                            } else {
                                                listOf(balanceMessage)
                                            }
                                        }
                                    }
                                }
                            } else {
                                val amountFormat = StringTable.get(1132)
                                // The minimum is checked before the maximum through else-if, so an
                                // amount can fail only one of them. For example, with min 50.0 and
                                // input 20.0, only the minimum message is set.
                                if (minAmount != 0.0 && inputAmount < minAmount) {
                                    val minAmountErrLabel = StringTable.get(1133)
                                    // Card accounts get the formatted minimum. Other accounts get
                                    // billsPayRef1Max when it has text, and the default-labelled
                                    // formatted minimum otherwise.
                                    otherFieldValidationMap[keyAmount] = if (billsPayRef1Max.length > 0) {
                                        if (account.cardAccountData != null) {
                                            listOf("$minAmountErrLabel${String.format(amountFormat, minAmount)}.")
                                        } else {
                                            listOf(billsPayRef1Max)
                                        }
                                    } else {
                                        if (account.cardAccountData != null) {
                                            listOf("$minAmountErrLabel${String.format(amountFormat, minAmount)}.")
                                        } else {
                                            val minAmountErrLabelDefault = StringTable.get(1134)
                                            listOf("$minAmountErrLabelDefault${String.format(amountFormat, minAmount)}.")
                                        }
                                    }
                                } else if (maxAmount != 0.0 && inputAmount > maxAmount) {
                                    // Reached only when there is a nonzero maxAmount and the input
                                    // exceeds it. For example, with max 500.0 and input 600.0, the
                                    // formatted 500.0 is shown.
                                    val amountErrLabel = StringTable.get(1135)
                                    otherFieldValidationMap[keyAmount] = if (account.cardAccountData != null) {
                                        listOf("$amountErrLabel${String.format(amountFormat, maxAmount)}.")
                                    } else {
                                        listOf("$amountErrLabel${String.format(amountFormat, maxAmount)}.")
                                    }
                                }
                            }
                        }
                        keyAccount -> {
                            // Entering the account's own number wins over the length rules.
                            // Otherwise the length without spaces must equal minRef1 exactly when
                            // minRef1Response has text, and then must not exceed maxRef1 when
                            // maxRef1Response has text.
                            val textVal = fields.find { f -> ViewMatcher.matchesTag(f, item.key) }?.trimmedText() ?: fallbackText
                            if (UtilStringUtils.removeSpaces(textVal) == UtilStringUtils.removeSpaces(account.accountNumber)) {
                                otherFieldValidationMap[keyAccount] = listOf(sameAccountMessage)
                            } else if (minRef1Response.length > 0 && UtilStringUtils.removeSpaces(textVal).length != minRef1) {
                                otherFieldValidationMap[keyAccount] = listOf(minRef1Response)
                            } else if (maxRef1Response.length > 0 && UtilStringUtils.removeSpaces(textVal).length > maxRef1) {
                                otherFieldValidationMap[keyAccount] = listOf(maxRef1Response)
                            }
                        }
                        // Inside this branch, fields is rebound to the measured length, which
                        // shadows the EditText list. The find on the line before runs before that
                        // shadowing.
                        StringTable.get(1129) -> {
                            val subscriberNameValue = fields.find { f -> ViewMatcher.matchesTag(f, item.key) }?.trimmedText()
                            val fields = lengthOf(subscriberNameValue)
                            val subsNameSettings = fieldOf<OtherFields>(billerData.subscriberNameLength)
                            val subsNameSettings2 = fieldOf<OtherFields>(billerData.subscriberNameLength)
                            val subsNameSettings3 = fieldOf<OtherFields>(billerData.subscriberNameLength)

                            // Each setting defaults to 0 when the decode or the value is null, and
                            // 0 disables that check.
                            val fixedLength = subsNameSettings3?.fixLength?.toInt() ?: 0
                            val minLength = subsNameSettings?.minLength?.toInt() ?: 0
                            val maxLength = subsNameSettings2?.maxLength?.toInt() ?: 0

                            if (fixedLength > 0) {
                                if (fields != fixedLength) {
                                    otherFieldValidationMap[item.key] =
                                        listOf("$messagePrefix${item.label}$fixLengthLead$fixedLength$messageEnd")
                                }
                            }

                            // The range message is written after the fixed-length one, so it
                            // replaces it. For example, with fixLength 10, range 3..8 and length
                            // 12, only the range message remains.
                            if (minLength > 0 && maxLength > 0) {
                                if (!(minLength <= fields && fields <= maxLength)) {
                                    otherFieldValidationMap[item.key] =
                                        listOf("$messagePrefix${item.label}$rangeLead$minLength$rangeMiddle$maxLength$messageEnd")
                                }
                            }
                        }
                        StringTable.get(1123) -> {
                            // The field fails when its whole text matches the regex, and a missing
                            // field is tested as fallbackText.
                            if (Regex(StringTable.get(1124)).matches(fields.find { fl -> ViewMatcher.matchesTag(fl, item.key) }?.trimmedText() ?: fallbackText)) {
                                otherFieldValidationMap[item.key] = listOf(StringTable.get(1125))
                            }
                        }
                        // Uses the same length rules as the subscriber branch, but reads them from
                        // mainFieldLength and builds the range message from different StringTable
                        // parts.
                        StringTable.get(1126) -> {
                            val mainFields = fields.find { fl -> ViewMatcher.matchesTag(fl, item.key) }
                            val mainString = mainFields?.trimmedText()
                            val fields = lengthOf(mainString)
                            val subsNameSettings = fieldOf<OtherFields>(billerData.mainFieldLength)
                            val subsNameSettings2 = fieldOf<OtherFields>(billerData.mainFieldLength)
                            val subsNameSettings3 = fieldOf<OtherFields>(billerData.mainFieldLength)

                            val fixedLength = subsNameSettings3?.fixLength?.toInt() ?: 0
                            val minLength = subsNameSettings?.minLength?.toInt() ?: 0
                            val maxLength = subsNameSettings2?.maxLength?.toInt() ?: 0

                            if (fixedLength > 0) {
                                if (fields != fixedLength) {
                                    otherFieldValidationMap[item.key] =
                                        listOf("$messagePrefix${item.label}$fixLengthLead$fixedLength$messageEnd")
                                }
                            }

                            if (minLength > 0 && maxLength > 0) {
                                if (!(minLength <= fields && fields <= maxLength)) {
                                    otherFieldValidationMap[item.key] =
                                        listOf("$messagePrefix${item.label}${StringTable.get(1127)}$minLength${StringTable.get(1128)}")
                                }
                            }

                            // The same-account check runs last, so it overrides any length message
                            // for this key. A null mainString never equals the account number
                            // here.
                            if (mainString?.let { UtilStringUtils.removeSpaces(it) } == UtilStringUtils.removeSpaces(account.accountNumber)) {
                                otherFieldValidationMap[item.key] = listOf(sameAccountMessage)
                            }
                        }
                        else -> if (item.isOtherFields) {
                            // Checks apply only to items flagged isOtherFields. Other unrecognised
                            // keys get no checks.
                            val otherField = fields.find { fl -> fl.tag.toString() == item.key }
                            // The rule is matched by comparing its transformed, lowercased
                            // fieldLabel with the field's tag object. If there is no match, or
                            // pnbParameter is null, all limits are 0 and nothing fails.
                            val transMinMax = pnbParameter?.find { af ->
                                UtilStringUtils.toLowerCase2(
                                    af.fieldLabel.toString().replace(StringTable.get(1130), StringTable.get(1131))
                                ) == (otherField?.tag ?: fallbackText)
                            }

                            // Messages in this branch use the rule's fieldLabel instead of
                            // item.label.
                            val fields = lengthOf(otherField?.trimmedText())
                            val minLength = transMinMax?.minLength?.toInt() ?: 0
                            val maxLength = transMinMax?.maxLength?.toInt() ?: 0
                            val fixedLength = transMinMax?.fixLength?.toInt() ?: 0

                            // As in the branches above, a range failure written later replaces a
                            // fixed-length failure.
                            if (fixedLength > 0) {
                                if (fields != fixedLength) {
                                    val fieldLabel = transMinMax?.fieldLabel ?: fallbackText
                                    otherFieldValidationMap[item.key] =
                                        listOf("$messagePrefix$fieldLabel$fixLengthLead$fixedLength$messageEnd")
                                }
                            }

                            if (minLength > 0 && maxLength > 0) {
                                if (!(minLength <= fields && fields <= maxLength)) {
                                    val fieldLabel = transMinMax?.fieldLabel ?: fallbackText
                                    otherFieldValidationMap[item.key] =
                                        listOf("$messagePrefix$fieldLabel$rangeLead$minLength$rangeMiddle$maxLength$messageEnd")
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Uses the same preference gate and the same message choice as the over-balance case
            // inside the amount step.
            val savedValue = AccountPrefs.prefs.getString(balanceStringPrefKey, fallbackText)
            if ((savedValue ?: fallbackText).isEmpty()) {
                if (AccountPrefs.prefs.getBoolean(balanceCheckPrefKey, false)) {
                    otherFieldValidationMap[keyAmount] = if (billsPayRef1Min.length > 0) {
                        if (account.cardAccountData != null) listOf(cardBalanceMessage) else listOf(billsPayRef1Min)
                    } else {
                        if (account.cardAccountData != null) listOf(cardBalanceMessage) else listOf(balanceMessage)
                    }
                }
            }
        }

        // Any recorded key makes the whole form fail, and the map is handed back so each field can
        // show its own message.
        if (!otherFieldValidationMap.isEmpty()) {
            return Result.Failed(validation = otherFieldValidationMap)
        }
        return Result.Success(Unit)

    }

    // Serializes the raw value to JSON and reads it back as the requested model type.
    private inline fun <reified T> fieldOf(value: Any?): T? {
        // A reified T lets the anonymous TypeToken subclass capture the full generic type at each
        // call site. A null value, or a null JSON string, yields null without parsing.
        return when (value) {
            null -> null
            else -> value.toJsonString()?.let {
                SharedConfig.getConfig().fromJson<T>(it, object : TypeToken<T>() {}.type)
            }
        }
    }

    // Digit-only input is measured without spaces; any other input by its full length.
    private fun lengthOf(input: String?): Int {
        return when {
            // If removeSpaces turns "12 34" into "1234", the length is 4. A mixed input like "AB
            // C" is counted at its full length, 4. A null input counts as 0.
            input != null && TextUtils.isDigitsOnly(UtilStringUtils.removeSpaces(input)) -> {
                UtilStringUtils.removeSpaces(input).length
            }
            input != null -> input.length
            else -> 0
        }
    }
}

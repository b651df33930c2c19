/*
 * Holds one payee record whose fields may be stored encrypted, with JSON keys mapped by
 * SerializedName. toDecrypt builds a decrypted copy through the shared CipherHolder cipher. The
 * decrypt-prefixed getters call it on every read and parse one field of that copy, while the
 * format-prefixed getters read the raw values as the JSON parser left them.
 */
package com.garvanix.android.models

import crypto.CipherHolder
import crypto.CipherHolder.decrypt
import app.auth.SharedConfig
import app.text.IntParser
import app.util.toJsonString
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.Serializable

/**
 * isQRCode, additionalPayload and sendingModeId are typed Any? and hold whatever the deserializer
 * produced for them.
 */
data class PayeeData (
    val id: String,

    @SerializedName("user_id")
    val userId: String,

    @SerializedName("bank_id")
    val bankId: String,

    @SerializedName("fund_transfer_id")
    val fundTransferId: String,

    @SerializedName("account_number")
    val accountNumber: String,

    @SerializedName("display_account_number")
    val displayAccountNumber: String,

    @SerializedName("display_name")
    val displayName: String,

    val name: String,

    val bank: BankData? = null,

    val alias: String?,

    @SerializedName("transfer_type")
    val transferType: String?,

    @SerializedName("currency_id")
    val currencyId: String?,

    @SerializedName("is_qrcode")
    val isQRCode: Any?,

    @SerializedName("additional_payload")
    val additionalPayload: Any?,

    @SerializedName("sending_mode_id")
    val sendingModeId: Any?,

    @SerializedName("bank_icon")
    val bankIcon: String? = null
) : Serializable {

    /**
     * Every field but bank goes through decrypt; a null alias, transferType or currencyId is
     * replaced by an empty string, and the Any? fields and bankIcon pass through toString, so a
     * null there is decrypted as the text null.
     */
    fun toDecrypt(): PayeeData {
        val cipher = CipherHolder.cipher
        return with (cipher) {
            PayeeData(
                decrypt(id),
                decrypt(userId),
                decrypt(bankId),
                decrypt(fundTransferId),
                decrypt(accountNumber),
                decrypt(displayAccountNumber),
                decrypt(displayName),
                decrypt(name),
                bank,
                decrypt(alias ?: ""),
                decrypt(transferType ?: ""),
                decrypt(currencyId ?: ""),
                decrypt(isQRCode.toString()),
                decrypt(additionalPayload.toString()),
                decrypt(sendingModeId.toString()),
                decrypt(logoUrl.toString())
            )
        }
    }

    /**
     * Decrypts the whole record on each read, then parses the decrypted additionalPayload text
     * into AdditionalPayload via SharedConfig.config, with the TypeToken giving the target type.
     */
    val decryptAdditionalPayload: AdditionalPayload? get() = (toDecrypt().run { additionalPayload.toString() }
        .run { SharedConfig.config.fromJson<AdditionalPayload>(this, object : TypeToken<AdditionalPayload>() {}.type) })

    /**
     * Re-decrypts the whole record and returns IntParser.parse of the decrypted sendingModeId
     * text; decryptQRCode follows the same path for isQRCode.
     */
    val decryptSendingModeId: Int? get() = (toDecrypt()).run { sendingModeId.toString() }.run { IntParser.parse(this) }

    val decryptQRCode: Int? get() = (toDecrypt()).run { isQRCode.toString() }.run { IntParser.parse(this) }

    /**
     * Uses the raw value: null stays null, otherwise it is written back to JSON by toJsonString
     * and read again as a typed AdditionalPayload.
     */
    val formatAdditionalPayload: AdditionalPayload? get() = (additionalPayload?.run { additionalPayload.toJsonString() })
        .run { this?.run { SharedConfig.config.fromJson<AdditionalPayload>(this, object : TypeToken<AdditionalPayload>() {}.type) } }

    /**
     * Accepts only a Double, the form a JSON parser gives an untyped number, and truncates it, so
     * 2.0 gives 2; null or any other type gives 0.
     */
    val formatSendingModeId: Int get() = sendingModeId.run { this as? Double }?.run { toInt() } ?: 0

    /**
     * true gives 1 and false gives 0; null or a non-Boolean, such as the number 1, gives 0.
     */
    val formatQRCode: Int get() = isQRCode.run { this as? Boolean }?.run { if (this) 1 else 0 } ?: 0

    val logoUrl: String? get() = bankIcon

    override fun toString(): String {
        return StringBuilder().append("PayeeData(id=")
            .append(id)
            .append(", userId=")
            .append(userId)
            .append(", bankId=")
            .append(bankId)
            .append(", fundTransferId=")
            .append(fundTransferId)
            .append(", accountNumber=")
            .append(accountNumber)
            .append(", displayAccountNumber=")
            .append(displayAccountNumber)
            .append(", displayName=")
            .append(displayName)
            .append(", name=")
            .append(name)
            .append(", bank=")
            .append(bank)
            .append(", alias=")
            .append(alias)
            .append(", transferType=")
            .append(transferType)
            .append(", currencyId=")
            .append(currencyId)
            .append(", isQRCode=")
            .append(isQRCode)
            .append(", additionalPayload=")
            .append(additionalPayload)
            .append(", sendingModeId=")
            .append(sendingModeId)
            .append(", bankIcon=")
            .append(bankIcon)
            .append(')')
            .toString()
    }
}

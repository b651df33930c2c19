/*
 * Describes one card account from JSON, with getters that turn the nested product detail, status
 * string and stored card number into display values. iconUrl feeds productIcon, whose checks run
 * in order so the first match wins. cardStatusType classifies the status by its first letter.
 * decryptCardNumber passes the stored number through CipherHolder. cardStatus is a var, so
 * cardStatusType follows any later change to it.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import crypto.CipherHolder
import java.io.Serializable

data class CardAccountData(
    val cardNumber: String = "",
    @SerializedName("card_acct_number")
    val cardAccountNumber: String = "",
    @SerializedName("account_currency")
    val accountCurrency: String ="",
    @SerializedName("available_credit_limit")
    val availableCreditLimit: String = "",
    val productName : String = "",
    val productCode : String ="",
    val productDetail : ProductDetail = ProductDetail(),
    var cardStatus : String = "",
    var remarks : String = "",
    var isEmpty: Boolean = false,
    var isLocked: Boolean = false
) : Serializable{

    /**
     * Read from productDetail on every access, so it always reflects the current
     * productDetail.
     */
    val iconUrl: String get() = productDetail.creditCardProduct.iconUrl

    /**
     * The .png test comes first, so an icon ending in .png that also names a network, such as one
     * containing visa, gives URL rather than VISA. The contains checks are case-sensitive, so a
     * name in capitals like VISA, or an empty iconUrl, falls through to UKNOWN.
     */
    val productIcon: ProductIcon get() {
        return when {
            iconUrl.endsWith(".png") -> {
                ProductIcon.URL
            }
            iconUrl.contains("visa") -> {
                ProductIcon.VISA
            }
            iconUrl.contains("mastercard") -> {
                ProductIcon.MASTERCARD
            }
            iconUrl.contains("unionpay") ||
                    iconUrl.contains("union-pay") ||
                    iconUrl.contains("union pay") -> {
                ProductIcon.UNIONPAY
            }
            iconUrl.contains("jcb") -> {
                ProductIcon.JCB
            }
            else -> {
                ProductIcon.UKNOWN
            }
        }
    }

    /**
     * Returns the product description, or -- when it is empty.
     */
    inline val formatProductDescription : String
        get() {
            return if(productDetail.creditCardProduct.description.isNotEmpty()){
                productDetail.creditCardProduct.description
            }else "--"
        }

    // Maps the status code's first letter to a CardStatus.
    inline val cardStatusType: CardStatus
        get() {
            // Matches cardStatus lowercased, not cardStatus itself, against lowercase
            // prefixes; anything else becomes UNKNOWN.
            return when {
                cardStatus.lowercase().startsWith("a") -> {
                    CardStatus.ACTIVE
                }
                cardStatus.lowercase().startsWith("i") -> {
                    CardStatus.INACTIVE
                }
                cardStatus.lowercase().startsWith("c") -> {
                    CardStatus.CLOSED
                }
                else -> {
                    CardStatus.UNKNOWN
                }
            }
        }

    /**
     * Runs CipherHolder.decrypt on the stored cardNumber at every access; the result is not kept.
     */
    inline val decryptCardNumber : String
        get() = CipherHolder.decrypt(cardNumber)

    /**
     * Prints cardNumber as stored rather than decrypted, and leaves out the derived getters such
     * as iconUrl and cardStatusType.
     */
    override fun toString(): String {
        return "CardAccountData(cardNumber=$cardNumber, cardAccountNumber=$cardAccountNumber, accountCurrency=$accountCurrency, availableCreditLimit=$availableCreditLimit, productName=$productName, productCode=$productCode, productDetail=$productDetail, cardStatus=$cardStatus, remarks=$remarks, isEmpty=$isEmpty, isLocked=$isLocked)"
    }
}

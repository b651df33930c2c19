package com.garvanix.android.models

import Pa.s_2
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
     * Computed once at construction from productDetail, so it is never read again from
     * productDetail afterwards.
     */
    val iconUrl: String = productDetail.creditCardProduct.iconUrl

    /**
     * Branch order matters: the first match wins, so an iconUrl ending in ".png" is always URL,
     * whatever brand name it contains.
     */
    fun getProductIcon(): ProductIcon {
        return when {
            iconUrl.endsWith(".png") -> {
                ProductIcon.URL
            }
            s_2.c(iconUrl, "visa") -> {
                ProductIcon.VISA
            }
            s_2.c(iconUrl, "mastercard") -> {
                ProductIcon.MASTERCARD
            }
            s_2.c(iconUrl, "unionpay") ||
                    s_2.c(iconUrl, "union-pay") ||
                    s_2.c(iconUrl, "union pay") -> {
                ProductIcon.UNIONPAY
            }
            s_2.c(iconUrl, "jcb") -> {
                ProductIcon.JCB
            }
            else -> {
                ProductIcon.UKNOWN
            }
        }
    }

    inline val formatProductDescription : String
        get() {
            // Shows "--" as a placeholder when the product description is empty.
            return if(productDetail.creditCardProduct.description.isNotEmpty()){
                productDetail.creditCardProduct.description
            }else "--"
        }

    // Maps the status code's first letter to a CardStatus.
    inline val cardStatusType: CardStatus
        get() {
            // Matches the result of s_2.m(cardStatus), not cardStatus itself, against lowercase
            // prefixes; anything else becomes UNKNOWN.
            return when {
                s_2.m(cardStatus).startsWith("a") -> {
                    CardStatus.ACTIVE
                }
                s_2.m(cardStatus).startsWith("i") -> {
                    CardStatus.INACTIVE
                }
                s_2.m(cardStatus).startsWith("c") -> {
                    CardStatus.CLOSED
                }
                else -> {
                    CardStatus.UNKNOWN
                }
            }
        }

    /**
     * Decrypts on every read; the result is not cached and cardNumber is never changed.
     */
    inline val decryptCardNumber : String
        get() = CipherHolder.decrypt(cardNumber)

    override fun toString(): String {
        return "CardAccountData(cardNumber=$cardNumber, cardAccountNumber=$cardAccountNumber, accountCurrency=$accountCurrency, availableCreditLimit=$availableCreditLimit, productName=$productName, productCode=$productCode, productDetail=$productDetail, cardStatus=$cardStatus, remarks=$remarks, isEmpty=$isEmpty, isLocked=$isLocked)"
    }
}

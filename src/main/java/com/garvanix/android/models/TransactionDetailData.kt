/*
 * Holds the details of one payment transaction as mutable, nullable properties: bank account,
 * amount, currency, merchant data and a long run of QR-payment fields. Gson can fill these from
 * JSON, and java.io.Serializable lets an instance be written as a Java object stream. Six
 * properties carry the SerializedName annotation under its alias b_2 with snake_case keys, and the
 * rest are matched by their own Kotlin names. The hand-written equals, hashCode and toString each
 * walk all 46 properties in the same declaration order. Adding, removing or renaming a property
 * means editing all three methods together, or equal objects may hash differently and the text
 * form will drop or mislabel the field.
 */
package com.garvanix.android.models

import StringLookup.StringTable
import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument JVM constructor,
 * and a JSON key that is absent from the input leaves that default in place. The Int properties
 * default to 0, not null, while the String properties default to null. Because equals, hashCode
 * and toString are overridden below, the data class does not generate them, but copy and the
 * componentN functions are still generated from these parameters.
 */
data class TransactionDetailData(

    @b_2("account_number")
    var accountNumber: String? = null,

    @b_2("account_name")
    var accountName: String? = null,

    var amount: String? = null,

    @b_2("bank_name")
    var bankName: String? = null,

    @b_2("bank_short_name")
    var bankShortName: String? = null,

    @b_2("bank_id")
    var bankId: Int? = 0,

    @b_2("bank_code")
    var bankCode: String? = null,

    var currencyId: Int? = 0,

    var currencySymbol: String? = null,

    var merchantMobileNumber: String? = null,

    var contactDetails: String? = null,

    var paymentType: String? = null,

    var loyaltyCardNumber: String? = null,

    var isQRCode: Int? = 0,

    var sendingModeId: Int? = 0,

    var formatIndicator: String? = null,

    var initiation: String? = null,

    var merchantCategoryCode: String? = null,

    var currencyCode: String? = null,

    var convenienceIndicator: String? = null,

    var convenienceFeeFixed: String? = null,

    var convenienceFeePercentage: String? = null,

    var countryCode: String? = null,

    var merchantName: String? = null,

    var merchantCity: String? = null,

    var postalCode: String? = null,

    var redundancyCheck: String? = null,

    var paymentSystemId: String? = null,

    var acquirerId: String? = null,

    var merchantId: String? = null,

    var merchantCreditAccount: String? = null,

    var proxyNotifyFlag: String? = null,

    var globallyUniqueIdentifier: String? = null,

    var billNumber: String? = null,

    var storeLabel: String? = null,

    var loyaltyOrSubscriberNumber: String? = null,

    var referenceLabel: String? = null,

    var customerLabel: String? = null,

    var terminalLabel: String? = null,

    var purposeTransaction: String? = null,

    var additionalCustomerDataRequest: String? = null,

    var languagePreferences: String? = null,

    var merchantNameAlternateLanguage: String? = null,

    var merchantCityAlternateLanguage: String? = null,

    var paymentSystemUniqueId: String? = null,

    var acquirerRequiredInformation: String? = null
) : Serializable {
    // Compares all 46 properties one by one with Kotlin's null-safe != and returns false at the
    // first mismatch. Two nulls count as equal, and a null never equals a non-null value. The
    // order only decides how early a mismatch stops the scan, not the result.
    override fun equals(other: Any?) : Boolean {
        // Same reference short-circuits to true without touching any property.
        if ( this === other ) return true
        // A null other or any other type fails this is-check, and the smart cast that follows lets
        // each later line read other's properties directly.
        if ( other !is TransactionDetailData ) return false
        if ( this.accountNumber != other.accountNumber ) return false
        if ( this.accountName != other.accountName ) return false
        if ( this.amount != other.amount ) return false
        if ( this.bankName != other.bankName ) return false
        if ( this.bankShortName != other.bankShortName ) return false
        // Int? is compared by value here, so bankId 0 and bankId null are unequal, even though
        // hashCode below gives both the same contribution of 0.
        if ( this.bankId != other.bankId ) return false
        if ( this.bankCode != other.bankCode ) return false
        if ( this.currencyId != other.currencyId ) return false
        if ( this.currencySymbol != other.currencySymbol ) return false
        if ( this.merchantMobileNumber != other.merchantMobileNumber ) return false
        if ( this.contactDetails != other.contactDetails ) return false
        if ( this.paymentType != other.paymentType ) return false
        if ( this.loyaltyCardNumber != other.loyaltyCardNumber ) return false
        if ( this.isQRCode != other.isQRCode ) return false
        if ( this.sendingModeId != other.sendingModeId ) return false
        if ( this.formatIndicator != other.formatIndicator ) return false
        if ( this.initiation != other.initiation ) return false
        if ( this.merchantCategoryCode != other.merchantCategoryCode ) return false
        if ( this.currencyCode != other.currencyCode ) return false
        if ( this.convenienceIndicator != other.convenienceIndicator ) return false
        if ( this.convenienceFeeFixed != other.convenienceFeeFixed ) return false
        if ( this.convenienceFeePercentage != other.convenienceFeePercentage ) return false
        if ( this.countryCode != other.countryCode ) return false
        if ( this.merchantName != other.merchantName ) return false
        if ( this.merchantCity != other.merchantCity ) return false
        if ( this.postalCode != other.postalCode ) return false
        if ( this.redundancyCheck != other.redundancyCheck ) return false
        if ( this.paymentSystemId != other.paymentSystemId ) return false
        if ( this.acquirerId != other.acquirerId ) return false
        if ( this.merchantId != other.merchantId ) return false
        if ( this.merchantCreditAccount != other.merchantCreditAccount ) return false
        if ( this.proxyNotifyFlag != other.proxyNotifyFlag ) return false
        if ( this.globallyUniqueIdentifier != other.globallyUniqueIdentifier ) return false
        if ( this.billNumber != other.billNumber ) return false
        if ( this.storeLabel != other.storeLabel ) return false
        if ( this.loyaltyOrSubscriberNumber != other.loyaltyOrSubscriberNumber ) return false
        if ( this.referenceLabel != other.referenceLabel ) return false
        if ( this.customerLabel != other.customerLabel ) return false
        if ( this.terminalLabel != other.terminalLabel ) return false
        if ( this.purposeTransaction != other.purposeTransaction ) return false
        if ( this.additionalCustomerDataRequest != other.additionalCustomerDataRequest ) return false
        if ( this.languagePreferences != other.languagePreferences ) return false
        if ( this.merchantNameAlternateLanguage != other.merchantNameAlternateLanguage ) return false
        if ( this.merchantCityAlternateLanguage != other.merchantCityAlternateLanguage ) return false
        if ( this.paymentSystemUniqueId != other.paymentSystemUniqueId ) return false
        if ( this.acquirerRequiredInformation != other.acquirerRequiredInformation ) return false
        // Reached only when every property matched, so equality is structural over the full
        // property set with no subset or key field.
        return true
    }
    // Builds the hash with the usual multiply-by-31 fold over the same 46 properties, in the same
    // order that equals checks them, so equal objects always get equal hashes.
    override fun hashCode() : Int {
        // Starting at 0 means an instance whose properties are all null or 0 hashes to 0.
        var result : Int = 0
        // A null property adds 0. For example, if accountNumber is "A" (hash 65) and every later
        // property is null or 0, result is 65 after this step and 65 × 31 = 2015 after the next
        // one, with each further step multiplying by 31 again.
        result = result * 31 + ( this.accountNumber?.hashCode() ?: 0 )
        result = result * 31 + ( this.accountName?.hashCode() ?: 0 )
        result = result * 31 + ( this.amount?.hashCode() ?: 0 )
        result = result * 31 + ( this.bankName?.hashCode() ?: 0 )
        result = result * 31 + ( this.bankShortName?.hashCode() ?: 0 )
        // Integer's hash is its own value, so the default bankId 0 and a null bankId both add 0.
        // That collision is allowed because equals still tells the two apart.
        result = result * 31 + ( this.bankId?.hashCode() ?: 0 )
        result = result * 31 + ( this.bankCode?.hashCode() ?: 0 )
        result = result * 31 + ( this.currencyId?.hashCode() ?: 0 )
        result = result * 31 + ( this.currencySymbol?.hashCode() ?: 0 )
        result = result * 31 + ( this.merchantMobileNumber?.hashCode() ?: 0 )
        result = result * 31 + ( this.contactDetails?.hashCode() ?: 0 )
        result = result * 31 + ( this.paymentType?.hashCode() ?: 0 )
        result = result * 31 + ( this.loyaltyCardNumber?.hashCode() ?: 0 )
        result = result * 31 + ( this.isQRCode?.hashCode() ?: 0 )
        result = result * 31 + ( this.sendingModeId?.hashCode() ?: 0 )
        result = result * 31 + ( this.formatIndicator?.hashCode() ?: 0 )
        result = result * 31 + ( this.initiation?.hashCode() ?: 0 )
        result = result * 31 + ( this.merchantCategoryCode?.hashCode() ?: 0 )
        result = result * 31 + ( this.currencyCode?.hashCode() ?: 0 )
        result = result * 31 + ( this.convenienceIndicator?.hashCode() ?: 0 )
        result = result * 31 + ( this.convenienceFeeFixed?.hashCode() ?: 0 )
        result = result * 31 + ( this.convenienceFeePercentage?.hashCode() ?: 0 )
        result = result * 31 + ( this.countryCode?.hashCode() ?: 0 )
        result = result * 31 + ( this.merchantName?.hashCode() ?: 0 )
        result = result * 31 + ( this.merchantCity?.hashCode() ?: 0 )
        result = result * 31 + ( this.postalCode?.hashCode() ?: 0 )
        result = result * 31 + ( this.redundancyCheck?.hashCode() ?: 0 )
        result = result * 31 + ( this.paymentSystemId?.hashCode() ?: 0 )
        result = result * 31 + ( this.acquirerId?.hashCode() ?: 0 )
        result = result * 31 + ( this.merchantId?.hashCode() ?: 0 )
        result = result * 31 + ( this.merchantCreditAccount?.hashCode() ?: 0 )
        result = result * 31 + ( this.proxyNotifyFlag?.hashCode() ?: 0 )
        result = result * 31 + ( this.globallyUniqueIdentifier?.hashCode() ?: 0 )
        result = result * 31 + ( this.billNumber?.hashCode() ?: 0 )
        result = result * 31 + ( this.storeLabel?.hashCode() ?: 0 )
        result = result * 31 + ( this.loyaltyOrSubscriberNumber?.hashCode() ?: 0 )
        result = result * 31 + ( this.referenceLabel?.hashCode() ?: 0 )
        result = result * 31 + ( this.customerLabel?.hashCode() ?: 0 )
        result = result * 31 + ( this.terminalLabel?.hashCode() ?: 0 )
        result = result * 31 + ( this.purposeTransaction?.hashCode() ?: 0 )
        result = result * 31 + ( this.additionalCustomerDataRequest?.hashCode() ?: 0 )
        result = result * 31 + ( this.languagePreferences?.hashCode() ?: 0 )
        result = result * 31 + ( this.merchantNameAlternateLanguage?.hashCode() ?: 0 )
        result = result * 31 + ( this.merchantCityAlternateLanguage?.hashCode() ?: 0 )
        result = result * 31 + ( this.paymentSystemUniqueId?.hashCode() ?: 0 )
        result = result * 31 + ( this.acquirerRequiredInformation?.hashCode() ?: 0 )
        // Int arithmetic wraps on overflow without an error, so after 46 steps the value is any
        // Int, negative ones included.
        return result
    }
    // Joins label text from StringTable with each property value in declaration order, using index
    // 5791 before the first value and one index higher before each later value, through 5836.
    override fun toString() : String {
        // The closing character is appended after the last property and is not read from the
        // table.
        val close: Char = ')'
        // StringBuilder.append writes a null String or Int? as the text null, so no property is
        // skipped or collapsed. To insert a property, add an append for its value and an append
        // for its label at the matching position, in both this chain and the two methods above.
        return StringBuilder(StringTable.get(5791)).append(this.accountNumber).append(StringTable.get(5792))
                .append(this.accountName).append(StringTable.get(5793))
                .append(this.amount).append(StringTable.get(5794))
                .append(this.bankName).append(StringTable.get(5795))
                .append(this.bankShortName).append(StringTable.get(5796))
                .append(this.bankId).append(StringTable.get(5797))
                .append(this.bankCode).append(StringTable.get(5798))
                .append(this.currencyId).append(StringTable.get(5799))
                .append(this.currencySymbol).append(StringTable.get(5800))
                .append(this.merchantMobileNumber).append(StringTable.get(5801))
                .append(this.contactDetails).append(StringTable.get(5802))
                .append(this.paymentType).append(StringTable.get(5803))
                .append(this.loyaltyCardNumber).append(StringTable.get(5804))
                .append(this.isQRCode).append(StringTable.get(5805))
                .append(this.sendingModeId).append(StringTable.get(5806))
                .append(this.formatIndicator).append(StringTable.get(5807))
                .append(this.initiation).append(StringTable.get(5808))
                .append(this.merchantCategoryCode).append(StringTable.get(5809))
                .append(this.currencyCode).append(StringTable.get(5810))
                .append(this.convenienceIndicator).append(StringTable.get(5811))
                .append(this.convenienceFeeFixed).append(StringTable.get(5812))
                .append(this.convenienceFeePercentage).append(StringTable.get(5813))
                .append(this.countryCode).append(StringTable.get(5814))
                .append(this.merchantName).append(StringTable.get(5815))
                .append(this.merchantCity).append(StringTable.get(5816))
                .append(this.postalCode).append(StringTable.get(5817))
                .append(this.redundancyCheck).append(StringTable.get(5818))
                .append(this.paymentSystemId).append(StringTable.get(5819))
                .append(this.acquirerId).append(StringTable.get(5820))
                .append(this.merchantId).append(StringTable.get(5821))
                .append(this.merchantCreditAccount).append(StringTable.get(5822))
                .append(this.proxyNotifyFlag).append(StringTable.get(5823))
                .append(this.globallyUniqueIdentifier).append(StringTable.get(5824))
                .append(this.billNumber).append(StringTable.get(5825))
                .append(this.storeLabel).append(StringTable.get(5826))
                .append(this.loyaltyOrSubscriberNumber).append(StringTable.get(5827))
                .append(this.referenceLabel).append(StringTable.get(5828))
                .append(this.customerLabel).append(StringTable.get(5829))
                .append(this.terminalLabel).append(StringTable.get(5830))
                .append(this.purposeTransaction).append(StringTable.get(5831))
                .append(this.additionalCustomerDataRequest).append(StringTable.get(5832))
                .append(this.languagePreferences).append(StringTable.get(5833))
                .append(this.merchantNameAlternateLanguage).append(StringTable.get(5834))
                .append(this.merchantCityAlternateLanguage).append(StringTable.get(5835))
                .append(this.paymentSystemUniqueId).append(StringTable.get(5836))
                .append(this.acquirerRequiredInformation).append(close).toString()
    }
}

/*
 * Holds one record deserialized by Gson as 41 nullable String properties, each filled from the
 * JSON key named in its annotation, and turns the whole record back into a single text through a
 * custom toString. No parsing or validation happens here: every value, amount and sending date
 * included, stays the raw string read from JSON, or null when the key is absent or explicitly
 * null. The import alias lets SerializedName be written as JsonKey, and the StringTable lookup
 * supplies the text placed between values when printing.
 */
package com.garvanix.android.models.custom

import StringLookup.StringTable
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Because this is a data class, equals, hashCode, copy and the component functions cover all 41
 * constructor properties, so two instances are equal only when every field matches, nulls
 * included. Since every parameter defaults to null, Kotlin also emits a no-argument constructor
 * that Gson can call, leaving any key missing from the JSON as null rather than failing. Similar
 * keys such as globally_unique_id and globally_unique_identifier map to separate properties, and
 * neither is ever filled from the other.
 */
data class QRPaymentDetailData(

    @JsonKey("account_id")
    val accountId: String? = null,

    @JsonKey("acquirer_id")
    val acquirerId: String? = null,

    @JsonKey("acquirer_require_id")
    val acquirerRequireId: String? = null,

    @JsonKey("acquirer_required_information")
    val acquirerRequiredInformation: String? = null,

    @JsonKey("additional_customer_data_request")
    val additionalCustomerDataRequest: String? = null,

    @JsonKey("amount")
    val amount: String? = null,

    @JsonKey("bank_code")
    val bankCode: String? = null,

    @JsonKey("bill_number")
    val billNumber: String? = null,

    @JsonKey("bill_subscriber_number")
    val billSubscriberNumber: String? = null,

    @JsonKey("biller_id")
    val billerId: String? = null,

    @JsonKey("biller_name")
    val billerName: String? = null,

    @JsonKey("currency_code")
    val currencyCode: String? = null,

    @JsonKey("customer_label")
    val customerLabel: String? = null,

    @JsonKey("destination_account_name")
    val destinationAccountName: String? = null,

    @JsonKey("destination_account_number")
    val destinationAccountNumber: String? = null,

    @JsonKey("format_indicator")
    val formatIndicator: String? = null,

    @JsonKey("globally_unique_id")
    val globallyUniqueId: String? = null,

    @JsonKey("globally_unique_identifier")
    val globallyUniqueIdentifier: String? = null,

    @JsonKey("initiation")
    val initiation: String? = null,

    @JsonKey("language_preferences")
    val languagePreferences: String? = null,

    @JsonKey("loyalty_or_subscriber_number")
    val loyaltyOrSubscriberNumber: String? = null,

    @JsonKey("merchant_category_code")
    val merchantCategoryCode: String? = null,

    @JsonKey("merchant_city")
    val merchantCity: String? = null,

    @JsonKey("merchant_city_alternate_language")
    val merchantCityAlternateLanguage: String? = null,

    @JsonKey("merchant_credit_account")
    val merchantCreditAccount: String? = null,

    @JsonKey("merchant_id")
    val merchantId: String? = null,

    @JsonKey("merchant_mobile_number")
    val merchantMobileNumber: String? = null,

    @JsonKey("merchant_name")
    val merchantName: String? = null,

    @JsonKey("merchant_name_alternate_language")
    val merchantNameAlternateLanguage: String? = null,

    @JsonKey("payment_system_id")
    val paymentSystemId: String? = null,

    @JsonKey("payment_system_unique_id")
    val paymentSystemUniqueId: String? = null,

    @JsonKey("postal_code")
    val postalCode: String? = null,

    @JsonKey("proxy_notify_flag")
    val proxyNotifyFlag: String? = null,

    @JsonKey("purpose")
    val purpose: String? = null,

    @JsonKey("purpose_transaction")
    val purposeTransaction: String? = null,

    @JsonKey("redundancy_check")
    val redundancyCheck: String? = null,

    @JsonKey("reference_label")
    val referenceLabel: String? = null,

    @JsonKey("sending_date")
    val sendingDate: String? = null,

    @JsonKey("store_label")
    val storeLabel: String? = null,

    @JsonKey("terminal_label")
    val terminalLabel: String? = null,

    @JsonKey("unique_id")
    val uniqueId: String? = null
) {
    // Replaces the generated data-class toString, so logging or string conversion of this object
    // goes through the lookup calls below instead of the default property listing, while equality
    // and hashing stay unaffected.
    override fun toString(): String {
        // Builds one string by alternating a StringTable.lookup result with a property, in
        // constructor order. The ids run consecutively from 34022 before accountId to 34062 before
        // uniqueId, giving 41 lookups for 41 properties, and the string ends with a closing
        // parenthesis. A null property prints as the text null, as Kotlin string templates do, so
        // an instance with only amount set still yields every segment. Adding or reordering a
        // property means inserting a matching lookup id here by hand, because nothing checks that
        // the ids and properties stay aligned.
        return "${StringTable.lookup(34022)}$accountId${StringTable.lookup(34023)}$acquirerId${
                StringTable.lookup(
                    34024
                )
            }$acquirerRequireId${
                StringTable.lookup(
                    34025
                )
            }$acquirerRequiredInformation${
                StringTable.lookup(
                    34026
                )
            }$additionalCustomerDataRequest${
                StringTable.lookup(
                    34027
                )
            }$amount${StringTable.lookup(34028)}$bankCode${StringTable.lookup(34029)}$billNumber${
                StringTable.lookup(
                    34030
                )
            }$billSubscriberNumber${
                StringTable.lookup(
                    34031
                )
            }$billerId${StringTable.lookup(34032)}$billerName${StringTable.lookup(34033)}$currencyCode${
                StringTable.lookup(
                    34034
                )
            }$customerLabel${
                StringTable.lookup(
                    34035
                )
            }$destinationAccountName${
                StringTable.lookup(
                    34036
                )
            }$destinationAccountNumber${StringTable.lookup(34037)}$formatIndicator${StringTable.lookup(34038)}$globallyUniqueId${
                StringTable.lookup(
                    34039
                )
            }$globallyUniqueIdentifier${
                StringTable.lookup(
                    34040
                )
            }$initiation${StringTable.lookup(34041)}$languagePreferences${
                StringTable.lookup(
                    34042
                )
            }$loyaltyOrSubscriberNumber${
                StringTable.lookup(
                    34043
                )
            }$merchantCategoryCode${
                StringTable.lookup(
                    34044
                )
            }$merchantCity${StringTable.lookup(34045)}$merchantCityAlternateLanguage${
                StringTable.lookup(
                    34046
                )
            }$merchantCreditAccount${
                StringTable.lookup(
                    34047
                )
            }$merchantId${StringTable.lookup(34048)}$merchantMobileNumber${StringTable.lookup(34049)}$merchantName${
                StringTable.lookup(
                    34050
                )
            }$merchantNameAlternateLanguage${
                StringTable.lookup(
                    34051
                )
            }$paymentSystemId${StringTable.lookup(34052)}$paymentSystemUniqueId${StringTable.lookup(34053)}$postalCode${
                StringTable.lookup(
                    34054
                )
            }$proxyNotifyFlag${StringTable.lookup(34055)}$purpose${StringTable.lookup(34056)}$purposeTransaction${
                StringTable.lookup(
                    34057
                )
            }$redundancyCheck${
                StringTable.lookup(
                    34058
                )
            }$referenceLabel${StringTable.lookup(34059)}$sendingDate${StringTable.lookup(34060)}$storeLabel${
                StringTable.lookup(
                    34061
                )
            }$terminalLabel${StringTable.lookup(34062)}$uniqueId)"

    }
}

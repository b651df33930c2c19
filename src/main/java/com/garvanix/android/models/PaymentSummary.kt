package com.garvanix.android.models

import java.io.Serializable

/**
 * Every nested type stored here must also be Serializable, or writing the object throws
 * NotSerializableException. enrollment, redeem and product default to new instances, so they are
 * written unless set to null. No serialVersionUID is declared, so adding or removing a field
 * breaks reading of previously serialized copies. Unset strings are "" and unset numbers are 0, so
 * those values cannot be told apart from real data. isGeneratedNumber is a val, settable only at
 * construction or through copy().
 */
data class PaymentSummary(
    var bankIcon: String="",
    var bankCode: String="",
    var bankName: String="",
    var bankCompleteName: String="",
    var sendingMode: String="",
    var sendingDate: String="",
    var amount: String="",
    var transactionFee: String="",
    var totalAmount: String="",
    var sendDate: String="",
    var transferringDate: String="",
    var transferDate: String="",
    var purpose: String="",
    var remarks: String="",
    var destinationAccountId: Int=0,
    var destinationAccountName: String="",
    var destinationAccountNumber: String="",
    var sourceAccountId: Int=0,
    var sourceAccountName: String="",
    var sourceAccountNumber: String="",
    var e2eRefNo: String="",
    var refNo: String="",
    var ofiRefNo: String="",
    var currencyId: Int=0,
    var currencySymbol: String="",
    var transferType: String="",
    var disclaimer: String="",
    var disclaimerReview: String="",
    var disclaimerTransactions: String="",
    var isQRCode: Int=0,
    var mainFieldKey: String="",
    var mainFieldValue: String="",
    var billerId: Int=0,
    var billerName: String="",
    var billerLogo: String="",
    var isSavable: Boolean=false,
    var resultId: Int=0,
    var cardAccountData : CardAccountData?=null,
    var merchantId:String ="",
    var merchantName:String ="",
    var merchantMobileNumber: String="",
    val isGeneratedNumber: Boolean=false,
    var isGeneratedLoyaltyNumber: Boolean=false,
    var isGeneratedCustomerName: Boolean=false,
    var paymentType: String="",
    var paymentSystemUniqueId:String ="",
    var loyaltyCardNumber: String="",
    var merchantCategoryCode: String="",
    var customerLabel: String="",
    var recurring: Int=0,
    var startDate: String="",
    var endDate: String="",
    var frequency: String?="",
    var frequencyValue: String="",
    var ibftUserReferenceNumber: String="",
    var isEWallet: Boolean=false,
    var accountType: String="",
    var referenceNumber:String? = null,
    var cashCode:String? = null,
    var transactionDateTime:String? = null,
    var rqUID:String? = null,
    var expiryTime:String? = null,
    var subscriberName:String? = null,
    var additionalPayload:AdditionalPayload?= null,
    var savedQr:Boolean = false,
    var enrollment: EnrollmentAccountsData? = EnrollmentAccountsData(),
    var redeem:RedemptionDetailsData? = RedemptionDetailsData(),
    var product: ProductSummary? = ProductSummary(),
    var toAccountName: String="",
    var commissionTaxAmount: String="",
    // Set by the fund-transfer form (app.mfa3.ActionHandler2): its save-as-favourite section
    // (isFavorite 1 = checked), the transfer's referenceId and whether the bank is another bank.
    var isFavorite: Int=0,
    var favoriteName: String="",
    var favoriteDescription: String="",
    var favoriteAmount: String="",
    var referenceId: String="",
    var isOtherBank: Boolean=false,
    // Set by the cardless withdrawal button (app.cardless.withdrawal.CardlessWithdrawalButtonListener):
    // the request's token, reference/result code, fee and terminal details, and one detail text for
    // all six payer/payee fields.
    var tokenId: String?=null,
    var resultCode: String?=null,
    var feeId: String?=null,
    var transactionReference: String?=null,
    var branchCode: String?=null,
    var terminalId: String?=null,
    var payerName: String="",
    var payerAccount: String="",
    var payerAccountType: String="",
    var payeeName: String="",
    var payeeAccount: String="",
    var payeeAccountType: String="",
    var message: String?=null,
    // The cardless confirm screen's display texts (CardlessWithdrawalConfirmActivity): masked source
    // account and the formatted amount, fee and total.
    var maskedSourceAccountNumber: String="",
    var amountString: String="",
    var transactionFeeString: String="",
    var totalAmountString: String="",
    // Set by the MPS screen's MFA observer (app.mps.actions.MpsEventHandler kind 0): the MPS type and
    // title, and the retried account's product type, number and old account.
    var mpsType: String="",
    var mpsTitle: String="",
    var pType: String?=null,
    var pnt: String?=null,
    var pntAccountName: String?=null

) : Serializable {
    // The cardless confirm screen's texts are the ones its summary card binds (PaymentSummaryBinding10).
    init {
        if (amountString.isNotEmpty()) amount = amountString
        if (maskedSourceAccountNumber.isNotEmpty()) sourceAccountName = maskedSourceAccountNumber
    }
}

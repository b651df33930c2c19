/*
 * Routes one result value to the follow-up work of one of three screens, and the branch is fixed
 * by the kind passed at construction. Kind 0 shows a message, resets the session and returns to
 * the home tab. Kind 1 copies validation lists into the account-location fragment, then opens one
 * of two screens depending on whether the selected country appears among the allowed countries.
 * Other kinds branch on the QR type: one ordinal parses the QR payload into transaction details
 * and opens the pay-bills screen, and ordinals 0 and 2 show a toast. Each screen launch binds an
 * extras holder to a Bundle, sets its properties, unbinds it in a finally block and installs the
 * Bundle on the intent.
 */
package app.ui.dashboard

import android.content.Intent
import android.os.Bundle
import app.auth.EmvQrValidator
import app.context.AppContextProvider
import app.session.SessionPrefs
import app.ui4.ToastFactory
import com.garvanix.android.R
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.MaoAllowedCountry
import com.garvanix.android.models.TransactionDetail
import com.garvanix.android.models.TransactionDetailData
import com.garvanix.android.models.custom.QRPaymentData
import com.garvanix.android.ui.mobile_account_application.ReadyOpenAccountActivity
import com.garvanix.android.ui.mobile_account_application.account_location.AccountLocationFragment
import com.garvanix.android.ui.mobile_account_application.account_location.OpeningAccountLocationActivity
import com.garvanix.android.ui.pay_via_qr.initial.pay_bills.PayBillsViaQRActivity
import com.garvanix.android.ui.pay_via_qr.initial.saved_qr.SavedPaymentsViaQRActivity

/**
 * One callback serves three screens, chosen by kind. Kind 0 expects a HomeFragment target and
 * a String value. Kind 1 expects an AccountLocationFragment and a ListOfValidationData. Every
 * other kind expects a SavedPaymentsViaQRActivity and a QRPaymentData. A mismatched target or
 * value throws ClassCastException at the cast.
 */
class ActionHandler(val target: Any, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // kind never changes after construction, so every call on one handler takes the same
        // branch and only the value differs between calls.
        when (kind) {
            0 -> {
                // value is String (message)
                val message = value as String
                // A detached fragment has a null context, so the toast falls back to the
                // application-wide context from AppContextProvider instead of failing.
                ToastFactory.makeToast(
                    (target as HomeFragment).context ?: AppContextProvider.getContext(),
                    message
                ).show()
                // The toast is queued first, then the session is reset, and only then is the home
                // tab selected, so the tab switch happens with the session already cleared.
                SessionPrefs.resetSession()
                // The cast above smart-casts the stable val target to HomeFragment, which is why
                // dashboardActivity can be read here without a second cast.
                val dashboard = target.dashboardActivity
                dashboard.selectTab(R.id.menu_home)
            }
            1 -> {
                // value is ListOfValidationData (data)
                val data = value as ListOfValidationData
                val fragment = target as AccountLocationFragment

                val allowedCountries = ArrayList<MaoAllowedCountry>()
                val items = data.mafAllowedCountries
                if (items != null) {
                    for (it in items) {
                        allowedCountries.add(
                            MaoAllowedCountry(
                                it.id,
                                it.rmCode,
                                it.country,
                                it.isMaoAllowed,
                                it.countryCode,
                                it.s3Flag,
                                it.isMafAllowed
                            )
                        )
                    }
                }
                // All nine lookup lists are copied into the fragment before any navigation
                // decision, so the fragment holds them whether or not a screen is started below.
                fragment.copyGenders(data)
                fragment.copyCountriesOfBirth(data)
                fragment.copyCivilStatuses(data)
                fragment.copySourcesOfFunds(data)
                fragment.copyWork(data)
                fragment.copyPurposes(data)
                fragment.copyRelationshipsToApplicant(data)
                fragment.copyRemittanceCurrencies(data)
                fragment.copyBoaCities(data)

                // With no selected country, none of the navigation runs; the final else shows the
                // toast from hhk.g_2.a(32124) and the call ends.
                val country = fragment.selectedCountry
                if (country != null) {
                    val source = data.allowedCountries
                    // Keeps only entries whose country equals the selected one, and yields null
                    // rather than an empty list when allowedCountries is null. For example, if two
                    // of five entries share the selected country, filtered holds those two and the
                    // ready screen path runs.
                    val filtered = source?.let { list ->
                        val dest = ArrayList<MaoAllowedCountry>()
                        for (it in list) {
                            if (it.country == country) {
                                dest.add(it)
                            }
                        }
                        dest
                    }
                    // isNullOrEmpty treats a missing allowedCountries list and a list with no
                    // match alike, and both send the user to the location screen in the else
                    // branch.
                    if (!filtered.isNullOrEmpty()) {
                        val flow = fragment.sourceFlow
                        // sourceFlow is compared with two strings, and the string that matches is
                        // also passed on as the message, so the next screen receives the same flow
                        // value. If sourceFlow matches neither string, no activity starts and
                        // nothing is shown.
                        if (flow == hhk.g_2.a(32123)) {
                            val intent = Intent(fragment.activity, ReadyOpenAccountActivity::class.java)
                            val args = ReadyOpenAccountActivity.ReadyOpenAccountArguments
                            // A newly built Intent carries no extras, so intent.extras is null
                            // here and a fresh Bundle is used.
                            val b = intent.extras ?: Bundle()
                            try {
                                // The holder is bound to b before any property is set, so the
                                // validation data, message and contentsDataList are set while b is
                                // attached to it.
                                args.setBundle(b)
                                args.validationData = data
                                args.message = hhk.g_2.a(32123)
                                args.screenContentsStore = AccountLocationFragment.contentsDataList
                            } finally {
                                // Unbinding in finally keeps the shared holder from staying
                                // attached to this Bundle, even when one of the setters throws.
                                args.setBundle(null)
                            }
                            // replaceExtras installs b as the intent's extras, so the values set
                            // through the holder travel with the intent to the started activity.
                            intent.replaceExtras(b)
                            fragment.startActivity(intent)
                        } else if (flow == hhk.g_2.a(32121)) {
                            val intent = Intent(fragment.activity, ReadyOpenAccountActivity::class.java)
                            val args = ReadyOpenAccountActivity.ReadyOpenAccountArguments
                            val b = intent.extras ?: Bundle()
                            try {
                                args.setBundle(b)
                                args.validationData = data
                                args.message = hhk.g_2.a(32121)
                                args.screenContentsStore = AccountLocationFragment.contentsDataList
                            } finally {
                                args.setBundle(null)
                            }
                            intent.replaceExtras(b)
                            fragment.startActivity(intent)
                        }
                    } else {
                        // The location screen gets the flow string as its locationCode and the
                        // fragment's contentsDataList, but unlike the ready screen it does not
                        // receive the validation data.
                        val flowA = fragment.sourceFlow
                        if (flowA == hhk.g_2.a(32123)) {
                            val intent = Intent(fragment.activity, OpeningAccountLocationActivity::class.java)
                            val extrasHolder = OpeningAccountLocationActivity.ExtrasHolder
                            val b = intent.extras ?: Bundle()
                            try {
                                extrasHolder.setBundle(b)
                                extrasHolder.locationCode = hhk.g_2.a(32123)
                                extrasHolder.screenContents = AccountLocationFragment.contentsDataList
                            } finally {
                                extrasHolder.setBundle(null)
                            }
                            intent.replaceExtras(b)
                            fragment.startActivity(intent)
                        } else if (flowA == hhk.g_2.a(32121)) {
                            val intent = Intent(fragment.activity, OpeningAccountLocationActivity::class.java)
                            val extrasHolder = OpeningAccountLocationActivity.ExtrasHolder
                            val b = intent.extras ?: Bundle()
                            try {
                                extrasHolder.setBundle(b)
                                extrasHolder.locationCode = hhk.g_2.a(32121)
                                extrasHolder.screenContents = AccountLocationFragment.contentsDataList
                            } finally {
                                extrasHolder.setBundle(null)
                            }
                            intent.replaceExtras(b)
                            fragment.startActivity(intent)
                        }
                    }
                } else {
                    // This toast uses the same context fallback as kind 0 for a fragment that is
                    // no longer attached.
                    ToastFactory.makeToast(
                        (target as AccountLocationFragment).context ?: AppContextProvider.getContext(),
                        hhk.g_2.a(32124)
                    ).show()
                }
            }
            else -> {
                // value is QRPaymentData (data)
                val data = value as QRPaymentData
                val activity = target as SavedPaymentsViaQRActivity
                // The branch depends on the enum ordinal, so reordering the QR type's constants
                // changes which branch runs. Ordinals 0 and 2 show the same toast, ordinal 1
                // builds a payment, and any higher ordinal does nothing.
                when (data.getQRType().ordinal) {
                    0 -> {
                        ToastFactory.makeToast(activity, hhk.g_2.a(32088)).show()
                    }
                    1 -> {
                        val fields = EmvQrValidator.fields
                        // Every lookup below reads EmvQrValidator.fields after this call, so they
                        // see whatever state parse leaves. A null qrDetail is replaced by the
                        // string from hhk.g_2.a(32089) before parsing.
                        EmvQrValidator.parse(data.qrDetail ?: hhk.g_2.a(32089))
                        // The bank comes from the payment data, not from the parsed payload, and
                        // later takes the place of the payload's bank name.
                        val bankInfo = data.bank
                        val tag1 = hhk.g_2.a(32090)
                        val tag2 = hhk.g_2.a(32091)
                        // The account number comes from the first tag, falling back to the second
                        var accountNumber = fields.toList().firstOrNull { it.first == tag1 }?.second
                        // Map keys are unique, so searching the pairs for tag1 yields the same
                        // value as indexing by tag1. When tag1 is absent or maps to null, tag2 is
                        // tried; for example, a payload holding only tag2 gives tag2's value as
                        // the account number.
                        if (accountNumber == null) {
                            accountNumber = EmvQrValidator.fields.toList().firstOrNull { it.first == tag2 }?.second
                        }
                        val tag3 = hhk.g_2.a(32092)
                        val tag4 = hhk.g_2.a(32094)

                        // fields extraction
                        val field6 = EmvQrValidator.fields[tag3]
                        // Each lookup returns null for a tag the payload lacks, and these nullable
                        // values pass unchanged into TransactionDetailData.
                        val field7 = EmvQrValidator.fields[hhk.g_2.a(32093)]
                        val field9 = EmvQrValidator.fields[tag4]
                        val field10 = EmvQrValidator.fields[hhk.g_2.a(32095)]
                        val field11 = EmvQrValidator.fields[hhk.g_2.a(32096)]
                        val field12 = EmvQrValidator.fields[hhk.g_2.a(32097)]
                        val field13 = EmvQrValidator.fields[hhk.g_2.a(32098)]
                        val field14 = EmvQrValidator.fields[hhk.g_2.a(32099)]
                        // tag3 is read again here, so accountName and merchantName get the same
                        // value. Likewise tag4 feeds both bankName and acquirerId, and tag2 and
                        // tag1 feed merchantId and merchantCreditAccount besides the account
                        // number.
                        val field15 = EmvQrValidator.fields[tag3]
                        val field16 = EmvQrValidator.fields[hhk.g_2.a(32100)]
                        val field17 = EmvQrValidator.fields[hhk.g_2.a(32101)]
                        val field18 = EmvQrValidator.fields[hhk.g_2.a(32102)]
                        val field19 = EmvQrValidator.fields[hhk.g_2.a(32103)]
                        val field20 = EmvQrValidator.fields[tag4]
                        val field21 = EmvQrValidator.fields[tag2]
                        val field22 = EmvQrValidator.fields[tag1]
                        val field23 = EmvQrValidator.fields[hhk.g_2.a(32104)]
                        val field24 = EmvQrValidator.fields[hhk.g_2.a(32105)]
                        val field25 = EmvQrValidator.fields[hhk.g_2.a(32106)]
                        val field26 = EmvQrValidator.fields[hhk.g_2.a(32107)]
                        val field27 = EmvQrValidator.fields[hhk.g_2.a(32108)]
                        val field28 = EmvQrValidator.fields[hhk.g_2.a(32109)]
                        val field29 = EmvQrValidator.fields[hhk.g_2.a(32110)]
                        val field30 = EmvQrValidator.fields[hhk.g_2.a(32111)]
                        val field31 = EmvQrValidator.fields[hhk.g_2.a(32112)]
                        val field32 = EmvQrValidator.fields[hhk.g_2.a(32113)]
                        val field33 = EmvQrValidator.fields[hhk.g_2.a(32114)]
                        val field34 = EmvQrValidator.fields[hhk.g_2.a(32115)]
                        val field35 = EmvQrValidator.fields[hhk.g_2.a(32116)]
                        val field36 = EmvQrValidator.fields[hhk.g_2.a(32117)]
                        val field37 = EmvQrValidator.fields[hhk.g_2.a(32118)]

                        // This first object holds only values taken from the payload. paymentType,
                        // loyaltyCardNumber and the bank fields are not passed, so they keep
                        // whatever defaults the constructor declares.
                        val initial = TransactionDetailData(
                            accountNumber = accountNumber,
                            accountName = field6,
                            amount = field7,
                            bankName = field9,
                            merchantMobileNumber = field10,
                            formatIndicator = field11,
                            initiation = field12,
                            merchantCategoryCode = field13,
                            currencyCode = field14,
                            merchantName = field15,
                            merchantCity = field16,
                            postalCode = field17,
                            redundancyCheck = field18,
                            paymentSystemId = field19,
                            acquirerId = field20,
                            merchantId = field21,
                            merchantCreditAccount = field22,
                            proxyNotifyFlag = field23,
                            globallyUniqueIdentifier = field24,
                            billNumber = field25,
                            storeLabel = field26,
                            loyaltyOrSubscriberNumber = field27,
                            referenceLabel = field28,
                            customerLabel = field29,
                            terminalLabel = field30,
                            purposeTransaction = field31,
                            additionalCustomerDataRequest = field32,
                            languagePreferences = field33,
                            merchantNameAlternateLanguage = field34,
                            merchantCityAlternateLanguage = field35,
                            paymentSystemUniqueId = field36,
                            acquirerRequiredInformation = field37
                        )

                        // The second object copies every parsed value from initial, but sets
                        // bankName from the payment data's bank, so the payload value read with
                        // tag4 is dropped. It also adds the bank's short name, id and code, the
                        // fixed currency id and currency symbol and the QR flag, and it sets
                        // sendingModeId to null explicitly.
                        val details = TransactionDetailData(
                            accountNumber = initial.accountNumber,
                            accountName = initial.accountName,
                            amount = initial.amount,
                            bankName = bankInfo?.name,
                            bankShortName = bankInfo?.shortName,
                            bankId = bankInfo?.id,
                            bankCode = bankInfo?.code,
                            currencyId = 17,
                            currencySymbol = hhk.g_2.a(32119),
                            merchantMobileNumber = initial.merchantMobileNumber,
                            paymentType = initial.paymentType,
                            loyaltyCardNumber = initial.loyaltyCardNumber,
                            isQRCode = 1,
                            sendingModeId = null,
                            formatIndicator = initial.formatIndicator,
                            initiation = initial.initiation,
                            merchantCategoryCode = initial.merchantCategoryCode,
                            currencyCode = initial.currencyCode,
                            merchantName = initial.merchantName,
                            merchantCity = initial.merchantCity,
                            postalCode = initial.postalCode,
                            redundancyCheck = initial.redundancyCheck,
                            paymentSystemId = initial.paymentSystemId,
                            acquirerId = initial.acquirerId,
                            merchantId = initial.merchantId,
                            merchantCreditAccount = initial.merchantCreditAccount,
                            proxyNotifyFlag = initial.proxyNotifyFlag,
                            globallyUniqueIdentifier = initial.globallyUniqueIdentifier,
                            billNumber = initial.billNumber,
                            storeLabel = initial.storeLabel,
                            loyaltyOrSubscriberNumber = initial.loyaltyOrSubscriberNumber,
                            referenceLabel = initial.referenceLabel,
                            customerLabel = initial.customerLabel,
                            terminalLabel = initial.terminalLabel,
                            purposeTransaction = initial.purposeTransaction,
                            additionalCustomerDataRequest = initial.additionalCustomerDataRequest,
                            languagePreferences = initial.languagePreferences,
                            merchantNameAlternateLanguage = initial.merchantNameAlternateLanguage,
                            merchantCityAlternateLanguage = initial.merchantCityAlternateLanguage,
                            paymentSystemUniqueId = initial.paymentSystemUniqueId,
                            acquirerRequiredInformation = initial.acquirerRequiredInformation
                        )

                        // The payment screen receives the details wrapped in a TransactionDetail,
                        // not the TransactionDetailData itself.
                        val transaction = TransactionDetail(details)
                        val intent = Intent(activity, PayBillsViaQRActivity::class.java)
                        val companion = PayBillsViaQRActivity.Extras
                        // Same steps as the account screens: a fresh Bundle, because the new
                        // intent has no extras, then bind, set and unbind in finally, and then
                        // replaceExtras.
                        val b = intent.extras ?: Bundle()
                        try {
                            companion.setBundle(b)
                            companion.transactionDetailExtra = transaction
                            // When the activity has no account, the selected account number is
                            // passed as null. The screen reads it as its reference value and the
                            // scan flag as its one Boolean extra.
                            companion.referenceValueExtra = activity.account?.accountNumber
                            companion.saveRequestedExtra = true
                        } finally {
                            companion.setBundle(null)
                        }
                        intent.replaceExtras(b)
                        activity.startActivity(intent)
                    }
                    // Ordinal 2 shows the same toast as ordinal 0, from hhk.g_2.a(32088), and
                    // starts no screen.
                    2 -> {
                        ToastFactory.makeToast(activity, hhk.g_2.a(32088)).show()
                    }
                }
            }
        }
    }
}

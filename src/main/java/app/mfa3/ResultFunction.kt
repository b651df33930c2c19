/*
 * Handles results returned to several screens, chosen by id. These are a success message on the
 * transaction dialog, repeat-transaction data on the detail fragment, the end of the terms flow,
 * the end of a redemption, and a suitability-assessment result. Case 1 builds a dashboard Intent
 * whose extras are written through DashboardActivity.ExtrasSpec. That spec must be attached to a
 * Bundle before its properties are set and detached afterwards. Cases 2 and 3 close the task with
 * finishAffinity, after clearing the session or storing an encoded preference value.
 */
package app.mfa3

import android.content.Intent
import android.os.Bundle
import app.auth.ToastUtils
import storage.PreferenceStore as SecurePreferences
import app.session.SessionPrefs
import app.session.SessionHelper as PreferenceStore
import app.util.getDashboardActivity
import app.injection.activity.TransactionDetailFragment
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.ClientSuitabilityFragment
import com.garvanix.android.models.CSAData
import com.garvanix.android.models.RepeatTransactionDetailsData
import com.garvanix.android.models.TransactionDetail
import com.garvanix.android.models.TransactionDetailData
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.maf.agreement.MAFTermsActivityV2
import com.garvanix.android.ui.uitf.redemption.RedemptionSuccessActivity
import stringlookup.StringTable

/**
 * c and p1 are cast per case; a wrong type throws ClassCastException when invoked.
 */
internal class ResultFunction(val c: Any?, val id: Int) : Function1<Any?, Any?>{
    /**
     * Read once per instance. It is the fallback reference in case 1 and the stored value in case
     * 3.
     */
    val NO_MESSAGE = StringTable.get(1033)
    override operator fun invoke(p1: Any?): Any? {
        when (id){
            0 -> {
                val msg = p1 as String

                val fragment = c as TransactionDialogFragment
                // requireActivity throws IllegalStateException if the dialog is no longer attached
                // to an activity.
                ToastUtils.showIconToast(fragment.requireActivity(), msg, 2131231265)
                fragment.dismiss()
                // Tab selection goes through getDashboardActivity rather than through the dialog.
                getDashboardActivity().selectTab(2131429428)
            }
            1 -> {
                val data = p1 as RepeatTransactionDetailsData
                val fragment = c as TransactionDetailFragment
                var intent: Intent
                // The transaction type decides the extras. A completed transaction sends a built
                // TransactionDetail, and any other sends the repeat data as it is.
                val isFromCompletedTransaction = fragment.transactionType == StringTable.get(1039)
                val dashboardHomeAction = StringTable.get(1040)

                if (isFromCompletedTransaction) {
                    // When fallbackText equals this entry, the detail also carries the bank's
                    // name, short name, id and code from data.bank; otherwise those are left out.
                    // Currency id and name are null when the fragment has no currency.
                    val transactionDetail = if (fragment.fallbackText == StringTable.get(1041)) {
                        TransactionDetail(
                            TransactionDetailData(
                                accountNumber = data.destinationAccountNumber,
                                accountName = data.destinationAccountName,
                                amount = data.amount,
                                bankName = data.bank.name,
                                bankShortName = data.bank.shortName,
                                bankId = data.bank.id,
                                bankCode = data.bank.code,
                                currencyId = fragment.currency?.id,
                                currencySymbol = fragment.currency?.name
                            )
                        )
                    } else {
                        TransactionDetail(
                            TransactionDetailData(
                                accountNumber = data.destinationAccountNumber,
                                accountName = data.destinationAccountName,
                                amount = data.amount,
                                currencyId = fragment.currency?.id,
                                currencySymbol = fragment.currency?.name
                            )
                        )
                    }

                    intent = Intent(fragment.activity, DashboardActivity::class.java)

                    // The extras spec writes into the bundle only while it is attached
                    val extras = intent.extras ?: Bundle()
                    val spec = DashboardActivity.ExtrasSpec
                    // The finally block detaches the bundle even if a setter throws, so the spec
                    // object keeps no reference to it afterwards.
                    try {
                        spec.currentBundle = extras
                        spec.action = dashboardHomeAction
                        // A null fallbackText is written as NO_MESSAGE.
                        spec.reference = fragment.fallbackText ?: NO_MESSAGE
                        spec.transactionDetail = transactionDetail
                        spec.payeeName = fragment.formKey
                    } finally {
                        spec.currentBundle = null
                    }
                    // A newly built Intent has no extras, so the filled bundle here is always the
                    // new one from the elvis.
                    intent.replaceExtras(extras)
                    fragment.startActivity(intent)

                } else {
                    // Same steps as the completed branch, except the repeat data is stored
                    // unchanged as repeatDetails and no reference is written.
                    intent = Intent(fragment.activity, DashboardActivity::class.java)

                    val extras = intent.extras ?: Bundle()
                    val spec = DashboardActivity.ExtrasSpec
                    try {
                        spec.currentBundle = extras
                        spec.action = dashboardHomeAction
                        spec.repeatDetails = data
                        spec.payeeName = fragment.formKey
                    } finally {
                        spec.currentBundle = null
                    }
                    intent.replaceExtras(extras)
                    fragment.startActivity(intent)
                }
            }

            2 -> {
                val nothing = p1 as Unit

                val activity = c as MAFTermsActivityV2
                // The session is cleared first. finishAffinity then closes the terms activity and
                // those below it with the same affinity, and no new screen is started.
                PreferenceStore.clearSession(activity)
                activity.finishAffinity()
            }

            3 -> {
                val nothing = p1 as Unit

                val activity = c as RedemptionSuccessActivity
                val prefs = SessionPrefs.instance
                // SecurePreferences encodes both the key and the value. apply updates the
                // in-memory preferences at once and writes to disk in the background.
                val editor = prefs.preferences.edit()
                editor.putString(
                    SecurePreferences.encodeKey(StringTable.get(1036)),
                    SecurePreferences.encodeValue(prefs, NO_MESSAGE)
                )
                editor.apply()
                // The dashboard is started before finishAffinity closes this activity and the ones
                // below it.
                activity.startActivity(Intent(activity, DashboardActivity::class.java))
                activity.finishAffinity()
            }

            else -> {
                val data = p1 as CSAData
                val fragment = c as ClientSuitabilityFragment
                // The fragment decides how the CSA result is shown.
                fragment.showCsaResult(data)
            }

        }
        return Unit
    }
}

/*
 * Acts as one function object whose behavior is fixed at construction by caseIndex, so a single
 * class serves as the callback for several unrelated screens. Each branch casts target, and
 * usually param1, to the type that branch expects, and throws ClassCastException if they do not
 * match. Several branches start a screen in the same steps: open a static extras holder on a fresh
 * Bundle, assign a property while it is open, clear the holder in finally, and then attach that
 * bundle to the intent before starting it.
 */
package app.dialog.listeners

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.auth.CrashReporter
import com.garvanix.android.extensions.toBean
import app.banking.sheets.DeleteBankingServiceDialog
import app.spans.SpannableBuilder
import app.strings.StringTable
import app.ui.dashboard.HomeFragment
import app.util.getAppContext as appContext
import app.util.show
import app.util.toJsonString as toJson
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.garvanix.android.R
import com.garvanix.android.models.PROVIDER_CODE
import com.garvanix.android.models.ParametersBayad
import com.garvanix.android.models.Provider
import com.garvanix.android.models.ValidateBiller
import com.garvanix.android.models.ValidateBillerDetail
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.pay_via_qr.initial.fund_transfer.FundTransferViaQRActivity
import com.garvanix.android.ui.uitf.update_settlement_account.UpdateSettlementAccountSuccessActivity
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.RiskProfileSuccessActivity
import com.garvanix.android.ui_v2.pay_bills.confirm.PayBillsConfirmActivityV2
import com.garvanix.android.ui_v2.pay_bills.success.PayBillsSuccessActivityV2

/**
 * Shared callback that runs one of several screen handlers, chosen by [caseIndex],
 * against [target].
 */
class CallbackDispatcher(val target: Any, val caseIndex: Int) : (Any?) -> Unit {
    /**
     * Indexes 0 to 4 each pick a fixed branch. Any other index, including a negative one, falls
     * through to the form-error branch for FundTransferViaQRActivity.
     */
    override fun invoke(param1: Any?) {
        when (caseIndex) {
            0 -> {
                val fragment = target as InvestmentChallengeDialogFragment
                // The transaction is stored on the fragment before the two calls that follow, so
                // both run on a fragment that already holds the new value.
                fragment.transaction = param1 as Transaction
                fragment.showTransactionDetails()
                fragment.startCountdown()
            }
            1 -> {
                val activity = target as PayBillsConfirmActivityV2
                val it = param1 as ValidateBiller
                try {
                    // The account is copied onto the validated result for every provider code,
                    // before the provider is resolved.
                    it.account = activity.account
                    // The provider is round-tripped through JSON into a Provider bean. If the
                    // biller or its provider is missing, the chain yields null and this branch
                    // does nothing more.
                    val provider = activity.biller?.provider?.toJson()?.toBean<Provider>()
                    if (provider != null) {
                        when (provider.providerCode) {
                            PROVIDER_CODE.PNB, PROVIDER_CODE.BANCNET, PROVIDER_CODE.P2B -> {
                                val intent = Intent(activity, PayBillsSuccessActivityV2::class.java)
                                val spec = PayBillsSuccessActivityV2.BillerState
                                // A freshly built intent has no extras, so a new Bundle is used
                                // here.
                                val extras = intent.extras ?: Bundle()
                                try {
                                    // validateBiller is assigned while currentBundle points at
                                    // extras. The finally resets currentBundle to null even when
                                    // that assignment throws.
                                    spec.currentBundle = extras
                                    spec.validateBiller = it
                                } finally {
                                    spec.currentBundle = null
                                }
                                // replaceExtras attaches the filled bundle to the intent before
                                // the success screen starts.
                                intent.replaceExtras(extras)
                                activity.startActivity(intent)
                            }
                            PROVIDER_CODE.BAYAD -> {
                                // The biller's parameters are parsed as ParametersBayad. When that
                                // or its verify list is null, billerDetail stays as it was and the
                                // success screen still opens.
                                val bayad = activity.biller?.parameters?.toJson()?.toBean<ParametersBayad>()
                                if (bayad != null) {
                                    val verify = bayad.data.verify
                                    if (verify != null) {
                                        // Use the first verify entry whose label is not empty as the biller detail
                                        for (map in verify) {
                                            // For each map, the label is taken from the entry
                                            // whose key equals StringTable.get(14926), falling
                                            // back to StringTable.get(14927) when the key or its
                                            // label is absent. An empty result moves on to the
                                            // next map, so with three maps where only the second
                                            // yields text, the second supplies the detail.
                                            val label = map.toList()
                                                .firstOrNull { pair -> pair.first == StringTable.get(14926) }
                                                ?.second?.label ?: StringTable.get(14927)
                                            if (label.isNotEmpty()) {
                                                // The same lookup is repeated to build the
                                                // ValidateBillerDetail, so it holds the label just
                                                // tested.
                                                it.biller?.billerDetail = ValidateBillerDetail(
                                                    map.toList()
                                                        .firstOrNull { pair -> pair.first == StringTable.get(14926) }
                                                        ?.second?.label ?: StringTable.get(14927)
                                                )
                                                break
                                            }
                                        }
                                    }
                                }
                                val intent = Intent(activity, PayBillsSuccessActivityV2::class.java)
                                val spec = PayBillsSuccessActivityV2.BillerState
                                val extras = intent.extras ?: Bundle()
                                try {
                                    spec.currentBundle = extras
                                    spec.validateBiller = it
                                } finally {
                                    spec.currentBundle = null
                                }
                                intent.replaceExtras(extras)
                                activity.startActivity(intent)
                            }
                            // An UNKNOWN provider code leaves the screen as it is, without
                            // navigating.
                            PROVIDER_CODE.UNKNOWN -> {}
                        }
                    }
                } catch (e: Exception) {
                    CrashReporter.logException(e)
                    activity.showError(StringTable.get(14928))
                }
            }
            2 -> {
                val activity = target as UpdateSettlementAccountSuccessActivity
                // Sends the user to the dashboard with an action string in the extras, using the
                // same open, assign and clear holder steps as the success screens.
                val intent2 = Intent(activity, DashboardActivity::class.java)
                val spec = DashboardActivity.DashboardExtras
                val extras = intent2.extras ?: Bundle()
                try {
                    spec.currentBundle = extras
                    spec.action = StringTable.get(14924)
                } finally {
                    spec.currentBundle = null
                }
                intent2.replaceExtras(extras)
                activity.startActivity(intent2)
            }
            3 -> {
                val span = param1 as SpannableBuilder
                val activity = target as RiskProfileSuccessActivity
                val binding = activity.binding
                // Recolors labelFive on the risk profile screen, then sets the font and text on
                // the span passed in by the caller.
                binding.labelFive.setTextColor(appContext().getColor(R.color.color_303973))
                span.font = androidx.core.content.res.ResourcesCompat.getFont(activity, 2131296271)
                span.text = StringTable.get(14922)
            }
            4 -> {
                val dialog = target as DeleteBankingServiceDialog
                // The services list is refreshed only when the dialog has a helper, whose value
                // must be a HomeFragment. The dialog is dismissed either way.
                val it = dialog.helper
                if (it != null) {
                    (it.value as HomeFragment).refreshServices()
                }
                dialog.dismiss()
            }
            else -> {
                // param1 maps a field tag to its messages. For each key, the first
                // LinearLayoutCompat and the first EditText in highlightLayouts whose tag string
                // equals the key get the error background. The first matching view in labelViews
                // gets the first message and is made visible.
                val activity = target as FundTransferViaQRActivity
                (param1 as HashMap<String, List<String>>).forEach { (key, value) ->
                    val list = activity.highlightLayouts
                    var v: View? = null
                    for (element in list) {
                        if (element is LinearLayoutCompat) {
                            // A view with no tag compares here as the string "null", because
                            // Kotlin's toString on a null value returns that text.
                            if (element.tag.toString() == key) {
                                v = element
                                break
                            }
                        }
                    }
                    if (v != null) {
                        v.setBackgroundResource(R.drawable.edit_text_error)
                    }
                    var v2: View? = null
                    for (element in activity.highlightLayouts) {
                        if (element is EditText) {
                            if (element.tag.toString() == key) {
                                v2 = element
                                break
                            }
                        }
                    }
                    if (v2 != null) {
                        v2.setBackgroundResource(R.drawable.edit_text_error)
                    }
                    var tv: View? = null
                    for (element in activity.labelViews) {
                        if (element.tag.toString() == key) {
                            tv = element
                            break
                        }
                    }
                    if (tv != null) {
                        (tv as TextView).text = value.first()
                    }
                    // This second search runs over the same labelViews with the same key, so it
                    // finds the same view that just received the text.
                    val tl2 = activity.labelViews
                    var tv2: View? = null
                    for (element in tl2) {
                        if (element.tag.toString() == key) {
                            tv2 = element
                            break
                        }
                    }
                    if (tv2 != null) {
                        tv2.show()
                    }
                }
            }
        }
    }
}

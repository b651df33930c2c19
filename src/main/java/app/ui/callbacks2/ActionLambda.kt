/*
 * Dispatches a one-argument callback to one of six behaviours chosen by kind, casting both the
 * argument and the stored receiver to the types that behaviour expects, so a mismatch throws at
 * the cast. Kinds 0, 2 and 3 hand the argument to a method on the receiver. Kind 1 fills a
 * builder's children from text views, and kind 4 opens an error dialog. Kind 5 saves QR state,
 * queues a timer worker and starts advertising. Any other kind shows a dialog only under one
 * condition, and every branch returns Unit.
 */
package app.ui.callbacks2

import android.view.View
import android.widget.TextView
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import activity2.StartupNavigator as NoLambda
import app.di.component.PreferenceWriter as BooleanPreferenceSaver
import app.di.component.GlobalMessageDialog
import app.di.component.PreferenceWriter
import app.animation.DrawableGroup.Builder as GroupingMapDecoder
import app.mapping.ItemMapper
import app.ui5.AdvertiseFragment
import app.ui.callbacks4.OtpDialogFragment
import app.auth.ErrorDialogManager
import app.session.SessionPrefs
import app.databinding.TextPairBinding
import app.util.ViewUtils
import agreement.Agreement2ActivityAction
import com.garvanix.android.R
import com.garvanix.android.models.ActivateQRContentData
import com.garvanix.android.models.InvestmentProfileData
import com.garvanix.android.ui.fund_transfer.FundTransferConfirmActivity
import com.garvanix.android.ui.mobile_account_application.file_upload.MAACaptureBackIDActivity
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentActivity
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.UITFAgreement2Activity
import com.garvanix.android.workmanager.worker.device_transfer.QRValidityTimerWorker

/**
 * Callback shared by several screens; [kind] selects which one runs on [receiver].
 */
class ActionLambda(val receiver: Any?, val kind: Int) : Function1<Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any {
        val r: Any? = p
        // kind is a val fixed at construction, so one instance runs the same branch on every call.
        when (kind) {
            0 -> {
                // The cast is to non-null String, so a null argument fails here before the
                // activity is touched.
                val message = r as String
                // The bare cast smart-casts receiver, so the next call resolves on the activity.
                receiver as FundTransferConfirmActivity
                receiver.showMessage(message)
            }
            1 -> {
                val out = r as GroupingMapDecoder
                // The receiver must be a list of TextPairBinding. Each binding adds its title and
                // then its amount, so two bindings give four children in the order title1,
                // amount1, title2, amount2.
                for (binding in receiver as ArrayList<TextPairBinding>) {
                    for (view in arrayOf<TextView>(binding.titleTextView, binding.amountTextView)) {
                        out.children.add(ItemMapper.map(view))
                    }
                }
            }
            2 -> {
                // The View argument is only type-checked, so the dialog does not depend on which
                // view fired.
                r as View
                receiver as OtpDialogFragment
                receiver.showBranchDialog()
            }
            3 -> {
                // This shadows the outer r with the typed profile that is passed to
                // showRiskProfile.
                val r = r as InvestmentProfileData
                receiver as DirectInvestmentActivity
                receiver.showRiskProfile(r)
            }
            4 -> {
                val it2 = r as String
                receiver as UITFAgreement2Activity
                // The two nulls and the trailing 5 go to ErrorDialogManager as given, and
                // Agreement2ActivityAction receives the activity.
                ErrorDialogManager.showErrorDialogWithDefaults(
                    null,
                    it2,
                    null,
                    Agreement2ActivityAction(receiver),
                    5,
                )
            }
            5 -> {
                // The QR content argument is only type-checked; the validity stored below is read
                // from the receiver's obveTraContent instead.
                r as ActivateQRContentData
                receiver as AdvertiseFragment
                ViewUtils.setShownOrHidden(receiver.binding.footerText, true)
                val prefs = SessionPrefs.prefs
                // Stores true under an encrypted key, giving the saver both the session prefs and
                // a fresh editor.
                BooleanPreferenceSaver.saveEncryptedBoolean(
                    true,
                    prefs,
                    prefs.prefs.edit(),
                    PreferenceWriter.encryptKey(hhk.g_2.a(17171)),
                )
                // The `!!` throws NullPointerException when the content or its scan validity is absent. When
                // present, it is stored as an encrypted string.
                val its = receiver.obveTraContent?.txnQrScanValidity!!
                val prefs2 = SessionPrefs.prefs
                val editor = prefs2.prefs.edit()
                // Both the key and the value are encrypted, and the value is the validity's
                // toString form.
                editor.putString(
                    PreferenceWriter.encryptKey(hhk.g_2.a(17172)),
                    PreferenceWriter.encryptValue(prefs2, its.toString()),
                )
                editor.apply()
                // The timer runs without needing a network, and WorkManager does not hold it
                // when the battery is low.
                val qrValidityTimerWorker = OneTimeWorkRequest.Builder(QRValidityTimerWorker::class.java)
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                            .setRequiresBatteryNotLow(false)
                            .build(),
                    ).build()
                // With REPLACE, enqueueUniqueWork cancels any pending work under the same unique
                // name, so a repeated activation restarts the countdown instead of running two
                // timers.
                receiver.workManager
                    .enqueueUniqueWork(
                        hhk.g_2.a(17173),
                        ExistingWorkPolicy.REPLACE,
                        qrValidityTimerWorker,
                    )
                // The QR image loads and advertising starts only after the validity is saved and
                // the timer is queued.
                receiver.loadQrImage(true)
                receiver.startAdvertising()
            }
            else -> {
                // Every kind outside 0 to 5, negative values included, lands in this branch.
                val message = r as String
                receiver as MAACaptureBackIDActivity
                // The dialog appears only when errorCode matches. For any other value the message
                // is dropped without feedback.
                if (receiver.viewModel.errorCode == hhk.g_2.a(17168)) {
                    // The header comes from a raw resource id, and the OK button runs NoLambda on
                    // the activity.
                    val dialog = GlobalMessageDialog.newInstance(
                        header = receiver.getString(2132018207),
                        content = message,
                        positiveText = receiver.getString(R.string.button_label_ok),
                        positiveAction = NoLambda(receiver),
                    )
                    dialog.show(receiver.supportFragmentManager, dialog.tag)
                }
            }
        }
        // Unit satisfies the Function1<Any?, Any> return type, so callers get no result.
        return Unit
    }
}

/*
 * Dispatches a one-argument callback to one of five behaviours chosen by kind. Kind 0 uses a
 * location if present and otherwise asks for a fused fix. Kind 1 opens the branch dialog. Kind 2
 * sorts disclaimer texts by code and then posts a save. Kind 3 shows an error dialog whose button
 * depends on the last action. Any other kind opens the back-side ID photo screen for two ID types.
 * A mismatched receiver or argument throws at the cast, and every branch returns Unit.
 */
package app.ui.callbacks2

import android.location.Location
import android.view.View
import app.ui.callbacks4.OtpDialogFragment
import app.ui5.AdvertiseFragment
import app.di.component.GlobalMessageDialog as AlertMessageDialog
import app.ui5.SeekBarResetAction
import app.accountform.IdPhotoFragment
import com.garvanix.android.R
import com.garvanix.android.models.DisclaimerData
import com.garvanix.android.models.Event
import com.garvanix.android.ui.fund_transfer.FundTransferConfirmActivity
import com.garvanix.android.ui.mobile_account_application.file_upload.MAACaptureBackIDActivity
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentActivity

/**
 * Callback shared by several screens; [kind] selects which one runs on [receiver].
 */
class ResultLambda(val receiver: Any?, val kind: Int) : Function1<Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any {
        val r: Any? = p
        when (kind) {
            0 -> {
                // The nullable cast lets a null location reach the fallback instead of failing.
                val location = r as Location?
                receiver as FundTransferConfirmActivity
                if (location != null) {
                    receiver.latitude = location.latitude
                    receiver.updateLocation(receiver.latitude, location.longitude)
                } else {
                    // A null location leads to a fused location request in place of an immediate
                    // update.
                    receiver.requestFusedLocation()
                }
            }
            1 -> {
                r as View
                receiver as OtpDialogFragment
                receiver.showBranchDialog()
            }
            2 -> {
                val validationData = r as List<DisclaimerData>
                receiver as DirectInvestmentActivity
                for (it3 in validationData) {
                    // Entries with a null code are skipped by continue, and unknown codes have no
                    // effect. A later entry with the same code overwrites an earlier one.
                    when (it3.code ?: continue) {
                        hhk.g_2.a(17147) -> {
                            receiver.binding.footerView.text = it3.disclaimerContent
                        }
                        hhk.g_2.a(17146) -> {
                            receiver.disclaimerText = it3.disclaimerContent
                        }
                        hhk.g_2.a(17145) -> {
                            receiver.riskDisclaimer = it3.disclaimerContent
                        }
                    }
                }
                // For example, with both fields empty before, a list holding only the risk code
                // makes riskDisclaimer non-empty and posts the save, while a list holding only the
                // footer code posts nothing.
                if (receiver.disclaimerText.length > 0 || receiver.riskDisclaimer.length > 0) {
                    val dm = receiver.viewModel
                    dm.saveEvent.value = Event(Unit)
                    dm.isProfileSaving.value = true
                    dm.isRedemptionLoading.value = false
                }
            }
            3 -> {
                val it4 = r as String
                receiver as AdvertiseFragment
                // Both dialogs share the header and message. Only a matching lastAction gets a
                // retry button wired to SeekBarResetAction, and otherwise a close button is shown
                // with no positiveAction passed.
                if (receiver.viewModel.lastAction == hhk.g_2.a(17143)) {
                    val dialog = AlertMessageDialog.newInstance(
                        header = receiver.getString(2132018088),
                        content = it4,
                        positiveText = receiver.getString(R.string.keyword_retry),
                        positiveAction = SeekBarResetAction(receiver),
                    )
                    dialog.show(receiver.parentFragmentManager, dialog.tag)
                } else {
                    val dialog = AlertMessageDialog.newInstance(
                        header = receiver.getString(2132018088),
                        content = it4,
                        positiveText = receiver.getString(R.string.label_close),
                    )
                    dialog.show(receiver.parentFragmentManager, dialog.tag)
                }
            }
            else -> {
                r as Unit
                receiver as MAACaptureBackIDActivity
                val idType = receiver.idType
                val primaryType = hhk.g_2.a(17140)
                if (idType == primaryType) {
                    // validationData!! throws if it is unset when a matching type arrives.
                    val validationData = receiver.validationData!!
                    val fr = IdPhotoFragment()
                    fr.validationData = validationData
                    fr.entryPoint = primaryType
                    fr.isBackSide = true
                    receiver.showFragment(fr)
                } else {
                    val secondaryType = hhk.g_2.a(17141)
                    // An idType that matches neither value opens nothing.
                    if (idType == secondaryType) {
                        val validationData = receiver.validationData!!
                        val fr = IdPhotoFragment()
                        fr.validationData = validationData
                        fr.entryPoint = secondaryType
                        fr.isBackSide = true
                        receiver.showFragment(fr)
                    }
                }
            }
        }
        return Unit
    }
}

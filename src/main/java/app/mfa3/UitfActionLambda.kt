/*
 * One function object serves seven callbacks, and owner chooses which one runs: cases 0 to 5 each
 * handle one screen and return, and any other value falls through to the fee line of a fund
 * transfer screen. Inputs are cast to the types each case expects, so a mismatch throws
 * ClassCastException. The cases show an error dialog after closing DeviceDataDialog, style a
 * product value, open the overseas step, show redemption and OTP errors, and present a suitability
 * result.
 */
package app.mfa3

import android.graphics.Color
import androidx.fragment.app.commit
import com.garvanix.android.R
import com.garvanix.android.models.CSAData
import com.garvanix.android.ui.maf.agreement.MAFDepositAgreementActivity
import com.garvanix.android.ui.uitf.redemption.RedemptionFragment2
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.ClientSuitabilityFragment
import app.application.ObveTraOtpFragment
import app.auth.ErrorDialogManager
import app.callbacks.ShareOrNavigateAction
import app.di.component.LinearAnimatorProvider
import app.forms.OverseasStep1Fragment
import app.list.StringFormatter
import app.listeners.ProductProfileAdapter
import app.res.ResourceCompat
import app.session.AccountPrefs
import app.spans.SpannableBuilder
import app.stringlookup.StringTable
import textutil.StringJoiner
import app.transfer.FundTransferFragment
import app.util.StringUtils
import app.util.dpToPx
import app.util.getAppContext
import app.util.show

// Several callbacks share this class; `owner` selects which one runs.
class UitfActionLambda(@JvmField val callback: Any, @JvmField val owner: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Both strings are looked up on every call, whichever case runs.
        val rmfc_start = StringTable.get(1367)
        val rmfc_resend = StringTable.get(1369)
        when (owner) {

            0 -> {
                val message = p1 as String
                val dialog = callback as DeviceDataDialog
                // The device dialog is closed first, and the error dialog then uses its view
                // model's title and a share-or-navigate default action.
                dialog.dismiss()
                ErrorDialogManager.showErrorDialogWithDefaults(
                    dialog.viewModel.errorTitle,
                    message,
                    defaultAction = ShareOrNavigateAction(dialog, 1)
                )
                return Unit
            }

            1 -> {
                val m3 = p1 as SpannableBuilder
                val linked = LinearAnimatorProvider.wrapChecked(m3, rmfc_resend, m3)
                val f3 = callback as ProductProfileAdapter.ProductViewHolder
                // Color.parseColor throws if the table string is not a valid colour, and the
                // appended segment takes its text from entry 1387.
                f3.binding.valueText.setTextColor(Color.parseColor(StringTable.get(1386)))
                linked.drawable = ResourceCompat.getFont(getAppContext(), 2131296271)
                linked.text = StringTable.get(1387)
                linked.build()
                m3.append(linked)
                return Unit
            }

            2 -> {
                val a1 = callback as MAFDepositAgreementActivity
                // Only two page titles open the overseas step, each with its own third argument.
                // Other titles do nothing, and validationData must be non-null.
                if (a1.pageTitle == StringTable.get(1380)) {
                    val fr = OverseasStep1Fragment.Factory.create(
                        null,
                        a1.validationData!!,
                        StringTable.get(1383),
                        null,
                        a1.overseasBranches,
                        null
                    )
                    // The fragment is added over the container and put on the back stack, so
                    // pressing back removes it again.
                    a1.supportFragmentManager.commit(allowStateLoss = false) {
                        add(R.id.container_view, fr)
                        addToBackStack(null)
                    }
                    AccountPrefs.store.getString(StringTable.get(1382), rmfc_start)
                } else if (a1.pageTitle == StringTable.get(1384)) {
                    val fr = OverseasStep1Fragment.Factory.create(
                        null,
                        a1.validationData!!,
                        StringTable.get(1385),
                        null,
                        a1.overseasBranches,
                        null
                    )
                    a1.supportFragmentManager.commit(allowStateLoss = false) {
                        add(R.id.container_view, fr)
                        addToBackStack(null)
                    }
                    AccountPrefs.store.getString(StringTable.get(1382), rmfc_start)
                }
                return Unit
            }

            3 -> {
                // Only the first message of the map's first entry is shown. The map and that list
                // must be non-empty, and HashMap iteration order decides which entry comes first.
                val amounts = p1 as HashMap<String, ArrayList<String>>
                (callback as RedemptionFragment2).showError(amounts.entries.first().value.first())
                return Unit
            }

            4 -> {
                val list = p1 as HashMap<String, ArrayList<String>>
                val f2 = callback as ObveTraOtpFragment
                // Every message rewrites the same OTP field and error text, so only the last one
                // stays visible, and the verify button state is updated even for an empty map.
                for (msg in list.entries) {
                    for (name in msg.value) {
                        f2.binding.txtOTP.setText(rmfc_start)
                        f2.binding.txtOTP.setItemBackground(f2.requireActivity().getDrawable(R.drawable.paused_bg))
                        f2.binding.txtOTPError.text = name
                        f2.binding.txtOTPError.show()
                    }
                }
                f2.updateVerifyButtonState()
                return Unit
            }

            5 -> {
                val csa = p1 as CSAData
                (callback as ClientSuitabilityFragment).showCsaResult(csa)
                return Unit
            }

        }

        // This is reached only for owner values outside 0 to 5. The fee must be non-null, and the
        // text is sized at 14 dp converted to pixels.
        val ft1 = p1 as SpannableBuilder
        val m12 = callback as FundTransferFragment
        ft1.color = m12.requireContext().getColor(R.color.light_grey2)
        ft1.drawable = ResourceCompat.getFont(m12.requireContext(), 2131296271)
        ft1.size = dpToPx(14f, m12.resources)
        ft1.addText(
            if (StringUtils.doesNotContain(m12.fee!!, StringTable.get(1371))) {
                StringFormatter.format(
                    m12.fee,
                    StringTable.get(1373),
                    StringBuilder(StringTable.get(1372))
                )
            } else StringJoiner.join(
                StringBuilder(StringTable.get(1372)),
                m12.fee,
                ' '
            )
        )
        return Unit
    }
}

/*
 * Dispatches on id and casts target to a different screen in each branch. Id 0 toasts a message
 * and dismisses a ResultBottomSheet, id 1 styles the risk profile on a DirectInvestmentFragment,
 * id 2 opens IdCaptureFragment for the activity's id type, and any other id switches the OTP
 * buttons and a progress bar. All branches return Unit.
 */
package app.callbacks2

import StringLookup.StringTable
import android.graphics.Color
import app.base.sheet.OtpDialogFragment
import app.forms.IdCaptureFragment
import app.spans.SpannableBuilder
import app.ui4.ToastFactory
import app.util.ViewUtils
import app.context.AppContextProvider
import com.garvanix.android.R
import com.garvanix.android.ui.maf.file_upload.MAFCaptureIDActivity
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentFragment
import app.res.ResourceCompat

class UploadResultCallback(val target: Any?, val id: Int) : Function1<Any?, Any?> {
    override fun invoke(responseFile: Any?): Any? {
        return when(id){
            0->{
                val message = responseFile as String
                val fragment = target as ResultBottomSheet
                // The toast is created from the sheet's context before dismiss; if the sheet is
                // already detached, the application context is used instead.
                val toast = ToastFactory.makeToast(
                    fragment.context
                        ?: AppContextProvider.appContext(), message
                )
                toast.show()
                fragment.dismiss()
                Unit
            }

            1->{
                val builder = responseFile as SpannableBuilder
                val fragment = target as DirectInvestmentFragment
                // Same styling as BiometricSetupCallback id 1, with its own color and text
                // entries: the view gets the parsed color, and the new span is appended back to
                // the given builder.
                val span = SpannableBuilder(builder)
                val binding = fragment.binding
                val hexColor = StringTable.get(11938)
                binding.txtRiskProfile.setTextColor(Color.parseColor(hexColor))
                span.typeface = ResourceCompat.getFont(fragment.requireContext(), R.font.lato_regular)
                span.text = StringTable.get(11939)
                span.build()
                builder.append(span)
                Unit
            }
            2->{
                responseFile as Unit
                val activity = target as MAFCaptureIDActivity
                val idType = activity.idType
                val firstIdType = StringTable.get(11935)
                // The second id type is read only if the first does not match, and any other
                // idType opens nothing. isBackSide is left unset here, and validationData!! throws
                // if the activity has none.
                if (idType == firstIdType) {
                    val validationData = activity.validationData!!
                    val listOfOverseasBranches = activity.overseasBranches
                    val listIds = activity.idTypes
                    val dialog = IdCaptureFragment().apply {
                        this.validationData = validationData
                        this.sourceScreen = firstIdType
                        this.listIds = listIds
                        this.overseasBranches = listOfOverseasBranches
                    }
                    activity.showFragment(
                        dialog
                    )

                } else {
                    val secondIdType = StringTable.get(11936)
                    if (idType == secondIdType) {
                        val validationData = activity.validationData!!
                        val listOfOverseasBranches = activity.overseasBranches
                        val listIds = activity.idTypes
                        val dialog = IdCaptureFragment().apply {
                            this.validationData = validationData
                            this.sourceScreen = secondIdType
                            this.listIds = listIds
                            this.overseasBranches = listOfOverseasBranches
                        }
                        activity.showFragment(
                            dialog
                        )
                    }
                }
                Unit

            }else->{
            // A null flag changes nothing. Otherwise the buttons get !flag and the progress bar
            // gets flag, so the two are always opposite: true shows the progress bar and hides
            // both buttons.
            val flag = responseFile as Boolean?

            if (flag != null) {
                val fragment = target as OtpDialogFragment
                val hidden = !flag
                ViewUtils.setVisible(fragment.binding.btnVerify, hidden)
                ViewUtils.setVisible(fragment.binding.btnResend, hidden)
                ViewUtils.setVisible(fragment.binding.progressBar, flag)
                       }
            Unit
                }

        }
    }
}

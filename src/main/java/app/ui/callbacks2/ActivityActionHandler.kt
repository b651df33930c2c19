/*
 * Passes one callback value to one of three activities, chosen by the mode fixed at construction.
 * Both the value and the held activity are cast to the types that mode expects, so a mismatched
 * pair throws ClassCastException. Mode 0 opens an OTP confirmation dialog for a fund transfer.
 * Mode 1 recolors a direct-investment action view and fills the caller's span builder. Any other
 * mode records agreement to the terms through the agreement screen's view model.
 */
package app.ui.callbacks2

import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.ui.fund_transfer.FundTransferConfirmActivity
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentActivity
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.UITFAgreement2Activity
import app.util.appContext
import app.res.ResourceCompat as FontLoader
import app.otp3.OtpDialogFragment as OtpConfirmationDialog
import app.spans.SpannableBuilder
import strings.StringTable

class ActivityActionHandler(
    private val activity: AppCompatActivity,
    private val mode: Int
) : (Any) -> Unit {

    override fun invoke(value: Any) {

        when (mode) {

            /* 0 — FundTransferConfirmActivity: show the OTP dialog when enabled */
            0 -> {
                val data = value as GenericUserData
                val confirmActivity = activity as FundTransferConfirmActivity

                // A null otpEnabled counts as false, so the dialog opens only when the flag is
                // explicitly true; otherwise the callback does nothing.
                if (data.otpEnabled ?: false) {

                    // The dialog receives the user data, the activity's current summary and its
                    // pending token as scheduleId, and that token can still be null here.
                    val dialog = OtpConfirmationDialog.Factory.newInstance(
                        data,
                        StringTable.decode(17339),
                        confirmActivity.summary,
                        scheduleId = confirmActivity.pendingToken
                    )

                    dialog.show(confirmActivity.supportFragmentManager, dialog.tag)
                }
            }

            /* 1 — DirectInvestmentActivity */
            1 -> {
                val builder = value as SpannableBuilder
                val binding = (activity as DirectInvestmentActivity).binding

                // Color.parseColor throws IllegalArgumentException if the decoded string is not a
                // valid color.
                val parseColor = Color.parseColor(StringTable.decode(17335))
                binding.actionView.setTextColor(parseColor)

                // Typeface and text are set on the caller's builder rather than returned, so they
                // take effect only through that shared object.
                builder.typeface = FontLoader.load(appContext(), 2131296271)
                builder.text = StringTable.decode(17336)
            }

            /* 2 — UITFAgreement2Activity */
            else -> {
                // The cast only checks that the callback carried Unit and throws for any other
                // value.
                value as Unit

                (activity as UITFAgreement2Activity).viewModel.agreeTnc(0, 1, 0, 0)
            }
        }
    }
}

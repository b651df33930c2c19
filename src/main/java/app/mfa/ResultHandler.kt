/*
 * Handles four one-argument callbacks, picked by caseIndex. They style a SpannableBuilder with the
 * device maker and model, show a server error in the OTP dialog's PIN area, build link text for
 * the login screen, or show an error dialog for the banking services screen. Each case casts owner
 * and p1 to its own types.
 */
package app.mfa

import android.os.Build
import app.banking2.ActivityUpdateAction
import app.callbacks3.NavigationAction
import app.auth.ErrorDialogManager as ErrorDialogs
import app.otp.OtpDialogFragment
import app.res.ResourceCompat as FontLoader
import app.spans.SpannableBuilder
import app.strings.StringTable
import app.util.StringUtils
import app.util.ViewUtils
import com.garvanix.android.R
import com.garvanix.android.ui.banking_services.BankingServicesActivity
import com.garvanix.android.ui.login_activity_v2.LoginActivityV2

class ResultHandler(val owner: Any?, val caseIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                p1 as SpannableBuilder
                p1.textColor = (owner as TransactionConfirmationDialog).requireContext().getColor(R.color.teal)
                p1.typeface = FontLoader.load((owner as TransactionConfirmationDialog).requireContext(), R.font.lato_regular)
                // The trailing space keeps the model apart from the text that follows it when
                // QrResultHandler case 0 adds this as its second piece.
                p1.addText(StringUtils.capitalize(Build.MANUFACTURER) + " " + StringUtils.titleCase(Build.MODEL) + " ")
            }
            1 -> {
                p1 as HashMap<*, *>
                (owner as OtpDialogFragment).binding.pinView.setText(StringTable.get(16466))
                owner.binding.pinView.setItemBackground(owner.requireContext().getDrawable(R.drawable.search_edit_text))
                // This reads the first entry of the map, treats its value as a list and shows that
                // list's first element. An empty map or an empty list makes first() throw
                // NoSuchElementException.
                owner.binding.timerText.setText((p1.entries.first().value as List<*>).first() as CharSequence)
                ViewUtils.show(owner.binding.timerText)
                // This runs after the pin view and the timer text are set, as in QrResultHandler's
                // PIN error branch.
                owner.updateSubmitState()
            }
            2 -> {
                p1 as SpannableBuilder
                p1.text = StringTable.get(16462)
                p1.textColor = (owner as LoginActivityV2).applicationContext.getColor(2131100073)
                p1.typeface = FontLoader.load(owner.applicationContext, R.font.lato_regular)
                p1.linkText = StringTable.get(16463)
                // Tapping the link runs NavigationAction case 2 on the login activity.
                p1.onClick = NavigationAction(owner, 2)
            }
            else -> ErrorDialogs.showErrorDialog(
                message = p1 as String,
                defaultAction = ActivityUpdateAction(owner as BankingServicesActivity, 0)
            )
        }
    }
}

/*
 * Routes a one-argument callback by kind to one of three owners, casting owner and argument to the
 * types each branch expects. Kind 0 starts the QR scanner, going through a Dexter permission check
 * on older Android versions. Kind 1 appends a scaled logo to a span builder, and any other kind
 * shows the given message in an error dialog. A kind paired with the wrong owner or argument type
 * throws a ClassCastException.
 */
package app.qrscan

import android.os.Build
import androidx.fragment.app.Fragment
import app.auth.ErrorDialogManager
import app.auth.PermissionGrantListener
import app.cop.PermissionErrorListener
import app.fragment.actions.PayViaQrFragment
import app.spans.SpannableBuilder
import app.spans.appendImage
import app.strings.StringLookup
import app.ui.account.ActionThunk
import app.ui.enrollment.AnswersFragment
import app.util.createScaledDrawable
import app.util.dpToPx
import com.karumi.dexter.Dexter
import com.garvanix.android.R

class CallbackRouter(
    @JvmField val owner: Fragment,
    @JvmField val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val f = owner as QrScanFragment
                val context = f.requireContext()
                // The start action is built once and then either passed to PermissionGrantListener
                // or invoked directly, so both version paths use the same camera start code.
                val action = ScannerStartAction(f, 0)
                // Runtime permissions are requested only up to API 32
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    Dexter.withContext(context)
                        .withPermissions(arrayListOf(StringLookup.lookup(7100), StringLookup.lookup(7101)))
                        .withListener(PermissionGrantListener(action, context))
                        .withErrorListener(PermissionErrorListener(context))
                        .onSameThread()
                        .check()
                } else {
                    action.invoke()
                }
            }
            1 -> {
                // The argument must be a SpannableBuilder here, and the logo is scaled to 65 by 15
                // dp, converted to pixels for the fragment's resources.
                p as SpannableBuilder
                val f = owner as PayViaQrFragment
                p.appendImage(
                    f.requireContext().createScaledDrawable(
                        R.drawable.mobilelogo,
                        dpToPx(65f, f.resources),
                        dpToPx(15f, f.resources)
                    )
                )
            }
            else -> {
                val msg = p as String
                val f = owner as AnswersFragment
                // The argument must be a String; the default action passed to the dialog is
                // ActionThunk with kind 2 on the answers fragment.
                ErrorDialogManager.showErrorDialogWithDefaults(
                    message = msg,
                    defaultAction = ActionThunk(f, 2)
                )
            }
        }
    }
}

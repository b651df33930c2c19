/*
 * Handles a fragment event by kind. For kind 0 it closes the password sheet and opens
 * ResetPasswordActivity with an extras flag set to false. For any other kind it runs the cardless
 * withdrawal share action, first asking for two permissions on older Android versions.
 */
package app.bottomsheet

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.auth.PermissionGrantListener
import app.cardless.withdrawal.ShareOrNavigateAction
import app.cop.PermissionErrorListener
import app.util.hideKeyboard
import com.karumi.dexter.Dexter
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment
import com.garvanix.android.ui.reset_password.ResetPasswordActivity

class DialogPermissionHandler(
    val fragment: Fragment,
    val kind: Int,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        when (kind) {
            0 -> {
                val pf = fragment as PasswordDialogFragment
                // Before dismissing, the keyboard is hidden and the field is reset with
                // showPasswordError, so no typed password stays in the view.
                pf.hideKeyboard()
                pf.showPasswordError()
                pf.dismiss()
                val intent = Intent(
                    pf.activity, ResetPasswordActivity::class.java
                )
                // An intent built from a context and a class starts with no extras, so a new
                // Bundle is normally used here.
                val bundle = intent.extras ?: Bundle()
                // The extras spec writes into the bundle only while it is attached
                try {
                    // ExtrasSpec writes its flag into whichever bundle is attached. The finally
                    // block detaches it, even if the write throws, so later writes do not reach
                    // this bundle.
                    ResetPasswordActivity.ExtrasSpec.bundle = bundle
                    ResetPasswordActivity.ExtrasSpec.extraFlag = false
                } finally {
                    ResetPasswordActivity.ExtrasSpec.bundle = null
                }
                // replaceExtras puts the filled bundle on the intent before the activity starts.
                intent.replaceExtras(bundle)
                pf.startActivity(intent)
            }
            else -> {
                val cf = fragment as CardlessWithdrawalFragment
                val ctx = cf.requireContext()
                val share = ShareOrNavigateAction(cf, 0)
                // S_V2 is API 32. On API 32 and lower the share waits for the permission check. On
                // newer versions it runs at once.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    val perms = arrayListOf(
                        hhk.g_2.a(14746),
                        hhk.g_2.a(14747)
                    )
                    // Dexter asks for both permissions. The grant listener runs the share action
                    // with the context, and the error listener reports request errors.
                    // onSameThread delivers the callbacks on the calling thread.
                    Dexter.withContext(ctx)
                        .withPermissions(perms)
                        .withListener(PermissionGrantListener(share, ctx))
                        .withErrorListener(PermissionErrorListener(ctx))
                        .onSameThread()
                        .check()
                } else {
                    share()
                }
            }
        }
    }
}

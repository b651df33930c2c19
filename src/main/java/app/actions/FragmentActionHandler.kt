/*
 * Runs one of three fragment actions chosen by kind, casting both the fragment and the argument to
 * the types that kind expects and returning Unit in every case. Kind 1 branches on an AccountPrefs
 * string: a match resets the DirectInvestmentFragment and rewrites the preference, and otherwise
 * it opens DirectInvestmentActivity.
 */
package app.actions

import com.afollestad.materialdialogs.MaterialDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import app.base.sheet.HiltBaseBottomSheet
import storage.PreferenceStore
import app.session.AccountPrefs
import app.session.PreferenceWriter
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentActivity
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentFragment

/**
 * Callbacks bound to a fragment.
 * kind 0 = OtpDialogFragment submit, kind 1 = DirectInvestmentFragment account choice,
 * other kinds = HiltBaseBottomSheet dialog button that opens a link.
 */
class FragmentActionHandler(private val fragment: Fragment, private val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // The argument is only checked to be a View, and its value is unused.
                p1 as View
                (fragment as OtpDialogFragment).submitOtp()
            }
            1 -> {
                p1 as Unit
                val key = hhk.g_2.a(6815)
                val defaultValue = hhk.g_2.a(6816)
                val string = AccountPrefs.prefs.getString(key, defaultValue)
                val directInvestment = fragment as DirectInvestmentFragment
                // A null from getString is treated as defaultValue.
                if ((string ?: defaultValue) == hhk.g_2.a(6817)) {
                    directInvestment.resetScreen()
                    val prefs = AccountPrefs.prefs
                    // The preference is written back as defaultValue, under the key passed through
                    // PreferenceStore.formatKey.
                    PreferenceWriter.saveStringPreference(prefs, defaultValue, prefs.prefs.edit(), PreferenceStore.formatKey(key))
                } else {
                    val intent = Intent(directInvestment.activity, DirectInvestmentActivity::class.java)
                    directInvestment.startActivity(intent)
                }
            }
            else -> {
                val dialog = p1 as MaterialDialog
                val intent = Intent(hhk.g_2.a(6812)).also {
                    it.data = Uri.parse(hhk.g_2.a(6813))
                }
                (fragment as HiltBaseBottomSheet).startActivity(intent)
                // The dialog is dismissed only after startActivity returns, so a start that throws
                // leaves it open.
                dialog.dismiss()
            }
        }
        return Unit
    }
}

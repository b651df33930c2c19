/*
 * Acts as a one-argument callback whose behavior is chosen by kind. Kind 0 shows a toast with a
 * table prefix followed by the string result, for a PaymentSummaryFragment. Any other kind stores
 * a preference value, opens DashboardActivity and finishes the activity's task affinity.
 */
package app.cardless.receipt

import android.content.Intent
import app.context.AppContextProvider
import app.session.SessionPrefs
import storage.PreferenceStore
import app.strings.StringTable
import app.ui4.ToastFactory
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalSuccessActivity
import com.garvanix.android.ui.dashboard.DashboardActivity

internal class ResultActionCallback(private val target: Any, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (this.kind) {
            0 -> {
                val shareUri = result as String
                val fullPath = StringTable.lookup(10044) + shareUri
                // A detached fragment has no context, so the app-wide context is used for the
                // toast instead.
                val ctx = (target as PaymentSummaryFragment).context ?: AppContextProvider.getContext()
                ToastFactory.makeToast(ctx, fullPath).show()
            }

            else -> {
                val activity = target as CardlessWithdrawalSuccessActivity
                val sp = SessionPrefs.prefs
                val editor = sp.preferences.edit()
                val key = PreferenceStore.storageKey(StringTable.lookup(10040))
                val value = PreferenceStore.storageValue(sp, StringTable.lookup(10041))
                editor.putString(key, value)
                editor.apply()
                val backIntent = Intent(activity, DashboardActivity::class.java)
                activity.startActivity(backIntent)
                // The preference write is queued with apply() before the dashboard starts, and
                // finishAffinity then closes this activity and those below it with the same
                // affinity.
                activity.finishAffinity()
            }
        }
    }
}

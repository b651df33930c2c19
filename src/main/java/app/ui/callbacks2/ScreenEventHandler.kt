/*
 * Runs one of four screen callbacks chosen by handlerId, each casting objectInstance to the screen
 * it expects and p1 to that callback's argument. Case 0 shows a toast and clears the loading flag.
 * Case 1 colours a header and appends a styled span. Case 2 runs a share or navigation action,
 * gated on a two-permission check on older Android. Any other id rewrites two session preferences
 * and returns to the dashboard. A handlerId that does not match objectInstance's type fails with
 * ClassCastException at the cast.
 */
package app.ui.callbacks2

import android.content.Intent
import android.graphics.Color
import android.os.Build

import com.karumi.dexter.Dexter
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.fund_transfer.FundTransferSuccessActivity
import com.garvanix.android.ui.maf.success_application.ApplicationMAFSuccessfulActivity
import com.garvanix.android.ui.order_checkbook.result.OrderCheckbookFailedActivity
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentFragment

import app.auth.PermissionGrantListener
import app.cop.PermissionErrorListener
import storage.PreferenceStore
import app.res.ResourceCompat
import app.share.base.ShareTransactionAction
import app.splash.NavigationAction
import app.session.PreferenceWriter
import app.session.SessionPrefs
import app.spans.SpannableBuilder
import app.strings.StringTable
import app.ui4.ToastFactory

class ScreenEventHandler(val objectInstance: Any, val handlerId: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Every id other than 0, 1 and 2, including negative ones, takes the else branch.
        when (this.handlerId) {
            0 -> {
                val show = p1 as String
                val activity = this.objectInstance as FundTransferSuccessActivity
                // The toast is shown before isLoading is set to false, so the message appears as
                // the progress state ends.
                ToastFactory.makeToast(activity, show).show()
                activity.viewModel.isLoading.setValue(false)
            }
            1 -> {
                val str = p1 as SpannableBuilder
                val instanceInstance = this.objectInstance as DirectInvestmentFragment
                // A second builder is made from str and then appended back onto str, so the
                // caller's builder is extended in place rather than replaced.
                val builder = SpannableBuilder(str)
                val binding = instanceInstance.binding
                // Color.parseColor throws IllegalArgumentException if this table entry is not a
                // colour string it accepts.
                val color = Color.parseColor(StringTable.get(17809))
                binding.headerText.setTextColor(color)
                builder.font = ResourceCompat.getFont(instanceInstance.requireContext(), 2131296271)
                builder.text = StringTable.get(17810)
                builder.build()
                str.append(builder)
            }
            2 -> {
                val unit = p1 as Unit
                val activity2 = this.objectInstance as ApplicationMAFSuccessfulActivity
                val registerSubmitStatus = activity2.submitStatus
                // Only these two status values do anything; any other submitStatus leaves this
                // callback doing nothing.
                if (registerSubmitStatus == StringTable.get(17804)) {
                    val stringLookupKey2 = StringTable.get(17805)
                    val stringLookupKey3 = StringTable.get(17806)
                    val action = ShareTransactionAction(activity2)
                    // Up to API 32 (S_V2), Dexter checks the two permissions and hands action to
                    // PermissionGrantListener, with callbacks on the calling thread; newer
                    // versions run action at once.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                        Dexter.withContext(activity2).withPermissions(arrayListOf(*arrayOf(stringLookupKey3, stringLookupKey2)))
                            .withListener(PermissionGrantListener(action, activity2))
                            .withErrorListener(PermissionErrorListener(activity2))
                            .onSameThread().check()
                    } else {
                        action.invoke()
                    }
                } else if (registerSubmitStatus == StringTable.get(17807)) {
                    val stringLookupKey2 = StringTable.get(17805)
                    val stringLookupKey3 = StringTable.get(17806)
                    val action = NavigationAction(activity2, 1)
                    // Same permission gate as the branch above; only the action differs.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                        Dexter.withContext(activity2).withPermissions(arrayListOf(*arrayOf(stringLookupKey3, stringLookupKey2)))
                            .withListener(PermissionGrantListener(action, activity2))
                            .withErrorListener(PermissionErrorListener(activity2))
                            .onSameThread().check()
                    } else {
                        action.invoke()
                    }
                }
            }
            else -> {
                val unit = p1 as Unit
                val activity3 = this.objectInstance as OrderCheckbookFailedActivity
                val sessionPrefs = SessionPrefs.prefs
                // The first entry is written through PreferenceWriter with an encoded key and this
                // editor.
                val edit = sessionPrefs.prefs.edit()
                val key = PreferenceStore.encodeKey(StringTable.get(17801))
                PreferenceWriter.saveStringPreference(sessionPrefs, StringTable.get(17802), edit, key)
                val sessionPrefs2 = SessionPrefs.prefs
                val edit2 = sessionPrefs2.prefs.edit()
                // The second entry stores an encoded "0" under an encoded key; apply updates
                // memory at once and writes to disk in the background.
                edit2.putString(PreferenceStore.encodeKey(StringTable.get(17803)), PreferenceStore.encodeValue(sessionPrefs2, Integer.toString(0)))
                edit2.apply()
                // startActivity comes before finishAffinity, so the dashboard launches and then
                // this activity and those below it with the same affinity are finished.
                val intent = Intent(activity3, DashboardActivity::class.java)
                activity3.startActivity(intent)
                activity3.finishAffinity()
            }
        }
    }
}

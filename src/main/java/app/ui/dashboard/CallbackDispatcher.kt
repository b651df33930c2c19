/*
 * Routes one incoming value to a screen action picked by kind, casting both the target and the
 * value to the types that branch expects, so a kind paired with the wrong target or value type
 * fails at the cast. Kind 0 picks between a force update dialog and a service refresh, 1 opens an
 * account dialog, 2 restyles an action view and a span, 3 goes back, and every other kind handles
 * a nullable location.
 */
package app.ui.dashboard

import android.graphics.Color
import android.location.Location
import app.res.ResourceCompat
import com.google.android.play.core.appupdate.AppUpdateInfo as StatusEvent
import app.spans.SpannableBuilder
import app.strings.StringTable
import app.ui.CalbeTiaDetailFragment
import app.ui5.AdvertiseFragment
import app.util.getAppContext
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentActivity
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.UITFAgreement2Activity

// Single callback class shared by several screens; [kind] selects which screen action runs on [target].
class CallbackDispatcher<T>(val target: Any, val kind: Int) : (T) -> Unit {
    override fun invoke(value: T) {
        when (kind) {
            0 -> {
                // Nullable cast: a null event leaves status null, which is not 2, so the fragment
                // refreshes services.
                val event = value as StatusEvent?
                val status = event?.updateAvailability()
                val frag = target as HomeFragment
                if (status == 2) {
                    frag.showForceUpdateDialog()
                } else {
                    frag.refreshServices()
                }
            }
            1 -> {
                value as Unit
                val frag = target as CalbeTiaDetailFragment
                frag.showAccountDialog()
                // Runs after showAccountDialog so the dialog it prepares is the one shown; if
                // dialog is still null the safe calls skip showing.
                frag.dialog?.show(frag.childFragmentManager, frag.dialog?.tag)
            }
            2 -> {
                val span = value as SpannableBuilder
                val result = (target as DirectInvestmentActivity).binding
                result.actionView.setTextColor(Color.parseColor(StringTable.get(32402)))
                span.typeface = ResourceCompat.getFont(getAppContext(), 2131296271)
                span.text = StringTable.get(32403)
            }
            3 -> {
                value as Unit
                (target as UITFAgreement2Activity).onBackPressed()
            }
            else -> {
                val location = value as Location?
                val frag = target as AdvertiseFragment
                if (location != null) {
                    frag.saveLocation(location.latitude, location.longitude)
                } else {
                    frag.requestLocationUpdates()
                }
            }
        }
    }
}

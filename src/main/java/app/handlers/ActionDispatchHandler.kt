/*
 * Runs one callback, chosen by kind, against the screen or fragment held in target. Because the
 * class is a one-argument function, an instance can go wherever a listener lambda is expected, and
 * invoke casts target to the type that kind needs. Kinds 0 to 3 do the following: cancel the
 * challenge dialog's transaction, go back, push an enrollment fragment, or take the
 * location-then-Bluetooth permission path. Any other kind opens the web screen for two location
 * codes. The companion builds an explicit intent from a parameter map.
 */
package app.handlers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.garvanix.android.R
import com.garvanix.android.models.Event
import com.garvanix.android.ui.mobile_account_application.account_location.OpeningAccountLocationActivity
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentActivity
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.UITFAgreement1Activity
import com.garvanix.android.ui.web.WebActivity
import app.ui5.ObveTraFragment
import app.auth.LocationUtils
import strings.StringTable
import app.ui.callbacks5.UitfFragment

/**
 * Each kind casts target to one fixed type, so a mismatched target and kind pair fails with
 * ClassCastException on the first invoke, not at construction.
 */
class ActionDispatchHandler(
    val target: Any,
    val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Only kind 2 reads p1, as an Event; every other kind ignores it, and every branch returns
     * Unit.
     */
    override fun invoke(p1: Any?): Unit {
        when (kind) {
            0 -> {
                val frag = target as MfaChallengeDialogFragment
                frag.handleTransactionResponse(TransactionResponse.CANCEL)
                return Unit
            }
            1 -> {
                (target as DirectInvestmentActivity).onBackPressed()
                return Unit
            }
            2 -> {
                val event = p1 as Event<Unit>
                // The fragment is added only when contentIfNotHandled returns non-null.
                event.contentIfNotHandled?.let {
                    val fragment = UitfFragment().apply { hasDashboardNav = true }
                    (target as UITFAgreement1Activity).supportFragmentManager.commit {
                        add(R.id.fragmentContainer, fragment)
                        // With the back stack entry, Back removes the added fragment and shows the
                        // agreement screen again.
                        addToBackStack(null)
                    }
                }
                return Unit
            }
            3 -> {
                val ds = target as ObveTraFragment
                // Bluetooth is requested only when location permission is granted and location is
                // switched on. Otherwise the user is sent to the settings dialog or asked for the
                // permission.
                if (LocationUtils.hasLocationPermission(ds.requireActivity())) {
                    if (LocationUtils.isLocationEnabled(ds.requireActivity())) {
                        ds.requestBluetoothPermissions()
                    } else {
                        LocationUtils.showLocationSettingsDialog(ds.requireActivity())
                    }
                } else {
                    ds.requestBluetoothPermission.launch(StringTable.get(0x5103))
                }
                return Unit
            }
            else -> {
                val activity = target as OpeningAccountLocationActivity
                // Only the two location codes from the table open the web page; any other code
                // does nothing.
                if (activity.locationCode == StringTable.get(0x50fe) || activity.locationCode == StringTable.get(
                        0x50ff
                    )
                ) {
                    val intent = Intent(activity, WebActivity::class.java)
                    val args = WebActivity.WebActivityArgs
                    // A freshly built Intent has no extras, so this starts from an empty Bundle.
                    val extras = intent.extras ?: Bundle()
                    // The args object writes into the bundle only while it is attached.
                    try {
                        args.bundle = extras
                        args.titleArg = StringTable.get(0x5100)
                        args.urlArg = StringTable.get(0x5101)
                    } finally {
                        // Detaching in finally stops the shared args object from keeping this
                        // bundle, even when a write throws.
                        args.bundle = null
                    }
                    // The filled bundle becomes the intent's extras before launch.
                    intent.replaceExtras(extras)
                    activity.startActivity(intent)
                }
                return Unit
            }
        }
    }

    /**
     * getValue throws NoSuchElementException when screenKey is missing, and !! throws when its
     * value is null. Every entry, including the class-name entry, becomes a string extra. For
     * example, {screen=a.B, id=7} with screenKey "screen" starts a.B with extras screen and id.
     */
    companion object {
        /** The app's own screen that [params] names under [screenKey], with [params] as its extras. */
        @JvmStatic
        fun dispatchInternal(context: Context, params: Map<String, String?>, screenKey: String): Intent =
            Intent().setClassName(context, params.getValue(screenKey)!!).apply { params.forEach { (key, value) -> putExtra(key, value) } }
    }
}

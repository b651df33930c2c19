/*
 * Packs four separate callbacks into one function object that takes one argument. The
 * constructor's variant picks the branch, target is cast to the type that branch expects, and the
 * invoke argument supplies the branch's input. Variant 0 adds a rounded-corner effect for each
 * header icon to a drawable group builder. Variant 1 opens a follow-up activity with bundled
 * arguments. Variant 2 gates a QR fund-transfer confirmation on two stored flags and the location
 * state. If target or param has the wrong type, the cast throws ClassCastException.
 */
package app.dialog

import android.content.Intent
import android.os.Bundle
import app.animation.DrawableGroup
import com.garvanix.android.models.OACRegisteredData
import com.garvanix.android.ui.mao.phylsis_verification.EVerifyActivity
import com.garvanix.android.ui.online_activation_code.mobile_account_application.MAABraleFenCodeActivity
import com.garvanix.android.ui.pay_via_qr.confirm.fund_transfer.FundTransferViaQRConfirmActivity
import app.auth.ErrorDialogManager
import app.auth.LocationUtils
import app.databinding.HeaderBinding
import app.mapping.CornerRadiusEffect
import app.accountform.PersonalInfoFragment
import app.session.AccountPrefs as AppSettings
import app.session.SessionPrefs as UserSession
import stringlookup.StringTable
import java.util.ArrayList

// Holds several callbacks; variant selects which one runs on target.
class ActionDispatcher(
    @JvmField val target: Any?,
    @JvmField val variant: Int,
) : (Any?) -> Unit {
    /**
     * Every branch returns Unit, so the only results are side effects on target or param.
     */
    override fun invoke(param: Any?) {
        // Variants 0 to 2 have their own branches; every other Int, including negatives, falls to
        // the last branch, which calls submitRequest on a PersonalInfoFragment target.
        when (variant) {
            0 -> {
                // The builder is changed in place, so the caller must keep its own reference to it
                // to see the added effects.
                val builder = param as DrawableGroup.Builder
                (target as ArrayList<*>).forEachIndexed { _, item ->
                    val header: HeaderBinding = item as HeaderBinding
                    // Every icon gets the same radius of 15; with three headers in the list, three
                    // effects are appended in list order.
                    val radius: Float = 15F
                    builder.children.add(CornerRadiusEffect(header.iconView, radius))
                }
                return Unit
            }
            1 -> {
                val data = param as OACRegisteredData
                val activity = target as EVerifyActivity
                ErrorDialogManager.dismissCurrentDialog()
                val intent = Intent(activity, MAABraleFenCodeActivity::class.java)
                val arguments = MAABraleFenCodeActivity.ActivityArgs
                // An Intent built from a context and a class starts with no extras, so this
                // normally yields a new empty Bundle.
                val extras: Bundle = intent.extras ?: Bundle()
                // The arguments write into the attached bundle, which is detached afterwards.
                try {
                    arguments.bundle = extras
                    arguments.origin = StringTable.lookup(31284)
                    arguments.validationData = activity.validationData
                    arguments.contactDetails = data.data
                } finally {
                    arguments.bundle = null
                }
                // replaceExtras must come after the finally block, so that all four values written
                // through the arguments object are already in the bundle.
                intent.replaceExtras(extras)
                activity.startActivity(intent)
                return Unit
            }
            2 -> {
                val activity = target as FundTransferViaQRConfirmActivity
                // Both flags must be true before any location check runs; for example, first flag
                // true and second flag false goes straight to proceed.
                if (UserSession.prefs.getBoolean(StringTable.lookup(31280), false)) {
                    if (AppSettings.prefs.getBoolean(StringTable.lookup(31281), false)) {
                        if (LocationUtils.hasLocationPermission(activity)) {
                            // With both flags on, proceed runs only when permission is granted and
                            // location is enabled. Otherwise the location settings dialog or the
                            // permission request is shown and nothing proceeds.
                            if (LocationUtils.isLocationEnabled(activity)) {
                                activity.proceed()
                            } else {
                                LocationUtils.showLocationSettingsDialog(activity)
                            }
                        } else {
                            // Without permission, the launcher is started with a looked-up string,
                            // and proceed is not called on this path.
                            activity.permissionLauncher.launch(StringTable.lookup(31282))
                        }
                    } else {
                        activity.proceed()
                    }
                } else {
                    activity.proceed()
                }
                return Unit
            }
            else -> {
                (target as PersonalInfoFragment).submitRequest()
                return Unit
            }
        }
    }
}

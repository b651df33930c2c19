/*
 * Picks one of five branches from a type code, with the stored target as the only state they
 * share. Types 0 and 1 style a span builder and append a location string from a fragment. Type 2
 * is reached through the secondary constructor, which stores a throwable; it reports that
 * throwable to the crash reporter together with a device label. Type 3 shows a toast and reloads a
 * fragment's list. Any other type shows an error dialog whose default action runs a ReminderAction
 * on the activity.
 */
package app.mfa3

import android.app.Activity
import android.os.Build
import app.auth.ErrorDialogManager
import app.injection.sheet.CopDetailsFragment
import app.dalrivo.TransferConfirmFragment
import app.spans.SpannableBuilder
import app.ui4.ToastFactory
import app.util.StringUtils
import app.context.AppContextProvider
import com.garvanix.android.PNBApplication
import com.garvanix.android.R
import com.garvanix.android.ui.multi_factor_authentication.MultiFactorAuthenticationChallengeDialogFragment
import com.garvanix.android.ui.uitf.redemption.RedemptionConfirmActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import resources.ResourceCompat
import spantext.SpanTextHelper
import reminder.ReminderAction

class ErrorCallbacks(
    val target: Any,
    val type: Int,
) : Function1<Any, Unit> {
    /**
     * The throwable becomes the target and the type is fixed at 2, which selects the crash-report
     * branch. In that branch the argument must still be an Activity.
     */
    constructor(application: PNBApplication, throwable: Throwable) : this(throwable, 2)

    override fun invoke(p1: Any) {
        when (type) {
            0 -> {
                val builder = p1 as SpannableBuilder
                val fragment = target as MultiFactorAuthenticationChallengeDialogFragment

                // Uses the same colour and drawable that CopDetailsBinder type 0 uses for the
                // device text; here the text appended is the fragment's location.
                builder.color = fragment.requireContext().getColor(R.color.phoenix_fire)
                builder.background =
                    ResourceCompat.load(fragment.requireContext(), R.drawable.rounded_box_background_selected)
                SpanTextHelper.appendJoined(StringBuilder(), fragment.locationText, ' ', builder)
            }
            1 -> {
                val builder = p1 as SpannableBuilder
                val fragment = target as TransferConfirmFragment
                // Same as type 0, except that the location is read from currentLocation on a
                // transfer confirmation fragment.
                builder.color = fragment.requireContext().getColor(R.color.phoenix_fire)
                builder.background = ResourceCompat.load(fragment.requireContext(), R.drawable.rounded_box_background_selected)
                SpanTextHelper.appendJoined(StringBuilder(), fragment.currentLocation, ' ', builder)
            }
            2 -> {
                val activity = p1 as Activity

                // Report the error together with the device name to the crash reporter
                val deviceName =
                    StringUtils.toTitleCase(Build.MANUFACTURER) + StringUtils.toUpperCase2(Build.MODEL)
                val throwable = target as Throwable
                // The message is the application class name, a space, then the throwable's
                // message. A null message appears as the text "null".
                val message = PNBApplication::class.java.name + " " + throwable.message
                // The device label is set as the crash reporter's user identifier before the log
                // line and the exception are sent.
                CrashReporter.getInstance().setUserId(deviceName)
                // The log line is queued before the error itself is recorded.
                CrashReporter.getInstance().log(message)
                CrashReporter.getInstance().recordException(throwable)
            }
            3 -> {
                val android = p1 as String
                val fragment = target as CopDetailsFragment

                // When the fragment has no context, the application-wide context is used so the
                // toast can still be shown. loadUitfList is called in either case.
                ToastFactory.makeToast(fragment.context ?: AppContextProvider.get(), android)
                    .show()

                fragment.loadUitfList()
            }
            else -> {
                val kotlin = p1 as String
                val activity = target as RedemptionConfirmActivity
                // Each time the dialog's default action runs, it builds a new ReminderAction of
                // type 2 for the activity and invokes it with Unit.
                ErrorDialogManager.showErrorDialogWithDefaults(
                    message = kotlin,
                    defaultAction = { ReminderAction(activity, 2).invoke(Unit) },
                )
            }
        }
    }
}

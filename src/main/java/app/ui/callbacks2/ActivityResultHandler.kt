/*
 * Acts as both a Play Services task success listener and an Activity Result API callback, and the
 * key given at construction picks the behaviour. onSuccess only forwards the value to a
 * VoidResultCallback target. onActivityResult treats keys 0 and 1 as permission results carrying a
 * Boolean grant, for the fund-transfer confirm screen and the home fragment. Any other key treats
 * the result as an ActivityResult from a launched activity on the transfer fragment. Each branch
 * casts the target, so the key and the target type must agree.
 */
package app.ui.callbacks2

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.garvanix.android.ui.fund_transfer.FundTransferConfirmActivity
import app.ui.dashboard.HomeFragment
import app.ui.dashboard.StartActivityAction as HomeSettingsAction
import app.ui5.ObveTraFragment
import app.ui5.TransferInfoFragment
import dispatch.ActivityFailureListener
import app.di.component.GlobalMessageDialog
import app.listeners3.VoidResultCallback
import app.task.TaskSuccessListener as SuccessListenerAdapter
import app.ui.callbacks2.ResultLambda as LocationResultHandler
import strings.StringTable
import app.auth.LocationUtils

class ActivityResultHandler(
    private val target: Any,
    private val key: Int
) : OnSuccessListener<Any?>, ActivityResultCallback<Any?> {

    /**
     * The key is ignored here, so the target must be a VoidResultCallback whatever key was given.
     */
    override fun onSuccess(value: Any?) {
        (target as VoidResultCallback).invoke(value)
    }

    override fun onActivityResult(result: Any?) {

        when (key) {

            /* 0 — FundTransferConfirmActivity */
            0 -> {
                val grantResult = result as Boolean

                (target as FundTransferConfirmActivity).apply {

                    if (grantResult) {

                        // If permission is granted but location services are off, the settings
                        // dialog opens instead of a location request.
                        if (LocationUtils.isLocationEnabled(this)) {

                            // With no pending token yet, ConfirmRefreshRunnable is queued on the
                            // main looper after locationTimeoutMillis. It runs alongside the
                            // location lookup below rather than replacing it.
                            if (pendingToken == null) {

                                Handler(Looper.getMainLooper()).postDelayed(
                                    ConfirmRefreshRunnable(this),
                                    locationTimeoutMillis
                                )
                            }

                            // A status of 0 is ConnectionResult.SUCCESS, meaning Play Services is
                            // usable at a version no older than the client library's version code.
                            val servicesAvailable =
                                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0

                            if (servicesAvailable) {

                                // Reads the fused provider's last known location. Success is
                                // delivered on the main thread through the adapter to the key 0
                                // result lambda, and failures go to ActivityFailureListener.
                                val task = fusedLocationProviderClient.lastLocation

                                val listener = SuccessListenerAdapter(
                                    LocationResultHandler(this, 0)
                                )

                                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener)

                                task.addOnFailureListener(ActivityFailureListener(this))

                            } else {

                                // Without usable Play Services, the activity's own
                                // startLocationUpdates is used instead of the fused provider.
                                startLocationUpdates()
                            }

                        } else {

                            LocationUtils.showLocationSettingsDialog(this)
                        }

                    } else {

                        // When permission is denied, a message dialog opens whose positive button
                        // runs StartActivityAction, which starts an activity for an intent action
                        // taken from the string table.
                        val dialog = GlobalMessageDialog.Factory.newInstance(
                            header = StringTable.decode(17372),
                            content = getString(2132017634),
                            positiveText = getString(2132017864),
                            positiveAction = StartActivityAction(this)
                        )

                        dialog.show(supportFragmentManager, dialog.tag)
                    }
                }
            }

            /* 1 — HomeFragment */
            1 -> {
                val grantResult = result as Boolean

                (target as HomeFragment).apply {

                    if (grantResult) {

                        if (LocationUtils.isLocationEnabled(requireContext())) {

                            // The home screen goes on to remote config only when permission is
                            // granted and location is on.
                            initRemoteConfig()

                        } else {

                            LocationUtils.showLocationSettingsDialog(requireContext())
                        }

                    } else {

                        val dialog = GlobalMessageDialog.Factory.newInstance(
                            header = StringTable.decode(17370),
                            content = getString(2132017634),
                            positiveText = getString(2132017864),
                            positiveAction = HomeSettingsAction(this)
                        )

                        // The child fragment manager ties the dialog to the fragment's lifecycle
                        // rather than to the activity's.
                        dialog.show(childFragmentManager, dialog.tag)
                    }
                }
            }

            /* 2 — ObveTraFragment */
            else -> {
                val activityResult = result as ActivityResult

                (target as ObveTraFragment).apply {

                    // Any result other than RESULT_OK, including a cancelled launch, shows a toast
                    // and keeps the current fragment.
                    if (activityResult.resultCode == Activity.RESULT_OK) {

                        replaceFragmentAnimated(TransferInfoFragment())

                    } else {

                        Toast.makeText(
                            requireContext(),
                            StringTable.decode(17368),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }
}

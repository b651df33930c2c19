/*
 * Routes a tap on one banking-service row to its action by normalising the service's code and
 * comparing it with strings from StringTable. Most branches start DashboardActivity through
 * openDashboard, which sets a screen, an optional section and an optional preselected flag into
 * the intent's bundle. Other branches open a dialog, a web page or another activity, or start a
 * view-model coroutine. The activity is read from the adapter's host, so that host's target must
 * be a BankingServicesActivity. One branch also empties a set of SharedPreferences files and the
 * SessionCache fields while it launches a load.
 */
package app.banking.services

import activation.CoroutineLauncher
import app.auth.LocationUtils
import app.banking2.LoadFirstLambda
import app.banking2.collectMessage
import app.banking2.collectResult
import app.cache.SessionCache
import app.di.component.PreferenceWriter
import app.session.AccountPrefs
import app.session.PrefsHolder
import app.text.StringReplacer
import app.cardless.mfa.DeviceDataSheet
import storage.PreferenceStore
import app.util.StringUtils
import com.garvanix.android.models.BankingServiceData
import com.garvanix.android.ui.banking_services.BankingServicesActivity
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.pay_via_qr.initial.saved_qr.SavedPaymentsViaQRActivity
import com.garvanix.android.ui.share_account.ShareAccountTabActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import hhk.StringTable
import ui.checkbook.accountselect.AccountSelectDialog

/**
 * A new listener is made on every bind, so each row's listener holds the service data that the row
 * shows.
 */
class BankingServiceClickListener(val adapter: BankingServicesAdapter, val service: BankingServiceData) : View.OnClickListener {
    override fun onClick(view: View) {
        val host = adapter.host
        // The code is matched after one table string is replaced by another and the result is
        // upper-cased, so table entries only match if they are written in that normalised form.
        val code = StringUtils.toUpperCase2(StringReplacer.replace(service.code, StringTable.get(31828), StringTable.get(31829), false))
        // This cast is unchecked: if the host's target is any other type, the tap throws
        // ClassCastException.
        val activity = host.target as BankingServicesActivity
        val defaultSection = StringTable.get(31830)
        val defaultScreen = StringTable.get(31832)

        // Branches are tried in order and the first equal string wins. A code that matches none
        // falls to the empty else, and the tap does nothing.
        when (code) {
            StringTable.get(31833)-> {
                val dialog = AccountSelectDialog()
                dialog.show(activity.getSupportFragmentManager(), dialog.getTag())
            }

            StringTable.get(31834)-> {
                openDashboard(activity, StringTable.get(31835))
            }

            StringTable.get(31836)-> {
                openDashboard(activity, StringTable.get(31837))
            }

            StringTable.get(31838)-> {
                val viewModel = activity.viewModel
                // loading is raised before collectMessage starts. The branch at the end lowers
                // loading instead, before collectResult.
                viewModel.loading.setValue(true)
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, { viewModel.collectMessage() }, 3)
            }

            StringTable.get(31839)-> {
                BankingServicesActivity.openWebActivity(activity, service.description, StringTable.get(31840))
            }

            StringTable.get(31841)-> {
                openDashboard(activity, defaultScreen, StringTable.get(31842))
            }

            StringTable.get(31843)-> {
                // Three flags decide the route. With the first flag unset, the dashboard opens
                // directly. With it set, both further flags must be true to open it; otherwise
                // DeviceDataSheet is shown. For example, true, true, false shows the sheet.
                val primaryFlag =
                    AccountPrefs.prefs.getBoolean(StringTable.get(31844), false)
                val screen = StringTable.get(31845)

                if (primaryFlag) {
                    if (AccountPrefs.prefs.getBoolean(StringTable.get(31846), false) &&
                        PrefsHolder.prefs.getBoolean(StringTable.get(31847), false)) {
                        openDashboard(activity, screen)
                        return
                    }
                    // Show DeviceDataSheet dialog
                    val sheet = DeviceDataSheet()
                    // The sheet is stored on the activity before show, and its tag is read back
                    // through that reference, so the sheet stays reachable through callbackHolder
                    // after this returns.
                    activity.callbackHolder = sheet
                    sheet.show(activity.getSupportFragmentManager(), activity.callbackHolder?.getTag())
                    // Returning here keeps the openDashboard call below for the case where the
                    // first flag is unset.
                    return
                }
                openDashboard(activity, screen)
            }

            StringTable.get(31849)-> {
                openDashboard(activity, defaultScreen, defaultSection, true)
            }

            StringTable.get(31850)-> {
                // No permission launches the permission request. Permission without location on
                // shows the settings dialog. Only with both does the load and reset below run.
                if (LocationUtils.hasLocationPermission(activity)) {
                    if (LocationUtils.isLocationEnabled(activity)) {
                        activity.checkLocationSettings()
                        val viewModel = activity.viewModel
                        CoroutineLauncher.launch(viewModel.viewModelScope) { LoadFirstLambda(viewModel).load() }

                        val keysToRemove = listOf(
                            StringTable.get(31853),
                            StringTable.get(31854),
                            StringTable.get(31855),
                            StringTable.get(31856),
                            StringTable.get(31857),
                            StringTable.get(31858),
                            StringTable.get(31859),
                            StringTable.get(31860),
                            StringTable.get(31861),
                            StringTable.get(31862),
                            StringTable.get(31863),
                            StringTable.get(31864),
                            StringTable.get(31865),
                            StringTable.get(31866),
                            StringTable.get(31867),
                            StringTable.get(31868),
                            StringTable.get(31851),
                            StringTable.get(31852),
                            StringTable.get(31869),
                            StringTable.get(31870)
                        )

                        // Each of the twenty names is a whole SharedPreferences file.
                        // clear().apply() empties it asynchronously, so the disk write may finish
                        // after onClick returns.
                        for (prefsName in keysToRemove) {
                            val prefs = activity.getBaseContext()
                                .getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                            prefs.edit().clear().apply()
                        }

                        // The in-memory SessionCache copies are dropped too, so later readers find
                        // null rather than data from before the reset.
                        SessionCache.cachedList = null
                        SessionCache.cachedMaoBoaResponse = null
                        SessionCache.cachedAccountList = null
                        SessionCache.cachedInitialInfoDataResponse = null
                        SessionCache.cachedNominatePasswordResponse = null
                        SessionCache.cachedActivationCodeData = null

                    } else {
                        LocationUtils.showLocationSettingsDialog(activity)
                    }
                } else {
                    activity.permissionLauncher.launch(StringTable.get(31871))
                }
            }

            StringTable.get(31872)-> {
                BankingServicesActivity.openWebActivity(activity, service.description, StringTable.get(31873))
            }

            StringTable.get(31874)-> {
                openDashboard(activity, StringTable.get(31875))
            }

            StringTable.get(31876)-> {
                openDashboard(activity, StringTable.get(31877))
            }

            StringTable.get(31878)-> {
                activity.startActivity(Intent(activity, ShareAccountTabActivity::class.java))
                val prefs = AccountPrefs.prefs
                // startActivity does not wait for the new screen, so this flag is written as false
                // at once.
                PreferenceWriter.writeBoolean(false, prefs, prefs.sharedPreferences.edit(), PreferenceStore.keyFor(StringTable.get(31879)))
            }

            StringTable.get(31880)-> {
                openDashboard(activity, defaultScreen, StringTable.get(31881))
            }

            StringTable.get(31882)-> {
                activity.startActivity(Intent(activity, SavedPaymentsViaQRActivity::class.java))
            }

            StringTable.get(31883)-> {
                openDashboard(activity, defaultScreen, defaultSection)
            }

            StringTable.get(31884)-> {
                val viewModel = activity.viewModel
                viewModel.loading.setValue(false)
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, { viewModel.collectResult() }, 3)
            }

            else -> {
            }
        }
    }

    // Starts the dashboard with its extras written into the intent's bundle
    private fun openDashboard(activity: BankingServicesActivity, screen: String, section: String? = null, preselected: Boolean = false) {
        // A new Intent has no extras, so intent.extras is null and a fresh Bundle is used;
        // replaceExtras then installs it.
        val intent = Intent(activity, DashboardActivity::class.java)
        val extras = intent.extras ?: Bundle()
        try {
            // currentBundle holds this bundle only while screen, section and preselected are
            // assigned. The finally resets it to null even if an assignment throws.
            DashboardActivity.Extras.currentBundle = extras
            DashboardActivity.Extras.screen = screen
            // Default arguments skip these assignments. For example, the call with defaultScreen,
            // defaultSection and true sets all three values, while a call with only a screen sets
            // just the screen.
            if (section != null) {
                DashboardActivity.Extras.section = section
            }
            if (preselected) {
                DashboardActivity.Extras.preselected = true
            }
        } finally {
            DashboardActivity.Extras.currentBundle = null
        }
        intent.replaceExtras(extras)
        activity.startActivity(intent)
    }
}

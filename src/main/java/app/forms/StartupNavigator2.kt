/*
 * Runs one of two callbacks chosen by kind. Kind 0 opens DashboardActivity when a stored boolean
 * in AccountPrefs is true and OnBoardingActivity otherwise. Other kinds replay the MoreFragment
 * view model action named by lastAction, either through a view model method or by launching a
 * fetch job in viewModelScope.
 */
package app.forms

import android.content.Intent
import app.auth.DeviceIdProvider
import app.session.AccountPrefs
import app.ui3.ReplaceableFragment
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.account2.FetchDeviceAccountJob
import app.account2.FetchMpsSettingsJob
import app.account2.FetchProfileAccountJob
import app.account2.FetchProfileJob
import app.account2.MoreFragment
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity

/**
 * Shared callback for startup routing and retry; kind 0 needs an OverseasStep2Fragment target, any
 * other kind a MoreFragment, otherwise the cast throws ClassCastException.
 */
class StartupNavigator2(
    private val target: ReplaceableFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> ((target as OverseasStep2Fragment).also {
                    val prefs = AccountPrefs.prefs
                    // The key comes from hhk.g_2.a; a missing entry reads as false, so onboarding
                    // is the route taken by default.
                    val loggedIn = prefs.getBoolean(hhk.g_2.a(29023), false)
                    if (loggedIn) {
                        it.startActivity(Intent(it.activity, DashboardActivity::class.java))
                    } else {
                        it.startActivity(Intent(it.activity, OnBoardingActivity::class.java))
                    }
                })
            else -> ((target as MoreFragment).also {
                    // Repeats the action last recorded by the view model
                    when (val action = it.viewModel.lastAction) {
                        // Each branch compares lastAction with a fixed string; a value matching
                        // none of them, null included, runs nothing.
                        hhk.g_2.a(29022) -> it.viewModel.logout()
                        hhk.g_2.a(29021) -> it.viewModel.loadDeviceList()
                        hhk.g_2.a(29020) -> it.viewModel.unregisterDevice(true)
                        // Each fetch branch writes lastAction back with its own value and sets
                        // loading to true before launching. The job runs in viewModelScope, so it
                        // is cancelled when the view model is cleared.
                        hhk.g_2.a(29019) -> {
                            val viewModel = it.viewModel
                            viewModel.lastAction = action
                            viewModel.loading.setValue(true)
                            viewModel.viewModelScope.launch { FetchProfileJob(viewModel).execute() }
                        }
                        hhk.g_2.a(29018) -> {
                            val viewModel = it.viewModel
                            viewModel.lastAction = action
                            viewModel.loading.setValue(true)
                            viewModel.viewModelScope.launch { FetchMpsSettingsJob(viewModel).execute() }
                        }
                        hhk.g_2.a(29017) -> {
                            val viewModel = it.viewModel
                            // The device id is read here, before the coroutine starts, and is
                            // handed to the job as a constructor argument.
                            val deviceId = DeviceIdProvider.getDeviceId()
                            viewModel.lastAction = action
                            viewModel.loading.setValue(true)
                            viewModel.viewModelScope.launch { FetchDeviceAccountJob(viewModel, deviceId).execute() }
                        }
                        hhk.g_2.a(29016) -> {
                            // Unlike the fetch branches, this one neither sets loading nor writes
                            // lastAction; checkShareAccount receives the device id directly.
                            val deviceId = DeviceIdProvider.getDeviceId()
                            it.viewModel.checkShareAccount(deviceId)
                        }
                        hhk.g_2.a(29015) -> {
                            val viewModel = it.viewModel
                            val deviceId = DeviceIdProvider.getDeviceId()
                            viewModel.lastAction = action
                            viewModel.loading.setValue(true)
                            viewModel.viewModelScope.launch { FetchProfileAccountJob(viewModel, deviceId).execute() }
                        }
                    }
                })
        }
        // Unit is returned in every case to satisfy the () -> Any type, so callers get no result
        // from it.
        return Unit
    }
}

/*
 * Acts as both an activity-result callback and a bottom-navigation listener, casting target to the
 * screen each path needs. Kind 0 handles a location permission answer for AccountFragment; other
 * kinds load a biller picked elsewhere into PayBillsFragmentV2. Item selection, whatever the kind,
 * swaps DashboardActivity's fragment, closes a showing loading dialog and sets which items can be
 * checked.
 */
package app.auth.mfa

import android.app.Activity
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.account2.MoreFragment
import app.auth.LocationUtils
import app.auth.SharedConfig
import app.base.LoadingDialogs
import app.context.AppContextProvider
import app.dialog.AccountsFragment
import app.session.AccountPrefs
import app.ui.dashboard.HomeFragment
import app.ui4.ToastFactory
import com.garvanix.android.R
import com.google.android.material.navigation.NavigationBarView
import com.garvanix.android.models.Biller
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class ResultHandler(
    val target: Any,
    val kind: Int,
) : ActivityResultCallback<Any?>, NavigationBarView.OnItemSelectedListener {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val isGranted = result as Boolean
                val fragment = target as AccountFragment
                if (isGranted) {
                    // Permission alone is not enough: with location services off, the user is sent
                    // to settings and neither updates nor the countdown start.
                    if (LocationUtils.isLocationEnabled(fragment.requireContext())) {
                        fragment.requestLocationUpdates()
                        // A new timer replaces any earlier one and starts only while timerPaused
                        // is false; its own ticks set it true and onFinish sets it false.
                        fragment.countDownTimer = ExpiryCountDownTimer(fragment)
                        if (!fragment.timerPaused) {
                            fragment.countDownTimer!!.start()
                        }
                    } else {
                        LocationUtils.showLocationSettingsDialog(fragment.requireContext())
                    }
                } else {
                    ToastFactory.makeToast(
                        fragment.context ?: AppContextProvider.get(),
                        "Permission Denied.",
                    ).show()
                }
            }
            else -> {
                val activityResult = result as ActivityResult?
                if (activityResult != null) {
                    val data = activityResult.data
                    // Only a RESULT_OK result carrying data is read; a cancelled pick or a missing
                    // extra leaves the screen unchanged.
                    if (data != null && activityResult.resultCode == Activity.RESULT_OK) {
                        val json = data.getStringExtra("PayBillsFragmentV2.BILLER")
                        val selected = if (json != null) {
                            SharedConfig.config.fromJson(json, Biller::class.java)
                        } else {
                            null
                        }
                        if (selected != null) {
                            val fragment = target as PayBillsFragmentV2
                            // First group whose billers contain the selected biller's id
                            val group = fragment.billGroups.firstOrNull { group ->
                                group.biller.firstOrNull {
                                    it!!.id == selected.id
                                }?.id == selected.id
                            }
                            // Without a matching group, the category name and the biller list
                            // become empty, yet the detail still loads, with id 0 if the id is
                            // missing.
                            fragment.categoryName = (group?.category?.name ?: "") as String
                            fragment.setBillerList(group?.biller ?: ArrayList())
                            fragment.viewModel.loadBillerDetail(selected.id?.toInt() ?: 0)
                        }
                    }
                }
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val fragment = target as DashboardActivity
        when (item.itemId) {
            R.id.itemHome -> {
                // Each branch vibrates and then shows its screen; an unknown id skips both, but
                // the steps below still run.
                fragment.vibrate3()
                fragment.showFragment(HomeFragment())
                println(hhk.g_2.a(16752))
            }
            R.id.itemAccounts -> {
                fragment.vibrate3()
                fragment.showFragment(AccountsFragment().also {
                    it.disclaimerShown = false
                })
            }
            R.id.itemFundTransfer -> {
                fragment.vibrate3()
                fragment.showCreditCardTransfer()
            }
            R.id.itemPayBills -> {
                fragment.vibrate3()
                fragment.showFragment(PayBillsFragmentV2.create())
            }
            R.id.itemMore -> {
                fragment.vibrate3()
                fragment.showFragment(MoreFragment())
            }
        }

        // Makes every item in group 0 checkable with exclusive checking, undoing any earlier
        // uncheckable setting before the flags below apply it again.
        fragment.binding.bottomNav.menu.setGroupCheckable(0, true, true)
        val existingDialog = LoadingDialogs.currentDialog
        if (existingDialog != null) {
            // Only a showing dialog is dismissed and cleared; dismiss errors are swallowed.
            if (existingDialog!!.isShowing) {
                try {
                    LoadingDialogs.currentDialog?.dismiss()
                } catch (e: Exception) {
                }
                LoadingDialogs.currentDialog = null
            }
        }
        // Items 2 and 3 stay uncheckable until the app is activated
        if (AccountPrefs.prefs.getBoolean(hhk.g_2.a(16755), false)) {
            if (!AccountPrefs.prefs.getBoolean(hhk.g_2.a(16756), false)) {
                val nav = fragment.binding.bottomNav.menu
                // Items are matched by position, not id, so reordering the menu changes which ones
                // become uncheckable.
                for (i in 0 until nav.size()) {
                    val menuItem = nav.getItem(i)
                    if (i == 2 || i == 3) {
                        menuItem.isCheckable = false
                    }
                }
            }
        }
        // Returning true tells NavigationBarView to show the tapped item as selected.
        return true
    }
}

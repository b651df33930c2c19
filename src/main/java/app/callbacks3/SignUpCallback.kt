/*
 * Handles callbacks from several screens through one function object, and kind decides how target
 * is cast and which screen action runs; only kind 1 and the fallback read the argument. Kind 2
 * does the most work. It gates login first on a stored registration flag and then on location
 * permission and location being enabled. Only when all three pass does it start device
 * registration and wipe the stored preferences and cached session data. The other kinds toggle a
 * loading state, open or restyle views, push a review fragment, or show an error dialog with a
 * refresh action.
 */
package app.callbacks3

import androidx.core.os.bundleOf
import android.content.Context
import app.auth.DeviceIdProvider
import app.auth.ErrorDialogManager
import app.auth.LocationUtils
import app.cache.SessionCache
import app.di.component.GlobalMessageDialog
import app.forms.BoaReviewFragment
import app.forms.OverseasStep3Fragment
import app.login2.FinishActivityAction
import app.otp.OtpDialogFragment
import app.payments.PendingRefreshAction
import app.session.AccountPrefs
import app.ui.handlers.UitfListFragment
import com.garvanix.android.R
import com.garvanix.android.ui.login_activity_v2.LoginActivityV2
import com.garvanix.android.ui.manage.ScheduledTransferListFragment2
import com.garvanix.android.ui.signup.SignUpActivity
import app.util.ViewUtils
import app.util.hideKeyboard

class SignUpCallback(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                target as SignUpActivity
                // Nothing happens while the popup is already open, so a repeated tap does not
                // refilter or reopen it. Android's Filter works asynchronously, so the popup can
                // open before the filtering results are published.
                if (!target.binding.countryDropdown.isPopupShowing) {
                    hideKeyboard(target)
                    target.accountTypeAdapter.filter.filter(null)
                    target.binding.countryDropdown.showDropDown()
                }
            }
            1 -> {
                // A null argument passes this nullable cast and changes nothing; a non-Boolean
                // throws ClassCastException.
                val loading = p1 as Boolean?
                if (loading != null) {
                    target as OtpDialogFragment
                    // While loading, both buttons are hidden and the progress bar is shown; false
                    // reverses all three.
                    ViewUtils.setVisibleOrInvisible(target.binding.secondaryButton, !loading)
                    ViewUtils.setVisibleOrInvisible(target.binding.actionButton, !loading)
                    ViewUtils.setVisibleOrInvisible(target.binding.progressBar, loading)
                }
            }
            2 -> {
                target as LoginActivityV2
                // A missing flag reads as false. In that case the not-registered dialog is shown,
                // and its positive action runs FinishActivityAction on this activity.
                if (!AccountPrefs.prefs.getBoolean(hhk.g_2.a(25527), false)) {
                    val msg = target.getString(R.string.you_are_not_registered_for_online_service)
                    val dialog = GlobalMessageDialog.Factory.newInstance(
                        from = hhk.g_2.a(25529),
                        header = hhk.g_2.a(25528),
                        content = msg,
                        positiveAction = FinishActivityAction(target)::invoke
                    )
                    dialog.show(target.supportFragmentManager, dialog.tag)
                } else if (LocationUtils.hasLocationPermission(target)) {
                    if (LocationUtils.isLocationEnabled(target)) {
                        // The preference and cache clearing below runs right after registerDevice
                        // returns, within this same call.
                        target.fetchLastLocation()
                        ErrorDialogManager.showLoadingDialog()
                        target.viewModel.registerDevice(DeviceIdProvider.getDeviceId())
                        // Clear the cached preference files and in-memory session data
                        listOf(
                            hhk.g_2.a(25534),
                            hhk.g_2.a(25535),
                            hhk.g_2.a(25536),
                            hhk.g_2.a(25537),
                            hhk.g_2.a(25538),
                            hhk.g_2.a(25539),
                            hhk.g_2.a(25540),
                            hhk.g_2.a(25541),
                            hhk.g_2.a(25542),
                            hhk.g_2.a(25543),
                            hhk.g_2.a(25544),
                            hhk.g_2.a(25545),
                            hhk.g_2.a(25546),
                            hhk.g_2.a(25547),
                            hhk.g_2.a(25548),
                            hhk.g_2.a(25549),
                            hhk.g_2.a(25532),
                            hhk.g_2.a(25533),
                            hhk.g_2.a(25550),
                            hhk.g_2.a(25551)
                        ).forEach { name ->
                            val editor = target.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE).edit()
                            // clear() followed by apply() empties each named preference file in
                            // memory at once and writes the change to disk in the background.
                            editor.clear()
                            editor.apply()
                        }
                        // Each cached response field is reset to null alongside the preference
                        // files.
                        SessionCache.cachedList = null
                        SessionCache.cachedMaoBoaResponse = null
                        SessionCache.cachedAccountList = null
                        SessionCache.cachedInitialInfoDataResponse = null
                        SessionCache.cachedNominatePasswordResponse = null
                        SessionCache.cachedActivationCodeData = null
                    } else {
                        LocationUtils.showLocationSettingsDialog(target)
                    }
                } else {
                    target.permissionLauncher.launch(hhk.g_2.a(25552))
                }
            }
            3 -> {
                target as UitfListFragment
                // The tooltip is shown aligned above the right icon, and then the chips, rating
                // and header rows are set gone.
                target.buildTooltip(target.getString(R.string.tooltip_sending_tips)).showAlignTop(target.binding.rightIcon)
                ViewUtils.setGone(target.binding.chipsRow)
                ViewUtils.setGone(target.binding.ratingRow)
                ViewUtils.setGone(target.binding.headerRow)
            }
            4 -> {
                target as OverseasStep3Fragment
                val sourceScreen = target.sourceScreen
                // If sourceScreen matches neither value, nothing is added. Both branches throw
                // NullPointerException when validationData is null.
                if (sourceScreen == hhk.g_2.a(25519)) {
                    // This branch passes the edit response through the factory, unlike the manual
                    // build below, which uses registerBoaEditResponse.
                    target.addFragment(BoaReviewFragment.Factory.create(target.boaEditResponse, target.validationData!!, target.boaBranches, target.overseasBranches, target.listIds))
                } else if (sourceScreen == hhk.g_2.a(25520)) {
                    val validationData = target.validationData!!
                    val boaBranches = target.boaBranches
                    val registerBoaEditResponse = target.registerBoaEditResponse
                    val overseasBranches = target.overseasBranches
                    val listIds = target.listIds
                    // Registration review is built without an edit response
                    val fragment = BoaReviewFragment()
                    fragment.editResponse = null
                    fragment.validationData = validationData
                    fragment.branchesData = boaBranches
                    fragment.flowSource = hhk.g_2.a(25521)
                    fragment.registerEditResponse = registerBoaEditResponse
                    fragment.overseasBranchesData = overseasBranches
                    fragment.idListData = listIds
                    // bundleOf throws IllegalArgumentException for any value type a Bundle cannot
                    // hold, and editResponse is not among the keys. Unlike the fields set above,
                    // arguments are kept if the system recreates the fragment.
                    fragment.arguments = bundleOf("validationData" to fragment.validationData, "branchesData" to fragment.branchesData, "flowSource" to fragment.flowSource,
                        "registerEditResponse" to fragment.registerEditResponse, "overseasBranchesData" to fragment.overseasBranchesData, "idListData" to fragment.idListData)
                    target.addFragment(fragment)
                }
            }
            else -> {
                p1 as String
                target as ScheduledTransferListFragment2
                // The string argument becomes the dialog message, with a PendingRefreshAction for
                // this list as its default action.
                ErrorDialogManager.showErrorDialogWithDefaults(
                    message = p1,
                    defaultAction = PendingRefreshAction(target)
                )
            }
        }
    }
}

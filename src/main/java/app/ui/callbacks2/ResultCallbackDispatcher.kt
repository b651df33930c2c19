/*
 * Runs one of four single-argument callbacks on target, chosen by kind, where each branch casts
 * both the argument and target to the types that branch expects. Kind 0 shows an error dialog,
 * kind 1 builds and shows a notification dialog on the home screen, kind 2 decides whether a QR
 * bill payment needs a location check first, and any other kind pushes a product-type screen for
 * one of two flows. Shared preferences are read through the global AccountPrefs and PrefsHolder
 * handles, and a null handle throws rather than defaulting.
 */
package app.ui.callbacks2

import android.view.View
import app.auth.ErrorDialogManager
import app.auth.LocationUtils
import app.injection.dialog.SplashNotifDialog
import app.session.AccountPrefs
import app.session.PrefsHolder
import app.strings.StringDecoder
import app.ui.dashboard.HomeFragment
import com.garvanix.android.R
import com.garvanix.android.models.SplashNotifData
import com.garvanix.android.ui.fund_transfer.FundTransferSuccessActivity
import com.garvanix.android.ui.mobile_account_application.product.ProductDetailsActivity
import com.garvanix.android.ui.mobile_account_application.product.ProductTypeFragment
import com.garvanix.android.ui.pay_via_qr.confirm.pay_bills.PayBillsViaQRConfirmActivity

/**
 * Implements Function1 so an instance can be passed wherever a one-argument Kotlin lambda is
 * expected. The argument type differs per kind: String, SplashNotifData, View or Unit.
 */
class ResultCallbackDispatcher(
    val target: Any,
    // Selects which callback body runs.
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (kind) {
            // The incoming message becomes the dialog text. The attached VoidCallbackDispatcher
            // kind 0 saves the fund transfer only when the view model status matches its expected
            // value.
            0 -> ErrorDialogManager.showErrorDialogWithDefaults(
                null, it as String, null, VoidCallbackDispatcher(
                    target as FundTransferSuccessActivity, 0
                ), 5
            )
            // The dialog is stored on fragment.popupHelper first and read back from there to show
            // it, so the fragment keeps a reference to the dialog it is showing.
            1 -> {
                val data = it as SplashNotifData
                val fragment = target as HomeFragment
                val dismissListener = fragment.refreshCallback
                val splashNotifDialog = SplashNotifDialog()
                splashNotifDialog.notifData = data
                splashNotifDialog.dismissListener = dismissListener
                fragment.popupHelper = splashNotifDialog
                val activity = fragment.getActivity()
                // With no activity, the dialog is still built and stored on the fragment but is
                // never shown.
                if (activity != null) {
                    val supportFragmentManager = activity.getSupportFragmentManager()
                    if (supportFragmentManager != null) {
                        val splashNotifDialog2 = fragment.popupHelper
                        if (splashNotifDialog2 == null) {
                            throw UninitializedPropertyAccessException(
                                StringDecoder.decryptStringByJNI(19252)
                            )
                        }
                        splashNotifDialog2.show(supportFragmentManager, StringDecoder.decryptStringByJNI(19251))
                    }
                }
            }
            // Payment starts at once unless both stored flags are true. Only then is location
            // required: a missing permission launches permissionLauncher, location switched off
            // opens the settings dialog, and otherwise payment starts. For example, the flags true
            // and false lead straight to initiatePayment.
            2 -> {
                it as View
                val qrConfirmActivity = target as PayBillsViaQRConfirmActivity
                val accountPrefs = AccountPrefs.prefs
                val prefsName = StringDecoder.decryptStringByJNI(19246)
                // Both prefs null checks throw with the same decoded message.
                if (accountPrefs == null) {
                    throw UninitializedPropertyAccessException(prefsName)
                }
                if (accountPrefs.getBoolean(StringDecoder.decryptStringByJNI(19247), false)) {
                    val prefsHolder = PrefsHolder.prefs
                    if (prefsHolder == null) {
                        throw UninitializedPropertyAccessException(prefsName)
                    }
                    if (prefsHolder.getBoolean(StringDecoder.decryptStringByJNI(19248), false)) {
                        if (LocationUtils.hasLocationPermission(qrConfirmActivity)) {
                            if (LocationUtils.isLocationEnabled(qrConfirmActivity)) {
                                qrConfirmActivity.initiatePayment()
                            } else {
                                LocationUtils.showLocationSettingsDialog(qrConfirmActivity)
                            }
                        } else {
                            qrConfirmActivity.permissionLauncher.launch(
                                StringDecoder.decryptStringByJNI(19249)
                            )
                        }
                    } else {
                        qrConfirmActivity.initiatePayment()
                    }
                } else {
                    qrConfirmActivity.initiatePayment()
                }
            }
            else -> {
                // The argument carries no data; only the activity's accountName decides what
                // happens.
                it as Unit
                val productDetailsActivity = target as ProductDetailsActivity
                val str = productDetailsActivity.accountName
                val str2 = StringDecoder.decryptStringByJNI(19244)
                // accountName is compared with two decoded flow strings. A match adds a
                // ProductTypeFragment whose flowType is that same string; matching neither does
                // nothing. validationData!! throws NullPointerException if the activity has none.
                if (str == str2) {
                    val listOfValidationData = productDetailsActivity.validationData!!
                    val newInstance = ProductTypeFragment()
                    // validationData is assigned on the ProductTypeFragment companion, not on the
                    // instance, so it is shared and must be set before the fragment is added.
                    ProductTypeFragment.validationData = listOfValidationData
                    newInstance.flowType = str2
                    val supportFragmentManager2 = productDetailsActivity.getSupportFragmentManager()
                    val b2 = supportFragmentManager2.beginTransaction()
                    // The transaction uses add, not replace, so the product screen stays
                    // underneath. addToBackStack lets the back button remove the new fragment.
                    b2.add(R.id.fragment_container, newInstance, null)
                    b2.addToBackStack(null)
                    b2.commit()
                } else {
                    val str3 = StringDecoder.decryptStringByJNI(19245)
                    when {
                        str == str3 -> {
                            val listOfValidationData2 = productDetailsActivity.validationData!!
                            val newInstance2 = ProductTypeFragment()
                            ProductTypeFragment.validationData = listOfValidationData2
                            newInstance2.flowType = str3
                            val supportFragmentManager3 =
                                productDetailsActivity.getSupportFragmentManager()
                            val b3 = supportFragmentManager3.beginTransaction()
                            b3.add(R.id.fragment_container, newInstance2, null)
                            b3.addToBackStack(null)
                            b3.commit()
                        }
                    }
                }
            }
        }
    }
}

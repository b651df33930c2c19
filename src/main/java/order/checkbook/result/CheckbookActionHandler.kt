/*
 * Acts as a single callback whose behaviour is picked by an integer kind, casting target and
 * argument to match that kind. Kind 0 shares a checkbook result from
 * OrderCheckbookSuccessActivity. On older API levels it first asks Dexter for two runtime
 * permissions. Kind 1 marks biller fields with errors from a map and disables saving. Every other
 * kind shows an error dialog from a message string.
 */
package order.checkbook.result

import android.os.Build
import android.widget.EditText
import android.widget.TextView
import app.R
import app.auth.ErrorDialogManager
import app.auth.PermissionGrantListener
import app.cop.PermissionErrorListener
import app.ui.common.ShareResultAction
import app.util.ViewUtils
import com.karumi.dexter.Dexter
import com.garvanix.android.ui.order_checkbook.result.OrderCheckbookSuccessActivity
import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2
import ui.billers.search.BillerErrorCallback
import ui.billers.search.BillerSuccessCallback
import ui.billers.search.ManageSavedBillersFragment

/**
 * Caller must pair kind with the matching target and argument, e.g.
 * CheckbookActionHandler(activity, 0).invoke(Unit). A mismatch throws ClassCastException.
 */
class CheckbookActionHandler(private val target: Any, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val v = p1 as Unit
                val t = target as OrderCheckbookSuccessActivity
                val shareAction = ShareResultAction(t, 1)
                // S_V2 is API 32. At or below it, sharing runs only through
                // PermissionGrantListener once Dexter's check completes; from API 33 it runs at
                // once with no request.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    val listPermissionsNeeded = arrayListOf(hhk.g_2.a(7960), hhk.g_2.a(7961))
                    // onSameThread makes Dexter deliver its listener callbacks on the thread that
                    // calls check().
                    Dexter.withContext(t)
                        .withPermissions(listPermissionsNeeded)
                        .withListener(PermissionGrantListener(shareAction, t))
                        .withErrorListener(PermissionErrorListener(t))
                        .onSameThread().check()
                } else {
                    shareAction.invoke()
                }
            }
            1 -> {
                // Keys are matched by equality against each view's tag string, and each value must
                // be a List whose last element is the text shown. For example, {"acct":
                // ["Required", "Too short"]} shows "Too short" on the view tagged "acct".
                val v = p1 as HashMap<*, *>
                val t = target as ManageSavedBillersAddActivityV2
                // Only the first view with a matching tag in each list is changed, and a key with
                // no match is skipped through the safe calls. Each element checked before a match
                // must cast to TextView or EditText.
                v.forEach { entry ->
                    t.filteredBillers.firstOrNull { (it as TextView).tag.toString() == entry.key }?.let { ViewUtils.show(it) }
                    t.filteredBillers.firstOrNull { (it as TextView).tag.toString() == entry.key }?.text =
                        (entry.value as List<*>).last() as CharSequence?

                    t.selectedBillers.firstOrNull { (it as EditText).tag.toString() == entry.key }
                        ?.setBackgroundResource(R.drawable.bg_stroke_red_v2)
                }

                // After marking errors the save button is disabled and restyled, so it ignores
                // clicks until other code re-enables it.
                t.binding.content.btnSave.isEnabled = false
                t.binding.content.btnSave.setTextColor(t.getColor(2131100069))
                t.binding.content.btnSave.setBackgroundResource(2131230993)
            }
            else -> {
                val v = p1 as String
                val t = target as ManageSavedBillersFragment
                // Reached by every kind other than 0 and 1; both dialog actions are built around
                // the same fragment.
                ErrorDialogManager.showErrorDialogWithDefaults(message = v, defaultAction = BillerSuccessCallback(t), retryAction = BillerErrorCallback(t))

            }
        }
    }

}

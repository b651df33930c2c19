/*
 * Holds several unrelated one-argument callbacks in one Function1 and picks one by the type given
 * at construction. Each branch casts target and value to the types it expects, so a mismatched
 * pair throws ClassCastException when invoked. The branches cover: showing field errors on the
 * reset-password form, opening terms, merging card accounts into the pay-bills list, refreshing
 * banking services, showing a payee-list error dialog, showing a cancel dialog, storing a
 * preference before returning to the dashboard, and, for any other type, toggling the loading
 * dialog.
 */
package app.ui.callbacks

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import app.auth.ErrorDialogManager
import app.base.LoadingDialogs
import app.dialogs2.FragmentActionCallback
import app.payee.ManageSavedPayeesFragment
import storage.PreferenceStore as SecurePreferences
import app.session.SessionPrefs
import app.util.show
import com.garvanix.android.R
import com.garvanix.android.models.Account
import com.garvanix.android.models.BankingServiceData
import com.garvanix.android.models.CardAccountData
import com.garvanix.android.ui.banking_services.BankingServicesActivity
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.manage.PayeeListFragment
import com.garvanix.android.ui.pay_bills.PayBillsSuccessActivity
import com.garvanix.android.ui.reset_password.ResetPasswordActivity
import com.garvanix.android.ui.terms.TermsActivity
import com.garvanix.android.ui.terms.TermsUpdateDialogFragment
import com.garvanix.android.ui.verify_user.ExistingUserActivity
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

// Shared callback whose behaviour and expected target depend on [type]
internal class ResetPasswordActionHandler(
    @JvmField val target: Any?,
    @JvmField val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when(type) {
            0 -> {
                val errorsMap = value as HashMap<String?, List<String>>
                val activity = target as ResetPasswordActivity

                errorsMap.entries.forEach {
                    // index tracks the position in errorViews and is assumed to line up with
                    // inputFields at the same index; it restarts at 0 for each error key.
                    var index = 0
                    activity.errorViews.forEach { element ->
                        element as TextView
                        // A view matches when its tag equals the map key. If a key has several
                        // messages, the loop leaves only the last one in the text.
                        if (element.tag == it.key) {
                            val errorList = it.value
                            errorList.forEach { error ->
                                element.text = error
                                activity.errorViews[index].show()
                                (activity.inputFields[index] as EditText)
                                    .setBackgroundResource(R.drawable.rounded_rectangle_red_border_white_bg)
                            }
                        }
                        // The increment happens for every view, matched or not, so index keeps
                        // pace with the position in errorViews.
                        index++
                    }
                }
                activity.updateSubmitState()
            }
            1 -> {
                val dialog = target as TermsUpdateDialogFragment
                dialog.dismiss()

                val context = dialog.activity
                val intent = Intent(context, TermsActivity::class.java)
                dialog.startActivity(intent)
            }
            2 -> {
                val cardAccountData = value as List<CardAccountData>
                val fragment = target as PayBillsFragmentV2
                val cardAccountList = ArrayList<Account>()

                // Only the last item's lock flag survives: for items locked then unlocked,
                // cardLocked ends false. An empty list leaves cardLocked unchanged.
                cardAccountData.forEach { fragment.cardLocked = it.isLocked }

                cardAccountData.forEach {
                    cardAccountList.add(Account(cardAccountData = it))
                }
                val list = fragment.accountList
                if(!cardAccountList.isNullOrEmpty()) {
                    // Cards are appended after the accounts already in the fragment's list.
                    list.addAll(cardAccountList)
                }

                // The adapter is updated only after the fragment's view exists; before that, only
                // the list changes.
                if (fragment.viewCreated) {
                    fragment.sourceAccountAdapter.setAccounts(list)
                }
            }
            3 -> {
                val services = value as List<BankingServiceData>
                val activity = target as BankingServicesActivity
                val adapter = activity.adapter
                // The contents are replaced in place, so the adapter keeps the same list object.
                adapter.services.apply {
                    clear()
                    addAll(services)
                }
                adapter.notifyDataSetChanged()

                // unlocked is derived from the activity's itemList, not from the services just
                // loaded.
                activity.adapter.unlocked = activity.itemList.isEmpty().not()
                activity.adapter.notifyDataSetChanged()
            }
            4 -> {
                val errorMessage = value as String
                val parentFragment = target as PayeeListFragment
                // Only the message and a callback bound to the payee-list fragment are supplied;
                // the other nullable arguments are left null.
                ErrorDialogManager.showErrorDialogWithDefaults(
                    null,
                    errorMessage,
                    null,
                    FragmentActionCallback(parentFragment, 1),
                    5,
                )
            }
            5 -> {
                (target as ExistingUserActivity).showCancelDialog()
            }
            6 -> {
                val activity = target as PayBillsSuccessActivity
                val prefs = SessionPrefs.prefs
                // Both the key and the value pass through the SecurePreferences encoders before
                // storing, and apply() writes them asynchronously.
                val editor = prefs.sharedPreferences.edit()
                editor.putString(
                    SecurePreferences.encodeKey(hhk.g_2.a(8473)),
                    SecurePreferences.encodeValue(prefs, hhk.g_2.a(8474))
                )
                editor.apply()

                Intent(activity, DashboardActivity::class.java)
                    .let {
                        activity.startActivity(it)
                        // finishAffinity closes this activity and those below it in the task, so
                        // the dashboard is left as the only screen.
                        activity.finishAffinity()
                    }
            }
            else -> {
                // A null value does nothing. true shows a dialog, and false dismisses the current
                // one only while it is showing.
                val showProgressBar = value as Boolean?
                if (showProgressBar != null) {
                    val fragment = target as ManageSavedPayeesFragment
                    if(showProgressBar) {
                        LoadingDialogs.showDialog(fragment.requireContext())
                    } else if (LoadingDialogs.currentDialog?.isShowing == true) {
                        try {
                            LoadingDialogs.currentDialog?.dismiss()
                        } catch (ex: Exception) {}
                        LoadingDialogs.currentDialog = null
                    }
                }
            }
        }
    }
}

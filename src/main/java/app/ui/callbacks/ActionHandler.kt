/*
 * Implements a one-argument callback that runs one of three actions, chosen by the constructor's
 * type, against the activity it holds. Type 0 reads a session preference and either resets the
 * session and opens the dashboard, or writes an account flag and opens onboarding, closing the
 * task in both cases. Type 1 copies the passed items into the activity's pending list and loads
 * billers through its view model. Any other type puts a biller list fragment in the tab container.
 * Each branch casts the activity to one screen class, so a mismatched type and activity throws
 * ClassCastException.
 */
package app.ui.callbacks

import android.content.Intent
import androidx.fragment.app.commit
import androidx.lifecycle.viewModelScope
import storage.PreferenceStore as EncryptedPrefs
import app.session.AccountPrefs
import app.session.SessionPrefs
import app.strings.StringLookup
import com.garvanix.android.R
import com.garvanix.android.common.base.BaseActivity
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.ScreenContentsData
import com.garvanix.android.ui.banking_services.BankingServicesActivity
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.manage.BillerListFragment
import com.garvanix.android.ui.manage.ManageTabActivity
import com.garvanix.android.ui.onboarding.bsp.OnBoardingBSPActivity
import com.garvanix.android.ui.reset_password.ResetPasswordSuccessActivity
import kotlinx.coroutines.launch

// Shared callback; type selects which activity's action runs.
class ActionHandler(
    private val activity: BaseActivity,
    private val type: Int
) : Function1<Any?, Any> {
    /**
     * Only type 1 reads p1; the other branches ignore it, and every path returns Unit.
     */
    override fun invoke(p1: Any?): Any {
        when (type) {
            0 -> {
                val activity = activity as ResetPasswordSuccessActivity
                // The elvis gives the same default if getString yields null, so the when always
                // compares a non-null string; only a match with lookup 8785 takes the dashboard
                // branch.
                when (SessionPrefs.prefs.getString(
                    StringLookup.get(8783),
                    StringLookup.get(8784)
                ) ?: StringLookup.get(8784)) {
                    StringLookup.get(8785) -> {
                        SessionPrefs.resetSession()
                        activity.startActivity(Intent(activity, DashboardActivity::class.java))
                        // finishAffinity closes this activity and the ones below it in the task,
                        // so back does not return to this screen.
                        activity.finishAffinity()
                    }

                    else -> {
                        // The session is reset only when the flag is false or missing (default
                        // false); the flag is then written as "false" either way.
                        if (!AccountPrefs.prefs.getBoolean(StringLookup.get(8786), false)) {
                            SessionPrefs.resetSession()
                        }
                        // Store the flag as an encoded string under an encoded key
                        val prefs = AccountPrefs.prefs
                        val editor = prefs.preferences.edit()
                        editor.putString(
                            EncryptedPrefs.encodeKey(StringLookup.get(8786)),
                            EncryptedPrefs.encodeValue(prefs, false.toString())
                        )
                        // apply queues the write and returns at once, so the new activity can
                        // start before it reaches disk.
                        editor.apply()
                        activity.startActivity(Intent(activity, OnBoardingBSPActivity::class.java))
                        activity.finishAffinity()
                    }
                }
            }

            1 -> {
                // This is an unchecked cast: a non-List p1 fails here, but element types are only
                // checked when each item is read.
                p1 as List<ScreenContentsData>
                val activity = activity as BankingServicesActivity
                p1.forEach { item ->
                    with(item) {
                        // Each item is rebuilt from its six fields, so pendingItems holds new
                        // objects rather than the caller's instances.
                        activity.pendingItems.add(
                            ScreenContentsData(
                                id,
                                code,
                                value,
                                dataType,
                                createdAt,
                                updatedAt
                            )
                        )
                    }
                }
                val viewModel = activity.viewModel
                viewModel.loading.setValue(true)
                // Launched in viewModelScope, so the load is cancelled when the view model is
                // cleared; loading was set true just before.
                viewModel.viewModelScope.launch {
                    val billers = viewModel.repository.getBillers()
                    if (billers is Result.Success) {
                        // Observers of categories get a list holding the single data value.
                        viewModel.categories.setValue(Event(listOf(billers.data)))
                    } else if (billers is Result.Failed) {
                        viewModel.handleFailure(billers)
                    }
                    // Reached after success, after failure, and also when the result is neither of
                    // the two.
                    viewModel.loading.setValue(false)
                }
            }

            else -> {
                (activity as ManageTabActivity)
                    .supportFragmentManager
                    .commit {
                        // replace removes whatever fragment is in the container and adds a new
                        // BillerListFragment with no tag.
                        replace(R.id.tab_content_container, BillerListFragment(), null)
                    }
            }
        }
        return Unit
    }
}

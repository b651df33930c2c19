/*
 * Handles three callback kinds by caseIndex. defaultValue is looked up once before the switch and
 * serves as the fallback for every preference read and as the text that clears the OAC field. Case
 * 0 applies ProfileData to HomeFragment: topic subscription, badge count, close icon state, a
 * network-bound unique biometrics work request, greeting texts and a device request launched in
 * the view model scope. The logged-in flag chooses whether preferences or the profile data supply
 * these values. Case 1 shows field errors on OacVerificationFragment, and other indexes show a
 * validation dialog on CaptureIDActivity when the request type matches.
 */
package app.ui.dashboard

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.auth.DeviceIdProvider
import me.leolin.shortcutbadger.ShortcutBadger as BadgeUpdater
import app.evreza.NavigationAction
import app.di.component.GlobalMessageDialog
import com.google.firebase.messaging.FirebaseMessaging as MessagingProvider
import app.session.AccountPrefs
import app.session.SessionPrefs
import app.strings.StringLookup
import app.util.StringUtils
import app.util.ViewUtils
import app.qr.OacVerificationFragment
import com.garvanix.android.R
import com.garvanix.android.models.ProfileData
import com.garvanix.android.ui.mobile_account_application.file_upload.CaptureIDActivity
import com.garvanix.android.workmanager.worker.biometrics.CheckBiometricsWorker
import com.garvanix.android.workmanager.worker.biometrics.CheckDeviceBiometricsWorker
import kotlinx.coroutines.launch

/**
 * Every branch casts receiver and the value with as, so caseIndex must be paired with matching
 * types.
 */
class ProfileUpdateCallback(val receiver: Any, val caseIndex: Int) :
    Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        // This lookup runs for every index, including the last branch, which never uses it.
        val defaultValue = StringLookup.get(31984)
        when (caseIndex) {
            // ----------------- CASE 0 -----------------
            0 -> {
                val data = p1 as ProfileData
                val homeFragment = receiver as HomeFragment

                val messaging = MessagingProvider.getInstance()
                // The topic name is read from account preferences and falls back to defaultValue
                // when the entry is missing or null.
                val token = AccountPrefs.prefs.getString(StringLookup.get(31992), defaultValue) ?: defaultValue
                messaging.subscribeToTopic(token)

                // The badge count is taken from the profile only when isLoggedIn is false.
                if (!SessionPrefs.isLoggedIn) {
                    SessionPrefs.setNotificationCount(data.unreadNotificationCount)
                    BadgeUpdater.applyCount(homeFragment.requireContext(), SessionPrefs.getNotificationCount())
                }

                // When the flag under this key is false or missing, the close icon is tinted, made
                // unclickable and the logo hidden. Otherwise the logo is shown only for a positive
                // count (a count of 0 leaves its visibility unchanged) and the icon gets a click
                // listener.
                if (!AccountPrefs.prefs.getBoolean(StringLookup.get(31993), false)) {
                    homeFragment.binding.closeIcon.setColorFilter(homeFragment.requireContext().getColor(2131100069))
                    homeFragment.binding.closeIcon.isClickable = false
                    ViewUtils.setGone(homeFragment.binding.logoImage)
                } else {
                    if (SessionPrefs.getNotificationCount() > 0) {
                        homeFragment.binding.logoImage.visibility = View.VISIBLE
                    }
                    homeFragment.binding.closeIcon.setOnClickListener(NotificationClickListener(homeFragment))
                }

                // Check if user is logged in
                if (SessionPrefs.isLoggedIn) {
                    val context = homeFragment.requireContext()
                    // The worker runs only while a network connection is available.
                    val constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                    val request = OneTimeWorkRequest.Builder(CheckBiometricsWorker::class.java)
                        .setConstraints(constraints)
                        .build()
                    WorkManager.getInstance(context)
                        .enqueueUniqueWork(StringLookup.get(31999), ExistingWorkPolicy.APPEND_OR_REPLACE, request)
                    homeFragment.binding.titleText.text =
                        AccountPrefs.prefs.getString(StringLookup.get(32000), defaultValue) ?: defaultValue
                    val lastLoginKey = StringLookup.get(32001)
                    // The subtitle is the welcome string with the stored value appended through
                    // appendWord, and the next line hides it when that stored value is empty; the
                    // preference is read twice with the same fallback.
                    homeFragment.binding.subtitleText.text = StringUtils.appendWord(homeFragment.getString(R.string.welcome), (SessionPrefs.prefs.getString(lastLoginKey, defaultValue) ?: defaultValue))
                    ViewUtils.setVisibleOrGone(homeFragment.binding.subtitleText, ((SessionPrefs.prefs.getString(lastLoginKey, defaultValue) ?: defaultValue).isNotEmpty()))

                    // The share-account request runs only when the feature is enabled and the
                    // value stored under this key is empty. currentAction is assigned before the
                    // coroutine starts.
                    if (data.isShareAccountEnabled && ((AccountPrefs.prefs.getString(
                            StringLookup.get(32002),
                            defaultValue
                        ) ?: defaultValue).isEmpty())
                    ) {
                        val viewModel = homeFragment.viewModel
                        val deviceId = DeviceIdProvider.getDeviceId()
                        viewModel.currentAction = StringLookup.get(32003)
                        viewModel.viewModelScope.launch { checkDeviceCoroutine(viewModel, deviceId) }
                    }
                } else {
                    val context = homeFragment.requireContext()
                    val constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                    val request = OneTimeWorkRequest.Builder(CheckDeviceBiometricsWorker::class.java)
                        .setConstraints(constraints)
                        .build()
                    WorkManager.getInstance(context)
                        .enqueueUniqueWork(StringLookup.get(32004), ExistingWorkPolicy.APPEND_OR_REPLACE, request)
                    // The logged-out path takes its greeting and last login from ProfileData
                    // instead of preferences.
                    homeFragment.binding.titleText.text = data.greetings
                    homeFragment.binding.subtitleText.text = StringUtils.appendWord(homeFragment.getString(R.string.welcome), data.lastLogin)
                    ViewUtils.setVisibleOrGone(homeFragment.binding.subtitleText, data.lastLogin.isNotEmpty())
                    // The device id, currentAction and isLoading are all set before
                    // DeviceStatusRequest is launched as the coroutine block with a null second
                    // argument.
                    homeFragment.viewModel.updateDeviceId(DeviceIdProvider.getDeviceId())
                    val viewModel = homeFragment.viewModel
                    viewModel.currentAction = StringLookup.get(32005)
                    viewModel.isLoading.setValue(true)
                    viewModel.viewModelScope.launch(block = DeviceStatusRequest(viewModel, null))
                }
            }

            // ----------------- CASE 1 -----------------
            1 -> {
                // Map keys are ignored. Each value is cast to Iterable, and an element that is not
                // a String throws when it is read as key.
                val dataMap = p1 as HashMap<*, *>
                val fragment = receiver as OacVerificationFragment

                for (entry in dataMap.entries) {
                    @Suppress("UNCHECKED_CAST")
                    for (key in entry.value as Iterable<String>) {
                        // Every message resets the field, sets the error background and overwrites
                        // the error text, so only the last message in HashMap iteration order
                        // stays shown; for example, a map holding a=[x, y] leaves y visible.
                        fragment.binding.txtOAC.setText(defaultValue)

                        // Set background for the selected item
                        fragment.binding.txtOAC.setItemBackground(
                            fragment.requireActivity().getDrawable(2131230998)
                        )

                        // Update TextView and visibility
                        fragment.binding.txtOACError.text = key
                        ViewUtils.setVisible(fragment.binding.txtOACError)
                    }
                }

                // This runs once after the loop, even for an empty map, in which case no error is
                // shown.
                fragment.updateSubmitButton()
            }

            // ----------------- CASE 2 -----------------
            else -> {
                val errorMessage = p1 as String
                val activity = receiver as CaptureIDActivity

                // When the request type does not match, the error message is not shown.
                if (activity.viewModel.requestType == StringLookup.get(31987)) {
                    // The dialog's close button runs NavigationAction with index 1 on this
                    // activity.
                    val fragment = GlobalMessageDialog.Factory.newInstance(
                        header = activity.getString(R.string.validation_error),
                        content = errorMessage,
                        positiveText = activity.getString(R.string.close),
                        positiveAction = NavigationAction(activity, 1)
                    )
                    fragment.show(activity.supportFragmentManager, fragment.tag)
                }
            }
        }
    }
}

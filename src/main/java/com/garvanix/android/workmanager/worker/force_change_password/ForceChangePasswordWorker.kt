/*
 * Fetches the user's profile through the injected call adapter and, on success, opens the
 * change-password screen when the profile demands it, then copies name, contact, flags, MFA status
 * and transfer status into preferences. Writes go through PreferenceStore.encodeKey and
 * encodeValue on the account store, except the MFA status, which goes into the PrefsHolder store.
 * A non-success result or any thrown exception is retried until runAttemptCount reaches 3, after
 * which the unique work is cancelled and the worker fails.
 */
package com.garvanix.android.workmanager.worker.force_change_password

import android.content.Context
import android.content.Intent

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import app.flow.adapter.SuspendCallAdapter as ProfileRepository
import app.session.AccountPrefs
import app.session.PrefsHolder
import storage.PreferenceStore
import app.text.StringUtils
import app.util.getCurrentActivity
import app.util.toJsonString

import com.garvanix.android.models.ProfileData
import com.garvanix.android.ui.change_password.ChangePasswordActivity

import hhk.g_2

import androidx.work.WorkManager

import kotlinx.coroutines.coroutineScope

/**
 * A null profileRepository makes the !! call below throw, which the catch block turns into the
 * retry-or-fail path.
 */
class ForceChangePasswordWorker(
    private val context: Context,
    parameters: WorkerParameters,
    private val profileRepository: ProfileRepository?
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {

        return coroutineScope {
            try {
                // Fetch the user's profile
                val profile = profileRepository!!.call()

                when (profile) {
                    is com.garvanix.android.models.Result.Success<*> -> {
                        // Cast retrieved profile data into ProfileData model
                        val profileData = profile.data as ProfileData

                        if (profileData.isForceChangePassword) {
                            val activity = getCurrentActivity()
                            if (activity == null) {
                                // With no current activity the whole attempt is retried and
                                // nothing is saved; this retry does not check runAttemptCount.
                                return@coroutineScope Result.retry()
                            } else {
                                val intent = Intent(activity, ChangePasswordActivity::class.java)
                                intent.putExtra(g_2.a(37140), true)
                                activity.startActivity(intent)
                            }

                        }
                        val fullName: String

                        // For first "Ana", middle "Li", last "Cruz" this stores "Ana Li Cruz";
                        // with an empty middle name it stores "Ana Cruz".
                        if (profileData.middleName.isNotEmpty()) {
                            fullName =
                                profileData.firstName + " " + profileData.middleName + " " + profileData.lastName
                            // Both branches write the name under the same encoded key.
                            val accountStore = AccountPrefs.preferenceStore
                            val editor = accountStore.sharedPreferences.edit()
                            editor.putString(
                                PreferenceStore.encodeKey(g_2.a(37141)),
                                PreferenceStore.encodeValue(accountStore, fullName)
                            )
                            editor.apply()
                        } else {
                            fullName = profileData.firstName + " " + profileData.lastName
                            val accountStore = AccountPrefs.preferenceStore
                            val editor = accountStore.sharedPreferences.edit()
                            editor.putString(
                                PreferenceStore.encodeKey(g_2.a(37141)),
                                PreferenceStore.encodeValue(accountStore, fullName)
                            )
                            editor.apply()
                        }

                        // Store the remaining profile details to Account Prefs
                        AccountPrefs.setEmail(profileData.email)
                        AccountPrefs.setMobileNumber(g_2.a(37136) + "${profileData.mobile}")
                        // A null username is replaced by the value of g_2.a(37144), the same
                        // fallback used for the transfer status below.
                        AccountPrefs.setUsername(profileData.username ?: g_2.a(37144))
                        // Concatenates the results of StringUtils.initial for the first and last
                        // names.
                        AccountPrefs.setInitial(StringUtils.initial(1, profileData.firstName) +
                                StringUtils.initial(1, profileData.lastName))
                        AccountPrefs.setShareAccount(profileData.isShareAccountEnabled)
                        AccountPrefs.setHasAccount(profileData.hasAccount)
                        AccountPrefs.setHasCreditCard(profileData.hasCreditCard)
                        val mfaStatus = profileData.mfaStatus
                        val mfaStore = PrefsHolder.preferenceStore
                        val mfaEditor = mfaStore.sharedPreferences.edit()
                        mfaEditor.putString(
                            PreferenceStore.encodeKey(g_2.a(37145)),
                            PreferenceStore.encodeValue(mfaStore, mfaStatus.toString())
                        )
                        mfaEditor.apply()

                        // A present dvcTransfer is stored as its JSON string.
                        if (profileData.dvcTransfer != null) {
                            val obveTraStringBody = profileData.dvcTransfer!!.toJsonString()
                            AccountPrefs.setObveTraStatus(obveTraStringBody)
                        } else {
                            AccountPrefs.setObveTraStatus(g_2.a(37144))
                        }
                        // Success is returned even when the change-password screen was started.
                        Result.success()
                    }
                    else -> {
                        // Retry up to 3 times, else fail
                        if (runAttemptCount < 3) {
                            Result.retry()
                        } else {
                            WorkManager.getInstance(context).cancelUniqueWork(g_2.a(37137))
                            Result.failure()
                        }
                    }
                }
            } catch (e: Exception) {
                // Retry up to 3 times, else fail
                if (runAttemptCount < 3) {
                    Result.retry()
                } else {
                    WorkManager.getInstance(context).cancelUniqueWork(g_2.a(37137))
                    Result.failure()
                }
            }
        }
    }
}

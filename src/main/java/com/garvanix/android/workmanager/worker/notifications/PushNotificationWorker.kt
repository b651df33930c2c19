/*
 * Checks in the background for a pending authentication transaction and, when one is found, shows
 * a multi-factor challenge dialog. doWork reads a stored preference value, and only when it is
 * non-empty restores the saved Identity and polls TransactionAuth on the IO dispatcher. A found
 * transaction shows the dialog, cancels the tagged work and closes any loading dialog. Without
 * one, the job retries. It depends on global state that it shares with the UI: PrefsHolder, the
 * current activity and LoadingDialogs.currentDialog.
 */
package com.garvanix.android.workmanager.worker.notifications

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.auth.SharedConfig
import app.auth.TransactionAuth
import app.base.LoadingDialogs
import app.session.PrefsHolder
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.google.gson.reflect.TypeToken
import com.garvanix.android.common.base.BaseActivity
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.ui.multi_factor_authentication.MultiFactorAuthenticationChallengeDialogFragment
import strings.StringTable
import app.util.currentActivity
import androidx.work.WorkManager as WorkManagerHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class PushNotificationWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): ListenableWorker.Result {
        return coroutineScope {
            try {

                // A missing key and a null stored string fall back to the same default lookup, so
                // storedValue is never null. An empty value skips polling and ends in a retry.
                val storedValue = PrefsHolder.prefs.getString(
                    StringTable.lookup(12328), StringTable.lookup(
                        12329
                    )
                ) ?: StringTable.lookup(12329)

                // Only look up a transaction when the stored value is present
                val transaction = if (storedValue.isNotEmpty()) {
                    // Deserializing the identity and polling both run off the main thread. The
                    // when below maps Success to the Transaction it carries and Failed to null.
                    when (val result = withContext(Dispatchers.IO) {
                        val identity = SharedConfig.config.fromJson<Identity>(
                            PrefsHolder.prefs.getString(
                                StringTable.lookup(27642), StringTable.lookup(
                                    27643
                                )
                            ) ?: StringTable.lookup(27643
                            ), object : TypeToken<Identity>() {}.type
                        )
                        TransactionAuth.poll(identity, TransactionAuth.configKey)
                    }) {
                        is com.garvanix.android.models.Result.Success<*> -> {
                            // This cast throws if data is not a Transaction. The outer catch then
                            // handles it, and the run counts toward the attempt limit.
                            val transaction: Transaction = result.data as Transaction
                            transaction
                        }

                        is com.garvanix.android.models.Result.Failed -> {
                            Event(StringTable.lookup(12330
                            ))
                            null
                        }
                    }

                } else {
                    null
                }


                if (transaction != null) {
                    // If the current activity cannot be cast to BaseActivity, the exception is
                    // also handled by the outer catch.
                    val supportFragmentManager = (currentActivity as BaseActivity).supportFragmentManager
                    val fragment = MultiFactorAuthenticationChallengeDialogFragment()
                    fragment.show(supportFragmentManager, fragment.tag)

                    // Once the challenge is shown, every request carrying this tag is cancelled,
                    // so queued runs under it stop.
                    WorkManagerHelper.getInstance(context).cancelAllWorkByTag(StringTable.lookup(12325))

                    // Dismiss the loading dialog if it is still showing
                    val dialog = LoadingDialogs.currentDialog
                    if (dialog != null && dialog.isShowing) {
                        try {
                            LoadingDialogs.currentDialog?.dismiss()
                        } catch (e: Exception) {
                        }
                        // The reference is cleared even when dismiss threw, so later code does not
                        // see the old dialog.
                        LoadingDialogs.currentDialog = null
                    }
                    ListenableWorker.Result.success()
                } else {
                    // This branch retries with no attempt limit; only thrown exceptions are capped
                    // below.
                    ListenableWorker.Result.retry()
                }

            } catch (e: Exception) {
                // runAttemptCount starts at 0. Runs 0, 1 and 2 retry, and the fourth run (count 3)
                // cancels the tagged work and fails.
                if (runAttemptCount < 3) {
                    ListenableWorker.Result.retry()
                } else {
                    val workManager = WorkManagerHelper.getInstance(context)
                    workManager.cancelAllWorkByTag(StringTable.lookup(12325))
                    ListenableWorker.Result.failure()
                }
            }
        }
    }

}

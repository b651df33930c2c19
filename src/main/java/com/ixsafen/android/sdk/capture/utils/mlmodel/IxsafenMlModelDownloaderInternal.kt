/*
 * A content provider schedules a one-time background download for each listed model when it is
 * created, and a query can name a single model to schedule again. Both paths go through
 * downloadModel. It sets up WorkManager with error-only logging on first use, then enqueues unique
 * work named after the model that runs only while a network is connected. The KEEP policy ignores
 * a request while work of that name is still pending or running. Insert, update, delete and
 * getType do nothing.
 */
package com.ixsafen.android.sdk.capture.utils.mlmodel

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.util.Log
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import hhk.g_2

@InternalIxsafenApi
open class IxsafenMlModelDownloaderInternal : ContentProvider() {

    override fun onCreate(): Boolean {
        // Schedules a download for every model once the provider is created; returning true
        // reports that creation succeeded.
        IxsafenMlModels.entries.forEach(::downloadModel)
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    // The selection names the model whose download is requested.
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor? {
        // The selection must equal an enum constant name exactly, for example
        // "DOCUMENT_TYPE_DETECTION"; a null or unknown selection schedules nothing, and no cursor
        // is ever returned.
        IxsafenMlModels.entries
            .firstOrNull { it.name == selection }
            ?.let(::downloadModel)
        return null
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?,
    ): Int = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun getType(uri: Uri): String? = null

    private fun downloadModel(model: IxsafenMlModels) {
        // Returns without scheduling when the provider has no context.
        val context = context ?: return
        val workManager = getWorkManager(context)
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val request = OneTimeWorkRequest.Builder(IxsafenMlModelDownloaderWorker::class.java)
            .setInputData(
                workDataOf(
                    g_2.a(10291) to model.assetName,
                    g_2.a(10292) to g_2.a(10293),
                )
            )
            .setConstraints(constraints)
            .build()
        workManager.enqueueUniqueWork(
            model.name,
            ExistingWorkPolicy.KEEP,
            request,
        )
    }

    private fun getWorkManager(context: Context): WorkManager {
        // WorkManager.initialize throws if it is called a second time, so it runs only when
        // WorkManager has not been initialized yet.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(
                context,
                Configuration.Builder()
                    .setMinimumLoggingLevel(Log.ERROR)
                    .build()
            )
        }
        return WorkManager.getInstance(context)
    }
}

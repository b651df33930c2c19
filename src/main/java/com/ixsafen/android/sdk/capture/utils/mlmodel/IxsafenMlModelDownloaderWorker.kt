package com.ixsafen.android.sdk.capture.utils.mlmodel

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import hhk.g_2
import java.io.File
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads one ML model into the app's files folder, under its asset name, from the address
 * given with it. A model already there is kept; network failures are retried by WorkManager.
 */
internal class IxsafenMlModelDownloaderWorker(
    context: Context,
    params: WorkerParameters,
) : Worker(context, params) {

    override fun doWork(): Result {
        val assetName = inputData.getString(g_2.a(10291)) ?: return Result.failure()
        val baseUrl = inputData.getString(g_2.a(10292)) ?: return Result.failure()
        val target = File(applicationContext.filesDir, assetName)
        if (target.exists()) return Result.success()

        val request = try {
            Request.Builder().url(baseUrl + assetName).build()
        } catch (e: IllegalArgumentException) {
            // Not an http(s) address: retrying cannot help.
            return Result.failure()
        }
        return try {
            OkHttpClient().newCall(request).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) return Result.retry()
                // Written beside the target first, so a broken download never looks like a model.
                val partial = File(target.path + ".part")
                body.byteStream().use { input -> partial.outputStream().use { input.copyTo(it) } }
                if (partial.renameTo(target)) Result.success() else Result.retry()
            }
        } catch (e: IOException) {
            Result.retry()
        }
    }
}

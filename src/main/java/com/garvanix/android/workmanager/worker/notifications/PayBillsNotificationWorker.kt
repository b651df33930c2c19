/*
 * Runs one bill lookup for a token from the worker input and maps it to a WorkManager result
 * without retries.
 */
package com.garvanix.android.workmanager.worker.notifications

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import app.billers.validation.TokenLookup as BillsRepository

import hhk.g_2

import androidx.work.WorkManager

import kotlinx.coroutines.coroutineScope

/**
 * Looks up a bill by token. The same cancel of this unique work runs on every outcome.
 */
class PayBillsNotificationWorker (
    private val context : Context,
    private val workerParams: WorkerParameters,
    private val billsRepository: BillsRepository
) : CoroutineWorker(context, workerParams) {

    /**
     * Success requires a Success result and no thrown exception.
     */
    override suspend fun doWork(): Result {

        return coroutineScope {
            try {
                // Look up the bill for the token passed in the input data
                val dataInput = workerParams.inputData.getString(g_2.a(5388))?:g_2.a(5389)
                val tokenResult = billsRepository.fetchToken(dataInput)
                // Only the result's type decides the outcome; its data is not read, and every
                // non-success result ends as failure.
                when (tokenResult){
                    is com.garvanix.android.models.Result.Success<*> -> {
                        WorkManager.getInstance(context).cancelUniqueWork(g_2.a(5385))
                        Result.success()

                    }else ->{
                        WorkManager.getInstance(context).cancelUniqueWork(g_2.a(5385))
                        Result.failure()
                    }
                    }
                } catch (e: Exception) {
                    WorkManager.getInstance(context).cancelUniqueWork(g_2.a(5385))
                    Result.failure()

                }
            }
        }
    }

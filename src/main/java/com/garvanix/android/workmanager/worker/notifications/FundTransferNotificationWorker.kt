/*
 * Runs one fund-transfer lookup for a token taken from the worker input and maps it to a
 * WorkManager result without retries.
 */
package com.garvanix.android.workmanager.worker.notifications

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import app.network.ItemLookup as FundTransferRepository

import hhk.g_2

import androidx.work.WorkManager

import kotlinx.coroutines.coroutineScope

/**
 * Looks up a fund transfer by token. The same cancel of this unique work runs on every outcome.
 */
class FundTransferNotificationWorker (
        private val context : Context,
        private val workerParams: WorkerParameters,
        private val fundTransferRepository: FundTransferRepository
    ) : CoroutineWorker(context, workerParams) {

        /**
         * Success needs a Success result from the repository and no thrown exception.
         */
        override suspend fun doWork(): Result {

            return coroutineScope {
                try {
                    // Look up the transaction for the token passed in the input data
                    val dataInput = workerParams.inputData.getString(g_2.a(12342))?:g_2.a(12343)
                    val tokenResult = fundTransferRepository.getFundTransactionFromToken(dataInput)
                    // Only the type of the result is checked; its data is not read, and any
                    // non-success result ends as failure.
                    when (tokenResult){
                        is com.garvanix.android.models.Result.Success<*> -> {
                            WorkManager.getInstance(context).cancelUniqueWork(g_2.a(12339))
                            Result.success()

                        }else ->{
                        WorkManager.getInstance(context).cancelUniqueWork(g_2.a(12339))
                        Result.failure()
                    }
                    }
                } catch (e: Exception) {
                    WorkManager.getInstance(context).cancelUniqueWork(g_2.a(12339))
                    Result.failure()

                }
            }
        }
    }

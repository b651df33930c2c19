/*
 * Counts a QR validity timer down once per second, writing each new value to the session
 * preferences and then posting it to ObveTraViewModel.IntLiveData for observers.
 */
package com.garvanix.android.workmanager.worker.device_transfer

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import app.session.SessionPrefs
import storage.PreferenceStore
import app.transfer.viewmodel.ObveTraViewModel

class QRValidityTimerWorker(context: Context, params: WorkerParameters) :
    Worker(context, params) {

    override fun doWork(): Result {

        // Loops until WorkManager stops the worker, so the success below is returned only after a
        // stop.
        while (!isStopped) {

            // Count the timer down by one every second
            val remaining = SessionPrefs.qrTimer - 1
            val sharedPref = SessionPrefs.sharedPref
            val editor = sharedPref.sharedPreferences.edit()
            // With a stored timer of 60, this writes the encoded string "59".
            editor.putString(
                PreferenceStore.encodeKey("SessionManager.KEY_QR_TIMER"),
                PreferenceStore.encodeValue(sharedPref, remaining.toString())
            )
            editor.apply()
            SessionPrefs.qrTimer

            // Push the new value
            ObveTraViewModel.IntLiveData.postValue(SessionPrefs.qrTimer)

            Thread.sleep(1000)
        }

        return Result.success()
    }

}

/*
 * Runs as a started, unbound service that only logs, except when the app's task is removed. Then,
 * if the stored logged-in flag is true, TaskRemovalHandler.handle gets this service, and the
 * service stops itself either way.
 */
package com.garvanix.android.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import app.session.SessionPrefs
import strings.StringTable
import taskremoval.TaskRemovalHandler

class UserInactivityService : Service() {
    override fun onBind(intent: Intent?): IBinder?
    {
        return null
    }

    override fun onDestroy() {

        super.onDestroy()
        Log.d(StringTable.get(26210), StringTable.get(26211))

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int
    {
        Log.d("Service Status", "Service Started")
        // START_STICKY has the system recreate the service after a kill, with a null intent.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?)
    {
        Log.d("Service Status", "Service Task Removed")

        if(SessionPrefs.sharedPref.getBoolean("SessionManager.KEY_IS_LOGGED_IN", false))
        {
            TaskRemovalHandler.handle(this)
        }

        stopSelf()

    }

}

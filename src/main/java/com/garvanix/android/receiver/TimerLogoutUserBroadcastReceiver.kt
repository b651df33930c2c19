/*
 * Starts UserLogoutService as a foreground service on any broadcast it receives; the received
 * intent is shadowed and never read, and a null context starts nothing.
 */
package com.garvanix.android.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.garvanix.android.service.UserLogoutService

class TimerLogoutUserBroadcastReceiver : BroadcastReceiver(){
    override fun onReceive(context: Context?, intent: Intent?) {
        val intent = Intent(context, UserLogoutService::class.java)
        context?.startForegroundService(intent)
    }
}

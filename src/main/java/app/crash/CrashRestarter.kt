/*
 * Recovers the UI after a crash, and only when the owner has a reporter. A level is picked from
 * CrashHandlerHolder.restartCount and the task's activity count: restart the same activity, press
 * back, or relaunch the app. Animations are suppressed while that happens. ErrorCallbacks is then
 * invoked with whatever activity is current afterwards.
 */
package app.crash

import StringLookup.StringTable
import android.app.ActivityManager
import android.content.Intent
import app.mfa3.ErrorCallbacks
import com.garvanix.android.PNBApplication

internal class CrashRestarter(private val owner: CrashReporter, private val throwable: Throwable) : Runnable {

    override fun run() {
        owner.reporter?.let {
            ErrorCallbacks(it.application as PNBApplication, throwable).let { callback ->
                val level = when {
                    // Restart count 0 or 1 gives LEVEL_ONE, which increments the count, so the
                    // third crash in a row reaches this branch.
                    CrashHandlerHolder.restartCount > 1 -> {
                        val manager = CrashHandlerHolder.instance.currentActivity!!.getSystemService(StringTable.lookup(15358)) as ActivityManager
                        // Reads the activity count of the first of up to 10 running tasks, or 0
                        // when none are returned.
                        var numActivities = manager.getRunningTasks(10).run {
                            if(size >= 1) get(0).numActivities else 0
                        }
                        // Subtracts the crashed activity: 3 activities leave 2, giving LEVEL_TWO
                        // (go back); 1 leaves 0, giving LEVEL_THREE (relaunch).
                        numActivities -= 1
                        if (numActivities >= 1) RestartLevel.LEVEL_TWO else RestartLevel.LEVEL_THREE
                    }
                    else -> RestartLevel.LEVEL_ONE
                }

                val activity = CrashHandlerHolder.instance.currentActivity

                // The intent is null when there is no current activity or it has no intent; one
                // action gets a fresh intent for the same activity class instead of reusing the
                // old one.
                val intent = activity?.intent?.run {
                    when (action) {
                        StringTable.lookup(15360) -> Intent(activity, activity!!.javaClass)
                        else -> activity?.intent
                    }
                }

                intent?.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

                when (level) {
                    // Starts the same activity again and finishes the crashed one, with no
                    // transition on either side.
                    RestartLevel.LEVEL_ONE -> {
                        CrashHandlerHolder.restartCount++
                        activity?.startActivity(intent)
                        activity?.overridePendingTransition(0, 0)
                        activity?.finish()
                        activity?.overridePendingTransition(0, 0)
                    }
                    RestartLevel.LEVEL_TWO -> {
                        // Both escalated levels reset the counter, so the next crash starts again
                        // at LEVEL_ONE.
                        CrashHandlerHolder.restartCount = 0
                        activity?.onBackPressed()
                    }
                    RestartLevel.LEVEL_THREE -> {
                        CrashHandlerHolder.restartCount = 0
                        // Relaunches via the package's launch intent with CLEAR_TOP; the current
                        // activity is finished even when no launch intent is found.
                        val packageName = activity?.baseContext?.packageName
                        packageName?.let { pName ->
                            val i = activity?.baseContext?.packageManager?.getLaunchIntentForPackage(pName)
                            i?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            if(i != null) activity?.startActivity(i)
                            activity?.overridePendingTransition(0, 0)
                            activity?.finish()
                            activity?.overridePendingTransition(0, 0)
                        }
                    }
                }

                // Reads currentActivity again, since the restart above may have changed it.
                callback.invoke(CrashHandlerHolder.instance.currentActivity)
            }
        }
    }
}

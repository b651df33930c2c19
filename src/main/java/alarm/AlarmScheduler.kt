package alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.work.Logger
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemalarm.SystemAlarmService
import app.injection.DependencyGraph
import model.SystemIdInfo
import model.WorkGenerationalId
import strings.StringPool
import transaction.TransactionCallable

/**
 * Schedules and cancels exact alarms that deliver delay-met commands to [SystemAlarmService].
 */
object AlarmScheduler {

    val TAG: String = Logger.tagWithPrefix(StringPool.get(5270))

    /**
     * Cancels a possible scheduled alarm for a given work request.
     *
     * @param context        Context for retrieving [AlarmManager].
     * @param workGenerationalId An object with [WorkGenerationalId]
     * @param alarmId        System id of the alarm associated with the given work specification.
     */
    fun cancelAlarm(context: Context, workGenerationalId: WorkGenerationalId, alarmId: Int) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        val delayMetIntent = Intent(context, SystemAlarmService::class.java)
        // The action and target class must match the intent built in setDelayedAlarm. Together
        // with the request code, they are what lets PendingIntent find the scheduled alarm; extras
        // play no part in that match.
        delayMetIntent.action = "ACTION_DELAY_MET"
        CommandHandler.writeWorkGenerationalId(delayMetIntent, workGenerationalId)
        // FLAG_NO_CREATE returns null when no matching PendingIntent exists, so cancelling never
        // creates one as a side effect.
        val pendingIntent = PendingIntent.getService(
                context,
                alarmId,
                delayMetIntent,
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        )
        // A null PendingIntent means no alarm is scheduled for this id, so there is nothing to
        // cancel.
        if (pendingIntent != null && alarmManager != null) {
            Logger.get().a(TAG, "Cancelling existing alarm with (workSpecId, systemId) ($workGenerationalId, $alarmId)")
            alarmManager.cancel(pendingIntent)
        }
    }

    /**
     * Sets an exact alarm for a given work request.
     */
    fun setDelayedAlarm(context: Context, workManagerDb: WorkDatabase, workGenerationalId: WorkGenerationalId, delayMillis: Long) {

        // Get the system generated alarmId if it exists for this work request. Otherwise create one
        // and persist the mapping in [SystemIdInfoDao].
        val workSpecDao = workManagerDb.r()
        val info = workSpecDao.getSystemIdInfo(workGenerationalId)
        
        // Reusing the stored system id keeps the same request code, so the new alarm replaces the
        // old one instead of adding a second.
        if (info != null) {

            // Cancel the old pending intent if it exists.
            cancelAlarm(context, workGenerationalId, info.systemId)

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
            // Package the workSpecId with the intent.
            val delayMetIntent = Intent(context, SystemAlarmService::class.java)
            delayMetIntent.action = "ACTION_DELAY_MET"
            CommandHandler.writeWorkGenerationalId(delayMetIntent, workGenerationalId)
            // Update the old [PendingIntent] with a new [Intent].
            val pendingIntent = PendingIntent.getService(
                    context, info.systemId, delayMetIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            if (alarmManager != null) {
                // RTC_WAKEUP reads delayMillis as a wall-clock trigger time in milliseconds since
                // the epoch and wakes the device when it fires.
                ExactAlarmHelper.setExact(alarmManager, AlarmManager.RTC_WAKEUP, delayMillis, pendingIntent)
            }

        } else {

            // Allocate a new alarm id inside a database transaction.
            val alarmId = workManagerDb.m(
                TransactionCallable(DependencyGraph(workManagerDb))
            ).toInt()
            // Store this for future reference.
            workSpecDao.insertSystemIdInfo(SystemIdInfo(
                    workGenerationalId.workSpecId,
                    workGenerationalId.generation,
                    alarmId
            ))

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
            // Package the workSpecId with the intent.
            val delayMetIntent = Intent(context, SystemAlarmService::class.java)
            delayMetIntent.action = "ACTION_DELAY_MET"
            CommandHandler.writeWorkGenerationalId(delayMetIntent, workGenerationalId)
            // Create a new pending intent and schedule the alarm.
            val pendingIntent = PendingIntent.getService(
                    context, alarmId, delayMetIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // Without an AlarmManager the id mapping is still stored, but no alarm is set.
            if (alarmManager != null) {
                ExactAlarmHelper.setExact(alarmManager, AlarmManager.RTC_WAKEUP, delayMillis, pendingIntent)
            }
        }
    }

    /**
     * Every exact alarm in this object goes through this single setExact call.
     */
    object ExactAlarmHelper {
        fun setExact(alarmManager: AlarmManager, type: Int, triggerAtMillis: Long, operation: PendingIntent) {
            alarmManager.setExact(type, triggerAtMillis, operation)
        }
    }
}

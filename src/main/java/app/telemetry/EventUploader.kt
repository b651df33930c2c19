/*
 * Turns each item of a callback result into a SimpleEventRecord with its data capped in length and
 * hands the batch to the controller's store under the store's lock. When the store reports a
 * change, a NotifyTask carrying a store snapshot is queued on the controller's worker. A debug
 * message is then logged if its tag is loggable.
 */
package app.telemetry

import android.util.Log
import events.CallbackResult
import events.ResultCallback
import records.EventRecord
import records.NotifyTask
import records.SimpleEventRecord
import records.UploadController
import strings.StringTable

class EventUploader(val client: UploadController) : ResultCallback {
    override fun upload(result: CallbackResult) {
        val controller = this.client
        val records: List<EventRecord> = result.items.map { event ->
            var data = event.data()
            // Values are capped at 256 characters.
            if (data.length > 256) {
                // For example, a 300-character value keeps characters 0 to 255, and shorter values
                // pass through unchanged.
                data = data.substring(0, 256)
            }
            SimpleEventRecord(
                event.type(),
                event.id(),
                data,
                event.source(),
                event.timestamp()
            )
        }
        // Holding the store lock across update and snapshot means that code locking the same store
        // can't change it between the two calls.
        synchronized(controller.store) {
            if (controller.store.update(records)) {
                val snapshot = controller.store.snapshot()
                controller.worker.submit(NotifyTask(controller, snapshot))
            }
        }
        val message = StringTable.get(21686)
        if (Log.isLoggable(StringTable.get(21687), Log.DEBUG)) {
            Log.d(StringTable.get(21688), message, null)
        }
    }
}

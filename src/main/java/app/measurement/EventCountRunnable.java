/*
 * Counts occurrences of each event name in the controller's map on the controller's thread. The
 * first time a name appears, its timestamp is stored in eventTimes. An empty map also sets
 * firstTimestamp from this run.
 */
package app.measurement;

import androidx.collection.SimpleArrayMap;

import util.Preconditions;

public final class EventCountRunnable implements Runnable {
    public final String eventName;
    public final CaptureFlowController owner;
    public final long timestamp;

    public EventCountRunnable(CaptureFlowController captureFlowController, String eventName, long timestamp) {
        this.eventName = eventName;
        this.timestamp = timestamp;
        this.owner = captureFlowController;
    }

    @Override
    public final void run() {
        this.owner.assertRunning();
        String eventName = this.eventName;
        // An empty or null name throws here before the map is touched.
        Preconditions.checkNotEmpty(eventName);
        SimpleArrayMap eventCounts = this.owner.eventCounts;
        // An empty map means this is the first event counted, so its time becomes the window
        // start.
        if (eventCounts.isEmpty()) {
            this.owner.firstTimestamp = this.timestamp;
        }
        Integer count = (Integer)eventCounts.get(eventName);
        if (count != null) {
            // A known name is incremented with no cap check; for example, a count of 3 becomes 4.
            eventCounts.put(eventName, count + 1);
            return;
        }
        // At most 100 distinct events are tracked.
        if (eventCounts.c >= 100) {
            this.owner.getLogger().warn.log(StringLookup.StringTable.get(16632));
            return;
        }
        // Only a new name gets a start time; later repeats leave eventTimes unchanged.
        eventCounts.put(eventName, 1);
        this.owner.eventTimes.put(eventName, this.timestamp);
    }
}

/*
 * Updates a ServiceConnector with true and the timestamp captured at construction, then passes a
 * fresh AtomicReference to the connector's action queue through execute.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceUpdateTask implements Runnable {
    public final long timestamp;
    public final ServiceConnector service;

    public ServiceUpdateTask(ServiceConnector serviceConnector, long timestamp) {
        this.timestamp = timestamp;
        this.service = serviceConnector;
    }

    @Override
    public final void run() {
        this.service.update(true, this.timestamp);
        // execute is reached only after update returns, so the queued action is submitted after
        // the update.
        this.service.appMeasurement.getActionQueue().execute(new AtomicReference<>());
    }
}

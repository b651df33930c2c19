package app.measurement;

/**
 * Calls start() on its service field, which must be assigned before run, or run throws
 * NullPointerException.
 */
public final class ServiceStartTask implements Runnable {
    public ServiceConnector service;

    @Override
    public final void run() {
        this.service.start();
    }
}

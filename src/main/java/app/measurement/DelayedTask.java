/*
 * When run, calls the owning connector's schedule with the value 2000, but only while that
 * connector's app reports enabled; otherwise it does nothing.
 */
package app.measurement;

public final class DelayedTask extends DelayedTask2 {
    public final ServiceConnector owner3;

    public DelayedTask(ServiceConnector owner, ServiceHost host) {
        this.owner3 = owner;
        super(host);
    }

    @Override
    public final void run() {
        ServiceConnector owner = this.owner3;
        if (owner.app.isEnabled()) {
            owner.connector.schedule(2000L);
        }
    }
}

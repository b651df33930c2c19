/*
 * Sends encoded events through one of two transport providers, both built from one factory
 * obtained in the constructor. A telemetry type of 0 routes only to the optional fast provider and
 * is dropped when that provider was not created. Any other type goes to the default provider. Each
 * event is encoded with the telemetry type and tagged by its format.
 */
package app.codec3;

import android.content.Context;

/**
 * {@link Sink} that hands encoded events to a transport picked by the request settings.
 **/
public final class TransportScheduler implements Sink {

    public final o6.s_2 defaultProvider;
    /**
     * This field is null unless the constructor's check passes, and send() tests for that before
     * use.
     */
    public o6.s_2 fastProvider;
    public final RequestParams settings;

    public TransportScheduler(final Context context,
                              final RequestParams settings) {
        this.settings = settings;
        final K3.a_2 config = K3.a_2.e;
        // M3.y_2.b(context) is called before M3.y_2.a() fetches the factory, and both providers
        // share the factory obtained here.
        M3.y_2.b(context);
        final M3.v_2 factory = M3.y_2.a().c(config);
        // The fast provider is set only when K3.a_2.d contains the J3.c_2 built from this string.
        if (K3.a_2.d.contains(new J3.c_2(StringLookup.StringTable.get(17561)))) {
            this.fastProvider = new o6.s_2<>(new TransportProvider(factory));
        }
        this.defaultProvider =
                new o6.s_2<>(new LegacyTransportProvider(factory));
    }

    @Override
    public void send(final Message2 evt) {
        if (settings.getTelemetryType() == 0) {
            // type 0 only goes through the first transport, and only if it was created
            if (fastProvider != null) {
                final J3.h_2 transport = (J3.h_2) fastProvider.get();
                final int telemetryTypeValue = settings.getTelemetryType();
                // An evt that is not a ProtoEncoder fails here with a ClassCastException.
                final ProtoEncoder typeWrapper = (ProtoEncoder) evt;
                final J3.a_2 event;
                // For example, format 1 gives a DEFAULT event and format 0 a VERY_LOW one. The
                // payload is encodeToBytes of the telemetry type, which is 0 on this path.
                if (typeWrapper.format != 0) {
                    event = new J3.a_2<>(typeWrapper.encodeToBytes(telemetryTypeValue), J3.e_2.DEFAULT, null);
                } else {
                    event = new J3.a_2<>(typeWrapper.encodeToBytes(telemetryTypeValue), J3.e_2.VERY_LOW, null);
                }
                transport.b(event);
            }
            return;
        }
        // Every non-zero telemetry type takes this path, with the same encoding and format rule as
        // above.
        final J3.h_2 transport = (J3.h_2) this.defaultProvider.get();
        final int telemetryTypeValue = this.settings.getTelemetryType();
        final ProtoEncoder typeWrapper = (ProtoEncoder) evt;
        final J3.a_2 event;
        if (typeWrapper.format != 0) {
            event = new J3.a_2<>(typeWrapper.encodeToBytes(telemetryTypeValue), J3.e_2.DEFAULT, null);
        } else {
            event = new J3.a_2<>(typeWrapper.encodeToBytes(telemetryTypeValue), J3.e_2.VERY_LOW, null);
        }
        transport.b(event);
    }
}

/*
 * Encodes events and sends them through one of two transports, chosen by the configured mode. The
 * constructor initializes the transport runtime for the context and builds one factory for the
 * fixed encoding. It wraps two provider factories in double-check providers, and creates the
 * sampled one only when the encoding's enabled targets contain a particular destination. handle
 * reads the mode from config: a nonzero mode uses the main logger, and zero uses the sampled
 * logger if it exists. In both paths the encoder's own mode picks DEFAULT or VERY_LOW priority.
 */
package app.codec4;

import android.content.Context;
import app.datatransport.Destination;
import app.datatransport.Event2;
import app.datatransport.Priority;
import app.datatransport.Transport;
import app.inject.DoubleCheckProvider;
import app.transport.TransportFactory;
import app.transport.TransportRuntime;
import app.transportconfig.EncodingConfig;

public final class EventLogger implements EventHandler {
   public final ScheduleRequest config;
   public DoubleCheckProvider sampledLogger;
   public final DoubleCheckProvider logger;

   public EventLogger(final Context context, final ScheduleRequest config) {
      this.config = config;
      EncodingConfig encoding = EncodingConfig.ENCODING;
      TransportRuntime.initialize(context);
      TransportFactory factory = TransportRuntime.getInstance().newFactory(encoding);
      // When this destination is absent, sampledLogger stays null, and handle checks for that
      // before using it.
      if (EncodingConfig.ENABLED_TARGETS.contains(new Destination(StringLookup.StringTable.get(11286)))) {
         this.sampledLogger = new DoubleCheckProvider(new ProviderFactoryA(factory));
      }

      this.logger = new DoubleCheckProvider(new ProviderFactoryB(factory));
   }

   @Override
   public final void handle(ProtoEncoder encoder) {
      ScheduleRequest config = this.config;
      int configMode = config.getMode();
      int routeMode = encoder.mode;
      // The config mode picks the transport, and the encoder's mode only picks the priority.
      if (configMode != 0) {
         Transport transport = (Transport)this.logger.get();
         final int type = config.getMode();
         Event2 event;
         // A nonzero encoder mode sends with DEFAULT priority and zero sends with VERY_LOW. The
         // payload is encoded the same way in both cases, with the config mode passed as the type.
         if (routeMode != 0) {
            byte[] payload = encoder.encode(type);
            event = new Event2(payload, Priority.DEFAULT, null);
         } else {
            byte[] payload = encoder.encode(type);
            event = new Event2(payload, Priority.VERY_LOW, null);
         }

         transport.send(event);
      } else {
         // With config mode 0 and no sampled transport, the event is not sent and nothing signals
         // it.
         DoubleCheckProvider sampledLogger2 = this.sampledLogger;
         if (sampledLogger2 != null) {
            Transport transport = (Transport)sampledLogger2.get();
            final int type = config.getMode();
            Event2 event;
            if (routeMode != 0) {
               byte[] payload = encoder.encode(type);
               event = new Event2(payload, Priority.DEFAULT, null);
            } else {
               byte[] payload = encoder.encode(type);
               event = new Event2(payload, Priority.VERY_LOW, null);
            }

            transport.send(event);
         }
      }

   }
}

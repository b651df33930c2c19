/*
 * Wraps one source object, either a PayloadMessage or a LayoutRegistry depending on which
 * constructor is used, and can turn a payload into a record envelope.
 */
package app.window;

import app.codec.AggregateRecordBuilder;
import app.codec.ExtrasRecord;
import app.codec.MeasurementContext;
import app.codec.PayloadMessage;
import app.codec.RecordEnvelope;
import app.codec.RecordProvider;
import app.codec.TypeKind;

import app.reflect2.ReflectionCallbacks;

import display.FoldableDetector;

import layouts.LayoutRegistry;

public final class WindowSource implements AccountViewModel2, RecordProvider {
    public final Object source;

    @Override
    public RecordEnvelope getRecord() {
        // getRecord casts source to PayloadMessage, so it works only on instances built with the
        // one-argument constructor; one built around a registry would throw ClassCastException.
        AggregateRecordBuilder aggregateRecordBuilder = new AggregateRecordBuilder();
        aggregateRecordBuilder.settings = FoldableDetector.isFoldable() ? TypeKind.TYPE_THICK : TypeKind.TYPE_THIN;
        MeasurementContext measurementContext = new MeasurementContext();
        measurementContext.payload = (PayloadMessage) this.source;
        aggregateRecordBuilder.session = new ExtrasRecord(measurementContext);
        return new RecordEnvelope(aggregateRecordBuilder, 0);
    }

    public WindowSource(PayloadMessage payloadMessage) {
        this.source = payloadMessage;
    }

    public WindowSource(WindowMetricsCalculator windowMetricsCalculator, LayoutRegistry layoutRegistry, ReflectionCallbacks reflectionCallbacks) {
        // Only the registry is kept here; UnregisterCallback and UnregisterCallback2 cast source
        // back to LayoutRegistry.
        this.source = layoutRegistry;
    }
}

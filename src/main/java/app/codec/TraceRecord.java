/*
 * Plain holder of five public mutable fields, with no methods or validation.
 */
package app.codec;

public final class TraceRecord {
    public KeyWrapper body;
    public AppInfo2 header;
    public EncodedRecord limit;
    public EncodedRecord source;
    public ImmutableObjectList target;
}

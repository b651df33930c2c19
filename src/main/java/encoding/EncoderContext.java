package encoding;

import java.io.IOException;

/**
 * Where a ValueEncoder writes the fields of one value; each call writes one field. The encoders
 * name the object form add or put.
 */
public interface EncoderContext {
    EncoderContext writeObject(FieldDescriptor field, Object value) throws IOException;

    EncoderContext writeBool(FieldDescriptor field, boolean value) throws IOException;

    EncoderContext writeInt(FieldDescriptor field, int value) throws IOException;

    EncoderContext writeLong(FieldDescriptor field, long value) throws IOException;

    EncoderContext writeDouble(FieldDescriptor field, double value) throws IOException;

    default EncoderContext add(FieldDescriptor field, Object value) throws IOException {
        return writeObject(field, value);
    }

    default EncoderContext put(FieldDescriptor field, Object value) throws IOException {
        return writeObject(field, value);
    }
}

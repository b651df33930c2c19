/*
 * Writes objects to an output stream in protocol-buffer wire format, dispatching on each value's
 * runtime type. The public write methods delegate to writeObjectField, writeIntField,
 * writeLongField and writeDoubleField. Each writes a tag varint made of the FieldTag number
 * shifted left three bits, ORed with the wire type, and then the value. Nested messages go through
 * writeNested, which swaps output for a byte counter to learn the length, then encodes again into
 * the real stream. output is therefore mutable state that is replaced and restored during every
 * nested write.
 */
package app.codec4;

import encoding.EncoderContext;
import encoding.EncodingException;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ValueEncoder;
import json.JsonArrayUtils;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtoWriter implements EncoderContext {
   /**
    * Used by writeObjectField for a value that matches no map entry and is neither a CodeProvider
    * nor an Enum.
    */
   public final UnknownTypeEncoder fallbackEncoder;
   /**
    * Maps a value's exact class to a ValueEncoder whose output becomes a nested, length-prefixed
    * message. Lookups use getClass, so subclasses do not match.
    */
   public final HashMap objectEncoders;
   /**
    * Maps exact classes to ObjectEncoders, which are given valueWriter instead of this writer.
    */
   public final HashMap valueEncoders;
   /**
    * The current destination; writeNested temporarily points it at a counting stream.
    */
   public OutputStream output;
   /**
    * Reused for every valueEncoders call; writeObjectField resets its pending, field and
    * skipDefault state before each use.
    */
   public final IntFlagSourceG valueWriter = new IntFlagSourceG(this);
   public static final Charset charset;
   /**
    * A descriptor tagged as field number 1, built once at class load.
    */
   public static final FieldDescriptor varintKey;
   /**
    * A descriptor tagged as field number 2, built once at class load.
    */
   public static final FieldDescriptor fixedKey;
   /**
    * Encodes one Map.Entry as a nested message, once for each entry of a map value.
    */
   public static final EntryEncoder mapEntryEncoder;

   private static FieldDescriptor createVarintKey() {
      HashMap hashMap = new HashMap();
      hashMap.put(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT));
      Map map = JsonArrayUtils.copyOf(hashMap);
      return new FieldDescriptor(StringLookup.StringTable.get(9685), map);
   }

   private static FieldDescriptor createFixedKey() {
      HashMap hashMap = new HashMap();
      hashMap.put(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT));
      Map map = JsonArrayUtils.copyOf(hashMap);
      return new FieldDescriptor(StringLookup.StringTable.get(9686), map);
   }

   static {
      // Charset used for string fields, resolved once at class load. An unknown name makes class
      // initialization fail.
      charset = Charset.forName(StringLookup.StringTable.get(9684));
      varintKey = createVarintKey();
      fixedKey = createFixedKey();
      mapEntryEncoder = EntryEncoder.INSTANCE;
   }

   public ProtoWriter(final ByteArrayOutputStream output, final HashMap objectEncoders, final HashMap valueEncoders, final UnknownTypeEncoder fallbackEncoder) {
      this.output = output;
      this.objectEncoders = objectEncoders;
      this.valueEncoders = valueEncoders;
      this.fallbackEncoder = fallbackEncoder;
   }

   /**
    * Reads the number from the descriptor's FieldTag. A descriptor without one throws
    * EncodingException, so an untagged field is never written.
    */
   public static int fieldNumber(final FieldDescriptor fieldDescriptor) {
      final FieldTag fieldTag = fieldDescriptor.getProperty(FieldTag.class);
      if (fieldTag == null) {
         throw new EncodingException("Field has no @Protobuf config");
      } else {
         // The tag is cast to IntEncodingAnnotation, so any other FieldTag implementation fails
         // with ClassCastException.
         return ((IntEncodingAnnotation)fieldTag).value;
      }
   }

   /**
    * Each public writer passes true as the last argument, so default values such as false, 0, 0.0
    * and empty strings produce no bytes at all.
    */
   @Override
   public final EncoderContext writeBool(final FieldDescriptor fieldDescriptor, final boolean b) throws IOException {
      this.writeIntField(fieldDescriptor, b ? 1 : 0, true);
      return this;
   }

   @Override
   public final EncoderContext writeObject(FieldDescriptor fieldDescriptor, Object value) throws IOException {
      this.writeObjectField(fieldDescriptor, value, true);
      return this;
   }

   @Override
   public final EncoderContext writeInt(final FieldDescriptor fieldDescriptor, final int n) throws IOException {
      this.writeIntField(fieldDescriptor, n, true);
      return this;
   }

   @Override
   public final EncoderContext writeLong(final FieldDescriptor fieldDescriptor, final long n) throws IOException {
      this.writeLongField(fieldDescriptor, n, true);
      return this;
   }

   @Override
   public final EncoderContext writeDouble(final FieldDescriptor fieldDescriptor, final double n) throws IOException {
      this.writeDoubleField(fieldDescriptor, n, true);
      return this;
   }

   public final void writeDoubleField(final FieldDescriptor fieldDescriptor, final double double1, final boolean b) throws IOException {
      // Skips zero only when skipping defaults. -0.0 compares equal to 0.0 and is skipped as well,
      // while NaN is always written.
      if (!b || double1 != 0.0) {
         // Wire type 1 is fixed 64-bit; for example, field 3 gives the tag 3<<3|1 = 25, followed
         // by the 8 bytes of the double in little-endian order.
         this.writeVarint32(fieldNumber(fieldDescriptor) << 3 | 1);
         this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(double1).array());
      }
   }

   /**
    * Dispatches on the runtime type in a fixed order: null writes nothing; then come text,
    * Collection, Map, Double, Float, other Number, Boolean, byte[], the two encoder maps,
    * CodeProvider, Enum and finally the fallback. The order matters: a Number that also has a
    * registered encoder is still written as a number.
    */
   public final void writeObjectField(FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
      if (value != null) {
         if (value instanceof CharSequence) {
            CharSequence sequence = (CharSequence)value;
            if (!skipDefault || sequence.length() != 0) {
               // Wire type 2: the tag, then the byte length as a varint, then the bytes in the
               // class charset. The length counts encoded bytes, not characters.
               this.writeVarint32(fieldNumber(field) << 3 | 2);
               byte[] bytes = sequence.toString().getBytes(charset);
               this.writeVarint32(bytes.length);
               this.output.write(bytes);
            }
         } else if (value instanceof Collection) {
            // Each element is written as a repeated field under the same number, with skipDefault
            // false, so zero or empty elements still appear. Null elements write nothing.
            Iterator iterator = ((Collection)value).iterator();

            while(iterator.hasNext()) {
               this.writeObjectField(field, iterator.next(), false);
            }
         } else if (value instanceof Map) {
            // Each entry becomes its own nested message under the same field number, written even
            // when it encodes to zero bytes.
            Iterator entries = ((Map)value).entrySet().iterator();

            while(entries.hasNext()) {
               this.writeNested(mapEntryEncoder, field, entries.next(), false);
            }
         } else if (value instanceof Double) {
            // Double is handled before Number, so it keeps its 8-byte fixed form instead of being
            // truncated to a long.
            this.writeDoubleField(field, (Double)value, skipDefault);
         } else {
            // With skipDefault set, a Float of 0.0 falls through to the Number branch, where its
            // long value 0 is skipped as well.
            if (value instanceof Float) {
               float floatValue = (Float)value;
               if (!skipDefault || floatValue != 0.0F) {
                  // Wire type 5 is fixed 32-bit; the float is written as 4 little-endian bytes.
                  this.writeVarint32(fieldNumber(field) << 3 | 5);
                  this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
                  return;
               }
            }

            if (value instanceof Number) {
               // Remaining Numbers are converted with longValue, so fractional types lose their
               // fraction. A Float written above never reaches this branch.
               this.writeLongField(field, ((Number)value).longValue(), skipDefault);
            } else if (value instanceof Boolean) {
               this.writeIntField(field, (Boolean)value ? 1 : 0, skipDefault);
            } else {
               // A byte[] skips the encoder lookups and is written below as a length-prefixed
               // field.
               if (!(value instanceof byte[])) {
                  // Exact-class lookup: a registered ValueEncoder writes the value as a nested,
                  // length-prefixed message.
                  ValueEncoder encoder = (ValueEncoder)this.objectEncoders.get(value.getClass());
                  if (encoder != null) {
                     this.writeNested(encoder, field, value, skipDefault);
                  } else {
                     // Next, an ObjectEncoder for the class is given the shared valueWriter, after
                     // that writer's state has been reset for this field.
                     ObjectEncoder objectEncoder = (ObjectEncoder)this.valueEncoders.get(value.getClass());
                     if (objectEncoder != null) {
                        IntFlagSourceG writer = this.valueWriter;
                        writer.pending = false;
                        writer.field = field;
                        writer.skipDefault = skipDefault;
                        objectEncoder.encode(value, writer);
                     } else if (value instanceof CodeProvider) {
                        // CodeProvider and Enum values force skipDefault to true, so code 0 or the
                        // first enum constant is omitted even when it is a collection element.
                        this.writeIntField(field, ((CodeProvider)value).getCode(), true);
                     } else if (value instanceof Enum) {
                        this.writeIntField(field, ((Enum)value).ordinal(), true);
                     } else {
                        // Any other value goes to fallbackEncoder as a nested message.
                        this.writeNested(this.fallbackEncoder, field, value, skipDefault);
                     }
                  }

                  return;
               }

               byte[] byteArray = (byte[])value;
               // An empty array is dropped only when skipping defaults. Otherwise a tag and a zero
               // length are written.
               if (!skipDefault || byteArray.length != 0) {
                  this.writeVarint32(fieldNumber(field) << 3 | 2);
                  this.writeVarint32(byteArray.length);
                  this.output.write(byteArray);
               }
            }
         }
      }

   }

   /**
    * Picks the wire form from the annotation's encoding ordinal: 0 is a plain varint, 1 is a
    * zigzag varint and 2 is fixed 32-bit. Any other ordinal writes nothing.
    */
   public final void writeIntField(final FieldDescriptor fieldDescriptor, final int n, final boolean b) throws IOException {
      if (!b || n != 0) {
         final FieldTag fieldTag = fieldDescriptor.getProperty(FieldTag.class);
         if (fieldTag == null) {
            throw new EncodingException("Field has no @Protobuf config");
         } else {
            final IntEncodingAnnotation intEncodingAnnotation = (IntEncodingAnnotation)fieldTag;
            switch (intEncodingAnnotation.encoding.ordinal()) {
               case 0:
                  // Cases 0 and 1 use wire type 0, so the tag is just the shifted field number;
                  // field 2 gives 16.
                  this.writeVarint32(intEncodingAnnotation.value << 3);
                  // A negative int is written through writeVarint32's unsigned shifts, so -1 takes
                  // five bytes.
                  this.writeVarint32(n);
                  break;
               case 1:
                  this.writeVarint32(intEncodingAnnotation.value << 3);
                  // Java parses this as (n + n) ^ (n >> 31), the zigzag mapping: 0→0, -1→1, 1→2.
                  // For example, n = -2 gives -4 ^ -1 = 3.
                  this.writeVarint32(n + n ^ n >> 31);
                  break;
               case 2:
                  // Wire type 5, followed by the int as 4 little-endian bytes.
                  this.writeVarint32(intEncodingAnnotation.value << 3 | 5);
                  this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(n).array());
            }

         }
      }
   }

   public final void writeLongField(final FieldDescriptor fieldDescriptor, final long l, final boolean b) throws IOException {
      if (!b || l != 0L) {
         final FieldTag fieldTag = fieldDescriptor.getProperty(FieldTag.class);
         if (fieldTag == null) {
            throw new EncodingException("Field has no @Protobuf config");
         } else {
            final IntEncodingAnnotation intEncodingAnnotation = (IntEncodingAnnotation)fieldTag;
            // Uses the same ordinal mapping as writeIntField, except that fixed encoding uses wire
            // type 1 and 8 bytes.
            switch (intEncodingAnnotation.encoding.ordinal()) {
               case 0:
                  this.writeVarint32(intEncodingAnnotation.value << 3);
                  this.writeVarint64(l);
                  break;
               case 1:
                  this.writeVarint32(intEncodingAnnotation.value << 3);
                  // Zigzag for longs, parsed as (l + l) ^ (l >> 63); for example, l = 3 gives 6
                  // and l = -3 gives 5.
                  this.writeVarint64(l + l ^ l >> 63);
                  break;
               case 2:
                  this.writeVarint32(intEncodingAnnotation.value << 3 | 1);
                  this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(l).array());
            }

         }
      }
   }

   /**
    * The value is encoded twice, so the encoder must produce the same bytes on both calls. The
    * counting call writes to a discarded stream. The second call happens only when the field is
    * written.
    */
   public final void writeNested(ValueEncoder valueEncoder, FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
      // First pass only counts the bytes, so the length prefix can be written before the content.
      ByteCountingStream counter = new ByteCountingStream();
      counter.count = 0L;

      long length;
      try {
         // Output is swapped only for the counting pass and restored in finally, so an exception
         // from the encoder still leaves the real stream in place.
         OutputStream previous = this.output;
         this.output = counter;

         try {
            ((ValueEncoder)valueEncoder).encode(value, this);
         } finally {
            this.output = previous;
         }

         length = counter.count;
      } catch (Throwable error) {
         try {
            counter.close();
         } catch (Throwable ignored) {
         }

         throw error;
      }

      counter.close();
      // An empty nested message is dropped only when skipping defaults. For collection or map
      // elements a tag and length 0 are still written; for example, field 2 gives the bytes 0x12
      // 0x00.
      if (!skipDefault || length != 0L) {
         this.writeVarint32(fieldNumber(field) << 3 | 2);
         // The length is written with writeVarint64 because the counter holds a long.
         this.writeVarint64(length);
         ((ValueEncoder)valueEncoder).encode(value, this);
      }

   }

   /**
    * Emits 7 bits per byte, least significant first, and sets the high bit on every byte except
    * the last; for example, 300 becomes 0xAC 0x02.
    */
   public final void writeVarint32(int value) throws IOException {
      // value & -128 keeps the bits above the low seven, and the unsigned shift makes negative
      // values finish after five bytes.
      while((long)(value & -128) != 0L) {
         this.output.write(value & 127 | 128);
         value >>>= 7;
      }

      this.output.write(value & 127);
   }

   /**
    * Uses the same scheme for 64-bit values; a negative long takes ten bytes.
    */
   public final void writeVarint64(long value) throws IOException {
      while((-128L & value) != 0L) {
         this.output.write((int)value & 127 | 128);
         value >>>= 7;
      }

      this.output.write((int)value & 127);
   }
}

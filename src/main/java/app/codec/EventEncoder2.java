/*
 * Encodes an AggregateRecord into an EncoderContext as a fixed sequence of 66 tagged fields. The
 * static initializer builds one FieldDescriptor per field. Each pairs a name looked up in
 * StringLookup.StringTable with a one-entry map from FieldTag.class to an IntEncodingAnnotation
 * carrying the field's integer tag. encode casts its two arguments and calls context.add once per
 * descriptor, in declaration order. It passes six values read from the record (identity, profile,
 * settings, location, session, extras) and null for the other sixty. The descriptors and INSTANCE
 * are static and assigned once, during class initialization.
 */
package app.codec;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;

import encoding.EncoderContext;
import encoding.FieldDescriptor;
import encoding.ValueEncoder;
import json.JsonArrayUtils;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

/**
 * Has no instance fields, so encode reads only the static descriptors and its own arguments, and
 * the single INSTANCE is enough for every call.
 */
public final class EventEncoder2 implements ValueEncoder {
    /**
     * Assigned first in the static block, before any descriptor exists. That order is harmless
     * because encode reads the descriptors only when it is called, not while INSTANCE is
     * constructed.
     */
    public static final EventEncoder2 INSTANCE;
    /**
     * Each descriptor's number is its IntEncodingAnnotation tag, not its position. descriptorTag37 is
     * third, for example. Keep declaration, static initialization and encode() in the same order
     * when adding a tag.
     */
    public static final FieldDescriptor descriptorTag1;
    /**
     * Tag 2, second in order. encode pairs it with record.profile, making it one of the six
     * descriptors given a record value.
     */
    public static final FieldDescriptor descriptorTag2;
    public static final FieldDescriptor descriptorTag37;
    /**
     * Tag 61, fourth in order. encode pairs it with record.settings, while descriptorTag37 just
     * before it always receives null.
     */
    public static final FieldDescriptor descriptorTag61;
    public static final FieldDescriptor descriptorTag3;
    public static final FieldDescriptor descriptorTag20;
    public static final FieldDescriptor descriptorTag4;
    public static final FieldDescriptor descriptorTag29;
    public static final FieldDescriptor descriptorTag5;
    public static final FieldDescriptor descriptorTag59;
    public static final FieldDescriptor descriptorTag6;
    /**
     * Tag 7 carries record.location and the next field, tag 58, carries record.session. Together
     * with tags 1, 2, 61 and 33, these are the only descriptors given record data.
     */
    public static final FieldDescriptor descriptorTag7;
    public static final FieldDescriptor descriptorTag58;
    public static final FieldDescriptor descriptorTag48;
    public static final FieldDescriptor descriptorTag49;
    public static final FieldDescriptor descriptorTag18;
    public static final FieldDescriptor descriptorTag26;
    public static final FieldDescriptor descriptorTag27;
    public static final FieldDescriptor descriptorTag28;
    public static final FieldDescriptor descriptorTag44;
    public static final FieldDescriptor descriptorTag45;
    public static final FieldDescriptor descriptorTag19;
    public static final FieldDescriptor descriptorTag21;
    public static final FieldDescriptor descriptorTag22;
    public static final FieldDescriptor descriptorTag8;
    public static final FieldDescriptor descriptorTag9;
    public static final FieldDescriptor descriptorTag10;
    public static final FieldDescriptor descriptorTag11;
    public static final FieldDescriptor descriptorTag12;
    public static final FieldDescriptor descriptorTag13;
    public static final FieldDescriptor descriptorTag14;
    public static final FieldDescriptor descriptorTag15;
    public static final FieldDescriptor descriptorTag16;
    public static final FieldDescriptor descriptorTag17;
    public static final FieldDescriptor descriptorTag23;
    public static final FieldDescriptor descriptorTag24;
    public static final FieldDescriptor descriptorTag25;
    public static final FieldDescriptor descriptorTag39;
    public static final FieldDescriptor descriptorTag40;
    public static final FieldDescriptor descriptorTag30;
    public static final FieldDescriptor descriptorTag31;
    public static final FieldDescriptor descriptorTag32;
    /**
     * Tag 33 carries record.extras, the last record value encode passes. Every descriptor declared
     * after it receives null.
     */
    public static final FieldDescriptor descriptorTag33;
    public static final FieldDescriptor descriptorTag34;
    public static final FieldDescriptor descriptorTag35;
    public static final FieldDescriptor descriptorTag36;
    public static final FieldDescriptor descriptorTag46;
    public static final FieldDescriptor descriptorTag47;
    /**
     * The highest tag, 69, sits mid-list between tags 47 and 42, so the declaration order is not
     * sorted by tag. Across all 66 descriptors the tags cover 1 to 69 except 38, 41 and 43, and
     * each appears once. Reusing a listed tag would give two descriptors the same FieldTag value.
     */
    public static final FieldDescriptor descriptorTag69;
    public static final FieldDescriptor descriptorTag42;
    public static final FieldDescriptor descriptorTag50;
    public static final FieldDescriptor descriptorTag51;
    public static final FieldDescriptor descriptorTag52;
    public static final FieldDescriptor descriptorTag53;
    public static final FieldDescriptor descriptorTag54;
    public static final FieldDescriptor descriptorTag60;
    public static final FieldDescriptor descriptorTag55;
    public static final FieldDescriptor descriptorTag56;
    public static final FieldDescriptor descriptorTag57;
    public static final FieldDescriptor descriptorTag62;
    public static final FieldDescriptor descriptorTag63;
    public static final FieldDescriptor descriptorTag64;
    public static final FieldDescriptor descriptorTag65;
    public static final FieldDescriptor descriptorTag66;
    public static final FieldDescriptor descriptorTag67;
    /**
     * Last declared, tag 68. Its descriptor takes the final lookup key and is the last field
     * encode adds.
     */
    public static final FieldDescriptor descriptorTag68;

    static {
        // Uses Java's implicit no-argument constructor, which touches no static field, so creating
        // INSTANCE before the descriptors reads nothing unassigned.
        INSTANCE = new EventEncoder2();
        // Each descriptor pairs a name from StringLookup.StringTable with a map from
        // FieldTag.class to an IntEncodingAnnotation carrying the tag and Encoding.DEFAULT. The
        // lookup keys are consecutive in declaration order, from 37413 to 37478. That is 66 keys,
        // so the key is 37413 plus the zero-based position. descriptorTag3 is fifth, giving 37417.
        // Inserting a descriptor without shifting the keys breaks this pattern.
        descriptorTag1 = new FieldDescriptor(StringLookup.StringTable.lookup(37413), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT))));
        // Second position, so the key is 37413 + 1 = 37414. Tags and keys advance independently:
        // tag 2 here, then tag 37 with key 37415 on the next line.
        descriptorTag2 = new FieldDescriptor(StringLookup.StringTable.lookup(37414), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT))));
        descriptorTag37 = new FieldDescriptor(StringLookup.StringTable.lookup(37415), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(37, Encoding.DEFAULT))));
        descriptorTag61 = new FieldDescriptor(StringLookup.StringTable.lookup(37416), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(61, Encoding.DEFAULT))));
        descriptorTag3 = new FieldDescriptor(StringLookup.StringTable.lookup(37417), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT))));
        descriptorTag20 = new FieldDescriptor(StringLookup.StringTable.lookup(37418), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(20, Encoding.DEFAULT))));
        descriptorTag4 = new FieldDescriptor(StringLookup.StringTable.lookup(37419), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(4, Encoding.DEFAULT))));
        descriptorTag29 = new FieldDescriptor(StringLookup.StringTable.lookup(37420), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(29, Encoding.DEFAULT))));
        descriptorTag5 = new FieldDescriptor(StringLookup.StringTable.lookup(37421), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(5, Encoding.DEFAULT))));
        descriptorTag59 = new FieldDescriptor(StringLookup.StringTable.lookup(37422), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(59, Encoding.DEFAULT))));
        descriptorTag6 = new FieldDescriptor(StringLookup.StringTable.lookup(37423), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(6, Encoding.DEFAULT))));
        descriptorTag7 = new FieldDescriptor(StringLookup.StringTable.lookup(37424), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(7, Encoding.DEFAULT))));
        descriptorTag58 = new FieldDescriptor(StringLookup.StringTable.lookup(37425), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(58, Encoding.DEFAULT))));
        descriptorTag48 = new FieldDescriptor(StringLookup.StringTable.lookup(37426), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(48, Encoding.DEFAULT))));
        // This map is built by hand instead of with ClassKeyedMap.mapOf. It still holds exactly
        // one entry, FieldTag.class to tag 49, the same shape as its neighbours.
        HashMap tag49Bindings = new HashMap<>();
        tag49Bindings.put(FieldTag.class, new IntEncodingAnnotation(49, Encoding.DEFAULT));
        // Key 37427 = 37413 + 14, since tag 49 is the fifteenth descriptor. The hand-built HashMap
        // goes to JsonArrayUtils.wrap just as the mapOf results do elsewhere.
        descriptorTag49 = new FieldDescriptor(StringLookup.StringTable.lookup(37427), JsonArrayUtils.wrap(tag49Bindings));
        descriptorTag18 = new FieldDescriptor(StringLookup.StringTable.lookup(37428), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(18, Encoding.DEFAULT))));
        descriptorTag26 = new FieldDescriptor(StringLookup.StringTable.lookup(37429), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(26, Encoding.DEFAULT))));
        descriptorTag27 = new FieldDescriptor(StringLookup.StringTable.lookup(37430), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(27, Encoding.DEFAULT))));
        descriptorTag28 = new FieldDescriptor(StringLookup.StringTable.lookup(37431), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(28, Encoding.DEFAULT))));
        descriptorTag44 = new FieldDescriptor(StringLookup.StringTable.lookup(37432), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(44, Encoding.DEFAULT))));
        descriptorTag45 = new FieldDescriptor(StringLookup.StringTable.lookup(37433), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(45, Encoding.DEFAULT))));
        // Unlike most descriptors, the one-entry map from mapOf is copied into a new HashMap and
        // wrapped by Collections.unmodifiableMap instead of JsonArrayUtils.wrap. Writes through
        // the map passed here therefore throw UnsupportedOperationException. Tag 19 is at
        // zero-based position 21, giving key 37434.
        descriptorTag19 = new FieldDescriptor(StringLookup.StringTable.lookup(37434), Collections.unmodifiableMap(new HashMap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(19, Encoding.DEFAULT)))));
        descriptorTag21 = new FieldDescriptor(StringLookup.StringTable.lookup(37435), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(21, Encoding.DEFAULT))));
        descriptorTag22 = new FieldDescriptor(StringLookup.StringTable.lookup(37436), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(22, Encoding.DEFAULT))));
        descriptorTag8 = new FieldDescriptor(StringLookup.StringTable.lookup(37437), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(8, Encoding.DEFAULT))));
        descriptorTag9 = new FieldDescriptor(StringLookup.StringTable.lookup(37438), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(9, Encoding.DEFAULT))));
        descriptorTag10 = new FieldDescriptor(StringLookup.StringTable.lookup(37439), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(10, Encoding.DEFAULT))));
        descriptorTag11 = new FieldDescriptor(StringLookup.StringTable.lookup(37440), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(11, Encoding.DEFAULT))));
        descriptorTag12 = new FieldDescriptor(StringLookup.StringTable.lookup(37441), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(12, Encoding.DEFAULT))));
        descriptorTag13 = new FieldDescriptor(StringLookup.StringTable.lookup(37442), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(13, Encoding.DEFAULT))));
        descriptorTag14 = new FieldDescriptor(StringLookup.StringTable.lookup(37443), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(14, Encoding.DEFAULT))));
        descriptorTag15 = new FieldDescriptor(StringLookup.StringTable.lookup(37444), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(15, Encoding.DEFAULT))));
        descriptorTag16 = new FieldDescriptor(StringLookup.StringTable.lookup(37445), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(16, Encoding.DEFAULT))));
        descriptorTag17 = new FieldDescriptor(StringLookup.StringTable.lookup(37446), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(17, Encoding.DEFAULT))));
        descriptorTag23 = new FieldDescriptor(StringLookup.StringTable.lookup(37447), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(23, Encoding.DEFAULT))));
        descriptorTag24 = new FieldDescriptor(StringLookup.StringTable.lookup(37448), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(24, Encoding.DEFAULT))));
        // Built by hand like tag 49, with a single FieldTag.class entry for tag 25.
        HashMap tag25Bindings = new HashMap<>();
        tag25Bindings.put(FieldTag.class, new IntEncodingAnnotation(25, Encoding.DEFAULT));
        // Tag 25 is the 37th descriptor, so its key is 37413 + 36 = 37449.
        descriptorTag25 = new FieldDescriptor(StringLookup.StringTable.lookup(37449), JsonArrayUtils.wrap(tag25Bindings));
        descriptorTag39 = new FieldDescriptor(StringLookup.StringTable.lookup(37450), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(39, Encoding.DEFAULT))));
        descriptorTag40 = new FieldDescriptor(StringLookup.StringTable.lookup(37451), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(40, Encoding.DEFAULT))));
        descriptorTag30 = new FieldDescriptor(StringLookup.StringTable.lookup(37452), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(30, Encoding.DEFAULT))));
        descriptorTag31 = new FieldDescriptor(StringLookup.StringTable.lookup(37453), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(31, Encoding.DEFAULT))));
        descriptorTag32 = new FieldDescriptor(StringLookup.StringTable.lookup(37454), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(32, Encoding.DEFAULT))));
        descriptorTag33 = new FieldDescriptor(StringLookup.StringTable.lookup(37455), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(33, Encoding.DEFAULT))));
        // Same read-only HashMap copy as tag 19. Tag 34 is the 44th descriptor, so the key is
        // 37413 + 43 = 37456.
        descriptorTag34 = new FieldDescriptor(StringLookup.StringTable.lookup(37456), Collections.unmodifiableMap(new HashMap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(34, Encoding.DEFAULT)))));
        descriptorTag35 = new FieldDescriptor(StringLookup.StringTable.lookup(37457), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(35, Encoding.DEFAULT))));
        descriptorTag36 = new FieldDescriptor(StringLookup.StringTable.lookup(37458), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(36, Encoding.DEFAULT))));
        descriptorTag46 = new FieldDescriptor(StringLookup.StringTable.lookup(37459), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(46, Encoding.DEFAULT))));
        descriptorTag47 = new FieldDescriptor(StringLookup.StringTable.lookup(37460), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(47, Encoding.DEFAULT))));
        // Key 37461 = 37413 + 48. Tag 69 is the 49th descriptor even though it is the largest tag.
        descriptorTag69 = new FieldDescriptor(StringLookup.StringTable.lookup(37461), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(69, Encoding.DEFAULT))));
        descriptorTag42 = new FieldDescriptor(StringLookup.StringTable.lookup(37462), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(42, Encoding.DEFAULT))));
        descriptorTag50 = new FieldDescriptor(StringLookup.StringTable.lookup(37463), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(50, Encoding.DEFAULT))));
        descriptorTag51 = new FieldDescriptor(StringLookup.StringTable.lookup(37464), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(51, Encoding.DEFAULT))));
        descriptorTag52 = new FieldDescriptor(StringLookup.StringTable.lookup(37465), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(52, Encoding.DEFAULT))));
        descriptorTag53 = new FieldDescriptor(StringLookup.StringTable.lookup(37466), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(53, Encoding.DEFAULT))));
        descriptorTag54 = new FieldDescriptor(StringLookup.StringTable.lookup(37467), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(54, Encoding.DEFAULT))));
        descriptorTag60 = new FieldDescriptor(StringLookup.StringTable.lookup(37468), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(60, Encoding.DEFAULT))));
        descriptorTag55 = new FieldDescriptor(StringLookup.StringTable.lookup(37469), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(55, Encoding.DEFAULT))));
        descriptorTag56 = new FieldDescriptor(StringLookup.StringTable.lookup(37470), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(56, Encoding.DEFAULT))));
        // Another hand-built map, again with one FieldTag.class entry, here holding tag 57 with
        // Encoding.DEFAULT.
        HashMap tag57Bindings = new HashMap<>();
        tag57Bindings.put(FieldTag.class, new IntEncodingAnnotation(57, Encoding.DEFAULT));
        // Key 37471 = 37413 + 58 for the 59th descriptor, so the keys stay consecutive across the
        // hand-built maps.
        descriptorTag57 = new FieldDescriptor(StringLookup.StringTable.lookup(37471), JsonArrayUtils.wrap(tag57Bindings));
        descriptorTag62 = new FieldDescriptor(StringLookup.StringTable.lookup(37472), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(62, Encoding.DEFAULT))));
        descriptorTag63 = new FieldDescriptor(StringLookup.StringTable.lookup(37473), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(63, Encoding.DEFAULT))));
        descriptorTag64 = new FieldDescriptor(StringLookup.StringTable.lookup(37474), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(64, Encoding.DEFAULT))));
        descriptorTag65 = new FieldDescriptor(StringLookup.StringTable.lookup(37475), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(65, Encoding.DEFAULT))));
        descriptorTag66 = new FieldDescriptor(StringLookup.StringTable.lookup(37476), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(66, Encoding.DEFAULT))));
        descriptorTag67 = new FieldDescriptor(StringLookup.StringTable.lookup(37477), JsonArrayUtils.wrap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(67, Encoding.DEFAULT))));
        // The third descriptor built with a read-only HashMap copy, and the last of all 66. Its
        // key is 37413 + 65 = 37478, matching the final declaration.
        descriptorTag68 = new FieldDescriptor(StringLookup.StringTable.lookup(37478), Collections.unmodifiableMap(new HashMap(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(68, Encoding.DEFAULT)))));
    }

    /**
     * Writes every descriptor to the context in declaration order, one add per field, so the field
     * sequence follows lookup-key order rather than tag order. No branch depends on the record's
     * contents, and how add treats a null value is up to EncoderContext.
     */
    @Override  // F6.ValueEncoder
    public final void encode(Object value, Object contextObject) throws IOException {
        // The casts throw ClassCastException if value is not an AggregateRecord or contextObject
        // is not an EncoderContext. A null value passes the cast, then fails with
        // NullPointerException at the first field read.
        AggregateRecord record = (AggregateRecord)value;
        EncoderContext context = (EncoderContext)contextObject;
        // Tag 1 gets record.identity. Any add that throws IOException ends encode at that point,
        // and the descriptors after it are never added.
        context.add(EventEncoder2.descriptorTag1, record.identity);
        context.add(EventEncoder2.descriptorTag2, record.profile);
        // Tag 37 is added with an explicit null rather than skipped, so the descriptor still
        // reaches the context. The same holds for every null argument below.
        context.add(EventEncoder2.descriptorTag37, null);
        // record.settings goes out under tag 61.
        context.add(EventEncoder2.descriptorTag61, record.settings);
        context.add(EventEncoder2.descriptorTag3, null);
        context.add(EventEncoder2.descriptorTag20, null);
        context.add(EventEncoder2.descriptorTag4, null);
        context.add(EventEncoder2.descriptorTag29, null);
        context.add(EventEncoder2.descriptorTag5, null);
        context.add(EventEncoder2.descriptorTag59, null);
        context.add(EventEncoder2.descriptorTag6, null);
        // record.location goes out under tag 7, and record.session under tag 58 on the next line.
        context.add(EventEncoder2.descriptorTag7, record.location);
        context.add(EventEncoder2.descriptorTag58, record.session);
        context.add(EventEncoder2.descriptorTag48, null);
        context.add(EventEncoder2.descriptorTag49, null);
        context.add(EventEncoder2.descriptorTag18, null);
        context.add(EventEncoder2.descriptorTag26, null);
        context.add(EventEncoder2.descriptorTag27, null);
        context.add(EventEncoder2.descriptorTag28, null);
        context.add(EventEncoder2.descriptorTag44, null);
        context.add(EventEncoder2.descriptorTag45, null);
        context.add(EventEncoder2.descriptorTag19, null);
        context.add(EventEncoder2.descriptorTag21, null);
        context.add(EventEncoder2.descriptorTag22, null);
        context.add(EventEncoder2.descriptorTag8, null);
        context.add(EventEncoder2.descriptorTag9, null);
        context.add(EventEncoder2.descriptorTag10, null);
        context.add(EventEncoder2.descriptorTag11, null);
        context.add(EventEncoder2.descriptorTag12, null);
        context.add(EventEncoder2.descriptorTag13, null);
        context.add(EventEncoder2.descriptorTag14, null);
        context.add(EventEncoder2.descriptorTag15, null);
        context.add(EventEncoder2.descriptorTag16, null);
        context.add(EventEncoder2.descriptorTag17, null);
        context.add(EventEncoder2.descriptorTag23, null);
        context.add(EventEncoder2.descriptorTag24, null);
        context.add(EventEncoder2.descriptorTag25, null);
        context.add(EventEncoder2.descriptorTag39, null);
        context.add(EventEncoder2.descriptorTag40, null);
        context.add(EventEncoder2.descriptorTag30, null);
        context.add(EventEncoder2.descriptorTag31, null);
        context.add(EventEncoder2.descriptorTag32, null);
        // record.extras under tag 33 is the sixth and last record value. Every add after it passes
        // null.
        context.add(EventEncoder2.descriptorTag33, record.extras);
        context.add(EventEncoder2.descriptorTag34, null);
        context.add(EventEncoder2.descriptorTag35, null);
        context.add(EventEncoder2.descriptorTag36, null);
        context.add(EventEncoder2.descriptorTag46, null);
        context.add(EventEncoder2.descriptorTag47, null);
        context.add(EventEncoder2.descriptorTag69, null);
        context.add(EventEncoder2.descriptorTag42, null);
        context.add(EventEncoder2.descriptorTag50, null);
        context.add(EventEncoder2.descriptorTag51, null);
        context.add(EventEncoder2.descriptorTag52, null);
        context.add(EventEncoder2.descriptorTag53, null);
        context.add(EventEncoder2.descriptorTag54, null);
        context.add(EventEncoder2.descriptorTag60, null);
        context.add(EventEncoder2.descriptorTag55, null);
        context.add(EventEncoder2.descriptorTag56, null);
        context.add(EventEncoder2.descriptorTag57, null);
        context.add(EventEncoder2.descriptorTag62, null);
        context.add(EventEncoder2.descriptorTag63, null);
        context.add(EventEncoder2.descriptorTag64, null);
        context.add(EventEncoder2.descriptorTag65, null);
        context.add(EventEncoder2.descriptorTag66, null);
        context.add(EventEncoder2.descriptorTag67, null);
        // Final add, tag 68, matching the last descriptor built in the static block. A new
        // descriptor needs its own add here, in the same position as its declaration.
        context.add(EventEncoder2.descriptorTag68, null);
    }
}

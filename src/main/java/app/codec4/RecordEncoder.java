/*
 * Encodes an ImmutableParts value into an EncoderContext as 66 tagged fields, spanning tags 1 to
 * 69 with tags 38, 41 and 43 absent. Every descriptor is a static constant built at class load.
 * Each one pairs a name from StringTable entries 19022 to 19087, taken in declaration order, with
 * a one-entry map from FieldTag to an IntEncodingAnnotation using default encoding. The shared
 * INSTANCE holds no state of its own, so encode depends only on these constants and its two
 * arguments. A separate static block also registers tags 1 to 3 with ConfigRegistry.
 */
package app.codec4;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import app.config.ConfigRegistry;
import encoding.FieldDescriptor;
import app.strings.StringTable;
import json.JsonArrayUtils;
import java.util.Collections;
import java.util.HashMap;

// Each descriptor is named after the tag number it carries.
public final class RecordEncoder implements ValueEncoder {

    /**
     * Static members initialize in textual order, so this instance is created before any
     * descriptor below. The default constructor reads no fields, but constructor code that touched
     * a FIELD_ constant would see it still null.
     */
    public static final RecordEncoder INSTANCE = new RecordEncoder();

    static {
        // Runs after INSTANCE is built and before FIELD_1. It registers only tags 1, 2 and 3,
        // although the descriptors reach tag 69.
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT)));
    }

    /**
     * Descriptors are declared in this order, not in tag order. The lookup index rises by one per
     * declaration, so each entry is 19022 plus the descriptor's zero-based position. For example,
     * FIELD_37 is third and uses 19024.
     */
    public static final FieldDescriptor FIELD_1 = new FieldDescriptor(StringTable.lookup(19022), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_2 = new FieldDescriptor(StringTable.lookup(19023), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_37 = new FieldDescriptor(StringTable.lookup(19024), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(37, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_61 = new FieldDescriptor(StringTable.lookup(19025), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(61, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_3 = new FieldDescriptor(StringTable.lookup(19026), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_20 = new FieldDescriptor(StringTable.lookup(19027), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(20, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_4 = new FieldDescriptor(StringTable.lookup(19028), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(4, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_29 = new FieldDescriptor(StringTable.lookup(19029), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(29, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_5 = new FieldDescriptor(StringTable.lookup(19030), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(5, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_59 = new FieldDescriptor(StringTable.lookup(19031), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(59, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_6 = new FieldDescriptor(StringTable.lookup(19032), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(6, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_7 = new FieldDescriptor(StringTable.lookup(19033), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(7, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_58 = new FieldDescriptor(StringTable.lookup(19034), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(58, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_48 = new FieldDescriptor(StringTable.lookup(19035), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(48, Encoding.DEFAULT))));
    /**
     * Declared as a blank final and assigned in the static block that follows. That block runs
     * between FIELD_48 and FIELD_18, so its lookup of 19036 keeps the one-index-per-declaration
     * sequence.
     */
    public static final FieldDescriptor FIELD_49;

    static {
        IntEncodingAnnotation annotation = new IntEncodingAnnotation(49, Encoding.DEFAULT);
        // Builds the one-entry map from FieldTag.class to the tag-49 annotation by hand in a
        // HashMap, then passes it to JsonArrayUtils.wrap like the neighbouring descriptors.
        HashMap properties = new HashMap();
        properties.put(FieldTag.class, annotation);
        // Because FIELD_49 is a blank final, this block must assign it exactly once. A second
        // assignment, or a path that skips this line, fails to compile.
        FIELD_49 = new FieldDescriptor(StringTable.lookup(19036), JsonArrayUtils.wrap(properties));
    }

    public static final FieldDescriptor FIELD_18 = new FieldDescriptor(StringTable.lookup(19037), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(18, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_26 = new FieldDescriptor(StringTable.lookup(19038), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(26, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_27 = new FieldDescriptor(StringTable.lookup(19039), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(27, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_28 = new FieldDescriptor(StringTable.lookup(19040), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(28, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_44 = new FieldDescriptor(StringTable.lookup(19041), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(44, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_45 = new FieldDescriptor(StringTable.lookup(19042), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(45, Encoding.DEFAULT))));
    /**
     * FIELD_19 copies its one-entry map into a new HashMap and wraps that copy in
     * Collections.unmodifiableMap instead of using JsonArrayUtils.wrap. Its map therefore rejects
     * put and remove with UnsupportedOperationException. FIELD_34 and FIELD_68 are built the same
     * way.
     */
    public static final FieldDescriptor FIELD_19 = new FieldDescriptor(StringTable.lookup(19043), Collections.unmodifiableMap(new HashMap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(19, Encoding.DEFAULT)))));
    public static final FieldDescriptor FIELD_21 = new FieldDescriptor(StringTable.lookup(19044), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(21, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_22 = new FieldDescriptor(StringTable.lookup(19045), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(22, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_8 = new FieldDescriptor(StringTable.lookup(19046), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(8, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_9 = new FieldDescriptor(StringTable.lookup(19047), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(9, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_10 = new FieldDescriptor(StringTable.lookup(19048), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(10, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_11 = new FieldDescriptor(StringTable.lookup(19049), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(11, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_12 = new FieldDescriptor(StringTable.lookup(19050), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(12, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_13 = new FieldDescriptor(StringTable.lookup(19051), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(13, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_14 = new FieldDescriptor(StringTable.lookup(19052), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(14, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_15 = new FieldDescriptor(StringTable.lookup(19053), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(15, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_16 = new FieldDescriptor(StringTable.lookup(19054), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(16, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_17 = new FieldDescriptor(StringTable.lookup(19055), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(17, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_23 = new FieldDescriptor(StringTable.lookup(19056), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(23, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_24 = new FieldDescriptor(StringTable.lookup(19057), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(24, Encoding.DEFAULT))));
    /**
     * A second blank final, assigned once in the static block below with string table entry 19058
     * and tag 25.
     */
    public static final FieldDescriptor FIELD_25;

    static {
        IntEncodingAnnotation annotation = new IntEncodingAnnotation(25, Encoding.DEFAULT);
        HashMap properties = new HashMap();
        properties.put(FieldTag.class, annotation);
        FIELD_25 = new FieldDescriptor(StringTable.lookup(19058), JsonArrayUtils.wrap(properties));
    }

    /**
     * FIELD_39 and FIELD_40 are declared before FIELD_30 to FIELD_36, so entries 19059 and 19060
     * go to the higher tags.
     */
    public static final FieldDescriptor FIELD_39 = new FieldDescriptor(StringTable.lookup(19059), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(39, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_40 = new FieldDescriptor(StringTable.lookup(19060), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(40, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_30 = new FieldDescriptor(StringTable.lookup(19061), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(30, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_31 = new FieldDescriptor(StringTable.lookup(19062), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(31, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_32 = new FieldDescriptor(StringTable.lookup(19063), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(32, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_33 = new FieldDescriptor(StringTable.lookup(19064), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(33, Encoding.DEFAULT))));
    /**
     * Built the same way as FIELD_19: a HashMap copy inside a read-only view, rather than through
     * JsonArrayUtils.wrap.
     */
    public static final FieldDescriptor FIELD_34 = new FieldDescriptor(StringTable.lookup(19065), Collections.unmodifiableMap(new HashMap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(34, Encoding.DEFAULT)))));
    public static final FieldDescriptor FIELD_35 = new FieldDescriptor(StringTable.lookup(19066), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(35, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_36 = new FieldDescriptor(StringTable.lookup(19067), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(36, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_46 = new FieldDescriptor(StringTable.lookup(19068), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(46, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_47 = new FieldDescriptor(StringTable.lookup(19069), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(47, Encoding.DEFAULT))));
    /**
     * FIELD_69 carries the highest tag but is declared among the 40s. Its entry, 19070, follows
     * from its 49th position, not from its tag.
     */
    public static final FieldDescriptor FIELD_69 = new FieldDescriptor(StringTable.lookup(19070), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(69, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_42 = new FieldDescriptor(StringTable.lookup(19071), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(42, Encoding.DEFAULT))));
    /**
     * Tags 50 to 54 take consecutive entries 19072 to 19076. FIELD_60 then interrupts the run
     * before tags 55 and 56.
     */
    public static final FieldDescriptor FIELD_50 = new FieldDescriptor(StringTable.lookup(19072), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(50, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_51 = new FieldDescriptor(StringTable.lookup(19073), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(51, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_52 = new FieldDescriptor(StringTable.lookup(19074), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(52, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_53 = new FieldDescriptor(StringTable.lookup(19075), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(53, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_54 = new FieldDescriptor(StringTable.lookup(19076), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(54, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_60 = new FieldDescriptor(StringTable.lookup(19077), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(60, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_55 = new FieldDescriptor(StringTable.lookup(19078), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(55, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_56 = new FieldDescriptor(StringTable.lookup(19079), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(56, Encoding.DEFAULT))));
    /**
     * A third blank final, set in the static block below from entry 19080 with tag 57.
     */
    public static final FieldDescriptor FIELD_57;

    static {
        IntEncodingAnnotation annotation = new IntEncodingAnnotation(57, Encoding.DEFAULT);
        HashMap properties = new HashMap();
        properties.put(FieldTag.class, annotation);
        FIELD_57 = new FieldDescriptor(StringTable.lookup(19080), JsonArrayUtils.wrap(properties));
    }

    /**
     * Tags 62 to 67 take entries 19081 to 19086 in order, each through JsonArrayUtils.wrap.
     */
    public static final FieldDescriptor FIELD_62 = new FieldDescriptor(StringTable.lookup(19081), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(62, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_63 = new FieldDescriptor(StringTable.lookup(19082), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(63, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_64 = new FieldDescriptor(StringTable.lookup(19083), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(64, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_65 = new FieldDescriptor(StringTable.lookup(19084), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(65, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_66 = new FieldDescriptor(StringTable.lookup(19085), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(66, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_67 = new FieldDescriptor(StringTable.lookup(19086), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(67, Encoding.DEFAULT))));
    /**
     * This last descriptor uses tag 68 and entry 19087, again as a read-only HashMap copy. That
     * makes 66 descriptors, matching the 66 add calls in encode.
     */
    public static final FieldDescriptor FIELD_68 = new FieldDescriptor(StringTable.lookup(19087), Collections.unmodifiableMap(new HashMap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(68, Encoding.DEFAULT)))));

    // Only five fields carry values; every other field is written as null.
    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The cast throws ClassCastException for any other value type before anything is added to
        // the context.
        ImmutableParts immutableParts = (ImmutableParts) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // The adds follow the declaration order of the descriptors, not tag order: after tags 1
        // and 2 come tags 37 and 61, then tag 3.
        encoderContext.add(FIELD_1, immutableParts.headerPart);
        encoderContext.add(FIELD_2, immutableParts.bodyPart);
        // Null is passed explicitly for each descriptor that has no source value, so every one of
        // the 66 descriptors reaches add exactly once per call.
        encoderContext.add(FIELD_37, null);
        // metaPart is written under tag 61, the fourth descriptor in the sequence.
        encoderContext.add(FIELD_61, immutableParts.metaPart);
        encoderContext.add(FIELD_3, null);
        encoderContext.add(FIELD_20, null);
        encoderContext.add(FIELD_4, null);
        encoderContext.add(FIELD_29, null);
        encoderContext.add(FIELD_5, null);
        encoderContext.add(FIELD_59, null);
        // indexPart is written under tag 6. It is eleventh in the sequence of adds, after seven
        // descriptors that received null.
        encoderContext.add(FIELD_6, immutableParts.indexPart);
        encoderContext.add(FIELD_7, null);
        encoderContext.add(FIELD_58, null);
        encoderContext.add(FIELD_48, null);
        encoderContext.add(FIELD_49, null);
        encoderContext.add(FIELD_18, null);
        encoderContext.add(FIELD_26, null);
        encoderContext.add(FIELD_27, null);
        encoderContext.add(FIELD_28, null);
        encoderContext.add(FIELD_44, null);
        encoderContext.add(FIELD_45, null);
        encoderContext.add(FIELD_19, null);
        encoderContext.add(FIELD_21, null);
        encoderContext.add(FIELD_22, null);
        encoderContext.add(FIELD_8, null);
        encoderContext.add(FIELD_9, null);
        encoderContext.add(FIELD_10, null);
        encoderContext.add(FIELD_11, null);
        encoderContext.add(FIELD_12, null);
        encoderContext.add(FIELD_13, null);
        encoderContext.add(FIELD_14, null);
        encoderContext.add(FIELD_15, null);
        encoderContext.add(FIELD_16, null);
        encoderContext.add(FIELD_17, null);
        encoderContext.add(FIELD_23, null);
        encoderContext.add(FIELD_24, null);
        encoderContext.add(FIELD_25, null);
        encoderContext.add(FIELD_39, null);
        encoderContext.add(FIELD_40, null);
        encoderContext.add(FIELD_30, null);
        encoderContext.add(FIELD_31, null);
        encoderContext.add(FIELD_32, null);
        encoderContext.add(FIELD_33, null);
        encoderContext.add(FIELD_34, null);
        encoderContext.add(FIELD_35, null);
        // trailerPart is the last add that carries a value, under tag 36 at position 46. The
        // twenty adds after it all pass null.
        encoderContext.add(FIELD_36, immutableParts.trailerPart);
        encoderContext.add(FIELD_46, null);
        encoderContext.add(FIELD_47, null);
        encoderContext.add(FIELD_69, null);
        encoderContext.add(FIELD_42, null);
        encoderContext.add(FIELD_50, null);
        encoderContext.add(FIELD_51, null);
        encoderContext.add(FIELD_52, null);
        encoderContext.add(FIELD_53, null);
        encoderContext.add(FIELD_54, null);
        encoderContext.add(FIELD_60, null);
        encoderContext.add(FIELD_55, null);
        encoderContext.add(FIELD_56, null);
        encoderContext.add(FIELD_57, null);
        encoderContext.add(FIELD_62, null);
        encoderContext.add(FIELD_63, null);
        encoderContext.add(FIELD_64, null);
        encoderContext.add(FIELD_65, null);
        encoderContext.add(FIELD_66, null);
        encoderContext.add(FIELD_67, null);
        // The final add covers tag 68. No add is made for tags 38, 41 or 43, because no descriptor
        // exists for them.
        encoderContext.add(FIELD_68, null);
    }
}

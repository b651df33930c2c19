/*
 * Serializes a Report by implementing ValueEncoder: encode hands the given EncoderContext one
 * value for each of a fixed set of fields. Each field is identified by a public static
 * FieldDescriptor built once in the static block from a StringTable entry and a one-entry metadata
 * map holding an IntEncodingAnnotation with an integer tag. Only six descriptors (tags 1, 2, 61,
 * 5, 59 and 32) receive data read from the Report, and every other descriptor is added with null.
 * The descriptor declarations, their assignments in the static block and the add calls in encode
 * all follow one shared sequence, which is not ordered by tag.
 */
package app.codec3;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;

import encoding.EncoderContext;
import encoding.FieldDescriptor;
import encoding.ValueEncoder;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import stringlookup.StringTable;
import json.JsonArrayUtils;

/**
 * Has no instance fields, so the single shared instance holds no per-call state. Everything encode
 * needs comes from its two arguments or from the static descriptors.
 */
public final class ReportEncoder
  implements ValueEncoder
{
  /**
   * Seventy-six descriptors, one for each tag from 1 to 79 except 38, 41 and 43. A new field needs
   * a declaration here, an assignment in the static block and an add call in encode, placed at the
   * same position in all three so the sequences stay aligned.
   */
  public static final FieldDescriptor field1;
  public static final FieldDescriptor field2;
  /**
   * Tag 37 is third in the sequence, directly after 1 and 2. A descriptor's position here, and so
   * its string-table index and its place in encode, does not depend on its tag number.
   */
  public static final FieldDescriptor field37;
  public static final FieldDescriptor field61;
  public static final FieldDescriptor field3;
  public static final FieldDescriptor field20;
  public static final FieldDescriptor field4;
  public static final FieldDescriptor field29;
  public static final FieldDescriptor field5;
  public static final FieldDescriptor field59;
  public static final FieldDescriptor field6;
  /**
   * Tag 79, the highest tag, is declared twelfth, between tags 6 and 7. The same position holds in
   * the static block and in encode.
   */
  public static final FieldDescriptor field79;
  public static final FieldDescriptor field7;
  public static final FieldDescriptor field58;
  public static final FieldDescriptor field48;
  public static final FieldDescriptor field49;
  public static final FieldDescriptor field18;
  public static final FieldDescriptor field26;
  public static final FieldDescriptor field27;
  public static final FieldDescriptor field28;
  public static final FieldDescriptor field44;
  public static final FieldDescriptor field45;
  public static final FieldDescriptor field19;
  public static final FieldDescriptor field21;
  public static final FieldDescriptor field22;
  public static final FieldDescriptor field8;
  public static final FieldDescriptor field9;
  public static final FieldDescriptor field10;
  public static final FieldDescriptor field11;
  public static final FieldDescriptor field12;
  public static final FieldDescriptor field13;
  public static final FieldDescriptor field14;
  public static final FieldDescriptor field15;
  public static final FieldDescriptor field16;
  public static final FieldDescriptor field17;
  public static final FieldDescriptor field23;
  public static final FieldDescriptor field24;
  public static final FieldDescriptor field25;
  public static final FieldDescriptor field39;
  public static final FieldDescriptor field40;
  public static final FieldDescriptor field30;
  public static final FieldDescriptor field31;
  public static final FieldDescriptor field32;
  public static final FieldDescriptor field33;
  public static final FieldDescriptor field34;
  public static final FieldDescriptor field35;
  public static final FieldDescriptor field36;
  public static final FieldDescriptor field46;
  public static final FieldDescriptor field47;
  public static final FieldDescriptor field69;
  public static final FieldDescriptor field42;
  public static final FieldDescriptor field50;
  public static final FieldDescriptor field51;
  public static final FieldDescriptor field52;
  public static final FieldDescriptor field53;
  public static final FieldDescriptor field54;
  public static final FieldDescriptor field60;
  public static final FieldDescriptor field55;
  public static final FieldDescriptor field56;
  public static final FieldDescriptor field57;
  public static final FieldDescriptor field62;
  public static final FieldDescriptor field63;
  public static final FieldDescriptor field64;
  public static final FieldDescriptor field65;
  public static final FieldDescriptor field66;
  public static final FieldDescriptor field67;
  public static final FieldDescriptor field68;
  public static final FieldDescriptor field70;
  public static final FieldDescriptor field71;
  public static final FieldDescriptor field72;
  public static final FieldDescriptor field73;
  public static final FieldDescriptor field74;
  public static final FieldDescriptor field75;
  public static final FieldDescriptor field76;
  public static final FieldDescriptor field77;
  public static final FieldDescriptor field78;
  /**
   * Static initializers run in source order, so this instance is created before the static block
   * assigns any descriptor. That order causes no problem because the constructor reads no
   * descriptor, and encode only reads them when it is called.
   */
  public static final ReportEncoder instance = new ReportEncoder();

  /**
   * Casts both arguments and then calls add once per descriptor: 76 calls with no branches, so
   * every Report produces the same set of adds. An IOException thrown by any add ends the method,
   * leaving earlier fields already added and later ones never added.
   */
  @Override
  public final void encode(Object value, Object context)
    throws IOException
  {
    // A value that is not a Report, or a context that is not an EncoderContext, throws
    // ClassCastException here before anything is added. A null value passes the cast but throws
    // NullPointerException when report.field1Value is read for the first add, so the context still
    // receives nothing.
    Report report = (Report)value;
    EncoderContext encoderContext = (EncoderContext)context;
    // Tags 1 and 2 take their values from the Report. With tags 61, 5, 59 and 32 they are the only
    // descriptors given something other than null.
    encoderContext.add(field1, report.field1Value);
    encoderContext.add(field2, report.field2Value);
    // Tag 37 and most of the descriptors that follow are still passed to the context, with null as
    // the value. What a null value produces in the output is decided inside EncoderContext.add,
    // not in this class.
    encoderContext.add(field37, null);
    // Tag 61 is the third descriptor that reads from the Report. It comes fourth in the sequence,
    // ahead of tag 3.
    encoderContext.add(field61, report.field61Value);
    encoderContext.add(field3, null);
    encoderContext.add(field20, null);
    encoderContext.add(field4, null);
    encoderContext.add(field29, null);
    // Tags 5 and 59 are adjacent here because they are adjacent in the declaration order. Both
    // take their values from the Report.
    encoderContext.add(field5, report.field5Value);
    encoderContext.add(field59, report.field59Value);
    encoderContext.add(field6, null);
    // Tag 79 is added twelfth, long before tag 78, which is added last. This shows again that the
    // order of add calls follows declaration order, not tag number.
    encoderContext.add(field79, null);
    encoderContext.add(field7, null);
    encoderContext.add(field58, null);
    encoderContext.add(field48, null);
    encoderContext.add(field49, null);
    encoderContext.add(field18, null);
    encoderContext.add(field26, null);
    encoderContext.add(field27, null);
    encoderContext.add(field28, null);
    encoderContext.add(field44, null);
    encoderContext.add(field45, null);
    encoderContext.add(field19, null);
    encoderContext.add(field21, null);
    encoderContext.add(field22, null);
    encoderContext.add(field8, null);
    encoderContext.add(field9, null);
    encoderContext.add(field10, null);
    encoderContext.add(field11, null);
    encoderContext.add(field12, null);
    encoderContext.add(field13, null);
    encoderContext.add(field14, null);
    encoderContext.add(field15, null);
    encoderContext.add(field16, null);
    encoderContext.add(field17, null);
    encoderContext.add(field23, null);
    encoderContext.add(field24, null);
    encoderContext.add(field25, null);
    encoderContext.add(field39, null);
    encoderContext.add(field40, null);
    encoderContext.add(field30, null);
    encoderContext.add(field31, null);
    // Tag 32 is the last descriptor filled from the Report. From here to the end of the method,
    // every add passes null.
    encoderContext.add(field32, report.field32Value);
    encoderContext.add(field33, null);
    encoderContext.add(field34, null);
    encoderContext.add(field35, null);
    encoderContext.add(field36, null);
    encoderContext.add(field46, null);
    encoderContext.add(field47, null);
    encoderContext.add(field69, null);
    encoderContext.add(field42, null);
    encoderContext.add(field50, null);
    encoderContext.add(field51, null);
    encoderContext.add(field52, null);
    encoderContext.add(field53, null);
    encoderContext.add(field54, null);
    encoderContext.add(field60, null);
    encoderContext.add(field55, null);
    encoderContext.add(field56, null);
    encoderContext.add(field57, null);
    encoderContext.add(field62, null);
    encoderContext.add(field63, null);
    encoderContext.add(field64, null);
    encoderContext.add(field65, null);
    encoderContext.add(field66, null);
    encoderContext.add(field67, null);
    encoderContext.add(field68, null);
    encoderContext.add(field70, null);
    encoderContext.add(field71, null);
    encoderContext.add(field72, null);
    encoderContext.add(field73, null);
    encoderContext.add(field74, null);
    encoderContext.add(field75, null);
    encoderContext.add(field76, null);
    encoderContext.add(field77, null);
    // The seventy-sixth and final add, for tag 78. Any field added to the class needs its own add
    // call in this sequence, at the position matching its declaration.
    encoderContext.add(field78, null);
  }

  /**
   * Runs once during class initialization and assigns all 76 final descriptors; Java requires each
   * one to be assigned exactly once here. Names come from consecutive StringTable indices in
   * declaration order. For example, tag 1 uses 12158 and each later descriptor uses one more, so
   * the 76th, tag 78, uses 12158 + 75 = 12233. If any lookup or map call throws, initialization
   * fails with ExceptionInInitializerError and the class cannot be used.
   */
  static
  {
    // tagClass and visibility are ordinary locals. They are reassigned before most descriptors but
    // always receive the same two values, so every metadata map uses FieldTag.class as its only
    // key.
    Class<FieldTag> tagClass = FieldTag.class;
    Encoding visibility = Encoding.DEFAULT;
    // Each descriptor carries a single entry keyed by FieldTag.class. Its IntEncodingAnnotation
    // holds the same number as the digits in the field name and always uses
    // Encoding.DEFAULT. Nothing checks that name and number agree, so a mismatch
    // introduced while editing would compile and run unnoticed.
    field1 = new FieldDescriptor(StringTable.get(12158), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(1, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    // Tag 2 takes index 12159, one step after tag 1. The index advances by one per descriptor
    // whatever the gap between the tags.
    field2 = new FieldDescriptor(StringTable.get(12159), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(2, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    // Tag 37 gets index 12160 because it is the third descriptor (12158 + 2), even though its tag
    // jumps from 2 to 37.
    field37 = new FieldDescriptor(StringTable.get(12160), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(37, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    // Tag 61, fourth in sequence, uses 12161. It is one of the descriptors encode fills with data
    // from the Report.
    field61 = new FieldDescriptor(StringTable.get(12161), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(61, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field3 = new FieldDescriptor(StringTable.get(12162), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(3, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field20 = new FieldDescriptor(StringTable.get(12163), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(20, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field4 = new FieldDescriptor(StringTable.get(12164), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(4, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field29 = new FieldDescriptor(StringTable.get(12165), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(29, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    // Tag 5 is ninth in sequence, so its index is 12158 + 8 = 12166. encode fills it from
    // report.field5Value.
    field5 = new FieldDescriptor(StringTable.get(12166), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(5, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    // Tag 59 follows at 12167. encode fills it from report.field59Value.
    field59 = new FieldDescriptor(StringTable.get(12167), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(59, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field6 = new FieldDescriptor(StringTable.get(12168), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(6, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    // Tag 79 is twelfth, so it uses 12158 + 11 = 12169.
    field79 = new FieldDescriptor(StringTable.get(12169), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(79, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field7 = new FieldDescriptor(StringTable.get(12170), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(7, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field58 = new FieldDescriptor(StringTable.get(12171), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(58, visibility))));
    // For tags 48, 24 and 56, the one-entry map is built by hand instead of through
    // ClassMapHelper. It still pairs FieldTag.class with an IntEncodingAnnotation of the same tag
    // number and DEFAULT visibility as every other descriptor.
    visibility = Encoding.DEFAULT;
    IntEncodingAnnotation tagValue = new IntEncodingAnnotation(48, visibility);
    HashMap tagMap = new HashMap();
    tagMap.put(FieldTag.class, tagValue);
    // The hand-built map goes through the same JsonArrayUtils.immutableCopy call as the
    // helper-built maps. The descriptor therefore receives its map the same way its neighbours do.
    field48 = new FieldDescriptor(StringTable.get(12172), JsonArrayUtils.immutableCopy(tagMap));
    // tagClass is set again before the helper path resumes. It never held any value other than
    // FieldTag.class, so the key stays the same.
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field49 = new FieldDescriptor(StringTable.get(12173), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(49, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field18 = new FieldDescriptor(StringTable.get(12174), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(18, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field26 = new FieldDescriptor(StringTable.get(12175), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(26, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field27 = new FieldDescriptor(StringTable.get(12176), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(27, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field28 = new FieldDescriptor(StringTable.get(12177), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(28, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field44 = new FieldDescriptor(StringTable.get(12178), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(44, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    // Tag 45 takes a third route: the helper's map is copied into a new HashMap and wrapped with
    // Collections.unmodifiableMap, in place of immutableCopy. The copy keeps later changes to the
    // helper's map from showing through, and the wrapper throws UnsupportedOperationException on
    // put or remove. Tags 33 and 67 use the same route.
    field45 = new FieldDescriptor(StringTable.get(12179), Collections.unmodifiableMap(new HashMap(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(45, visibility)))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field19 = new FieldDescriptor(StringTable.get(12180), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(19, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field21 = new FieldDescriptor(StringTable.get(12181), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(21, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field22 = new FieldDescriptor(StringTable.get(12182), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(22, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field8 = new FieldDescriptor(StringTable.get(12183), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(8, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field9 = new FieldDescriptor(StringTable.get(12184), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(9, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field10 = new FieldDescriptor(StringTable.get(12185), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(10, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field11 = new FieldDescriptor(StringTable.get(12186), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(11, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field12 = new FieldDescriptor(StringTable.get(12187), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(12, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field13 = new FieldDescriptor(StringTable.get(12188), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(13, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field14 = new FieldDescriptor(StringTable.get(12189), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(14, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field15 = new FieldDescriptor(StringTable.get(12190), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(15, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field16 = new FieldDescriptor(StringTable.get(12191), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(16, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field17 = new FieldDescriptor(StringTable.get(12192), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(17, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    // Tag 23 is the thirty-sixth descriptor and uses index 12193, the last index before the second
    // hand-built map.
    field23 = new FieldDescriptor(StringTable.get(12193), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(23, visibility))));
    visibility = Encoding.DEFAULT;
    // Tag 24 is the second hand-built map and reuses the tagValue and tagMap locals. A new HashMap
    // is created rather than adding to the existing one, so the map already given to field48 keeps
    // its single tag-48 entry.
    tagValue = new IntEncodingAnnotation(24, visibility);
    tagMap = new HashMap();
    tagMap.put(FieldTag.class, tagValue);
    // Tag 24 is the thirty-seventh descriptor, so its index is 12158 + 36 = 12194.
    field24 = new FieldDescriptor(StringTable.get(12194), JsonArrayUtils.immutableCopy(tagMap));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field25 = new FieldDescriptor(StringTable.get(12195), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(25, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field39 = new FieldDescriptor(StringTable.get(12196), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(39, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field40 = new FieldDescriptor(StringTable.get(12197), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(40, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field30 = new FieldDescriptor(StringTable.get(12198), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(30, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field31 = new FieldDescriptor(StringTable.get(12199), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(31, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    // Tag 32 is the forty-third descriptor, so its index is 12158 + 42 = 12200. It is the last of
    // the six descriptors that encode fills from the Report.
    field32 = new FieldDescriptor(StringTable.get(12200), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(32, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    // Tag 33 uses the copied, unmodifiable-wrapper form first seen at tag 45.
    field33 = new FieldDescriptor(StringTable.get(12201), Collections.unmodifiableMap(new HashMap(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(33, visibility)))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field34 = new FieldDescriptor(StringTable.get(12202), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(34, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field35 = new FieldDescriptor(StringTable.get(12203), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(35, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field36 = new FieldDescriptor(StringTable.get(12204), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(36, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field46 = new FieldDescriptor(StringTable.get(12205), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(46, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field47 = new FieldDescriptor(StringTable.get(12206), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(47, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    // Tag 69 sits between 47 and 42 in the sequence and uses index 12207, one step after tag 47's
    // 12206.
    field69 = new FieldDescriptor(StringTable.get(12207), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(69, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field42 = new FieldDescriptor(StringTable.get(12208), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(42, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field50 = new FieldDescriptor(StringTable.get(12209), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(50, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field51 = new FieldDescriptor(StringTable.get(12210), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(51, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field52 = new FieldDescriptor(StringTable.get(12211), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(52, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field53 = new FieldDescriptor(StringTable.get(12212), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(53, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field54 = new FieldDescriptor(StringTable.get(12213), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(54, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field60 = new FieldDescriptor(StringTable.get(12214), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(60, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field55 = new FieldDescriptor(StringTable.get(12215), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(55, visibility))));
    visibility = Encoding.DEFAULT;
    // Tag 56 is the third and last hand-built map. A new HashMap again leaves the maps held by
    // field48 and field24 unchanged.
    tagValue = new IntEncodingAnnotation(56, visibility);
    tagMap = new HashMap();
    tagMap.put(FieldTag.class, tagValue);
    // Tag 56 is the fifty-ninth descriptor, which fits its index of 12216 (12158 + 58).
    field56 = new FieldDescriptor(StringTable.get(12216), JsonArrayUtils.immutableCopy(tagMap));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field57 = new FieldDescriptor(StringTable.get(12217), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(57, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field62 = new FieldDescriptor(StringTable.get(12218), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(62, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field63 = new FieldDescriptor(StringTable.get(12219), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(63, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field64 = new FieldDescriptor(StringTable.get(12220), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(64, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field65 = new FieldDescriptor(StringTable.get(12221), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(65, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field66 = new FieldDescriptor(StringTable.get(12222), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(66, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    // Tag 67 is the last descriptor using the Collections.unmodifiableMap form over a copied
    // HashMap.
    field67 = new FieldDescriptor(StringTable.get(12223), Collections.unmodifiableMap(new HashMap(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(67, visibility)))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field68 = new FieldDescriptor(StringTable.get(12224), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(68, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field70 = new FieldDescriptor(StringTable.get(12225), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(70, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field71 = new FieldDescriptor(StringTable.get(12226), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(71, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field72 = new FieldDescriptor(StringTable.get(12227), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(72, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field73 = new FieldDescriptor(StringTable.get(12228), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(73, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field74 = new FieldDescriptor(StringTable.get(12229), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(74, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field75 = new FieldDescriptor(StringTable.get(12230), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(75, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field76 = new FieldDescriptor(StringTable.get(12231), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(76, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    field77 = new FieldDescriptor(StringTable.get(12232), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(77, visibility))));
    tagClass = FieldTag.class;
    visibility = Encoding.DEFAULT;
    // Tag 78 is the final assignment and uses index 12233. Once this block completes normally,
    // every descriptor encode reads is assigned, so an encode call made after initialization gets
    // no null descriptor.
    field78 = new FieldDescriptor(StringTable.get(12233), JsonArrayUtils.immutableCopy(ClassMapHelper.newSingleEntryMap(tagClass, new IntEncodingAnnotation(78, visibility))));
  }
}

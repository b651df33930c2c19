/*
 * Encodes BaseConfirmationBinding values as ten named fields through an EncoderContext. Each
 * descriptor is built once at class load from a StringTable name and a map derived from a
 * ClassKeyedMap. That map ties DocumentStepMapper.class to a ConfigMessage whose number equals the
 * descriptor's position, 1 through 10. encode then writes the object's id, first, second, third
 * and fourth under descriptors 1 to 5 and null under 6 to 10, always in that order.
 */
package app.codec;

import encoding.EncoderContext;
import encoding.FieldDescriptor;
import encoding.ValueEncoder;
import app.strings.StringTable;
import json.JsonArrayUtils;
import java.io.IOException;
import java.util.Map;

public final class Q3Codec implements ValueEncoder {
    /**
     * All ten descriptors are assigned exactly once in the static block below and are read by
     * encode.
     */
    public static final FieldDescriptor descriptor1;
    public static final FieldDescriptor descriptor2;
    public static final FieldDescriptor descriptor3;
    public static final FieldDescriptor descriptor4;
    public static final FieldDescriptor descriptor5;
    public static final FieldDescriptor descriptor6;
    public static final FieldDescriptor descriptor7;
    public static final FieldDescriptor descriptor8;
    public static final FieldDescriptor descriptor9;
    public static final FieldDescriptor descriptor10;

    static {
        // Each block repeats two steps: it converts a ClassKeyedMap holding ConfigMessage N into a
        // Map with JsonArrayUtils.toMap, then pairs that map with a name from consecutive
        // StringTable keys. For example, descriptor3 gets ConfigMessage(3, ...) and the third
        // lookup key in the run.
        Map map1 = JsonArrayUtils.toMap(ClassKeyedMap.of(DocumentStepMapper.class,
                new ConfigMessage(1, BranchSelectFragment.DEFAULT)));
        descriptor1 = new FieldDescriptor(StringTable.lookup(36307), map1);
        Map map2 = JsonArrayUtils.toMap(ClassKeyedMap.of(DocumentStepMapper.class,
                new ConfigMessage(2, BranchSelectFragment.DEFAULT)));
        descriptor2 = new FieldDescriptor(StringTable.lookup(36308), map2);
        Map map3 = JsonArrayUtils.toMap(ClassKeyedMap.of(DocumentStepMapper.class,
                new ConfigMessage(3, BranchSelectFragment.DEFAULT)));
        descriptor3 = new FieldDescriptor(StringTable.lookup(36309), map3);
        Map map4 = JsonArrayUtils.toMap(ClassKeyedMap.of(DocumentStepMapper.class,
                new ConfigMessage(4, BranchSelectFragment.DEFAULT)));
        descriptor4 = new FieldDescriptor(StringTable.lookup(36310), map4);
        Map map5 = JsonArrayUtils.toMap(ClassKeyedMap.of(DocumentStepMapper.class,
                new ConfigMessage(5, BranchSelectFragment.DEFAULT)));
        descriptor5 = new FieldDescriptor(StringTable.lookup(36311), map5);
        Map map6 = JsonArrayUtils.toMap(ClassKeyedMap.of(DocumentStepMapper.class,
                new ConfigMessage(6, BranchSelectFragment.DEFAULT)));
        descriptor6 = new FieldDescriptor(StringTable.lookup(36312), map6);
        Map map7 = JsonArrayUtils.toMap(ClassKeyedMap.of(DocumentStepMapper.class,
                new ConfigMessage(7, BranchSelectFragment.DEFAULT)));
        descriptor7 = new FieldDescriptor(StringTable.lookup(36313), map7);
        Map map8 = JsonArrayUtils.toMap(ClassKeyedMap.of(DocumentStepMapper.class,
                new ConfigMessage(8, BranchSelectFragment.DEFAULT)));
        descriptor8 = new FieldDescriptor(StringTable.lookup(36314), map8);
        Map map9 = JsonArrayUtils.toMap(ClassKeyedMap.of(DocumentStepMapper.class,
                new ConfigMessage(9, BranchSelectFragment.DEFAULT)));
        descriptor9 = new FieldDescriptor(StringTable.lookup(36315), map9);
        Map map10 = JsonArrayUtils.toMap(ClassKeyedMap.of(DocumentStepMapper.class,
                new ConfigMessage(10, BranchSelectFragment.DEFAULT)));
        descriptor10 = new FieldDescriptor(StringTable.lookup(36316), map10);
    }

    /**
     * Declared after the static block, so every descriptor is already set when the singleton is
     * built.
     */
    public static final Q3Codec INSTANCE = new Q3Codec();

    public Q3Codec() { }

    @Override
    public void encode(Object value, Object context) throws IOException {
        BaseConfirmationBinding obj = (BaseConfirmationBinding) value;
        EncoderContext ctx = (EncoderContext) context;
        // Values are written under descriptors 1 to 5 in field order. Swapping a pair here changes
        // the name a value is encoded under, not just the order.
        ctx.put(descriptor1, obj.id);
        ctx.put(descriptor2, obj.first);
        ctx.put(descriptor3, obj.second);
        ctx.put(descriptor4, obj.third);
        ctx.put(descriptor5, obj.fourth);
        // The remaining fields are always written empty.
        ctx.put(descriptor6, null);
        ctx.put(descriptor7, null);
        ctx.put(descriptor8, null);
        ctx.put(descriptor9, null);
        ctx.put(descriptor10, null);
    }
}

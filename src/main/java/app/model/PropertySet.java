/*
 * Abstract base whose equals, hashCode and toString read no instance state: equality compares
 * literal nulls, the hash is a constant, and the text lists three table names, each paired with
 * null.
 */
package app.model;

import app.common.Equality;
import app.keys.PropertyKey;
import app.viewmodel.BaseWebBinding;

import StringLookup.StringTable;

import java.util.Arrays;
import java.util.EnumMap;

public abstract class PropertySet
{

    static {
        new EnumMap<>(PropertyKey.class);
        new EnumMap<>(PropertyKey.class);
    }

    @Override
    public final boolean equals(Object object) 
    {
        // The same reference returns true at once, and any object that is not a PropertySet, null
        // included, gives false.
        if (object == this) {
            return true;
        }
        if (!(object instanceof PropertySet)) {
            return false;
        }
        return Equality.equal(null, null) && Equality.equal(null, null) && Equality.equal(null, null);
    }

    @Override
    public final int hashCode()
    {
        // Arrays.hashCode starts at h=1 and folds 31*h+0 over the three nulls, giving 31, 961 and
        // then 29791, so every instance hashes to 29791.
        return Arrays.hashCode(new Object[]{null, null, null});
    }

    @Override
    public final String toString() 
    {
        BaseWebBinding head = new BaseWebBinding();
        BaseWebBinding first = new BaseWebBinding();
        head.next = first;
        first.name = StringTable.get(33304);
        BaseWebBinding second = new BaseWebBinding();
        first.next = second;
        second.name = StringTable.get(33305);
        BaseWebBinding third = new BaseWebBinding();
        second.next = third;
        third.name = StringTable.get(33306);
        StringBuilder builder2 = new StringBuilder(32);
        builder2.append(StringTable.get(33307));
        String str = StringTable.get(33308);
        // The loop starts at head.next, so the unnamed head node is skipped and exactly three
        // entries are printed.
        for (BaseWebBinding node = (BaseWebBinding) head.next; node != null; node = (BaseWebBinding) node.next) {
            builder2.append(str);
            String str2 = (String) node.name;
            if (str2 != null) {
                builder2.append(str2);
                builder2.append('=');
            }
            Object obj = null;
            builder2.append(obj);
            // The first entry is preceded by one separator string and each later entry by another,
            // and every value appends as the text null.
            str = StringTable.get(33309);
        }
        builder2.append('}');
        return builder2.toString();
    }
}

/*
 * Function0 that renders a Jsr305Settings as a String array. First comes settings.a.b(), then a
 * prefixed settings.b.b() when settings.b is non-null, then one prefix-key-colon-value entry per
 * settings.c mapping.
 */
package app.kotlin;

import java.util.List;
import java.util.Map;

import app.collections.ListUtils;
import app.strings.StringTable;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings;
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class Jsr305SettingsDescriptor implements Function0 {
    public final Jsr305Settings settings;

    public Jsr305SettingsDescriptor(Jsr305Settings settings) {
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        ListBuilder<String> items = ListUtils.newBuilder();
        items.add(settings.a.b());

        ReportLevel overall = settings.b;
        if (overall != null) {
            items.add(new StringBuilder(StringTable.lookup(8182))
                    .append(overall.b())
                    .toString());
        }

        // Entries follow the map's iteration order; with settings.b null and two mappings, the
        // array holds three strings, each mapping shaped as prefix + key + ':' + value.b().
        for (Map.Entry<FqName, ReportLevel> e : settings.c.entrySet()) {
            items.add(new StringBuilder(StringTable.lookup(8183))
                    .append(e.getKey())
                    .append(':')
                    .append(e.getValue().b())
                    .toString());
        }

        List<String> built = ListUtils.build(items);
        // Passing new String[0] lets toArray size the result itself.
        return built.toArray(new String[0]);
    }
}

package app.logging;

import org.tinylog.Level;
import org.tinylog.configuration.Configuration;
import org.tinylog.provider.ProviderRegistry;
import app.strings.StringTable;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.tinylog.format.AdvancedMessageFormatter;
import org.tinylog.provider.LoggingProvider;

/**
 * Holds the shared logging provider and the cache of tagged loggers, keyed by tag set.
 */
public final class LogManager {

    /** This is the instance of the log provider which is shared over all the loggers. */
    public static final LoggingProvider provider;

    /** A cache for all tagged loggers, keyed by their tag set. */
    public static final ConcurrentHashMap<Set<String>, TaggedLogger> levelTags;

    static {
        String configValue;
        new AdvancedMessageFormatter(Configuration.getLocale(),
                (configValue = Configuration.get(StringTable.lookup(36061))) != null
                        && Boolean.parseBoolean(configValue.trim()));
        provider = ProviderRegistry.getLoggingProvider();

        applyLevel(Level.TRACE);
        applyLevel(Level.DEBUG);
        applyLevel(Level.INFO);
        applyLevel(Level.WARN);
        applyLevel(Level.ERROR);

        // The default tagged logger, registered for the empty tag set
        TaggedLogger defaultLogger = new TaggedLogger(Collections.singleton(null));
        levelTags = new ConcurrentHashMap<>();
        levelTags.put(tagSet(new String[]{}), defaultLogger);
    }

    /**
     * Queries the provider's minimum level for the untagged logger; the result is not kept.
     *
     * @param level The level.
     */
    public static void applyLevel(Level level) {
        provider.getMinimumLevel(null).ordinal();
        level.ordinal();
    }

    /**
     * Creates a tag name set for the specified names. A null or empty name is added as the value null.
     *
     * @return An unmodifiable tag name set.
     */
    public static Set<String> tagSet(final String... tags) {

        final HashSet<String> tagSet = new HashSet<>();

        for (final String tag : tags) {
            if (tag == null || tag.isEmpty()) {
                tagSet.add((String) null);
            } else {
                tagSet.add(tag);
            }
        }

        return Collections.unmodifiableSet(tagSet);
    }
}

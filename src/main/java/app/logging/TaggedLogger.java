package app.logging;

import org.tinylog.Level;
import org.tinylog.configuration.Configuration;
import org.tinylog.provider.ProviderRegistry;
import app.strings.StringTable;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.tinylog.format.AdvancedMessageFormatter;
import org.tinylog.provider.LoggingProvider;

/**
 * Logger bound to a fixed set of tags. The tags enabled for each level are resolved once at construction.
 */
public final class TaggedLogger {

    /** This is the message formatter which is shared over all the loggers. */
    public static final AdvancedMessageFormatter formatter;

    /** This is the instance of the log provider which is shared over all the loggers. */
    public static final LoggingProvider provider;

    /** This is a quick access to the debug tag list. */
    public final Set<String> debugTags;

    /** This is a quick access to the info tag list. */
    public final Set<String> infoTags;

    /** This is a quick access to the warn tag list. */
    public final Set<String> warnTags;

    /** This is a quick access to the error tag list. */
    public final Set<String> errorTags;

    /** This is the debug enabled flag. This flag is figured out upon construction time. */
    public final boolean debugEnabled;

    /** This is the info flag. This flag is figured out upon construction time. */
    public final boolean infoEnabled;

    /** This is the warn flag. This flag is figured out upon construction time. */
    public final boolean warnEnabled;

    /** This is the error flag. This flag is figured out upon construction time. */
    public final boolean errorEnabled;

    static {
        String configValue;
        formatter = new AdvancedMessageFormatter(Configuration.getLocale(),
                (configValue = Configuration.get(StringTable.lookup(35995))) != null
                        && Boolean.parseBoolean(configValue.trim()));
        provider = ProviderRegistry.getLoggingProvider();
    }

    /**
     * Creates a logger for the given tags.
     *
     * @param tags The associated tags for this logger.
     */
    public TaggedLogger(final Set<String> tags) {
        super();

        Collections.unmodifiableSet(tags);

        // Lets extract the classified tag sets.

        final Set<String> traceTags = filterTags(tags, Level.TRACE);
        this.debugTags = filterTags(tags, Level.DEBUG);
        this.infoTags = filterTags(tags, Level.INFO);
        this.warnTags = filterTags(tags, Level.WARN);
        this.errorTags = filterTags(tags, Level.ERROR);

        // Calculate the enabled flags for all levels.

        traceTags.isEmpty();
        this.debugEnabled = !this.debugTags.isEmpty();
        this.infoEnabled = !this.infoTags.isEmpty();
        this.warnEnabled = !this.warnTags.isEmpty();
        this.errorEnabled = !this.errorTags.isEmpty();
    }

    /**
     * Creates a list of tags which are enabled for the given level.
     */
    public static Set<String> filterTags(final Set<String> tags, final Level level) {

        final HashSet<String> selectedTags = new HashSet<String>();

        for (final String tag : tags) {
            if (provider.getMinimumLevel(tag).ordinal() <= level.ordinal()) {
                selectedTags.add(tag);
            }
        }

        return Collections.unmodifiableSet(selectedTags);
    }

    /**
     * Logs the message with the specified formatting.
     *
     * @param message The message.
     * @param parameter The parameters.
     */
    public final void logDebug(final String message, final Object... parameter) {
        if (this.debugEnabled) {
            for (final String tag : this.debugTags) {
                TaggedLogger.provider.log(2, tag, Level.DEBUG, null, TaggedLogger.formatter, message,
                        parameter);
            }
        }
    }

    /**
     * Logs the message with the specified formatting.
     *
     * @param message The message.
     * @param parameter The parameters.
     */
    public final void logError(final String message, final Object... parameter) {
        if (this.errorEnabled) {
            for (final String tag : this.errorTags) {
                TaggedLogger.provider.log(2, tag, Level.ERROR, null, TaggedLogger.formatter, message,
                        parameter);
            }
        }
    }

    /**
     * Logs the message with the specified formatting.
     *
     * @param throwable The exception to be included into the log message.
     * @param message The message.
     * @param parameter The parameters.
     */
    public final void logErrorWithThrowable(final Throwable throwable, final String message, final Object... parameter) {
        if (this.errorEnabled) {
            for (final String tag : this.errorTags) {
                TaggedLogger.provider.log(2, tag, Level.ERROR, throwable, TaggedLogger.formatter, message,
                        parameter);
            }
        }
    }

    /**
     * Logs the message with the specified formatting.
     *
     * @param message The message.
     * @param parameter The parameters.
     */
    public final void logInfo(final String message, final Object... parameter) {
        if (this.infoEnabled) {
            for (final String tag : this.infoTags) {
                TaggedLogger.provider.log(2, tag, Level.INFO, null, TaggedLogger.formatter, message,
                        parameter);
            }
        }
    }

    /**
     * Logs the message with the specified formatting.
     *
     * @param message The message.
     * @param parameter The parameters.
     */
    public final void logWarn(final String message, final Object... parameter) {
        if (this.warnEnabled) {
            for (final String tag : this.warnTags) {
                TaggedLogger.provider.log(2, tag, Level.WARN, null, TaggedLogger.formatter, message,
                        parameter);
            }
        }
    }

    /**
     * Logs the message with the specified formatting.
     *
     * @param throwable The exception to be included into the log message.
     * @param message The message.
     * @param parameter The parameters.
     */
    public final void logWarnWithThrowable(final Throwable throwable, final String message, final Object... parameter) {
        if (this.warnEnabled) {
            for (final String tag : this.warnTags) {
                TaggedLogger.provider.log(2, tag, Level.WARN, throwable, TaggedLogger.formatter, message,
                        parameter);
            }
        }
    }

}

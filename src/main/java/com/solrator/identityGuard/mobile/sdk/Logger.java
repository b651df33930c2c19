/*
 * Logger fetches one tagged logger once, in a static initializer, from a registry shared with
 * other code and keyed by a tag set, then sends each level-specific call to it. Overloads without
 * varargs pass the header and message as two arguments to the fixed pattern "{}:  {}", so the
 * message is never used as a pattern. Varargs overloads prepend the header to the format text
 * instead, so its placeholders are filled from the parameters. Overloads that take a throwable
 * fall back to the plain call when it is null.
 */
package com.solrator.identityGuard.mobile.sdk;

import java.util.Set;

public class Logger {

    /** Shared tagged logger instance. */
    private static app.logging.TaggedLogger logger;

    /**
     * The registry is checked first, and a new logger is created only on a miss. putIfAbsent keeps
     * a single instance per tag set even if other code registers the same tags between the get and
     * the put, and in that case the freshly built logger is dropped.
     */
    static
    {
        Set tags = app.logging.LogManager.tagSet( StringLookup.StringTable.get( 11089 ) );

        app.logging.TaggedLogger retval = app.logging.LogManager.levelTags
                                              .get( tags );
        if ( retval == null )
        {
            // New tagged logger
            retval = new app.logging.TaggedLogger( tags );
            // Okay, now we'll see if somebody snuck it in...
            app.logging.TaggedLogger raceHorse = app.logging.LogManager.levelTags.putIfAbsent(
                                                             tags, retval );
            if ( raceHorse != null )
            {
                // Somebody beat us to it. (We must abandon our new
                // instance.)
                retval = raceHorse;
            }
        }

        logger = retval;
    }


    public static void debug(String logHeader, String msgFormat) {
        // The message is an argument here, not the pattern, so it reaches the logger unchanged.
        logger.logDebug( "{}:  {}", logHeader, msgFormat );
    }

    public static void debug(String logHeader, String msgFormat, Object... parameters) {
        // The header and separator become part of the pattern. For example, ("Net", "sent {}
        // bytes", 5) gives the pattern "Net:  sent {} bytes" with 5 as its argument.
        logger.logDebug( logHeader + ":  " + msgFormat, parameters );
    }

    public static void error(String logHeader, String msgFormat) {
        logger.logError( "{}:  {}", logHeader, msgFormat );
    }

    public static void error(String logHeader, String msgFormat, Object... parameters) {
        logger.logError( logHeader + ":  " + msgFormat, parameters );
    }

    public static void error(Throwable throwable, String logHeader, String msgFormat) {
        // A null throwable produces the same output as the two-argument error overload.
        if ( throwable == null )
        {
            logger.logError( "{}:  {}", logHeader, msgFormat );
        }
        else
        {
            logger.logErrorWithThrowable( throwable,
                                     "{}:  {}",
                                     logHeader,
                                     msgFormat );
        }
    }

    public static void error(Throwable throwable, String logHeader, String msgFormat, Object... parameters) {
        if ( throwable == null )
        {
            logger.logError( logHeader + ":  " + msgFormat, parameters );
        }
        else
        {
            // This branch builds the pattern with MessageFormatter.join, with an empty middle
            // part, rather than the ":  " concatenation used when the throwable is null, so the
            // exact prefix depends on that method.
            logger.logErrorWithThrowable( throwable,
                                     text.MessageFormatter
                                             .join( logHeader,
                                                 "",
                                                 msgFormat ), parameters );
        }
    }

    public static void info(String logHeader, String msgFormat) {
        logger.logInfo( "{}:  {}", logHeader, msgFormat );
    }

    public static void info(String logHeader, String msgFormat, Object... parameters) {
        logger.logInfo( logHeader + ":  " + msgFormat, parameters );
    }

    public static void warn(String logHeader, String msgFormat) {
        logger.logWarn( "{}:  {}", logHeader, msgFormat );
    }

    public static void warn(String logHeader, String msgFormat, Object... parameters) {
        logger.logWarn( logHeader + ":  " + msgFormat, parameters );
    }

    public static void warn(Throwable throwable, String logHeader, String msgFormat) {
        // A null throwable produces the same output as the two-argument warn overload.
        if ( throwable == null )
        {
            logger.logWarn( "{}:  {}", logHeader, msgFormat );
        }
        else
        {
            logger.logWarnWithThrowable( throwable,
                                     "{}:  {}",
                                     logHeader,
                                     msgFormat );
        }
    }

    public static void warn(Throwable throwable, String logHeader, String msgFormat, Object... parameters) {
        if ( throwable == null )
        {
            logger.logWarn( logHeader + ":  " + msgFormat, parameters );
        }
        else
        {
            // As in the error variant, join builds the pattern here, while the null branch
            // concatenates the header with ":  ".
            logger.logWarnWithThrowable( throwable,
                                     text.MessageFormatter
                                             .join( logHeader,
                                                 "",
                                                 msgFormat ), parameters );
        }
    }
}

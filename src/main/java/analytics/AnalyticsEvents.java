package analytics;

import Dg.z_2;

import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.AnalyticsFlowStep;

import java.util.Map;

import kotlin.Pair;

/**
 * Static helpers to create analytics-event param maps.
 */
public final class AnalyticsEvents {

    /** Singleton map of the given key to an AnalyticsFlowStep value. */
    public static Map mapFlowStep(String key, AnalyticsFlowStep flowStep) {
        // Key and flow step are wrapped in one kotlin Pair; the raw Map return type gives callers
        // no type checks.
        return z_2.b(new Pair(key, flowStep));
    }

}

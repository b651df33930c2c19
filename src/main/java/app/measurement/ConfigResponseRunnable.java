/*
 * Processes a response made of a status code, body and error that a caller stores in the fields
 * before running it. A success status with no error sets a flag in prefs, then the body is parsed
 * as JSON. If the link field is non-empty and valid, an event is logged with a bundle. A broadcast
 * may then be sent. The loader gives access to the app's logger, prefs, config, utils and
 * connector. Each failure stage is logged at warn, debug or error level and then returns; nothing
 * is thrown.
 */
package app.measurement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.t5_2;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigResponseRunnable
implements Runnable {
    /**
     * Only 200, 204 and 304 count as success, and only together with a null error.
     */
    public int statusCode;
    public byte[] body;
    public ConfigLoader loader;
    public Map headers;
    public IOException error;

    @Override
    public final void run() {
        // The value and extra keys are used both to read the JSON and to write the bundle. The
        // shared default is returned for any absent string field.
        String extraKey = StringLookup.StringTable.get(8349);
        String valueKey = StringLookup.StringTable.get(8350);
        String defaultValue = StringLookup.StringTable.get(8351);
        ConfigLoader configLoader = this.loader;
        AppMeasurementImpl appMeasurementImpl = configLoader.service.app;
        AnalyticsLogger analyticsLogger = appMeasurementImpl.logger;
        int status = this.statusCode;
        IOException exception = this.error;
        // For example, 304 with no error takes this branch. A 500, or any status paired with an
        // IOException, falls through to the warn log at the end.
        if ((status == 200 || status == 204 || status == 304) && exception == null) {
            PrefsStore prefsStore = appMeasurementImpl.prefs;
            AppMeasurementImpl.requireComponent(prefsStore);
            // This flag is set before the body is checked, so an empty or malformed body still
            // leaves it true.
            prefsStore.configFetched.set(true);
            byte[] responseBody = this.body;
            if (responseBody != null && responseBody.length != 0) {
                // The body is decoded with the platform default charset.
                String json = new String(responseBody);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String link = jsonObject.optString(StringLookup.StringTable.get(8352), defaultValue);
                    String value = jsonObject.optString(valueKey, defaultValue);
                    String extraValue = jsonObject.optString(extraKey, defaultValue);
                    // optDouble yields 0.0 when the key is missing or its value is not numeric.
                    // The result only feeds the broadcast decision below.
                    double numberValue = jsonObject.optDouble(StringLookup.StringTable.get(8353), 0.0);
                    // An empty or missing link skips the event entirely and only writes a debug
                    // line.
                    if (!TextUtils.isEmpty(link)) {
                        Bundle bundle = new Bundle();
                        t5_2.a();
                        // With the extra-params flag on, the extra value is also put into the
                        // bundle and included in the warning. Otherwise it is ignored.
                        if (appMeasurementImpl.config.isEnabled(null, Flags.CAMPAIGN_EXTRA_PARAMS)) {
                            MeasurementUtils measurementUtils = appMeasurementImpl.utils;
                            AppMeasurementImpl.requireComponent(measurementUtils);
                            // An invalid link logs a warning and returns, so no event is logged
                            // and no broadcast is sent.
                            if (!measurementUtils.isValid(link)) {
                                AppMeasurementImpl.requireLogger(analyticsLogger);
                                analyticsLogger.warn.log(StringLookup.StringTable.get(8355), value, extraValue, link);
                                return;
                            }
                            bundle.putString(extraKey, extraValue);
                        } else {
                            MeasurementUtils measurementUtils = appMeasurementImpl.utils;
                            AppMeasurementImpl.requireComponent(measurementUtils);
                            if (!measurementUtils.isValid(link)) {
                                AppMeasurementImpl.requireLogger(analyticsLogger);
                                analyticsLogger.warn.log(StringLookup.StringTable.get(8356), value, link);
                                return;
                            }
                        }
                        bundle.putString(valueKey, value);
                        bundle.putString(StringLookup.StringTable.get(8357), StringLookup.StringTable.get(8358));
                        // The event is logged before the broadcast decision, so it is recorded
                        // even when no broadcast follows.
                        appMeasurementImpl.connector.logEvent(StringLookup.StringTable.get(8359), StringLookup.StringTable.get(8360), bundle);
                        MeasurementUtils measurementUtils = appMeasurementImpl.utils;
                        AppMeasurementImpl.requireComponent(measurementUtils);
                        // shouldBroadcast weighs the link against the numeric field. A false
                        // result ends the run after the event.
                        if (!TextUtils.isEmpty(link) && !measurementUtils.shouldBroadcast(link, numberValue)) {
                            return;
                        }
                        Intent intent = new Intent(StringLookup.StringTable.get(8361));
                        // The broadcast is sent through the application context held by the utils.
                        measurementUtils.app.context.sendBroadcast(intent);
                    } else {
                        AppMeasurementImpl.requireLogger(analyticsLogger);
                        analyticsLogger.debug.log(StringLookup.StringTable.get(8354));
                    }
                }
                catch (JSONException jsonException) {
                    // Malformed JSON is logged at error level. The fetched flag set earlier stays
                    // true.
                    AppMeasurementImpl.requireLogger(analyticsLogger);
                    analyticsLogger.error.log(StringLookup.StringTable.get(8362), jsonException);
                }
                return;
            }
            AppMeasurementImpl.requireLogger(analyticsLogger);
            analyticsLogger.debug.log(StringLookup.StringTable.get(8363));
            return;
        }
        AppMeasurementImpl.requireLogger(analyticsLogger);
        analyticsLogger.warn.log(StringLookup.StringTable.get(8364), Integer.valueOf(status), exception);
    }
}

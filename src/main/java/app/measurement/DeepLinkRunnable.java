/*
 * Handles a deep link URI and its referrer string on the worker thread. A referrer containing any
 * known marker is parsed into a campaign bundle; otherwise it is logged as ignored. When
 * persistent is set, the URI itself is parsed and logged as an event. A flag then decides between
 * two paths for a non-empty referrer. One logs the referrer bundle and clears a property. The
 * other stores the raw referrer as that property, but only when it has the primary key plus a
 * marker. Any RuntimeException is caught and logged.
 */
package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.j6_2;
import com.google.android.gms.internal.measurement.t5_2;

public final class DeepLinkRunnable implements Runnable {
    public final DeepLinkService owner;
    public final boolean persistent;
    public final String action;
    public final String referrer;
    public final Uri uri;

    public DeepLinkRunnable(DeepLinkService deepLinkService, boolean persistent, Uri uri, String action, String referrer) {
        this.persistent = persistent;
        this.uri = uri;
        this.action = action;
        this.referrer = referrer;
        this.owner = deepLinkService;
    }

    @Override
    public final void run() {
        Uri uri = this.uri;
        String referrer = this.referrer;
        String valuePrefix = StringLookup.StringTable.get(33610);
        String uriPrefix = StringLookup.StringTable.get(33611);
        Bundle bundle = null;
        ServiceConnector serviceConnector = this.owner.connector;
        // Must run on the worker thread; the connector checks this before any parsing.
        serviceConnector.checkOnWorker();
        try {
            MeasurementUtils measurementUtils = serviceConnector.getUtils();
            j6_2.b.get();
            AppMeasurementImpl appMeasurementImpl = serviceConnector.app;
            // Both flags are read once here and passed to bundleFromUri. The optional markers
            // below only count when their flag is on.
            boolean campaignOption = appMeasurementImpl.config.isEnabled(null, Flags.CAMPAIGN_PARSE_OPTION);
            t5_2.a();
            boolean extraParams = appMeasurementImpl.config.isEnabled(null, Flags.CAMPAIGN_EXTRA_PARAMS);
            boolean empty = TextUtils.isEmpty(referrer);
            String deepLinkReferrer = StringLookup.StringTable.get(33612);
            String ignoredMessage = StringLookup.StringTable.get(33613);
            String thirdMarker = StringLookup.StringTable.get(33614);
            String secondMarker = StringLookup.StringTable.get(33615);
            String firstMarker = StringLookup.StringTable.get(33616);
            String primaryKey = StringLookup.StringTable.get(33617);
            // The referrer is ignored when it is non-empty and contains none of the markers. For
            // example, a referrer with no primary key and no other marker only produces the debug
            // line.
            if (!empty
                    && !referrer.contains(primaryKey)
                    && !(extraParams && referrer.contains(StringLookup.StringTable.get(33618)))
                    && !referrer.contains(firstMarker)
                    && !referrer.contains(secondMarker)
                    && !referrer.contains(thirdMarker)
                    && !referrer.contains(StringLookup.StringTable.get(33619))
                    && !referrer.contains(StringLookup.StringTable.get(33620))
                    && !referrer.contains(StringLookup.StringTable.get(33621))
                    && !(campaignOption && referrer.contains(StringLookup.StringTable.get(33622)))) {
                measurementUtils.getLogger().debug.log(ignoredMessage);
            }
            else if (!empty) {
                // The referrer is treated as a query string: the prefix is prepended and the
                // result parsed as a Uri. A null bundle simply leaves bundle null for the later
                // steps.
                bundle = measurementUtils.bundleFromUri(Uri.parse(uriPrefix.concat(referrer)), campaignOption, extraParams);
                if (bundle != null) {
                    bundle.putString(deepLinkReferrer, StringLookup.StringTable.get(33623));
                }
            }
            String action = this.action;
            boolean persistent = this.persistent;
            EventRecorder recorder = serviceConnector.recorder;
            String eventName = StringLookup.StringTable.get(33624);
            // Only persistent links have the URI itself turned into an event. The flags are read
            // again for this parse.
            if (persistent) {
                MeasurementUtils linkUtils = serviceConnector.getUtils();
                j6_2.b.get();
                boolean linkCampaignOption = appMeasurementImpl.config.isEnabled(null, Flags.CAMPAIGN_PARSE_OPTION);
                t5_2.a();
                Bundle uriBundle = linkUtils.bundleFromUri(uri,
                        linkCampaignOption,
                        appMeasurementImpl.config.isEnabled(null, Flags.CAMPAIGN_EXTRA_PARAMS));
                if (uriBundle != null) {
                    uriBundle.putString(deepLinkReferrer, StringLookup.StringTable.get(33625));
                    // The referrer's primary-key value is copied into the URI bundle under another
                    // key, with valuePrefix prepended. This happens only when the URI bundle lacks
                    // the key and the referrer bundle has it.
                    if (!uriBundle.containsKey(primaryKey) && bundle != null && bundle.containsKey(primaryKey)) {
                        uriBundle.putString(StringLookup.StringTable.get(33626), valuePrefix + bundle.getString(primaryKey));
                    }
                    // The event is logged first and then passed to the recorder with the same
                    // action.
                    serviceConnector.logEvent(action, eventName, uriBundle);
                    recorder.record(uriBundle, action);
                }
            }
            // Without a referrer, the URI handling above is all that happens.
            if (TextUtils.isEmpty(referrer)) {
                return;
            }
            serviceConnector.getLogger().debug.log(StringLookup.StringTable.get(33627), referrer);
            // With this flag on, the referrer bundle is logged as the same event, or a debug line
            // is written when parsing gave nothing. Either way, the property is then set to null.
            if (serviceConnector.app.config.isEnabled(null, Flags.DEFERRED_DEEP_LINK_HANDLING)) {
                String propertyName = StringLookup.StringTable.get(33628);
                String propertyOrigin = StringLookup.StringTable.get(33629);
                if (bundle != null) {
                    serviceConnector.logEvent(action, eventName, bundle);
                    recorder.record(bundle, action);
                } else {
                    serviceConnector.getLogger().debug.log(StringLookup.StringTable.get(33630), referrer);
                }
                serviceConnector.setProperty(propertyOrigin, propertyName, null, true);
                return;
            }
            // Without the flag, the raw referrer is stored as the property only if it holds the
            // primary key and at least one of these markers. Anything else just logs the ignored
            // message.
            if (referrer.contains(primaryKey)
                    && (referrer.contains(firstMarker)
                    || referrer.contains(secondMarker)
                    || referrer.contains(thirdMarker)
                    || referrer.contains(StringLookup.StringTable.get(33631))
                    || referrer.contains(StringLookup.StringTable.get(33632))))
            {
                String propertyName = StringLookup.StringTable.get(33628);
                if (!TextUtils.isEmpty(referrer)) {
                    serviceConnector.setProperty(StringLookup.StringTable.get(33629), propertyName, referrer, true);
                }
                return;
            }
            serviceConnector.getLogger().debug.log(ignoredMessage);
        }
        catch (RuntimeException runtimeException) {
            // Runtime failures from parsing or logging are logged here instead of escaping to the
            // worker.
            serviceConnector.getLogger().error.log(StringLookup.StringTable.get(33633), runtimeException);
        }
    }
}

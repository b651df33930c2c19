/*
 * Builds a ResourceInfo from the held context. The status and message come from a string resource
 * when one is found; otherwise the status marks that an asset exists; otherwise both are null.
 * info starts null and no code in this class assigns it afterward.
 */
package app.telemetry;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import app.forms.InputHelper;

import StringLookup.StringTable;

/**
 * Reads resource and asset details from the application context.
 */
public final class ResourceInfoProvider {

    public final Context context;
    public ResourceInfo info;

    public ResourceInfoProvider(Context context) {
        this.context = context;
        this.info = null;
    }

    /**
     * An inner, non-static class so it can read the outer provider's context; each instance
     * computes its status and message once, in the constructor.
     */
    public final class ResourceInfo {

        public final String status;
        public final String message;

        public ResourceInfo() {
            int resourceId = u6.g_2.d(
                    context, StringTable.getString(17449), StringTable.getString(17450));
            final String tag = StringTable.getString(17451);
            final ResourceInfoProvider holder = ResourceInfoProvider.this;
            Context context = holder.context;
            // A resource ID of zero means no resource was found, so the asset check below runs
            // instead.
            if (resourceId != 0) {
                status = StringTable.getString(17452);
                message = context.getResources().getString(resourceId);
                final String logMessage =
                        InputHelper.concatStrings(StringTable.getString(17453), message);
                if (Log.isLoggable(tag, 2)) {
                    Log.v(tag, logMessage, null);
                }
            } else {
                final String assetIdentifier = StringTable.getString(17454);
                boolean hasAsset = false;
                if (context.getAssets() != null) {
                    // The stream is opened only to prove the asset exists and is closed at once.
                    // An IOException from either open or close leaves hasAsset false, as does a
                    // null AssetManager.
                    try {
                        final InputStream stream = context.getAssets()
                                .open(assetIdentifier);
                        if (stream != null) {
                            stream.close();
                        }
                        hasAsset = true;
                    } catch (IOException ignore) {}
                }
                if (hasAsset) {
                    status = StringTable.getString(17455);
                    message = null;
                    if (Log.isLoggable(tag, 2)) {
                        Log.v(tag, StringTable.getString(17456), null);
                    }
                } else {
                    // Both fields stay null when neither the resource nor the asset is found, so
                    // readers of status must handle null.
                    status = null;
                    message = null;
                }
            }
        }
    }
}

/*
 * Builds the HTTPS address of a per-app settings endpoint. The host comes from a string-table
 * lookup, and the app id and build details come from a ClientConfig. The static buildUrl reads
 * both fields from the instance passed to it.
 */
package app.config;

import android.net.Uri;

import app.client.ClientConfig;
import app.strings.StringTable;

import java.net.MalformedURLException;
import java.net.URL;

import kotlin.coroutines.CoroutineContext;

public final class PlatformSettingsUrl {

    public final String host = StringTable.lookup(30460);

    public final ClientConfig config;

    public final CoroutineContext coroutineContext;

    public PlatformSettingsUrl(ClientConfig config, CoroutineContext coroutineContext) {
        this.config = config;
        this.coroutineContext = coroutineContext;
    }

    public static final URL buildUrl(PlatformSettingsUrl settingsUrl) throws MalformedURLException {
        Uri.Builder builder = new Uri.Builder().scheme("https");
        String str = settingsUrl.host;

        Uri.Builder authority = builder.authority(str);
        authority = authority.appendPath("spi").appendPath("v2").appendPath("platforms").appendPath("android").appendPath("gmp");


        ClientConfig config = settingsUrl.config;

        authority = authority.appendPath(config.appId).appendPath("settings");

        authority = authority
                .appendQueryParameter("build_version", config.buildInfo.buildVersion)
                .appendQueryParameter("display_version", config.buildInfo.displayVersion);

        Uri link = authority.build();
        return new URL(link.toString());
    }
}

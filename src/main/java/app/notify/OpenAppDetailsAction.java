/*
 * Callback run by the push notification service to open an activity. It builds an Intent from an
 * action in the string table and a URI that ends with the service's own package name, then starts
 * it from the service context.
 */
package app.notify;

import android.content.Intent;
import android.net.Uri;

import com.garvanix.android.utils.firebase.FirebasePushNotificationService;

import StringLookup.StringTable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenAppDetailsAction implements Function0<Unit> {
    public final FirebasePushNotificationService service;

    @Override
    public final Unit invoke() {
        this.service.getClass();
        // The URI is the prefix string followed by this app's package name
        this.service.startActivity(new Intent(StringTable.a(36748), Uri.parse(StringTable.a(36747) + this.service.getPackageName())));
        return Unit.INSTANCE;
    }

    public OpenAppDetailsAction(FirebasePushNotificationService firebasePushNotificationService) {
        this.service = firebasePushNotificationService;
    }
}

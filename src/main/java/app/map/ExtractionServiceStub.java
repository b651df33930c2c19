/*
 * Serves two binder transactions and replies through an ExtractionServiceProxy built from the
 * binder the caller sends. Code 2 reads an action from the bundle. Action 1 sets up a notification
 * channel and a notification, then binds ExtractionForegroundService through the shared
 * ForegroundServiceConnection. Action 2 unbinds and stops that service, and any other action logs
 * an error. Code 3 runs StorageCleaner.clean on the storage directory and answers with an empty
 * bundle on code 4. Both codes first check ServiceAccess.isAllowed and the calling uid's packages;
 * if either check fails, the caller gets an empty bundle through dispatchBundle.
 */
package app.map;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.injection.ForegroundServiceConnection;
import app.injection.ServiceComponent;
import app.injection.StorageCleaner;

import com.google.android.play.core.assetpacks.ExtractionForegroundService;

import java.util.Arrays;

public abstract class ExtractionServiceStub extends StubBase {
    @Override
    public final boolean onTransact(Parcel parcel, int i) throws RemoteException {
        if (i == 2) {
            // The bundle comes first and the callback binder second, so the reads must keep this
            // order.
            Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel);
            ExtractionServiceProxy proxy = null;
            IBinder binder = parcel.readStrongBinder();
            if (binder != null) {
                // A binder that lives in this process returns its local interface, which is used
                // directly; a remote binder is wrapped in a new proxy.
                IInterface localInterface = binder.queryLocalInterface(StringLookup.StringTable.get(10888));
                if (localInterface instanceof ExtractionServiceProxy) {
                    proxy = (ExtractionServiceProxy) localInterface;
                } else {
                    proxy = new ExtractionServiceProxy(binder);
                }
            }
            ParcelUtils.ensureDataConsumed(parcel);
            ServiceComponent service = (ServiceComponent) this;
            // Holding the service's monitor serialises code 2 requests, so callback registration,
            // channel creation and connection changes happen one request at a time; the inner lock
            // on the same object below re-enters this monitor and does not block.
            synchronized (service) {
                service.logger.logDebug(StringLookup.StringTable.get(10889));
                if (ServiceAccess.isAllowed(service.context)) {
                    // Only a caller whose uid belongs to the expected package is served.
                    String[] packagesForUid = service.context.getPackageManager().getPackagesForUid(Binder.getCallingUid());
                    if (packagesForUid != null
                            && Arrays.asList(packagesForUid).contains(StringLookup.StringTable.get(10890))) {
                        // A missing action key yields 0, which matches neither 1 nor 2 and falls
                        // through to the error branch.
                        int action = bundle.getInt(StringLookup.StringTable.get(10891));
                        ForegroundServiceConnection connection = service.connection;
                        synchronized (connection.callbacks) {
                            // The proxy is added to the connection's callback list under the
                            // list's own lock before the action is examined, so it is added for
                            // every action, unknown ones included.
                            connection.callbacks.add(proxy);
                        }
                        if (action == 1) {
                            // Start the foreground extraction service with its notification.
                            String channelName = bundle.getString(StringLookup.StringTable.get(10892));
                            synchronized (service) {
                                // Importance 2 is NotificationManager.IMPORTANCE_LOW; when the
                                // bundle has no channel name, a default string from StringLookup
                                // is used.
                                NotificationChannel channel = new NotificationChannel(
                                        StringLookup.StringTable.get(10894),
                                        channelName == null ? StringLookup.StringTable.get(10893) : channelName, 2);
                                service.notificationManager.createNotificationChannel(channel);
                            }
                            service.foregroundTracker.setActive(true);
                            String title = bundle.getString(StringLookup.StringTable.get(10895));
                            String subText = bundle.getString(StringLookup.StringTable.get(10896));
                            // Without a timeout in the bundle, the notification times out after
                            // 600000 ms, which is ten minutes.
                            long timeout = bundle.getLong(StringLookup.StringTable.get(10897), 600000L);
                            Parcelable contentIntent = bundle.getParcelable(StringLookup.StringTable.get(10898));
                            Notification.Builder builder = new Notification.Builder(service.context,
                                    StringLookup.StringTable.get(10899)).setTimeoutAfter(timeout);
                            // A Parcelable that is not a PendingIntent is ignored rather than set
                            // as the content intent.
                            if (contentIntent instanceof PendingIntent) {
                                builder.setContentIntent((PendingIntent) contentIntent);
                            }
                            // The platform download icon is used in every case, and a null title
                            // or sub-text falls back to a StringLookup default.
                            builder.setSmallIcon(android.R.drawable.stat_sys_download).setOngoing(false)
                                    .setContentTitle(title == null ? StringLookup.StringTable.get(10900) : title)
                                    .setSubText(subText == null ? StringLookup.StringTable.get(10901) : subText);
                            int color = bundle.getInt(StringLookup.StringTable.get(10902));
                            // A color of 0, which is also what a missing key yields, leaves the
                            // default color and visibility; a set color also sets visibility -1,
                            // which is Notification.VISIBILITY_SECRET.
                            if (color != 0) {
                                builder.setColor(color).setVisibility(-1);
                            }
                            // The notification is stored on the shared connection, which
                            // bindService receives as its ServiceConnection; flag 1 is
                            // Context.BIND_AUTO_CREATE, so the service is created if it is not
                            // running.
                            connection.notification = builder.build();
                            Intent intent = new Intent(service.context, ExtractionForegroundService.class);
                            service.context.bindService(intent, connection, 1);
                            return true;
                        }
                        if (action == 2) {
                            // Stop the foreground extraction service.
                            service.foregroundTracker.setActive(false);
                            connection.logger.logDebug(StringLookup.StringTable.get(10903));
                            connection.context.unbindService(connection);
                            Service foregroundService = connection.service;
                            if (foregroundService != null) {
                                synchronized (foregroundService) {
                                    // Locking the service object makes stopForeground and stopSelf
                                    // one step with respect to other code that synchronises on it.
                                    foregroundService.stopForeground(true);
                                    foregroundService.stopSelf();
                                }
                            }
                            // reset runs even when no service instance was held.
                            connection.reset();
                            return true;
                        }
                        // An unknown action is logged with its value and answered with an empty
                        // bundle.
                        service.logger.logError(StringLookup.StringTable.get(10904), action);
                        proxy.dispatchBundle(new Bundle());
                        return true;
                    }
                }
                // Reached when access is refused or no package of the calling uid matches; the
                // caller still gets an empty-bundle reply on code 3.
                proxy.dispatchBundle(new Bundle());
                return true;
            }
        } else if (i != 3) {
            // Codes other than 2 and 3 return false without reading the parcel.
            return false;
        } else {
            // Unlike code 2, this branch does not hold the service monitor.
            Bundle bundle2 = (Bundle) ParcelUtils.readParcelable(parcel);
            ExtractionServiceProxy proxy2 = null;
            IBinder binder = parcel.readStrongBinder();
            if (binder != null) {
                IInterface localInterface = binder.queryLocalInterface(StringLookup.StringTable.get(10885));
                if (localInterface instanceof ExtractionServiceProxy) {
                    proxy2 = (ExtractionServiceProxy) localInterface;
                } else {
                    proxy2 = new ExtractionServiceProxy(binder);
                }
            }
            ParcelUtils.ensureDataConsumed(parcel);
            ServiceComponent service = (ServiceComponent) this;
            service.logger.logDebug(StringLookup.StringTable.get(10886));
            Context context = service.context;
            if (ServiceAccess.isAllowed(context)) {
                // Same uid package check as code 2, against its own expected package string.
                String[] packagesForUid = context.getPackageManager().getPackagesForUid(Binder.getCallingUid());
                if (packagesForUid != null
                        && Arrays.asList(packagesForUid).contains(StringLookup.StringTable.get(10887))) {
                    StorageCleaner.clean(service.storage.getDirectory());
                    // Reply with an empty bundle on transaction code 4.
                    Bundle result = new Bundle();
                    // The reply is built by hand rather than through dispatchBundle so that it
                    // goes out on code 4 instead of 3; the int 1 again marks a non-null bundle.
                    Parcel data = proxy2.obtainParcel();
                    data.writeInt(1);
                    result.writeToParcel(data, 0);
                    proxy2.transact(data, 4);
                    return true;
                }
            }
            proxy2.dispatchBundle(new Bundle());
            return true;
        }
    }

    public ExtractionServiceStub(String str) {
        super(str);
    }
}

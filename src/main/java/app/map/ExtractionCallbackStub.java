/*
 * Decodes incoming binder transactions by code and either forwards them to the ExtractionCallback
 * methods or handles them inline. Codes 5, 7, 11 and 12 unpack their arguments and call
 * onStatesUpdated, onCancelDownloads, onNotifyChunkTransferred and onGetSessionStates. Each of the
 * other handled codes releases the component's task on its client connection and then writes one
 * info log line. Every handled branch calls ParcelUtils.ensureDataConsumed after its reads and
 * before acting, then returns true. The inline branches cast this to ExtractionComponent, so a
 * subclass of any other type fails with ClassCastException on those codes.
 */
package app.map;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import app.injection.ExtractionClient;
import app.injection.ExtractionComponent;

import java.util.ArrayList;

public abstract class ExtractionCallbackStub extends StubBase implements ExtractionCallback {
    @Override
    public final boolean onTransact(Parcel parcel, int i) throws RemoteException {
        // Two bundle keys are fetched once per call and shared by the log lines below: stringKey
        // in codes 6 and 8, and intKey in codes 6, 8 and 10.
        String stringKey = StringLookup.StringTable.get(10050);
        String intKey = StringLookup.StringTable.get(10051);
        switch (i) {
            case 2:
                // Parcels are read in sequence, so the int must be taken before the Bundle, in the
                // order the values were written; any other order misreads the data.
                int readInt = parcel.readInt();
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel);
                ParcelUtils.ensureDataConsumed(parcel);
                ExtractionComponent component = (ExtractionComponent) this;
                // Releases this component's task on the client's connection before logging; the
                // int read above appears only in the log message.
                component.client.connection.release(component.task);
                ExtractionClient.logger.logInfo(StringLookup.StringTable.get(10062), readInt);
                return true;
            case 3:
                int readInt2 = parcel.readInt();
                Bundle bundle2 = (Bundle) ParcelUtils.readParcelable(parcel);
                ParcelUtils.ensureDataConsumed(parcel);
                ExtractionComponent component2 = (ExtractionComponent) this;
                component2.client.connection.release(component2.task);
                ExtractionClient.logger.logInfo(StringLookup.StringTable.get(10061), readInt2);
                return true;
            case 4:
                int readInt3 = parcel.readInt();
                Bundle bundle3 = (Bundle) ParcelUtils.readParcelable(parcel);
                ParcelUtils.ensureDataConsumed(parcel);
                ExtractionComponent component3 = (ExtractionComponent) this;
                component3.client.connection.release(component3.task);
                ExtractionClient.logger.logInfo(StringLookup.StringTable.get(10060), readInt3);
                return true;
            case 5:
                // Rebuilds each list element through Bundle.CREATOR.
                ArrayList<Bundle> createTypedArrayList = parcel.createTypedArrayList(Bundle.CREATOR);
                ParcelUtils.ensureDataConsumed(parcel);
                onStatesUpdated(createTypedArrayList);
                return true;
            case 6:
                Bundle bundle4 = (Bundle) ParcelUtils.readParcelable(parcel);
                Bundle bundle5 = (Bundle) ParcelUtils.readParcelable(parcel);
                ParcelUtils.ensureDataConsumed(parcel);
                ExtractionComponent component4 = (ExtractionComponent) this;
                component4.client.connection.release(component4.task);
                // Logs two strings and two ints taken from the first bundle; a key absent from the
                // bundle yields null from getString and 0 from getInt.
                ExtractionClient.logger.logInfo(StringLookup.StringTable.get(10059),
                        bundle4.getString(stringKey),
                        bundle4.getString(StringLookup.StringTable.get(10057)),
                        bundle4.getInt(StringLookup.StringTable.get(10058)),
                        bundle4.getInt(intKey));
                return true;
            case 7:
                Bundle bundle6 = (Bundle) ParcelUtils.readParcelable(parcel);
                ParcelUtils.ensureDataConsumed(parcel);
                onCancelDownloads(bundle6);
                return true;
            case 8:
                Bundle bundle7 = (Bundle) ParcelUtils.readParcelable(parcel);
                Bundle bundle8 = (Bundle) ParcelUtils.readParcelable(parcel);
                ParcelUtils.ensureDataConsumed(parcel);
                ExtractionComponent component5 = (ExtractionComponent) this;
                component5.client.connection.release(component5.task);
                // Logs the string and the int stored under the shared keys in the first bundle.
                ExtractionClient.logger.logInfo(StringLookup.StringTable.get(10056),
                        bundle7.getString(stringKey), bundle7.getInt(intKey));
                return true;
            case 10:
                Bundle bundle9 = (Bundle) ParcelUtils.readParcelable(parcel);
                Bundle bundle10 = (Bundle) ParcelUtils.readParcelable(parcel);
                ParcelUtils.ensureDataConsumed(parcel);
                ExtractionComponent component6 = (ExtractionComponent) this;
                component6.client.connection.release(component6.task);
                // Only the int under intKey goes into this log line.
                ExtractionClient.logger.logInfo(StringLookup.StringTable.get(10055), bundle9.getInt(intKey));
                return true;
            case 11:
                Bundle bundle11 = (Bundle) ParcelUtils.readParcelable(parcel);
                Bundle bundle12 = (Bundle) ParcelUtils.readParcelable(parcel);
                ParcelUtils.ensureDataConsumed(parcel);
                // Both bundles are passed on in the order they were read.
                onNotifyChunkTransferred(bundle11, bundle12);
                return true;
            case 12:
                Bundle bundle13 = (Bundle) ParcelUtils.readParcelable(parcel);
                Bundle bundle14 = (Bundle) ParcelUtils.readParcelable(parcel);
                ParcelUtils.ensureDataConsumed(parcel);
                onGetSessionStates(bundle13, bundle14);
                return true;
            case 13:
                Bundle bundle15 = (Bundle) ParcelUtils.readParcelable(parcel);
                Bundle bundle16 = (Bundle) ParcelUtils.readParcelable(parcel);
                ParcelUtils.ensureDataConsumed(parcel);
                ExtractionComponent component7 = (ExtractionComponent) this;
                component7.client.connection.release(component7.task);
                // Codes 13, 14 and 15 differ only in the message logged and, for 15, in reading a
                // single bundle.
                ExtractionClient.logger.logInfo(StringLookup.StringTable.get(10054));
                return true;
            case 14:
                Bundle bundle17 = (Bundle) ParcelUtils.readParcelable(parcel);
                Bundle bundle18 = (Bundle) ParcelUtils.readParcelable(parcel);
                ParcelUtils.ensureDataConsumed(parcel);
                ExtractionComponent component8 = (ExtractionComponent) this;
                component8.client.connection.release(component8.task);
                ExtractionClient.logger.logInfo(StringLookup.StringTable.get(10053));
                return true;
            case 15:
                Bundle bundle19 = (Bundle) ParcelUtils.readParcelable(parcel);
                ParcelUtils.ensureDataConsumed(parcel);
                ExtractionComponent component9 = (ExtractionComponent) this;
                component9.client.connection.release(component9.task);
                ExtractionClient.logger.logInfo(StringLookup.StringTable.get(10052));
                return true;
            // Codes not listed here, such as 1 and 9, return false without reading the parcel.
            default:
                return false;
        }
    }

    public ExtractionCallbackStub(String str) {
        super(str);
    }
}

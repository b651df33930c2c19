/*
 * Runs on the worker for one app id. It first deletes stored rows named by paired arrays in
 * params, then queries all remaining rows for that app and returns them as StoredEvent objects. An
 * empty ArrayList is returned when the stored-events flag is off for the app or the app id is
 * null. Query failures return an empty immutable list, and each failed delete is logged while the
 * loop continues.
 */
package app.measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.R5_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import util.Preconditions;

public final class StoredEventsCallable implements Callable {
    public final ServiceHolder service;
    public final RequestParams filter;
    public final Bundle params;

    public StoredEventsCallable(ServiceHolder serviceHolder, RequestParams storeRequestParams, Bundle bundle) {
        this.filter = storeRequestParams;
        this.params = bundle;
        this.service = serviceHolder;
    }

    @Override
    public final Object call() throws Exception {
        MfaTransactionalBinding mfaTransactionalBinding = this.service.binding;
        mfaTransactionalBinding.ensureStarted();
        mfaTransactionalBinding.getScheduler().checkOnWorker();
        R5_2.a();
        if (mfaTransactionalBinding.getConfig().isEnabled(this.filter.appId, Flags.STORED_EVENTS_ENABLED)) {
            String appId = this.filter.appId;
            if (appId != null) {
                Bundle bundle = this.params;
                if (bundle != null) {
                    // The two arrays are paired by index. For example, ints [3, 5] with longs [10,
                    // 20] delete (appId, 3, 10) and (appId, 5, 20).
                    int[] intArray = bundle.getIntArray(StringLookup.StringTable.get(8330));
                    long[] longArray = bundle.getLongArray(StringLookup.StringTable.get(8331));
                    // A missing int array skips deletion silently; the query below still runs.
                    if (intArray != null) {
                        if (longArray != null && longArray.length == intArray.length) {
                            for (int i = 0; i < intArray.length; i++) {
                                int intValue = intArray[i];
                                long longValue = longArray[i];
                                ConfirmCallback confirmCallback = mfaTransactionalBinding.store;
                                MfaTransactionalBinding.requireInitialized(confirmCallback);
                                // An empty app id throws here, inside the loop and again before
                                // the query.
                                Preconditions.checkNotEmpty(appId);
                                confirmCallback.checkOnWorker();
                                confirmCallback.checkInitialized();
                                try {
                                    String[] args = new String[]{appId, String.valueOf(intValue), String.valueOf(longValue)};
                                    // Rows are deleted one pair at a time. A SQLiteException for
                                    // one pair is logged and the next pair is still tried.
                                    int deleted = confirmCallback.getDatabase().delete(StringLookup.StringTable.get(8332), StringLookup.StringTable.get(8333), args);
                                    confirmCallback.getLogger().verbose.log(StringLookup.StringTable.get(8334) + deleted + StringLookup.StringTable.get(8335), appId, Integer.valueOf(intValue), Long.valueOf(longValue));
                                }
                                catch (SQLiteException e) {
                                    AnalyticsLogger logger = confirmCallback.getLogger();
                                    Object formattedId = AnalyticsLogger.formatId(appId);
                                    logger.error.log(StringLookup.StringTable.get(8336), formattedId, e);
                                }
                            }
                        } else {
                            // A missing long array or mismatched lengths deletes nothing and logs
                            // an error, but the query still runs.
                            mfaTransactionalBinding.getLogger().error.log(StringLookup.StringTable.get(8337));
                        }
                    }
                }
                ConfirmCallback confirmCallback = mfaTransactionalBinding.store;
                MfaTransactionalBinding.requireInitialized(confirmCallback);
                Preconditions.checkNotEmpty(appId);
                confirmCallback.checkOnWorker();
                confirmCallback.checkInitialized();
                ArrayList arrayList = new ArrayList();
                Cursor cursor = null;
                try {
                    // Columns are read by position: name at 0, the long value at 1 and the int
                    // value at 2, filtered by app id and ordered by the stored clause.
                    Cursor result = confirmCallback.getDatabase().query(StringLookup.StringTable.get(8338), new String[]{StringLookup.StringTable.get(8339), StringLookup.StringTable.get(8340), StringLookup.StringTable.get(8341)}, StringLookup.StringTable.get(8342), new String[]{appId}, null, null, StringLookup.StringTable.get(8343), null);
                    cursor = result;
                    // No rows gives an empty ArrayList. The finally block still closes the cursor.
                    if (!result.moveToFirst()) {
                        return arrayList;
                    }
                    do {
                        String name = cursor.getString(0);
                        if (name == null) {
                            // A null name is replaced by a fixed default so that every StoredEvent
                            // has a name.
                            name = StringLookup.StringTable.get(8344);
                        }
                        long longValue = cursor.getLong(1);
                        int intValue = cursor.getInt(2);
                        arrayList.add(new StoredEvent(name, longValue, intValue));
                    } while (cursor.moveToNext());
                }
                catch (SQLiteException e) {
                    confirmCallback.getLogger().error.log(StringLookup.StringTable.get(8345), AnalyticsLogger.formatId(appId), e);
                    // The failure path returns an immutable empty list, while the other paths
                    // return a mutable ArrayList.
                    List empty = Collections.emptyList();
                    return empty;
                }
                finally {
                    // The cursor is closed on every path, including the early return and the error
                    // path.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                return arrayList;
            }
        }
        return new ArrayList();
    }
}

/*
 * Static helpers for a checkbook remote call. One combines a long and two ints into an int hash,
 * and the other two build an ApiRequest with two form fields.
 */
package app.transfer.remote;

import kotlin.ResultKt;

import request.ApiRequest;

public final class CheckbookHashKt {
    public static int hash(long hashBase, int i, int hashCode) {
        // Long.hashCode folds the high 32 bits into the low ones with XOR. For hashBase 5, i 2 and
        // hashCode 31, the result is (5 + 2) * 31 = 217. Large values wrap silently on int
        // overflow.
        int hashCode2 = Long.hashCode(hashBase) + i;
        return hashCode2 * hashCode;
    }

    public static ApiRequest buildFormData(Object result, String firstKey, String firstValue, String secondKey, String secondValue) {
        // If result is a failed Kotlin Result, its exception is thrown here, before any request is
        // built.
        ResultKt.throwOnFailure(result);
        ApiRequest request = new ApiRequest();
        request.addField(firstKey, firstValue);
        request.addField(secondKey, secondValue);
        return request;
    }

    /** The same two pairs, for callers that have no prior result to check. */
    public static <T> ApiRequest buildFormData(String firstKey, T firstValue, String secondKey, T secondValue) {
        ApiRequest request = new ApiRequest();
        request.addField(firstKey, firstValue);
        request.addField(secondKey, secondValue);
        return request;
    }
}

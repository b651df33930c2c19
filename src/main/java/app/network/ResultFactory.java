package app.network;

import kotlin.ResultKt;

import request.ApiRequest;

public final class ResultFactory {

    public static ApiRequest createWithCheck(Object obj) {
        // Runs the check on obj first; if it throws, no ApiRequest is created.
        ResultKt.throwOnFailure(obj);
        return new ApiRequest();
    }

    /** With no result to check, just the new request. */
    public static ApiRequest createWithCheck() {
        return new ApiRequest();
    }

    public static ApiRequest create(Object obj) {
        return createWithCheck(obj);
    }
}

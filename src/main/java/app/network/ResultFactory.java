package app.network;

import kotlin.ResultKt;

import request.ApiRequest;

public final class ResultFactory {

    public static ApiRequest createWithCheck(Object obj) {
        // Runs the check on obj first; if it throws, no ApiRequest is created.
        ResultKt.b(obj);
        return new ApiRequest();
    }
}

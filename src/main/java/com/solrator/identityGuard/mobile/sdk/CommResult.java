package com.solrator.identityGuard.mobile.sdk;

import java.util.List;
import java.util.Map;

/**
 * What a {@link CommCallback} got back from the server: status code, headers and body.
 */
public class CommResult {

    private int responseCode;
    private Map<String, List<String>> headerFields;
    private byte[] data;

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public Map<String, List<String>> getHeaderFields() {
        return headerFields;
    }

    public void setHeaderFields(Map<String, List<String>> headerFields) {
        this.headerFields = headerFields;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}

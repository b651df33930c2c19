package account.requests;

import request.ApiRequest;

public final class QueryParams {

    /**
     * Create a request for exactly two parameters.
     */
    public static ApiRequest ofPairs(String k1, String v1, String k2, String v2) {
        ApiRequest p = new ApiRequest();

        // 1) Insert first and second keypair.
        p.add(k1, v1);
        // k1 is added before k2. Equal keys leave the outcome to ApiRequest.add.
        p.add(k2, v2);

        return p;
    }
}

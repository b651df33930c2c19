package com.solrator.identityGuard.mobile.sdk;

import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;

/**
 * Transport the SDK sends its server commands through. {@link DefaultCommCallback} is the
 * platform's own; an application may hand in another.
 */
public interface CommCallback {

    /** Sends the request as an HTTP GET. */
    CommResult get(CommRequest commRequest) throws IdentityGuardMobileException;

    /** Sends the request's parameters form-encoded in an HTTP POST body. */
    CommResult post(CommRequest commRequest) throws IdentityGuardMobileException;
}

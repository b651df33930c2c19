package com.solrator.identityGuard.mobile.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

/** Fetching the transaction queue of an identity the server no longer authorizes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransactionQueueFetchTest {

    @Test
    public void unauthorizedReplyReachesTheCaller() throws Exception {
        CommCallback server = new CommCallback() {
            public CommResult get(CommRequest request) { return post(request); }
            public CommResult post(CommRequest request) {
                CommResult result = new CommResult();
                result.setResponseCode(200);
                result.setData("{\"status\":\"UNAUTHORIZED\"}".getBytes(StandardCharsets.UTF_8));
                return result;
            }
        };
        Identity identity = new Identity();
        identity.setIdentityId("id-1");
        identity.setSerialNumber("12345");
        identity.setDeviceId("device-1");
        identity.setSeed(new byte[16]);
        identity.setRegisteredForTransactions(true);
        identity.setAllowUnsecuredDevice(true);

        try {
            new TransactionProvider("http://127.0.0.1:1/queue").fetchQueueTransaction(server, identity, "t1|t2");
            fail("no exception");
        } catch (IdentityGuardMobileException e) {
            assertEquals("Unauthorized.", e.getMessage());
        }
    }
}

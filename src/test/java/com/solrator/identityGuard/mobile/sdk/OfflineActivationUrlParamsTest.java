package com.solrator.identityGuard.mobile.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An offline activation link's mobile security policy. */
@RunWith(RobolectricTestRunner.class)
public class OfflineActivationUrlParamsTest {

    @Test
    public void policyEntryGivesThePolicySettings() throws Exception {
        JSONObject policy = new JSONObject().put("allowUnsecured", true).put("allowFaceRecognition", false);
        JSONObject json = new JSONObject().put(StringLookup.StringTable.get(18702), policy);

        MobileSecurityPolicy parsed = OfflineActivationUrlParams.fromJSON(json).getMobileSecurityPolicy();

        assertTrue(parsed.isUnsecuredAllowed());
        assertFalse(parsed.isFaceRecognitionAllowed());
    }
}

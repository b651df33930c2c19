package com.solrator.identityGuard.rba.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.solrator.identityGuard.rba.sdk.attributes.DeviceAttribute;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The risk check's device ID: a hash of the chosen attributes that skips empty values. */
@RunWith(RobolectricTestRunner.class)
public class DeviceFingerprintTest {

    static class FixedAttribute extends DeviceAttribute {
        final String name;
        String value;

        FixedAttribute(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public Object getValue() {
            return value;
        }
    }

    @Test
    public void deviceIdFollowsTheChosenAttributesAndSkipsEmptyOnes() throws Exception {
        DeviceFingerprint fingerprint = new DeviceFingerprint();
        fingerprint.init(RuntimeEnvironment.getApplication());
        DeviceAttributeRegistry registry = DeviceAttributeRegistry.getInstance(RuntimeEnvironment.getApplication());
        FixedAttribute model = new FixedAttribute("testModel", "A1");
        FixedAttribute serial = new FixedAttribute("testSerial", "");
        registry.addCustomDeviceAttribute(model, false, true);
        registry.addCustomDeviceAttribute(serial, false, true);
        registry.setDeviceAttributesForDeviceId(Arrays.asList("testSerial", "testModel"));

        String first = fingerprint.generateDeviceId();
        assertEquals(first, fingerprint.generateDeviceId());

        registry.setDeviceAttributesForDeviceId(Collections.singletonList("testModel"));
        assertEquals(first, fingerprint.generateDeviceId());

        model.value = "A2";
        assertNotEquals(first, fingerprint.generateDeviceId());
    }
}

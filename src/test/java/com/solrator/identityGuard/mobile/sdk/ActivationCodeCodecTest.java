package com.solrator.identityGuard.mobile.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ActivationCodeCodecTest {

    @Test
    public void groupedCodeWithItsLuhnDigitDecodes() {
        // value 3 (bits 0 and 1 set) with check digit 4, typed in groups of four
        ActivationCode code = ActivationCodeCodec.decode("0000-0000-0000-0034");
        assertEquals(8, code.otpLength);
        assertTrue(code.flag);
        assertArrayEquals(new byte[] {0, 0, 0, 0, 0, 0, 3}, code.rawBytes);
    }

    @Test
    public void aWrongCheckDigitIsRefused() {
        try {
            ActivationCodeCodec.decode("0000-0000-0000-0035");
            fail("a code with a wrong check digit was accepted");
        } catch (IllegalArgumentException expected) {
        }
    }
}

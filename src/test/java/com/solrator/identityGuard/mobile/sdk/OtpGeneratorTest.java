package com.solrator.identityGuard.mobile.sdk;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;

import org.junit.Test;

/** The soft token's OTPs and challenge responses, against the RFCs' published vectors. */
public class OtpGeneratorTest {

    private static final byte[] SEED20 = "12345678901234567890".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] SEED32 = "12345678901234567890123456789012".getBytes(StandardCharsets.US_ASCII);

    @Test
    public void hotpMatchesRfc4226() throws Exception {
        assertEquals("755224", OtpGenerator.generateOtp("HmacSHA1", SEED20, 0, 6));
        assertEquals("520489", OtpGenerator.generateOtp("HmacSHA1", SEED20, 9, 6));
    }

    @Test
    public void totpStepMatchesRfc6238() throws Exception {
        // 59 s with a 30 s step is counter 1.
        assertEquals("46119246", OtpGenerator.generateOtp("HmacSHA256", SEED32, 59 / 30, 8));
    }

    @Test
    public void ocraNumericQuestionMatchesRfc6287() throws Exception {
        OcraSuite suite = OcraSuite.parse("OCRA-1:HOTP-SHA1-6:QN08");
        assertEquals("237653", OtpGenerator.generateOcraResponse(suite, SEED20, "00000000".getBytes(StandardCharsets.UTF_8)));
        assertEquals("243178", OtpGenerator.generateOcraResponse(suite, SEED20, "11111111".getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void uriAlgorithmNamesAreAcceptedAndOthersRejected() throws Exception {
        assertEquals("HmacSHA256", OtpGenerator.checkHmacAlgorithm("sha256"));
        try {
            OtpGenerator.checkHmacAlgorithm("MD5");
            org.junit.Assert.fail("MD5 accepted");
        } catch (InvalidAlgorithmParameterException expected) {
            // an unsupported algorithm is refused
        }
    }
}

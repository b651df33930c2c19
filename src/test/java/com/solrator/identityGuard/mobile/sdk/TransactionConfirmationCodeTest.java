package com.solrator.identityGuard.mobile.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Transaction signing: the soft token's confirmation code over a transaction's details. */
@RunWith(RobolectricTestRunner.class)
public class TransactionConfirmationCodeTest {

    private static Identity identity(int otpLength) {
        Identity id = new Identity();
        id.setIdentityId("identity-1");
        id.setSerialNumber("1234567890");
        id.setSeed("12345678901234567890123456789012".getBytes(StandardCharsets.US_ASCII));
        id.setOTPLength(otpLength);
        return id;
    }

    private static Transaction transfer(String amount) {
        Transaction txn = new Transaction();
        txn.setTransactionId("TXN-42");
        txn.setIdentityId("identity-1");
        txn.setTransactionMode(TransactionMode.CLASSIC);
        TransactionDetail detail = new TransactionDetail();
        detail.setDetail("amount");
        detail.setValue(amount);
        txn.setDetails(new TransactionDetail[] {detail});
        return txn;
    }

    @Test
    public void codeSignsTheDetailsWithTheIdentitysLength() throws Exception {
        String code = TransactionProvider.getConfirmationCode(identity(6), transfer("1000.00"));
        assertTrue(code, code.matches("\\d{6}"));
        assertEquals(code, TransactionProvider.getConfirmationCode(identity(6), transfer("1000.00")));
        // Another amount is another signature.
        assertNotEquals(code, TransactionProvider.getConfirmationCode(identity(6), transfer("9000.00")));
        assertTrue(TransactionProvider.getConfirmationCode(identity(8), transfer("1000.00")).matches("\\d{8}"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void otherCodeLengthsAreRefused() throws Exception {
        TransactionProvider.getConfirmationCode(identity(7), transfer("1000.00"));
    }
}

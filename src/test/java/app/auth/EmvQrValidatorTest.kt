package app.auth

import app.injection.Checksum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EmvQrValidatorTest {

    private fun tlv(tag: String, value: String) = tag + "%02d".format(value.length) + value

    /** A static merchant QR: initiation 11, no amount, merchant account template 28, CRC last. */
    private fun payload(merchantName: String): String {
        val account = tlv("00", "ph.ppmi.p2m") + tlv("01", "ACQ123") + tlv("03", "M0001") + tlv("05", "001")
        val body = tlv("00", "01") + tlv("01", "11") + tlv("28", account) + tlv("53", "608") +
            tlv("58", "PH") + tlv("59", merchantName) + tlv("60", "Manila") + "6304"
        return body + Checksum.compute(body)
    }

    @Test
    fun parsedStaticMerchantQrWithItsChecksumIsValid() {
        EmvQrValidator.parse(payload("Corner Shop"))

        assertEquals("Corner Shop", EmvQrValidator.fields["merchantName"])
        assertEquals("ph.ppmi.p2m", EmvQrValidator.fields["paymentSystemId"])
        assertTrue(EmvQrValidator.isValid())
    }

    @Test
    fun payloadChangedAfterItsChecksumIsRejected() {
        val changed = payload("Corner Shop").replace("Corner Shop", "Corner Shoq")

        EmvQrValidator.parse(changed)

        assertFalse(EmvQrValidator.isValid())
    }
}

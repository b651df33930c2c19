package app.injection

/**
 * The CRC of an EMV QR payload: CRC-16/CCITT (polynomial 0x1021, start value 0xFFFF) over the
 * characters up to and including the CRC field's tag and length ("6304"), written as four
 * upper-case hexadecimal digits.
 */
object Checksum {
    @JvmStatic
    fun compute(data: String): String {
        var crc = 0xFFFF
        for (byte in data.toByteArray(Charsets.UTF_8)) {
            crc = crc xor ((byte.toInt() and 0xFF) shl 8)
            repeat(8) {
                crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1
                crc = crc and 0xFFFF
            }
        }
        return String.format("%04X", crc)
    }
}

/*
 * Turns a Settings.Secure value into a UUID string. The value is hashed and hex-encoded, and the
 * hex string's 32-bit hashCode, sign-extended, becomes the UUID's high half beside a fixed low
 * half. If hashing throws, the raw value's hashCode is used instead.
 */
package app.auth

import android.annotation.SuppressLint
import android.provider.Settings
import java.security.MessageDigest
import java.util.UUID
import app.util.StringUtils
import app.util.getAppContext

object DeviceIdProvider {
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String {
        val settingValue = Settings.Secure.getString(
            getAppContext().contentResolver,
            StringLookup.StringTable.get(679)
        )
        return try {
            val digest = MessageDigest.getInstance(StringLookup.StringTable.get(680))
            digest.update(settingValue.toByteArray(), 0, settingValue.length)
            val hash = digest.digest()
            var hexString = StringLookup.StringTable.get(682)
            for (b in hash) {
                // Each byte becomes two hex digits: -1 masks to 255, giving "ff", while 10 gives
                // "a", which is padded to "0a".
                val byteToHex = Integer.toHexString(0xFF and b.toInt())
                if (byteToHex.length == 1) hexString += "0"
                hexString += byteToHex
            }
            var guid: String = UUID(hexString.hashCode().toLong(), -207121480L).toString()
            guid = StringUtils.toUpperCase2(guid)
            guid
        } catch (e: Exception) {
            var guid: String = UUID(settingValue.hashCode().toLong(), -207121480L).toString()
            guid = StringUtils.toUpperCase2(guid)
            guid
        }
    }
}

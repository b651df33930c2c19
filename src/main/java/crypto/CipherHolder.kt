package crypto

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Keeps the sensitive fields of models unreadable while they travel between screens: toEncrypt
 * copies run each field through encrypt, toDecrypt copies through decrypt. AES-GCM under a key
 * made for this process; the text is Base64 of IV and cipher text.
 */
object CipherHolder {
    private const val IV_LENGTH = 12
    private val key: SecretKey = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()

    /** The holder itself, for callers that decrypt inside `with(cipher)`. */
    val cipher: CipherHolder get() = this

    /** A null value is encrypted as the empty string. */
    @JvmStatic
    fun encrypt(value: String?): String {
        val iv = ByteArray(IV_LENGTH).also { SecureRandom().nextBytes(it) }
        val c = Cipher.getInstance("AES/GCM/NoPadding")
        c.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
        return Base64.encodeToString(iv + c.doFinal((value ?: "").toByteArray()), Base64.NO_WRAP)
    }

    /**
     * Text that is not of the form encrypt makes (a plain value, "null") comes back unchanged;
     * text of that form that this key did not write fails with IllegalStateException.
     */
    @JvmStatic
    fun decrypt(value: String?): String {
        val text = value ?: return ""
        val bytes = try {
            Base64.decode(text, Base64.NO_WRAP)
        } catch (e: IllegalArgumentException) {
            return text
        }
        if (bytes.size < IV_LENGTH + 16) return text
        val c = Cipher.getInstance("AES/GCM/NoPadding")
        c.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, bytes, 0, IV_LENGTH))
        return try {
            String(c.doFinal(bytes, IV_LENGTH, bytes.size - IV_LENGTH))
        } catch (e: javax.crypto.AEADBadTagException) {
            throw IllegalStateException("Value was not encrypted by this holder", e)
        }
    }
}

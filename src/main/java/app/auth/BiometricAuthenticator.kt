/*
 * Starts a biometric prompt for an activity and reports its outcome through BiometricCallback. The
 * allowed authenticators depend on the API level. The title and the pairing of negative button and
 * device credential are checked before the PromptInfo is built, and bad combinations throw
 * IllegalArgumentException. On API 30 and up a keystore key named keyName is loaded or generated,
 * a cipher is initialized with it for encryption, and the prompt runs with that cipher as its
 * CryptoObject. Older releases run the prompt without one.
 */
package app.auth

import android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG
import android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_WEAK
import android.hardware.biometrics.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import androidx.biometric.BiometricPrompt
import biometric.AuthenticatorTypes

object BiometricAuthenticator {
    fun authenticate(keyName: String, activity: AppCompatActivity, callback: BiometricCallback) {
        var negativeButtonText: String? = null
        var authenticators = 0
        try {
            // Values are the platform Authenticators bit flags: BIOMETRIC_STRONG is 0x0F,
            // BIOMETRIC_WEAK 0xFF and DEVICE_CREDENTIAL 0x8000. So API 30 and up asks for 0x800F,
            // and older releases ask for 0x80FF.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                authenticators = BIOMETRIC_STRONG or DEVICE_CREDENTIAL
            } else {
                authenticators = BIOMETRIC_WEAK or DEVICE_CREDENTIAL
            }
        } catch (e: Exception) {
            // On this path the prompt gets a negative button instead of the device credential
            // option, and authenticators stays 0.
            negativeButtonText = StringLookup.StringTable.get(607)
            authenticators = 0
        }
        val title = StringLookup.StringTable.get(608)
        if (TextUtils.isEmpty(title)) {
            throw IllegalArgumentException(StringLookup.StringTable.get(636))
        }
        // An unsupported combination aborts before any prompt is built. The message names the SDK
        // level and the combination, and falls back to its raw number for values the when does not
        // list.
        val supported = AuthenticatorTypes.isSupported(authenticators)
        if (!supported) {
            throw IllegalArgumentException(
                StringBuilder(StringLookup.StringTable.get(609))
                    .append(Build.VERSION.SDK_INT).append(StringLookup.StringTable.get(610))
                    .append(
                        when (authenticators) {
                            BIOMETRIC_STRONG -> StringLookup.StringTable.get(615)
                            BIOMETRIC_WEAK -> StringLookup.StringTable.get(614)
                            DEVICE_CREDENTIAL -> StringLookup.StringTable.get(613)
                            BIOMETRIC_STRONG or DEVICE_CREDENTIAL -> StringLookup.StringTable.get(612)
                            BIOMETRIC_WEAK or DEVICE_CREDENTIAL -> StringLookup.StringTable.get(611)
                            else -> authenticators.toString()
                        }
                    ).toString()
            )
        }
        val deviceCredentialAllowed = if (authenticators == 0) false else AuthenticatorTypes.isDeviceCredential(
            authenticators
        )
        // These two checks keep exactly one way out of the prompt: a negative button or the device
        // credential, never both and never neither. With authenticators at 0 the device credential
        // counts as absent.
        if (TextUtils.isEmpty(negativeButtonText) && !deviceCredentialAllowed) {
            throw IllegalArgumentException(StringLookup.StringTable.get(616))
        }
        if (!TextUtils.isEmpty(negativeButtonText) && deviceCredentialAllowed) {
            throw IllegalArgumentException(StringLookup.StringTable.get(617))
        }
        val promptBuilder = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(StringLookup.StringTable.get(618))
            .setDescription(StringLookup.StringTable.get(619))
        // Zero leaves the prompt's default; a negative button goes only with no device credential.
        if (authenticators != 0) {
            promptBuilder.setAllowedAuthenticators(authenticators)
        }
        negativeButtonText?.let { promptBuilder.setNegativeButtonText(it) }
        val builder = promptBuilder.build()
        val executor = activity.mainExecutor
        val wrapper = BiometricCallbackAdapter(callback)
        // The prompt keeps its state in a view model scoped to the activity, so repeated calls
        // share one instance and overwrite its executor and callback.
        val biometricPrompt = BiometricPrompt(activity, executor, wrapper)

        // On API 30 and up the prompt is tied to a keystore key named keyName, so a successful
        // result carries the cipher the authentication made usable.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            val cipher = Cipher.getInstance(StringLookup.StringTable.get(625))
            val keystore = KeyStore.getInstance(StringLookup.StringTable.get(627))
            keystore.load(null)
            val existingKey = keystore.getKey(keyName, null)
            // The key is created once per keyName and reused afterwards. It needs user
            // authentication for each use and is invalidated when a new biometric is enrolled;
            // after that, cipher.init throws and the exception leaves this method.
            val secretKey: SecretKey = if (existingKey != null) {
                existingKey as SecretKey
            } else {
                val kgFactory = KeyGenParameterSpec.Builder(
                    keyName,
                    KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT
                )
                kgFactory.setBlockModes(StringLookup.StringTable.get(628))
                kgFactory.setEncryptionPaddings(StringLookup.StringTable.get(629))
                kgFactory.setKeySize(256)
                kgFactory.setUserAuthenticationRequired(true)
                kgFactory.setInvalidatedByBiometricEnrollment(true)
                val keyspec = kgFactory.build()
                val kg = KeyGenerator.getInstance(StringLookup.StringTable.get(631), StringLookup.StringTable.get(627))
                kg.init(keyspec)
                kg.generateKey()
            }
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)
            val cryptoObject = BiometricPrompt.CryptoObject(cipher)
            if (authenticators == 0) {
                authenticators = BIOMETRIC_STRONG
            }
            // The mask drops DEVICE_CREDENTIAL and keeps the biometric class. For example, 0x800F
            // and 0xFF gives 0x0F (strong), while 0x80FF and 0xFF gives 0xFF (weak), which is
            // rejected here.
            val type = authenticators and 0xff
            if (type == BIOMETRIC_WEAK) {
                throw IllegalArgumentException(StringLookup.StringTable.get(634))
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                && AuthenticatorTypes.isDeviceCredential(authenticators)
            ) {
                throw IllegalArgumentException(StringLookup.StringTable.get(633))
            } else {
                biometricPrompt.authenticate(builder, cryptoObject)
            }
        } else {
            // Below API 30 no CryptoObject is passed, so the result handed to onSuccess carries
            // none.
            biometricPrompt.authenticate(builder)
        }
    }

    interface BiometricCallback {
        fun onSuccess(authResult: BiometricPrompt.AuthenticationResult?)
        fun onError(errorCode: Int, errorString: String)
    }
}

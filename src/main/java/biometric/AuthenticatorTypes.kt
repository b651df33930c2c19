package biometric

import android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG
import android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_WEAK
import android.hardware.biometrics.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import android.os.Build

/**
 * Which combinations of authenticators a biometric prompt can be asked for on this API level.
 */
object AuthenticatorTypes {

    /**
     * The platform takes device credential alone only from API 30, and strong biometrics with
     * device credential not on API 28 and 29. Zero asks for nothing in particular and leaves the
     * prompt's default.
     */
    fun isSupported(authenticators: Int): Boolean = when (authenticators) {
        0, BIOMETRIC_STRONG, BIOMETRIC_WEAK, BIOMETRIC_WEAK or DEVICE_CREDENTIAL -> true
        DEVICE_CREDENTIAL -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        BIOMETRIC_STRONG or DEVICE_CREDENTIAL ->
            Build.VERSION.SDK_INT < Build.VERSION_CODES.P || Build.VERSION.SDK_INT > Build.VERSION_CODES.Q
        else -> false
    }

    fun isDeviceCredential(authenticators: Int): Boolean = authenticators and DEVICE_CREDENTIAL != 0
}

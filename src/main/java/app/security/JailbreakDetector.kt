package app.security

import android.content.Context
import com.solrator.identityGuard.rba.sdk.Utils

/**
 * Tells whether the device is rooted: a test-keys build, a su binary on the device, or a su that
 * runs.
 */
class JailbreakDetector(private val context: Context) {

    fun isJailbroken(): Boolean = Utils.isDeviceUnsecure()
}

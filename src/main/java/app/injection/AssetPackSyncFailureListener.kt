/*
 * Logs failures to sync active asset packs through a shared logger; a static helper returns
 * navigation to the intro screen.
 */
package app.injection

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import app.biometric.IntroScreen
import com.google.android.gms.tasks.OnFailureListener as FailureListener

class AssetPackSyncFailureListener : FailureListener {

    override fun onFailure(e: Exception) {
        // The exception is the only format argument, so its string form follows the fixed message.
        val s = String.format("Could not sync active asset packs. %s", *arrayOf(e as Any))
        BooleanFlagSourceAc.logger.error(s, *arrayOf<Any>())
    }

    companion object {
        @JvmStatic
        fun navigateBack(navigator: Navigator) {
            navigator.backTo(IntroScreen.INSTANCE)
        }
    }
}

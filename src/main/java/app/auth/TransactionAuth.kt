/*
 * Wraps the identity SDK's transaction calls and device fingerprinting. poll and authenticate each
 * create a TransactionProvider for the given base URL and wrap its result in Result.Success. On
 * any exception they log it through CrashReporter and return one fixed Result.Failed message.
 * collectDeviceFingerprint initialises a DeviceFingerprint, removes every name in
 * rootAttributeNames from the shared device attribute registry, then registers the two nested
 * custom attributes.
 */
package app.auth

import android.content.Context
import android.os.Build
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.PlatformDelegate
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.solrator.identityGuard.mobile.sdk.TransactionProvider
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException
import com.solrator.identityGuard.rba.sdk.DeviceAttributeRegistry
import com.solrator.identityGuard.rba.sdk.DeviceFingerprint
import com.solrator.identityGuard.rba.sdk.attributes.DeviceAttribute
import com.garvanix.android.models.Result
import app.util.StringUtils
import com.scottyab.rootbeer.RootBeer as RootDetector
import strings.StringTable

object TransactionAuth {

    val configKey = StringTable.get(408)

    // --- Device Attribute names to clear before adding fresh ones ----------

    val rootAttributeNames = arrayListOf(
        StringTable.get(411),
        StringTable.get(412),
        StringTable.get(413),
        StringTable.get(414),
        StringTable.get(415),
        StringTable.get(416),
        StringTable.get(417),
        StringTable.get(418),
        StringTable.get(419),
        StringTable.get(420),
        StringTable.get(421),
        StringTable.get(422),
        StringTable.get(423),
        StringTable.get(424),
        StringTable.get(425),
        StringTable.get(426),
        StringTable.get(427),
        StringTable.get(428),
        StringTable.get(429),
        StringTable.get(430),
        StringTable.get(431),
        StringTable.get(432),
        StringTable.get(433),
        StringTable.get(434),
        StringTable.get(435),
        StringTable.get(436),
        StringTable.get(437),
        StringTable.get(438),
        StringTable.get(439),
        StringTable.get(440),
        StringTable.get(441),
        StringTable.get(442),
        StringTable.get(409),
        StringTable.get(410),
        StringTable.get(443),
        StringTable.get(444),
    )

    // --- Poll --------------------------------------------------------------

    fun poll(identity: Identity, baseUrl: String?): Result<Transaction> {
        return try {
            val provider = TransactionProvider(baseUrl)
            Result.Success(
                provider.poll(PlatformDelegate.getCommCallback(), identity)
            )
        } catch (e: IdentityGuardMobileException) {
            // Both catch branches log the exception and return the same message, so callers cannot
            // tell an SDK failure from any other exception.
            CrashReporter.logException(e)
            Result.Failed("We are unable to process your request, Please try again later.")
        } catch (e: Exception) {
            CrashReporter.logException(e)
            Result.Failed("We are unable to process your request, Please try again later.")
        }
    }

    // --- Authenticate ------------------------------------------------------

    fun authenticate(
        transaction: Transaction,
        identity: Identity?,
        response: TransactionResponse?,
        baseUrl: String?,
    ): Result<Boolean> {
        return try {
            // The response is attached first, so that getConfirmationCode sees it on the
            // transaction it receives.
            transaction.setTransactionResponse(response)
            // A failure to get the confirmation code is logged and becomes null rather than
            // aborting, so authentication still goes ahead with a null code.
            val confirmationCode = try {
                TransactionProvider.getConfirmationCode(identity, transaction)
            } catch (e: IdentityGuardMobileException) {
                CrashReporter.logException(e)
                null
            } catch (e: Exception) {
                CrashReporter.logException(e)
                null
            }
            // Any exception from here or from setTransactionResponse above falls through to the
            // outer catches and yields Result.Failed.
            val provider = TransactionProvider(baseUrl)
            Result.Success(
                provider.authenticateTransaction(
                    PlatformDelegate.getCommCallback(),
                    identity,
                    transaction,
                    confirmationCode
                )
            )
        } catch (e: IdentityGuardMobileException) {
            CrashReporter.logException(e)
            Result.Failed("We are unable to process your request, Please try again later.")
        } catch (e: Exception) {
            CrashReporter.logException(e)
            Result.Failed("We are unable to process your request, Please try again later.")
        }
    }

    // --- Device Fingerprint ------------------------------------------------

    fun collectDeviceFingerprint(context: Context): DeviceFingerprint {
        val df = DeviceFingerprint()
        df.init(context)
        val registry = DeviceAttributeRegistry.getInstance(context)
        // Each name in rootAttributeNames is removed from the shared registry before new
        // attributes are added, so repeated calls start from the same cleared set.
        for (attrName in rootAttributeNames) {
            registry.removeDeviceAttribute(attrName, true, false)
        }

        // Device manufacturer
        val deviceName = StringUtils.toTitleCase(Build.MANUFACTURER)
        // The manufacturer string is passed through StringUtils.toTitleCase before it is
        // registered under the name deviceName.
        registry.addCustomDeviceAttribute(DeviceNameAttribute(deviceName), true, true)

        // Root detection
        val isRooted = RootDetector(context).isRooted().toString()
        // Root status is stored as the string "true" or "false" from Boolean.toString, not as a
        // boolean.
        registry.addCustomDeviceAttribute(RootedAttribute(isRooted), true, true)

        // The attributes are placed in the registry rather than on df, which is returned after
        // init and registration.
        return df
    }

    /**
     * A custom attribute that reports a fixed name and the value given at construction.
     * RootedAttribute follows the same pattern.
     */
    class DeviceNameAttribute(private val deviceName: String) : DeviceAttribute() {
        override fun getName(): String = "deviceName"

        override fun getValue(): Any = deviceName
    }

    class RootedAttribute(private val rooted: String) : DeviceAttribute() {
        override fun getName(): String = "isRooted"

        override fun getValue(): Any = rooted
    }


}

/*
 * Turns a serial number and activation code into an identity registered for transactions, and
 * reports the outcome to AuthViewModel. run moves generation onto the IO dispatcher. There the
 * nested GenerateIdentityCoroutine validates both codes, generates the identity and registers it
 * under the account id. When withContext returns, success posts the identity to identityLiveData
 * and failure posts a table message to errorLiveData. Every exception inside generation is logged
 * to CrashReporter and folded into one failed result, so the caller cannot tell which step failed.
 */
package app.mfa3

import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.IdentityProvider
import com.solrator.identityGuard.mobile.sdk.PlatformDelegate
import com.solrator.identityGuard.mobile.sdk.TransactionProvider
import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import java.security.SecureRandom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.auth.CrashReporter
import app.strings.StringTable

// Generates the identity on the IO dispatcher and publishes it on success.
class ActivateIdentityCoroutine(
    private val viewModel: AuthViewModel,
    private val serialNumber: String,
    private val activationCode: String,
    private val accountId: String
) {
    suspend fun run() {
        // Only generation runs on Dispatchers.IO; the branches below run on the caller's context
        // once withContext returns.
        when (val response = withContext(Dispatchers.IO) { GenerateIdentityCoroutine(serialNumber, activationCode, accountId).run() }) {
            is Result.Success<Identity> -> viewModel.identityLiveData.value = Event(response.data)
            is Result.Failed -> viewModel.errorLiveData.value = Event(StringTable.get(38810))
        }
    }

    // Validates the codes, generates the identity and registers it for transactions.
    class GenerateIdentityCoroutine(
        private val serialNumber: String,
        private val activationCode: String,
        private val accountId: String
    ) {
        suspend fun run() : Result<Identity> {
            var identity: Identity? = null
            try {
                IdentityProvider.validateSerialNumber(serialNumber)
                IdentityProvider.validateActivationCode(activationCode)
                IdentityProvider()
                identity = IdentityProvider.generate(null, serialNumber, activationCode)
            } catch (e: IdentityGuardMobileException) {
                CrashReporter.logException(e)
            } catch (e: Exception) {
                CrashReporter.logException(e)
            }
            // identity is still null here if a validation or generate call threw, or if generate
            // returned null, and both cases end in the same failed result.
            if (identity == null) return Result.Failed(StringTable.get(10274))
            try {
                val secureRandom = SecureRandom()
                val transactionProvider = TransactionProvider(accountId)
                // Each registration gets its own random id string. Masking with 0x7FFFFFFF clears
                // the sign bit, so for example -5 becomes 2147483643 and the id is never negative.
                transactionProvider.register(PlatformDelegate.getCommCallback(), secureRandom.nextInt().and(0x7FFFFFFF).toString(), false, true, true, true, identity)
                transactionProvider.register(PlatformDelegate.getCommCallback(), secureRandom.nextInt().and(0x7FFFFFFF).toString(), false, true, true, true, identity)
                transactionProvider.forceRegister(PlatformDelegate.getCommCallback(), secureRandom.nextInt().and(0x7FFFFFFF).toString(), true, true, true, true, identity)
            } catch (e: IdentityGuardMobileException) {
                CrashReporter.logException(e)
                return Result.Failed(StringTable.get(10274))
            } catch (e: Exception) {
                CrashReporter.logException(e)
                return Result.Failed(StringTable.get(10274))
            }
            // Getting through the calls above without an exception is not enough: the identity
            // must also report itself registered, or the result is failed.
            return if (identity.isRegisteredForTransactions) Result.Success(identity) else Result.Failed(StringTable.get(10274))
        }
    }

}

/*
 * Reads an electronic travel document chip over NFC as a cold Flow of State events, and runs again
 * on every collection. read opens a PassportService for the tag and calls authenticate, which
 * tries PACE when it is preferred, then selects the applet, then runs BAC unless both PACE and an
 * EF.COM read succeeded. read then fetches each requested data group that was not supplied, and
 * runs active authentication and optional chip authentication on the collected bytes. All events
 * in the try block go through one wrapping collector, so an exception thrown downstream is
 * recorded and rethrown unchanged instead of being reported as Failed. The finally block closes
 * the service if it is open and removes a security provider by name.
 */
package com.ixsafen.android.sdk.capture.internal.nfc

import StringLookup.StringTable
import android.nfc.Tag
import com.ixsafen.android.sdk.capture.nfc.MRTDAccessControl
import com.ixsafen.android.sdk.capture.nfc.MRTDDataGroup
import com.ixsafen.android.sdk.capture.internal.nfc.IxsafenVerificationType as VerificationType
import java.security.Security
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import org.jmrtd.BACKey
import org.jmrtd.PACEKeySpec
import org.jmrtd.PassportService
import org.jmrtd.lds.CardAccessFile
import org.jmrtd.lds.ChipAuthenticationInfo
import org.jmrtd.lds.ChipAuthenticationPublicKeyInfo
import org.jmrtd.lds.PACEInfo
import org.bouncycastle.jce.provider.BouncyCastleProvider

/**
 * jmrtdHelper does the file reads and parsing; logger defaults to a no-op.
 */
class NfcReader internal constructor(
    private val jmrtdHelper: JMRTDHelper,
    private val logger: (String) -> Unit = {},
) {

    // A run emits authentication events, then one Reading per fetched group, then verification
    // events. It ends with Success, Failed or ConnectionLost, unless cancellation or a collector
    // error propagates instead.
    sealed class State {
        /**
         * progress runs up to LAST_PROGRESS_REACHED. dataGroupValues is the same mutable map in
         * every Reading and in Success, so a collector that keeps it will see entries added later.
         */
        class Reading(
            val progress: Float,
            val dataGroupValues: Map<MRTDDataGroup, ByteArray?>,
        ) : State()

        /**
         * aaResponse is null when no challenge was given or active authentication did not produce
         * a response.
         */
        class Success(
            val aaResponse: ByteArray?,
            val dataGroupValues: Map<MRTDDataGroup, ByteArray?>,
        ) : State()

        class Failed(val error: Throwable) : State()

        class AuthenticationStarted(val accessControl: MRTDAccessControl) : State()

        class AuthenticationFinished(val accessControl: MRTDAccessControl) : State()

        class AuthenticationFailed(val accessControl: MRTDAccessControl, val throwable: Throwable) : State()

        class VerificationStarted(val type: VerificationType) : State()

        /**
         * result is set only by a successful active authentication and is always null for chip
         * authentication; a null throwable means the step succeeded.
         */
        class VerificationFinished(
            val type: VerificationType,
            val result: ByteArray?,
            val throwable: Throwable?,
        ) : State()

        /**
         * Emitted instead of Failed when passportService.isConnectionLost accepts the caught
         * exception.
         */
        object ConnectionLost : State()
    }

    // extractedValues seeds the result map, and its keys are not read again. Active authentication
    // runs only with a non-null aaChallenge and needs DG15 in the map; chip authentication needs
    // DG14 in the map.
    fun read(
        tag: Tag,
        bacKey: BACKey,
        dataGroups: List<MRTDDataGroup>,
        preferredAccessControl: MRTDAccessControl,
        aaChallenge: ByteArray?,
        chipAuthentication: Boolean,
        extractedValues: Map<MRTDDataGroup, ByteArray?>?
    ): Flow<State> = flow {
        // toMutableMap makes a new map, so the caller's extractedValues is never changed.
        val dgValues = extractedValues?.toMutableMap() ?: mutableMapOf()

        var passportService: PassportService? = null
        // A collector's error is kept and rethrown as is, also from later emits, so the catches
        // below never turn it into a read error.
        var downstreamError: Throwable? = null
        val out = FlowCollector<State> { state ->
            downstreamError?.let { throw it }
            try { this@flow.emit(state) } catch (e: Throwable) { downstreamError = e; throw e }
        }

        // Used only as the provider name for Security.removeProvider in finally; it is declared
        // outside try so finally can reach it.
        @Suppress("KotlinConstantConditions")
        val nfcTag = StringTable.get(18152)

        try {
            logger(StringTable.get(18156))
            // Position 1 makes BouncyCastle the most preferred provider for algorithm lookups that
            // name no provider. insertProviderAt returns -1 without changes if a provider of that
            // name is already installed.
            Security.insertProviderAt(BouncyCastleProvider(), 1)
            logger(StringTable.get(18157))
            passportService = jmrtdHelper.createPassportService(tag)

            logger(StringTable.get(18158))
            // The channel must be open before authenticate sends any command.
            passportService.open()
            logger(StringTable.get(18159))

            // Throws only if applet selection or BAC fails; a PACE failure is absorbed inside
            // authenticate.
            authenticate(out, passportService, bacKey, preferredAccessControl)

            logger(StringTable.get(18160))

            // Only the data groups that were not extracted already are read
            val allDataGroups = dataGroups - dgValues.keys
            // List minus keys keeps the requested order and skips pre-extracted groups; an empty
            // list skips the loop and avoids the division below.
            allDataGroups.forEach {
                // Throws CancellationException between card reads, which the catch below rethrows.
                coroutineContext.ensureActive()
                // A null from readDataGroup is stored too, so the key still counts toward
                // progress.
                dgValues[it] = readDataGroup(passportService, it)

                // Example: 4 requested groups, 1 pre-extracted. After the first read the map size
                // is 2, so progress is 2/4 × 0.9 = 0.45; after the last read it is 0.9.
                val progress = (dgValues.size.toFloat() / dataGroups.size) * LAST_PROGRESS_REACHED
                out.emit(State.Reading(progress, dgValues))
            }

            // Active authentication runs before chip authentication, and both read only bytes
            // already in dgValues.
            val aaResponse = attemptActiveAuth(out, passportService, aaChallenge, dgValues)
            if (chipAuthentication) {
                attemptChipAuth(out, passportService, dgValues)
            }

            out.emit(State.Success(aaResponse, dgValues))
        } catch (e: Exception) {
            logger(StringTable.get(18161) + e)
            // Rethrown so cancellation and collector errors propagate instead of being emitted as a
            // Failed state.
            if (e is CancellationException || e === downstreamError) {
                throw e
            }
            // A null service means creation itself failed, so the error is reported as Failed.
            if (passportService?.isConnectionLost(e) == true) {
                // Emits directly here, since collector errors were already rethrown above.
                emit(State.ConnectionLost)
            } else {
                emit(State.Failed(e))
            }
        } finally {
            logger(StringTable.get(18154))
            // The check skips close when open never succeeded or the service was already closed.
            if (passportService?.isOpen == true) {
                passportService.close()
            }
            logger(StringTable.get(18153))
            Security.removeProvider(nfcTag)
        }
    }

    // Returns the response bytes or null. With a null challenge it emits nothing; otherwise it
    // emits one VerificationStarted and one VerificationFinished. Failures are reported in that
    // event, and only emit can throw.
    private suspend fun attemptActiveAuth(
        collector: FlowCollector<State>,
        passportService: PassportService,
        aaChallenge: ByteArray?,
        dataGroupValues: Map<MRTDDataGroup, ByteArray?>,
    ): ByteArray? {
        if (aaChallenge == null) return null

        collector.emit(State.VerificationStarted(VerificationType.ActiveAuthentication))

        val dg15 = dataGroupValues[MRTDDataGroup.DG15]
        if (dg15 == null) {
            collector.attemptActiveAuthOnVerificationFinished(throwable = UnsupportedOperationException("DG15 is not present"))
            return null
        }
        val dg15File = try {
            jmrtdHelper.createDG15File(dg15)
        } catch (e: Exception) {
            collector.attemptActiveAuthOnVerificationFinished(throwable = e)
            return null
        }

        return try {
            // The public key comes from the DG15 bytes that jmrtdHelper parsed.
            val aaResponse = passportService.doAA(dg15File.publicKey, null, null, aaChallenge).response
            collector.attemptActiveAuthOnVerificationFinished(result = aaResponse)
            aaResponse
        } catch (e: Exception) {
            collector.attemptActiveAuthOnVerificationFinished(throwable = e)
            null
        }
    }

    private suspend fun FlowCollector<State>.attemptActiveAuthOnVerificationFinished(
        result: ByteArray? = null,
        throwable: Throwable? = null,
    ) {
        emit(
            State.VerificationFinished(
                VerificationType.ActiveAuthentication,
                result,
                throwable
            )
        )
    }

    // Emits one VerificationStarted and one VerificationFinished. It needs DG14 with both a
    // ChipAuthenticationInfo and a ChipAuthenticationPublicKeyInfo, and uses the first of each.
    // Any missing piece or failure becomes the event's throwable rather than an exception.
    private suspend fun attemptChipAuth(
        collector: FlowCollector<State>,
        passportService: PassportService,
        dataGroupValues: Map<MRTDDataGroup, ByteArray?>
    ) {
        collector.emit(State.VerificationStarted(VerificationType.ChipAuthentication))

        val dg14 = dataGroupValues[MRTDDataGroup.DG14]
        if (dg14 == null) {
            collector.attemptChipAuthOnVerificationFinished(throwable = UnsupportedOperationException("DG14 is not present"))
            return
        }
        val dg14File = try {
            jmrtdHelper.createDG14File(dg14)
        } catch (e: Exception) {
            collector.attemptChipAuthOnVerificationFinished(throwable = e)
            return
        }

        val chipAuthenticationInfo =
            dg14File.securityInfos.filterIsInstance<ChipAuthenticationInfo>().firstOrNull()
        if (chipAuthenticationInfo == null) {
            collector.attemptChipAuthOnVerificationFinished(throwable = UnsupportedOperationException("ChipAuthenticationInfo is not present"))
            return
        }
        val chipAuthenticationPublicKeyInfo = dg14File.securityInfos.filterIsInstance<ChipAuthenticationPublicKeyInfo>()
            .firstOrNull()
        if (chipAuthenticationPublicKeyInfo == null) {
            collector.attemptChipAuthOnVerificationFinished(throwable = UnsupportedOperationException("ChipAuthenticationPublicKeyInfo is not present"))
            return
        }

        // A null result from doEACCA is turned into an exception, so it is reported as a failure
        // and not as success.
        val throwable = runCatching {
            passportService.doEACCA(
                chipAuthenticationPublicKeyInfo.keyId,
                chipAuthenticationInfo.objectIdentifier,
                chipAuthenticationPublicKeyInfo.objectIdentifier,
                chipAuthenticationPublicKeyInfo.subjectPublicKey,
            )
                ?: throw Exception("EAC-CA Result is null")
        }.exceptionOrNull()
        collector.attemptChipAuthOnVerificationFinished(throwable = throwable)
    }

    private suspend fun FlowCollector<State>.attemptChipAuthOnVerificationFinished(
        throwable: Throwable?
    ) {
        emit(
            State.VerificationFinished(
                VerificationType.ChipAuthentication,
                result = null,
                throwable = throwable
            )
        )
    }

    // If PACE fails, the error is reported as AuthenticationFailed and BAC is tried. BAC is
    // skipped only when PACE succeeded and EF.COM could be read. A BAC failure is emitted and then
    // rethrown, which ends read.
    private suspend fun authenticate(
        collector: FlowCollector<State>,
        passportService: PassportService,
        bacKey: BACKey,
        preferredAccessControl: MRTDAccessControl,
    ) {
        // Any exception from doPace is turned into false. doPace also returns normally, without
        // running PACE, when the card access file has no PACEInfo, and that case still counts as
        // success here.
        val passportSupportsPace = if (preferredAccessControl == MRTDAccessControl.PACE) {
            ///////////////////////////////////////////////////////////////////////////
            // Try PACE
            ///////////////////////////////////////////////////////////////////////////

            try {
                logger("Attempting PACE")
                collector.emit(State.AuthenticationStarted(MRTDAccessControl.PACE))
                doPace(passportService, bacKey)
                collector.emit(State.AuthenticationFinished(MRTDAccessControl.PACE))
                true
            } catch (e: Exception) {
                collector.emit(State.AuthenticationFailed(MRTDAccessControl.PACE, e))
                false
            }
        } else {
            false
        }

        ///////////////////////////////////////////////////////////////////////////
        // Select the applet
        ///////////////////////////////////////////////////////////////////////////

        logger("Selecting Applet (paceSuccessful = $passportSupportsPace)")
        // The flag passes whether PACE succeeded.
        passportService.sendSelectApplet(passportSupportsPace)

        ///////////////////////////////////////////////////////////////////////////
        // Try the EF.COM if PACE was successful
        ///////////////////////////////////////////////////////////////////////////

        val passportSpportsEFCOM = if (passportSupportsPace) {
            logger("Attempting to read EF.COM")
            // Only whether the read succeeds matters; the bytes are dropped. It confirms that the
            // session works after PACE.
            val result = runCatching { jmrtdHelper.readBytes(passportService, PassportService.EF_COM) }
            logger("EF.COM result: $result")
            result.isSuccess
        } else {
            false
        }

        if (passportSupportsPace && passportSpportsEFCOM) {
            /**
             * We don't need to attempt BAC on passports that support PACE
             * and can read the EF.COM file
             */
            return
        }

        ///////////////////////////////////////////////////////////////////////////
        // Try BAC since PACE is either not used, failed or we couldn't read EF.COM
        ///////////////////////////////////////////////////////////////////////////

        logger("Attempting BAC")
        collector.emit(State.AuthenticationStarted(MRTDAccessControl.BAC))
        try {
            passportService.doBAC(bacKey)
            collector.emit(State.AuthenticationFinished(MRTDAccessControl.BAC))
        } catch (e: Exception) {
            collector.emit(State.AuthenticationFailed(MRTDAccessControl.BAC, e))
            throw e
        }
    }

    // Builds the PACE key from the same MRZ data as BAC. It chooses a PACEInfo from the card
    // access file: the first with integrated mapping if there is one, otherwise the first one. If
    // the file has no PACEInfo, it returns without running PACE.
    private fun doPace(passportService: PassportService, bacKey: BACKey) {
        logger("Building PACE key")
        val paceKey: PACEKeySpec = PACEKeySpec.createMRZKey(bacKey)

        logger("Reading Card Access file")
        val cardAccessFile: CardAccessFile = jmrtdHelper.readCardAccessFile(passportService)
        logger("Card access file received: $cardAccessFile")

        val securityInfos = cardAccessFile.securityInfos.filter { it is PACEInfo }
        // Example: with entries [GM, IM], the IM entry is used; with [GM] alone, the GM entry is
        // used.
        val paceInfo = (securityInfos.find {
            PACEInfo.toMappingType((it as PACEInfo).objectIdentifier) == PACEInfo.MappingType.IM
        } ?: securityInfos.firstOrNull()).let { it as? PACEInfo }
            ?: return

        val paceOID = paceInfo.objectIdentifier
        val parameterId = paceInfo.parameterId
        val paceParameterSpec = PACEInfo.toParameterSpec(parameterId)
        logger("Attempting PACE with:\npaceInfo=$paceInfo")
        passportService.doPACE(paceKey, paceOID, paceParameterSpec, parameterId)
    }

    // Returns null for any read failure except one that isConnectionLost accepts. That one is
    // rethrown so read ends with ConnectionLost instead of storing null.
    internal fun readDataGroup(
        passportService: PassportService,
        dataGroup: MRTDDataGroup
    ): ByteArray? {
        logger("Attempting to read $dataGroup")
        return try {
            jmrtdHelper.readBytes(passportService, getFid(dataGroup))
        } catch (e: Exception) {
            if (passportService.isConnectionLost(e)) throw e
            null
        }
    }

    // The when is exhaustive over MRTDDataGroup, so a new enum value will not compile until it
    // gets a file id here.
    private fun getFid(dataGroup: MRTDDataGroup): Short = when (dataGroup) {
        MRTDDataGroup.SOD -> PassportService.EF_SOD
        MRTDDataGroup.COM -> PassportService.EF_COM
        MRTDDataGroup.DG1 -> PassportService.EF_DG1
        MRTDDataGroup.DG2 -> PassportService.EF_DG2
        MRTDDataGroup.DG3 -> PassportService.EF_DG3
        MRTDDataGroup.DG4 -> PassportService.EF_DG4
        MRTDDataGroup.DG5 -> PassportService.EF_DG5
        MRTDDataGroup.DG6 -> PassportService.EF_DG6
        MRTDDataGroup.DG7 -> PassportService.EF_DG7
        MRTDDataGroup.DG8 -> PassportService.EF_DG8
        MRTDDataGroup.DG9 -> PassportService.EF_DG9
        MRTDDataGroup.DG10 -> PassportService.EF_DG10
        MRTDDataGroup.DG11 -> PassportService.EF_DG11
        MRTDDataGroup.DG12 -> PassportService.EF_DG12
        MRTDDataGroup.DG13 -> PassportService.EF_DG13
        MRTDDataGroup.DG14 -> PassportService.EF_DG14
        MRTDDataGroup.DG15 -> PassportService.EF_DG15
        MRTDDataGroup.DG16 -> PassportService.EF_DG16
    }

    // Reading never reports the final 0.1 of progress; Success carries no progress value.
    companion object {
        // Upper bound of the progress reported while reading data groups
        private const val LAST_PROGRESS_REACHED = 0.90f
    }
}

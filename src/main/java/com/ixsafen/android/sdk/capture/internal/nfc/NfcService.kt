/*
 * Connects Android NFC reader mode to a document chip reader and passes its progress to a
 * delegate. Each read call launches a coroutine that turns reader-mode tag callbacks into a flow.
 * Each discovered tag starts a new reader.read run, which replaces any earlier run, and receives
 * the data groups collected so far. handleState maps every emitted state to one delegate callback
 * on the main dispatcher. cancelSession cancels those coroutines, which closes the tag flow and
 * turns reader mode off.
 */
package com.ixsafen.android.sdk.capture.internal.nfc

import android.app.Activity
import android.nfc.NfcAdapter
import android.nfc.Tag
import androidx.core.os.bundleOf
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import com.ixsafen.android.sdk.capture.nfc.MRTDAccessControl
import com.ixsafen.android.sdk.capture.nfc.MRTDData
import com.ixsafen.android.sdk.capture.nfc.MRTDDataGroup
import com.ixsafen.android.sdk.capture.nfc.MRTDDocumentInfo
import com.ixsafen.android.sdk.capture.nfc.MRTDReader
import com.ixsafen.android.sdk.capture.nfc.MRTDReaderDelegate
import strings.StringTable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import org.jmrtd.BACKey

@InternalIxsafenApi
class NfcService : MRTDReader {

    /**
     * SupervisorJob stops a failing child from cancelling the scope, so later read calls can still
     * launch here.
     */
    private val nfcServiceScope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
    internal val reader = NfcReader(
        JMRTDHelperImpl(
            5000,
            {}, // noop
            false
        )
    )

    val service: NfcService
        get() = this

    /**
     * DG1 and DG2 are required: requireNotNull throws IllegalArgumentException when either is
     * absent or null, and read's catch then reports it through readFailed. Every other group is
     * passed on as null when missing.
     */
    private fun createMRTDData(
        values: Map<MRTDDataGroup, ByteArray?>,
        aaResponse: ByteArray?
    ) = MRTDData(
        dg1 = requireNotNull(values[MRTDDataGroup.DG1]),
        dg2 = requireNotNull(values[MRTDDataGroup.DG2]),
        dg3 = values[MRTDDataGroup.DG3],
        dg4 = values[MRTDDataGroup.DG4],
        dg5 = values[MRTDDataGroup.DG5],
        dg6 = values[MRTDDataGroup.DG6],
        dg7 = values[MRTDDataGroup.DG7],
        dg8 = values[MRTDDataGroup.DG8],
        dg9 = values[MRTDDataGroup.DG9],
        dg10 = values[MRTDDataGroup.DG10],
        dg11 = values[MRTDDataGroup.DG11],
        dg12 = values[MRTDDataGroup.DG12],
        dg13 = values[MRTDDataGroup.DG13],
        dg14 = values[MRTDDataGroup.DG14],
        dg15 = values[MRTDDataGroup.DG15],
        dg16 = values[MRTDDataGroup.DG16],
        com = values[MRTDDataGroup.COM],
        sod = values[MRTDDataGroup.SOD],
        aaResponse = aaResponse
    )


    override fun cancelSession(activity: Activity) {
        // Only the children are cancelled, not the scope, so read still works afterwards.
        // Cancelling ends the tag flow, and its awaitClose turns reader mode off.
        nfcServiceScope.coroutineContext[Job]?.children?.forEach { it.cancel() }
    }

    internal fun handleState(state: NfcReader.State, delegate: MRTDReaderDelegate) {
        when (state) {
            is NfcReader.State.ConnectionLost -> delegate.documentLost()
            is NfcReader.State.Failed -> delegate.readFailed(state.error)
            is NfcReader.State.Reading -> {
                // Progress is scaled from a fraction to a percentage and truncated, so 0.425 gives
                // 42 and 0.999 gives 99.
                delegate.readProgress((state.progress * 100).toInt())
            }

            is NfcReader.State.Success -> {
                delegate.readFinished(createMRTDData(state.dataGroupValues, state.aaResponse))
            }

            is NfcReader.State.AuthenticationStarted -> {
                delegate.accessControlStarted(state.accessControl)
            }

            is NfcReader.State.AuthenticationFinished -> {
                delegate.accessControlFinished(state.accessControl)
            }
            is NfcReader.State.AuthenticationFailed -> {
                delegate.accessControlFailed(state.accessControl, state.throwable)
            }

            is NfcReader.State.VerificationStarted -> {
                delegate.verificationStarted(state.type)
            }
            is NfcReader.State.VerificationFinished -> {
                delegate.verificationFinished(state.type, state.result, state.throwable)
            }
        }
    }

    override fun read(
        activity: Activity,
        documentInfo: MRTDDocumentInfo,
        preferredAccessControl: MRTDAccessControl?,
        dataGroups: Array<MRTDDataGroup>?,
        activeAuthenticationChallenge: ByteArray?,
        chipAuthentication: Boolean,
        delegate: MRTDReaderDelegate
    ) {
        nfcServiceScope.launch {
            // Data groups read so far, passed on to the reader whenever a new tag is discovered
            var extractedValues: Map<MRTDDataGroup, ByteArray?>? = null
            try {
                // flatMapLatest cancels the previous tag's read flow when a new tag arrives, so
                // only the newest tag is read.
                observeNfcTags(activity)
                    .flatMapLatest { tag ->
                        val bacKey = BACKey(
                            documentInfo.documentNumber,
                            documentInfo.birthDate,
                            documentInfo.expiryDate
                        )

                        // A null dataGroups requests every group, while an empty array requests
                        // none.
                        val requestedDataGroups = dataGroups?.toList() ?: MRTDDataGroup.all().toList()


                        // PACE is used when no preferred access control is given.
                        reader.read(
                            tag,
                            bacKey,
                            requestedDataGroups,
                            preferredAccessControl ?: MRTDAccessControl.PACE,
                            activeAuthenticationChallenge,
                            chipAuthentication,
                            extractedValues
                        )
                    }
                    .flowOn(Dispatchers.IO)
                    .collect { newState ->
                        handleState(newState, delegate)

                        // Only Reading states update extractedValues, so a tag presented again
                        // gets the latest partial result.
                        if (newState is NfcReader.State.Reading) {
                            extractedValues = newState.dataGroupValues
                        }
                    }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that cancelSession is not reported to the delegate
                // as a read failure.
                throw e
            } catch (e: Exception) {
                delegate.readFailed(e)
            }
        }
    }

    /**
     * trySend does not suspend, so it can be called from the plain reader callback. A tag the
     * channel cannot take is dropped.
     */
    private fun observeNfcTags(activity: Activity): Flow<Tag> = callbackFlow<Tag> {
        // If the device has no adapter, the call made inside apply throws NullPointerException,
        // and read reports it through readFailed.
        NfcAdapter.getDefaultAdapter(activity).apply {
            enableReaderMode(
                activity,
                { tag -> trySend(tag) },
                READER_FLAGS,
                bundleOf(StringTable.lookup(35171) to READER_PRESENCE_CHECK_DELAY)
            )
            // The flow stays open until its collector is cancelled, then reader mode is turned off
            // for this activity.
            awaitClose { disableReaderMode(activity) }
        }
    }

    private companion object {
        const val DEFAULT_ID = 0

        /**
         * Milliseconds, passed in the extras bundle under a key from the string table.
         */
        private const val READER_PRESENCE_CHECK_DELAY = 1000
        /**
         * Polls NFC-A and NFC-B tags and skips the NDEF check.
         */
        private const val READER_FLAGS =
            NfcAdapter.FLAG_READER_NFC_A or
                NfcAdapter.FLAG_READER_NFC_B or
                NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK
        private const val NFC_SCAN_TAG_TIMEOUT = 0
        private const val MAX_PROGRESS = 0

        /**
         * Runs once, when the companion object is first initialised.
         */
        init {
            // Registers this class with the string table
            StringTable.register(NfcService::class.java, 78)
        }
    }
}

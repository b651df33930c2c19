/*
 * For a StoreTokenRequest, tracks a storage event for the current session, checks the base URL and
 * the request's header name, and otherwise builds a chain that fetches credentials from the config
 * source and saves the request to the token store. Invalid input returns an error Observable
 * instead of throwing, after tracking a storage error that carries its message. The built chain is
 * paired with Observable.just(Unit) through kg.a_2 for the returned value.
 */
package app.biometric

import app.functions.ThrowingFunction
import app.resources.StringLookup
import app.workflow2.CaptureStep
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.BiometricTokenEvents
import io.reactivex.rxjava3.core.Observable

class TokenStorageMapper(val presenter: CaptureFlowController) : ThrowingFunction<Any, Any> {

    /**
     * Returns an Observable that fails with IxsafenException when baseUrl or headerName is empty.
     * Each failure is tracked with the session id before returning.
     */
    override fun apply(type: Any): Any {

        type as CaptureStep.StoreTokenRequest

        val storage = presenter.screenLite
        val configSource = storage.configSource
        val session = configSource.session()
        val sessionId = session.sessionId()

        // The storage event is tracked before validation, so a failing request produces both a
        // storage event and a storage error event for the same session.
        storage.analytics.track(BiometricTokenEvents.BiometricTokenStorage(sessionId))

        val baseUrl = storage.baseUrl
        // The header name is checked only when the URL is non-empty, so a request lacking both
        // reports only the URL error.
        if (baseUrl.length == 0) {

            val exceptionMessage = StringLookup.get(17795)

            storage.analytics.track(BiometricTokenEvents.BiometricTokenStorageError(sessionId, exceptionMessage))

            return Observable.error<Any>(IxsafenException(exceptionMessage))
        }

        val headerName = type.headerName
        // A null header name is handled like an empty one.
        if (headerName == null || headerName.length == 0) {

            val errorMessage = StringLookup.get(17797)

            storage.analytics.track(BiometricTokenEvents.BiometricTokenStorageError(sessionId, errorMessage))

            return Observable.error<Any>(IxsafenException(errorMessage))
        }

        // StorageEventAction and StorageEventConsumer receive the storage and session id; the save
        // call gets the request and a looked-up string, and its result goes through
        // StoreResultMapper built from the same request.
        val completable = hg.a_2(hg.n_2(hg.n_2(configSource.fetchCredentials(baseUrl, headerName), eg.a_2.d,
                eg.a_2.d, StorageEventAction(storage, sessionId), eg.a_2.c), eg.a_2.d,
                StorageEventConsumer(storage, sessionId), eg.a_2.c, eg.a_2.c),
                hg.m_2(storage.tokenStore.save(type, StringLookup.get(17796)), StoreResultMapper(type)))

        val unitObservable = Observable.just(Unit)

        return kg.a_2(completable, unitObservable)
    }
}

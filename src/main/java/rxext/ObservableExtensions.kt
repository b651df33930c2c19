package rxext

import io.reactivex.rxjava3.core.Observable

/** Rx helpers that the capture flow's mappers call in Java form. */
object ObservableExtensions {

    /** Keeps only the items of [source] that are of [type], cast to it. */
    @JvmStatic
    fun <U : Any> ofType(type: Class<U>, source: Observable<*>): Observable<U> = source.ofType(type)
}

/*
 * Extends CarrierBase with an empty open subclass adding no members.
 */
package app.coroutines

internal open class DerivedCarrier : CarrierBase()

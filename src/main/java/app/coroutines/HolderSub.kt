/*
 * Empty open subclass of Holder; it adds no state or behaviour.
 */
package app.coroutines

internal open class HolderSub : Holder()

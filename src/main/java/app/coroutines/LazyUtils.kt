/*
 * Public open class extending LazyKt__LazyJVMKt with no members of its own.
 */
package app.coroutines

public open class LazyUtils : LazyKt__LazyJVMKt()

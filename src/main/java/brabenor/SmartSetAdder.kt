/*
 * Adds each element to the collector; a null element throws NullPointerException through !!.
 */
package brabenor

import kotlin.reflect.jvm.internal.impl.utils.SmartSet

internal class SmartSetAdder(
    private val collector: SmartSet<Any>
) : Function1<Any?, Unit> {

    override fun invoke(element: Any?) {
        collector.add(element!!)
    }
}

/*
 * A (Unit) -> Unit callback whose invoke does nothing.
 */
package app.bottomsheet

class NoOpUnitCallback : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // no op
    }
}

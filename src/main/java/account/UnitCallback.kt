package account

// Simple unit callback - no operation
class UnitCallback : (Unit) -> Unit {
    /**
     * Ignores its argument; used where a callback is required but nothing should happen.
     */
    override fun invoke(unit: Unit) {}
}

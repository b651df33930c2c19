/*
 * Packs five boolean flags into one list, keeping the order of its arguments.
 */
package app.dialog

class ProfileFlagsCombiner {

    suspend operator fun invoke(
        x: Boolean,
        x1: Boolean,
        x2: Boolean,
        x3: Boolean,
        x4: Boolean
    ): List<Boolean> {
        return listOf(x, x1, x2, x3, x4)
    }
}

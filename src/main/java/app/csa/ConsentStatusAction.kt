/*
 * Re-runs validateEnrollment only when the view model's lastAction equals the string from
 * hhk.g_2.a(11523).
 */
package app.csa

class ConsentStatusAction(
    private val fragment: ProfileUpdateFragment
) : () -> Unit {

    override fun invoke() {
        if (fragment.viewModel.lastAction == hhk.g_2.a(11523)) {
            fragment.viewModel.validateEnrollment()
        }
    }
}

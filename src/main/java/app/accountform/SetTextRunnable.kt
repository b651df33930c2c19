/*
 * Runnable that puts the given text, which may be null, into the fragment's infoText view when it
 * runs.
 */
package app.accountform

internal class SetTextRunnable(val fragment: PersonalInfoFragment, val text: String?) : Runnable {
    override fun run() {
        fragment.binding.infoText.text = text
    }
}

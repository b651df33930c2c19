package app.forms

/**
 * Posted to the view, so the chosen city is written into the field after the click handler
 * finishes. kind 0 is the overseas form's city field.
 */
class CityTextTask(private val kind: Int, private val text: String, private val owner: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (owner as OverseasStep1Fragment).binding.suggestThree.setText(text)
        }
    }
}

package app.resources2

/**
 * An input mask such as "____ ____": each [character] is a slot for one typed character, every
 * other mask character is fixed and put in by the mask.
 */
class MaskFormatter(val value: String, val character: Char, val mode: MaskMode) {
    private val fixed: Set<Char> = value.filter { it != character }.toSet()

    /** The typed characters alone, without the mask's fixed characters. */
    fun unmask(text: CharSequence): String = text.filter { it !in fixed }.toString()

    /**
     * Lays the typed characters of [text] into the slots; input beyond the last slot is dropped.
     * Example: mask "____ ____" and "123456" give "1234 56".
     */
    fun format(text: CharSequence): String {
        val typed = unmask(text)
        val out = StringBuilder()
        var next = 0
        for (maskChar in value) {
            if (next >= typed.length) break
            if (maskChar == character) out.append(typed[next++]) else out.append(maskChar)
        }
        return out.toString()
    }
}

package app.resources2

import android.text.Editable
import android.text.TextWatcher

/** Keeps a field's text in the shape of [formatter]'s mask as the user types or deletes. */
class MaskTextWatcher(private val formatter: MaskFormatter) : TextWatcher {
    private var formatting = false

    // Only the text after the change matters to the mask.
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        // Replacing the text calls this watcher again; that nested call leaves the text alone.
        if (formatting) return
        val masked = formatter.format(s)
        if (masked != s.toString()) {
            formatting = true
            s.replace(0, s.length, masked)
            formatting = false
        }
    }
}

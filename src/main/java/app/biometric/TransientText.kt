package app.biometric

import android.widget.TextView

/** Shows the string resource [textRes]; the waiting screen replaces it with each countdown state. */
internal fun TextView.setTransientText(textRes: Int) {
    setText(textRes)
}

package qrconfirm

import android.widget.EditText
import tagmatch.matchesTag

/**
 * Orders a QR form's mobile fields so the country code comes before the number, as the pay-bills
 * QR confirm screen orders them.
 */
class MobileFieldComparator : Comparator<EditText> {
    override fun compare(a: EditText, b: EditText): Int =
        compareValues(a matchesTag "mobileNumber", b matchesTag "mobileNumber")
}

/** The same order, for the number shown on screen. */
typealias MobileFieldComparatorAlt = MobileFieldComparator

/*
 * Property delegate that returns its stored value, and throws IllegalStateException naming the
 * property when nothing is stored. setValue replaces the value with no checks.
 */
package app.ui.dashboard

import app.strings.StringTable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Kind 0 holds the fragment it was created with, kind 1 starts empty until set
class NotNullDelegate : ReadWriteProperty<Any?, Any> {
    /**
     * Besides picking the constructor's starting state, kind is read only by toString.
     */
    val kind: Int
    var value: Any? = null

    constructor() {
        kind = 1
    }

    /**
     * A delegate built from a fragment starts with a value, so reads succeed at once.
     */
    constructor(fragment: HomeFragment) {
        kind = 0
        value = fragment
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any {
        val current = value
        if (current != null) {
            return current
        } else {
            // The message wraps the property name between two string-table entries.
            throw IllegalStateException(
                StringBuilder(StringTable.lookup(32661))
                    .append(property.name)
                    .append(StringTable.lookup(32662))
                    .toString()
            )
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any) {
        this.value = value
    }

    override fun toString(): String {
        // Kind 1 prints its value or a not-initialized note, while kind 0 falls back to the
        // default toString of Any.
        return when (kind) {
            1 -> "NotNullProperty(" +
                    (if (value != null) "value=$value" else "value not initialized yet") + ')'
            else -> super.toString()
        }
    }
}

/*
 * Holds one lazily created, shared TypedValue and a fixed index of zero.
 */
package app.lazyvalue

import android.util.TypedValue

internal object TypedValueHolder {

    val typedValue: TypedValue by lazy { TypedValue() }

    val defaultIndex: Int = 0
}

/*
 * Redraws the whole adapter after every assignment to the delegated list, even when the new list
 * equals the old one.
 */
package payee

import com.garvanix.android.models.PayeeData
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class PayeeListProperty(
    initialValue: List<PayeeData>,
    val adapter: PayeeListAdapter
) : ObservableProperty<List<PayeeData>>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<PayeeData>,
        newValue: List<PayeeData>
    ) {
        adapter.notifyDataSetChanged()
    }
}

/*
 * Delegate for the adapter's bill group list that makes the adapter redraw all rows on each
 * assignment.
 */
package app.billers

import com.garvanix.android.models.BillGroup
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class BillGroupsProperty(
    initialValue: List<BillGroup>,
    private val adapter: BillerGroupAdapter
) :
    ObservableProperty<List<BillGroup>>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<BillGroup>,
        newValue: List<BillGroup>
    ) {
        // Runs after every assignment, even when the new list equals the old one, because the
        // values are never compared.
        adapter.notifyDataSetChanged()
    }
}

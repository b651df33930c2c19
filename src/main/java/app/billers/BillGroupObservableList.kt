/*
 * A property delegate that holds the bill group list for BillGroupAdapter. It calls
 * notifyDataSetChanged after every assignment, whatever the old and new values are.
 */
package app.billers

import com.garvanix.android.models.BillGroup
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class BillGroupObservableList(
    list: ArrayList<BillGroup>,
    val adapter: BillGroupAdapter
) : ObservableProperty<List<BillGroup>>(list) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<BillGroup>,
        newValue: List<BillGroup>
    ) {
        adapter.notifyDataSetChanged()
    }
}

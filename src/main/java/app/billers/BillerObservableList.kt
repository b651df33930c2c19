/*
 * A property delegate that holds the biller list for BillerAdapter. Each assignment, even of the
 * same list, ends in a full notifyDataSetChanged on that adapter.
 */
package app.billers

import com.garvanix.android.models.Biller
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class BillerObservableList(
    list: ArrayList<Biller>,
    val adapter: BillerAdapter
) : ObservableProperty<List<Biller>>(list) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<Biller>,
        newValue: List<Biller>
    ) {
        adapter.notifyDataSetChanged()
    }
}

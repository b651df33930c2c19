/*
 * Delegate that calls notifyDataSetChanged on the adapter after every assignment, even one that
 * sets the same list again.
 */
package app.biller.list

import com.garvanix.android.models.Biller
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class BillerListProperty(list: ArrayList<Biller>, private val adapter: SavedBillerAdapter) :
    ObservableProperty<List<Biller>>(list) {
    override fun afterChange(property: KProperty<*>, oldValue: List<Biller>, newValue: List<Biller>) = adapter.notifyDataSetChanged()
}

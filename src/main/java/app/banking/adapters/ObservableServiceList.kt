/*
 * A list delegate for BankingServiceAdapter.services that refreshes the whole adapter after each
 * assignment.
 */
package app.banking.adapters

import com.garvanix.android.models.BankingServiceData
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ObservableServiceList(
    initial: ArrayList<BankingServiceData>,
    val adapter: BankingServiceAdapter
) : ObservableProperty<List<BankingServiceData>>(initial) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<BankingServiceData>,
        newValue: List<BankingServiceData>
    ) {
        // Runs after every set, whether or not the contents changed.
        adapter.notifyDataSetChanged()
    }
}

package app.cardless.bank

import com.garvanix.android.models.Account
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Refreshes the whole adapter after every assignment, even when the new list equals the old one.
 */
class AccountListDelegate(
    initialValue: List<Account>,
    private val adapter: DestinationAccountAdapter
) : ObservableProperty<List<Account>>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: List<Account>, newValue: List<Account>) {
        adapter.notifyDataSetChanged()
    }
}

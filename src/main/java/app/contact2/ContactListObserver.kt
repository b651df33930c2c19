/*
 * Acts as a property delegate that calls notifyDataSetChanged on the adapter after every
 * assignment, so swapping in a new contact list redraws the whole RecyclerView.
 */
package app.contact2

import com.garvanix.android.models.ContactUsData
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * @see RecyclerView.Adapter.notifyDataSetChanged
 */
internal class ContactListObserver(
    initialValue: List<ContactUsData>,
    private val adapter: ContactUsAdapter
) : ObservableProperty<List<ContactUsData>>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<ContactUsData>,
        newValue: List<ContactUsData>
    ) {
        // This runs on every set, even when the same list is assigned again. Changing the list's
        // contents without assigning it does not trigger it.
        adapter.notifyDataSetChanged()
    }
}

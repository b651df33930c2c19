/*
 * Empties an adapter's maps, stores each item under a new random key, and redraws every row.
 */
package app.util

import app.adapter.AccountAdapter
import app.adapter.AdapterBase as AccountItem
import java.util.UUID

fun replaceItems(adapter: AccountAdapter, items: List<AccountItem>) {
    adapter.itemsByKey.clear()
    adapter.positions.clear()
    adapter.nextPosition = 0
    items.forEach { item ->
        val key = UUID.randomUUID().toString()
        adapter.itemsByKey[key] = item
        // Positions step by six: three items get 0, 6 and 12, and nextPosition ends at 18.
        adapter.positions[key] = adapter.nextPosition
        adapter.nextPosition += 6
    }
    adapter.notifyDataSetChanged()
}

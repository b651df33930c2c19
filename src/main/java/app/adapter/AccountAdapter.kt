package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list built from sections ([AdapterBase]) in the order they were added. Each section is kept
 * under a key of its own and gets its own block of view types, starting at [positions]; replaceItems
 * in app.util fills both maps.
 */
class AccountAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val itemsByKey = LinkedHashMap<String, AdapterBase>()
    val positions = HashMap<String, Int>()
    var nextPosition = 0

    override fun getItemCount(): Int = itemsByKey.values.sumOf { it.getItemCount() }

    override fun getItemViewType(position: Int): Int {
        var start = 0
        for ((key, section) in itemsByKey) {
            start += section.getItemCount()
            if (position < start) return positions.getValue(key)
        }
        throw IndexOutOfBoundsException("Invalid position $position")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val key = positions.entries.first { it.value == viewType }.key
        val section = itemsByKey.getValue(key)
        val view = LayoutInflater.from(parent.context).inflate(section.config.layoutRes, parent, false)
        return section.onCreateViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var start = 0
        for (section in itemsByKey.values) {
            val count = section.getItemCount()
            if (position < start + count) {
                section.onBindViewHolder(holder, position - start)
                return
            }
            start += count
        }
        throw IndexOutOfBoundsException("Invalid position $position")
    }
}

package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * One section of an [AccountAdapter]: its rows come one after another, after the rows of the
 * sections added before it.
 */
abstract class AdapterBase(val config: AdapterConfig) {

    /** [view] is the row inflated from [AdapterConfig.layoutRes]. */
    abstract fun onCreateViewHolder(view: View): RecyclerView.ViewHolder

    /** [index] counts from the section's first row. */
    abstract fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int)

    abstract fun getItemCount(): Int
}

package ui.checkbook.accountselect

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterBase
import app.adapter.AdapterConfig
import com.garvanix.android.R

/** A one-row section of the account list that names the category whose accounts follow it. */
class Header(private val title: String) : AdapterBase(
    AdapterConfig(AdapterConfig.Builder().apply { layoutRes = R.layout.account_select_header })
) {
    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(view: View): RecyclerView.ViewHolder = HeaderViewHolder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        (holder.itemView as TextView).text = title
    }

    override fun getItemCount(): Int = 1
}

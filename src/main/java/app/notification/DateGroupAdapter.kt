package app.notification

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTextBinding
import app.databinding.RecyclerBinding5
import app.strings.StringLookup
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.garvanix.android.R
import com.garvanix.android.models.NotificationListData
import java.text.SimpleDateFormat

/**
 * One row per date header, each with a nested list of the notifications of that date. A
 * notification belongs under the header its dateFrom formats to, in the two formats
 * NotificationResultHandler makes the headers with.
 */
@SuppressLint("NotifyDataSetChanged")
class DateGroupAdapter(
    private val swipeHelper: ViewBinderHelper,
    private val callback: NotificationAdapter.NotificationSelectCallback,
) : RecyclerView.Adapter<DateGroupAdapter.DateGroupViewHolder>() {

    var dateHeaders: MutableList<String> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var groups: List<NotificationListData> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = dateHeaders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateGroupViewHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_notification_group, parent, false) as ConstraintLayout
        val binding = RecyclerBinding5(
            root,
            ItemTextBinding.bind(root.findViewById(R.id.dateHeader)),
            root.findViewById(R.id.recyclerView)
        )
        val adapter = NotificationAdapter(swipeHelper, callback)
        binding.recyclerView.layoutManager = LinearLayoutManager(parent.context)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = adapter
        return DateGroupViewHolder(binding, adapter)
    }

    override fun onBindViewHolder(holder: DateGroupViewHolder, position: Int) {
        val header = dateHeaders[position]
        holder.binding.contentBinding.textView.text = header
        val inputFormat = SimpleDateFormat(StringLookup.get(7185))
        val outputFormat = SimpleDateFormat(StringLookup.get(7186))
        // Each notification is shown once, even where two answers for the first page both reach
        // the list.
        holder.adapter.items = groups.filter { item ->
            item.dateFrom?.let { inputFormat.parse(it) }?.let { outputFormat.format(it) } == header
        }.distinctBy { it.id }
    }

    class DateGroupViewHolder(
        val binding: RecyclerBinding5,
        val adapter: NotificationAdapter,
    ) : RecyclerView.ViewHolder(binding.root)
}

package app.notification

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSwipeBinding
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.garvanix.android.models.NotificationListData

/**
 * The notifications of one date, as swipe rows: a tap on the row opens the notification, the
 * header behind it asks to delete it (by its id, which the delete request takes).
 */
@SuppressLint("NotifyDataSetChanged")
class NotificationAdapter(
    private val swipeHelper: ViewBinderHelper,
    @JvmField val callback: NotificationSelectCallback,
) : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {

    var items: List<NotificationListData> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder =
        NotificationViewHolder(ItemSwipeBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val item = items[position]
        val key = item.id.toString()
        // A recycled row is tied to its new item and shown closed.
        swipeHelper.bind(holder.binding.swipeLayout, key)
        swipeHelper.b(key)
        holder.binding.titleView.text = item.title
        holder.binding.subtitleView.text = item.body
        holder.binding.dateView.text = item.dateFrom
        holder.binding.statusView.text = item.status
        holder.binding.content.setOnClickListener(NotificationClickListener(this, item))
        holder.binding.header.setOnClickListener {
            callback.onReadStateChanged(item.id ?: 0, item.isRead == true)
        }
    }

    class NotificationViewHolder(val binding: ItemSwipeBinding) : RecyclerView.ViewHolder(binding.rootView)

    interface NotificationSelectCallback {
        fun onReadStateChanged(position: Int, isRead: Boolean)
        fun onItemSelected(data: NotificationListData)
    }
}

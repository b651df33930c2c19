package ui.sheet

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CopItemBinding
import app.util.setVisibleOrGone
import com.garvanix.android.models.COPData
import kotlin.properties.Delegates

/**
 * The COPs of the chosen fund on the redemption screen, one cop_item row each. A tap on a row hands
 * its COP to [listener] (through SheetClickListener mode 0); a greyed-out COP is dimmed and takes
 * no tap.
 */
@SuppressLint("NotifyDataSetChanged")
class RedemptionAdapter(@JvmField val listener: OnItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Assigning a new list redraws every row. */
    var items: List<COPData> by Delegates.observable(ArrayList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CopViewHolder(CopItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val copData = items[position]
        with((holder as CopViewHolder).binding) {
            txCopId.text = copData.copNo
            txCopAmount.text = copData.principal
            txPrice.text = copData.marketValue
            txDate.text = copData.getFormattedDate()
            ivWarning.setVisibleOrGone(copData.pendingRedemption == true)
            val selectable = copData.isGrayedOut != true
            root.alpha = if (selectable) 1f else 0.5f
            viewContainer.setOnClickListener(
                if (selectable) SheetClickListener(0, this@RedemptionAdapter, copData) else null
            )
        }
    }

    interface OnItemClickListener {
        fun onItemClick(data: COPData)
    }

    class CopViewHolder(val binding: CopItemBinding) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Lists saved QR payments as selectable cards and keeps one selected position. Each bind parses
 * the item's stored QR payload into EmvQrValidator's shared state and then reads a field from it.
 * So parsing must come before the lookup, and every row parses its own payload again. A click
 * reports the item to itemListener, records its position and redraws all rows so that only the new
 * card is highlighted.
 */
package pay.qr.saved

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.auth.EmvQrValidator
import app.codec4.loadResourceId
import app.databinding.QrPaymentItemBinding
import app.injection.holder.ComponentHolder
import com.garvanix.android.R
import com.garvanix.android.models.custom.QRPaymentData
import com.garvanix.android.models.custom.QRType

@SuppressLint("NotifyDataSetChanged")
class QrPaymentListAdapter(val itemListener: ComponentHolder) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<QRPaymentData>()
    /**
     * -1 means no card is selected, since no adapter position equals it.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as QrPaymentViewHolder
        val dataItem = items[position]

        val context = itemHolder.binding.root.context

        val card = itemHolder.binding.card
        val icon = itemHolder.binding.icon
        // The selected card gets the otp_box stroke and the circle_back icon background. All
        // others get hint and circle_back_grey.
        if (selectedPosition == itemHolder.adapterPosition) {
            card.strokeColor = context.getColor(R.color.otp_box)
            icon.setBackgroundResource(R.drawable.circle_back)
        } else {
            card.strokeColor = context.getColor(R.color.hint)
            icon.setBackgroundResource(R.drawable.circle_back_grey)
        }
        icon.loadResourceId(R.drawable.ic_qr_code)
        // Fills EmvQrValidator.tags with the fields of the stored QR payload
        EmvQrValidator.parse("${dataItem.qrDetail}")

        // Title precedence: a non-null alias wins. Otherwise a non-empty name is used, otherwise a
        // parsed QR field for P2M or P2B, otherwise a decoded default. For example, empty name,
        // null alias and type P2M gives the parsed field, or the default if that field is absent.
        var title =
            if (!dataItem.name.isNullOrEmpty()) dataItem.name else when (dataItem.getQRType()) {
                QRType.P2M, QRType.P2B -> EmvQrValidator.fields[StringLookup.StringTable.decode(8739)]
                QRType.UNKNOWN -> null
            }

        dataItem.alias?.let {
            title = it
        } ?: run {
            if (title == null) title = StringLookup.StringTable.decode(8740)
        }

        itemHolder.binding.title.text = title

        itemHolder.binding.container.setOnClickListener {
            itemListener.acceptSelectedLoan(dataItem)
            // The full redraw is needed so the previously selected card loses its highlight.
            selectedPosition = itemHolder.adapterPosition
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = QrPaymentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QrPaymentViewHolder(view)
    }

    inner class QrPaymentViewHolder(val binding: QrPaymentItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}

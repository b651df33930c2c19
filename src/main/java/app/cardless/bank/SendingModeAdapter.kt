package app.cardless.bank

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import views.ViewFinder as ViewLookup
import app.injection.SendingModeItemBinding
import app.spans.buildSpanText
import app.util.ViewUtils
import app.banking.services.ViewInflater
import com.garvanix.android.R
import com.garvanix.android.models.SendingModeData
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

@SuppressLint("NotifyDataSetChanged")
class SendingModeAdapter(
    @JvmField val context: Context,
    @JvmField val listener: OnSendingModeSelectedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Channel flags are combined with each item's isEnabled during bind.
     */
    @JvmField var instapayEnabled = false
    @JvmField var pesonetEnabled = false
    @JvmField var hideInstapay = false
    @JvmField var hidePesonet = false
    /**
     * -1 means nothing is selected, since no adapter position matches it.
     */
    @JvmField var selectedPosition = -1

    @set:JvmName("putSendingModes")
    private var sendingModes: List<SendingModeData> by SendingModeListDelegate(emptyList(), this)

    /**
     * Both flags are set before a single full refresh.
     */
    fun setChannelEnabled(instapayEnabled: Boolean, pesonetEnabled: Boolean) {
        this.instapayEnabled = instapayEnabled
        this.pesonetEnabled = pesonetEnabled
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = sendingModes.size

    fun setSendingModes(newSendingMoneyList: List<SendingModeData>) {
        sendingModes = newSendingMoneyList
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as SendingModeViewHolder
        val sendingMode = sendingModes[position]
        val binding = vh.binding
        val resources = (binding.root as ConstraintLayout).resources

        // Selection is compared with adapterPosition, not the position argument.
        val isSelected = selectedPosition == vh.adapterPosition
        val radioButton = binding.radioButton as RadioButton
        radioButton.isChecked = isSelected
        radioButton.setOnClickListener(
            SendingModeClickListener(this, vh, sendingMode)
        )

        // Binding the selected row reports it, so every full refresh fires onSendingModeSelected
        // again for the current selection.
        if (selectedPosition == vh.adapterPosition) {
            listener.onSendingModeSelected(sendingMode)
        }

        // This generic enable or dim step can be overridden by the pesonet and instapay branches
        // below.
        if (sendingMode.isEnabled) {
            radioButton.isEnabled = true
            radioButton.isClickable = true
            radioButton.alpha = 1.0f
        } else {
            radioButton.alpha = 0.5f
            radioButton.isEnabled = false
            radioButton.isClickable = false
        }

        val code = sendingMode.code
        when (code) {
            "pesonet" -> {
                if (hidePesonet) {
                    ViewUtils.setGone(radioButton)
                } else {
                    radioButton.isEnabled = true
                    radioButton.isClickable = true
                    radioButton.alpha = 1.0f
                }
                // This call runs after the hide branch and sets the final visibility. The row is
                // visible only when the item and pesonetEnabled allow it and hidePesonet is unset.
                val visible = sendingMode.isEnabled && pesonetEnabled && !hidePesonet
                ViewUtils.setVisibleOrGone(radioButton, visible)
                radioButton.text = buildSpanText(
                    PesonetTextBuilder(this, resources, sendingMode)
                )
            }
            "instapay" -> {
                if (hideInstapay) {
                    ViewUtils.setGone(radioButton)
                } else {
                    radioButton.isEnabled = true
                    radioButton.isClickable = true
                    radioButton.alpha = 1.0f
                }
                // This runs after the hide branch and sets the final visibility, requiring the
                // item and instapayEnabled, with hideInstapay unset.
                val enabled = sendingMode.isEnabled && instapayEnabled && !hideInstapay
                ViewUtils.setVisibleOrGone(radioButton, enabled)
                radioButton.text = buildSpanText(
                    InstapayTextBuilder(this, resources, sendingMode)
                )
            }
            else -> {
                // Rows with any other code are never shown.
                ViewUtils.setGone(radioButton)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = ViewInflater.inflate2(
            parent, "parent",
            R.layout.item_sending_mode_select, parent, false
        )
        // A layout without this radio button fails at creation with the resource name, not later
        // during bind.
        val button = ViewLookup.findChildViewById(2131429700, itemView) as RadioButton?
        if (button == null) {
            val resourceName = itemView.resources.getResourceName(2131429700)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return SendingModeViewHolder(SendingModeItemBinding(itemView as ConstraintLayout, button))
    }

    inner class SendingModeViewHolder(@JvmField val binding: SendingModeItemBinding) :
        RecyclerView.ViewHolder(binding.root as ConstraintLayout)

    class SendingModeListDelegate(
        initialValue: List<SendingModeData>,
        private val adapter: SendingModeAdapter
    ) : ObservableProperty<List<SendingModeData>>(initialValue) {
        /**
         * Any assignment of sendingModes, equal or not, triggers a full refresh.
         */
        override fun afterChange(
            property: KProperty<*>,
            oldValue: List<SendingModeData>,
            newValue: List<SendingModeData>
        ) {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Called from bind for the row at selectedPosition, possibly many times for one selection.
     */
    interface OnSendingModeSelectedListener {
        fun onSendingModeSelected(sendingMode: SendingModeData)
    }
}

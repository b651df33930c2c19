/*
 * Shows agreement entries as card rows in a RecyclerView and passes each tapped entry to the
 * callback given to the constructor. Assigning `agreements` replaces the whole list and rebinds
 * every row. On each bind, the row's type decides the layout: "srds" rows show the version as a
 * subtitle and hide the card, while all other rows show "VERSION x" inside a visible card. A click
 * listener holding that row's data is attached on every bind.
 */
package adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvanix.android.models.AgreementDetailsData
import app.databinding.CardItemBinding3 as CardItemBinding
import kotlin.properties.Delegates
import app.util.setGone as gone

@SuppressLint("NotifyDataSetChanged")
class AgreementDetailsAdapter(
    @JvmField val onFormsSelectCallback: AgreementSelectCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The observer runs only when the property is assigned, and it runs on every assignment, even
     * of an equal list. Changing a list's contents without assigning it again does not refresh the
     * rows.
     */
    var agreements: List<AgreementDetailsData> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount() = agreements.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AgreementViewHolder
        val data = agreements[position]
        // The match is exact and case-sensitive, so "SRDS" or a null type takes the non-srds
        // branch.
        val isSrds = (data.type == "srds")
        viewHolder.binding.run {
            if (isSrds) {
                subtitleText.text = data.version
                card.gone()
            } else {
                valueText.text = "VERSION ${data.version}"
                // Recycled holders may still carry the subtitle and hidden card of an earlier srds
                // row, so both are reset here.
                subtitleText.text = null
                card.visibility = View.VISIBLE
            }

            titleText.text = data.title

            // The listener is replaced on each bind, so a tap reports the data currently shown in
            // the row rather than data from an earlier bind.
            container.setOnClickListener(AgreementClickListener(data))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CardItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return AgreementViewHolder(binding)
    }

    private inner class AgreementClickListener(private val agreementData: AgreementDetailsData) :
        View.OnClickListener {
        override fun onClick(view: View?) {
            onFormsSelectCallback.onAgreementSelected(agreementData)
        }
    }

    inner class AgreementViewHolder(val binding: CardItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface AgreementSelectCallback {
        fun onAgreementSelected(data: AgreementDetailsData)
    }
}

/*
 * Shows a list of KYC models as single-choice radio rows, with selectedPosition as the only record
 * of which row is checked. Each bind detaches the row's listener, sets the checked state from
 * selectedPosition, then attaches a fresh KycCheckListener. That listener moves selectedPosition
 * and redraws the whole list. controller must be assigned before a row is tapped, because the
 * listener dereferences it with !!.
 */
package app.kyc

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RadioItemHolder as RadioItemBinding
import carbon.widget.FrameLayout
import com.garvanix.android.R
import com.garvanix.android.models.KycModel
import app.banking.services.ViewInflater
import kycfragment.KycController
import views.ViewFinder

@SuppressLint("NotifyDataSetChanged")
class KycAdapter(private val models: List<KycModel>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var controller: KycController? = null
    val items: List<KycModel>? get() = models
    /**
     * -1 means no row is checked. After the row at adapter position 2 is tapped, only the holder
     * at position 2 binds as checked.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int {
        // A null models list makes this throw, so the adapter only works when it is given a list.
        return models!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val kycHolder = holder as KycHolder
        val model = models!![position]
        kycHolder.binding.apply()
        {
            radioButton.text = model.type
            // Compares against the holder's own adapter position, not the position argument.
            val isFlagged = selectedPosition == kycHolder.adapterPosition
            // Clearing the listener first stops the programmatic isChecked change from firing the
            // previous listener. That listener would otherwise move selectedPosition and trigger
            // another full refresh.
            radioButton.setOnCheckedChangeListener(null)
            radioButton.isChecked = isFlagged
            radioButton.setOnCheckedChangeListener(
                KycCheckListener(this@KycAdapter, kycHolder, model)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(parent, "parent", R.layout.item_kyc_type, parent, false)
        val button = ViewFinder.findChildView(R.id.radio_button, view) as RadioButton?
        if (button == null) {
            val resourceName = view.resources.getResourceName(R.id.radio_button)
            // Fails fast when the inflated layout has no radio_button child.
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The inflated root must be a carbon FrameLayout, or this cast throws.
        val creation = RadioItemBinding(view as FrameLayout, button)
        val holder = KycHolder(creation)
        return holder
    }

    inner class KycHolder(val binding: RadioItemBinding) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Shows a list of time models as single-choice radio rows labelled with each model's schedule,
 * with selectedPosition marking the checked row. Binding follows the same order as the type list:
 * detach the listener, set the checked state, then attach a new KyctimeCheckListener. The listener
 * updates selectedPosition and redraws everything. controller must be set before a tap, and a null
 * models list makes getItemCount throw.
 */
package app.kyc

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import carbon.widget.FrameLayout
import com.garvanix.android.R
import com.garvanix.android.models.KyctimeModel
import app.databinding.RadioItemHolder
import app.banking.services.ViewInflater
import app.component.fragment.KycFragment
import kycfragment.KycController
import views.ViewFinder

@SuppressLint("NotifyDataSetChanged")
class KyctimeAdapter(private val models: List<KyctimeModel>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * -1 means no time row is checked yet.
     */
    var selectedPosition = -1
    val items: List<KyctimeModel>? get() = models
    var controller : KycController? = null

    override fun getItemCount(): Int {return models!!.size}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val kycHolder = holder as KyctimeHolder
        val model = models!![position]
        kycHolder.binding.run {
            radioButton.text = model.schedule
            // Detaching first keeps the programmatic check from invoking the previous listener and
            // causing another refresh.
            radioButton.setOnCheckedChangeListener(null)
            // Uses the holder's adapter position, not the position argument.
            radioButton.isChecked = selectedPosition == kycHolder.adapterPosition
            radioButton.setOnCheckedChangeListener(
                KyctimeCheckListener(this@KyctimeAdapter, kycHolder, model)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(parent, "parent", R.layout.item_kyc_time, parent, false)
        val button = ViewFinder.findChildView(R.id.radio_button, view) as RadioButton?
        if (button == null) {
            val resourceName = view.resources.getResourceName(R.id.radio_button)
            // Fails fast when the time row layout lacks radio_button.
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The root must be a carbon FrameLayout, or this cast throws.
        val binding = RadioItemHolder(view as FrameLayout, button)
        val holder = KyctimeHolder(binding)
        return holder
    }

    inner class KyctimeHolder(val binding: RadioItemHolder) : RecyclerView.ViewHolder(binding.root)
}

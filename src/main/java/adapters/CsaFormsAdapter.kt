/*
 * Lists CSA form answers, one header-style row per answer, and refreshes every row whenever
 * `answers` is assigned. Each row shows the answer's title, its question text, and a "letter.
 * answer" line. The holder's binding is built by hand: the layout is inflated, then four child
 * views are looked up one at a time, and a NullPointerException is thrown if any of them is
 * absent.
 */
package adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.garvanix.android.models.CSAFormsData
import app.databinding.ItemHeaderBinding2 as ItemHeaderBinding
import kotlin.properties.Delegates

@SuppressLint("NotifyDataSetChanged")
class CsaFormsAdapter(onSelectCallback: CsaFormsAdapter.CsaFormsSelectCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment calls notifyDataSetChanged, so all rows rebind even if the new list equals
     * the old one.
     */
    var answers: List<CSAFormsData> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount() = answers.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CsaFormsViewHolder
        val data = answers[position]

        viewHolder.binding.run {
            actionText.text = data.title
            subtitleText.text = data.questionDesc
            // For example, letter "B" and answerDesc "Yes" give "B. Yes". A null in either value
            // appears as the text "null" in the string template.
            titleText.text = "${data.letter}. ${data.answerDesc}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(2131624410, parent, false)
        // Before each lookup, missingId is set to the id about to be checked, so the exception
        // names the first view that is absent. For example, if the card exists but the title does
        // not, missingId still holds the title id when the loop of checks stops. The card is only
        // checked for presence and is not passed to the binding.
        var missingId = 2131427456
        if (ViewBindings.findChildViewById(view, 2131427456) as MaterialCardView? != null) {
            missingId = 2131430137
            val titleText = ViewBindings.findChildViewById(view, 2131430137) as AppCompatTextView?
            if (titleText != null) {
                missingId = 2131430182
                val subtitleText = ViewBindings.findChildViewById(view, 2131430182) as AppCompatTextView?
                if (subtitleText != null) {
                    missingId = 2131430281
                    val actionText = ViewBindings.findChildViewById(view, 2131430281) as AppCompatTextView?
                    if (actionText != null) {
                        // The cast needs the layout's root to be a ConstraintLayout. Any other
                        // root type throws ClassCastException.
                        val binding = ItemHeaderBinding(view as ConstraintLayout, titleText, subtitleText, actionText)
                        return CsaFormsViewHolder(binding)
                    }
                }
            }
        }
        // Reports the first required child view that the layout lacks
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    inner class CsaFormsViewHolder(val binding: ItemHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface CsaFormsSelectCallback
}

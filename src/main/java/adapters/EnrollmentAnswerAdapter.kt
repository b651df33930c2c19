/*
 * Shows enrollment answers as a single-choice list of radio buttons and reports the chosen answer
 * through the callback. `selectedPosition` stores the checked row. A tap changes it and notifies
 * the old and new rows, so both rebind, one unchecked and one checked. `reportedAnswer` remembers
 * the last answer sent to the callback, so later binds of the selected row do not report it a
 * second time. Each bind also styles the label with the theme colour and font.
 */
package adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.injection.EnrollmentAnswerItemBinding
import carbon.widget.FrameLayout
import com.garvanix.android.R
import com.garvanix.android.models.UitfClientEnrollmentAnswer
import kotlin.properties.Delegates
import app.spans.SpannableBuilder

@SuppressLint("NotifyDataSetChanged")
class EnrollmentAnswerAdapter(
    private val context: Context,
    @JvmField val onAnswerSelectCallback: AnswerSelectCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list leaves selectedPosition as it is. That index then points at the new
     * list's item, and because that item is a different object, the next bind of that row reports
     * it.
     */
    var answers: List<UitfClientEnrollmentAnswer> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * -1 means no row is selected. A caller can set an index directly, and the bind of that row
     * then reports its answer through the callback.
     */
    @JvmField var selectedPosition = -1

    /**
     * It is compared by reference, so an equal but separate answer object still counts as not yet
     * reported.
     */
    private var reportedAnswer: UitfClientEnrollmentAnswer? = null

    override fun getItemCount() = answers.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as EnrollmentAnswerViewHolder
        val data = answers[position]

        viewHolder.binding.root.resources

        viewHolder.binding.run {
            // This compares against the holder's current adapter position instead of the bind
            // parameter.
            val selected = selectedPosition == viewHolder.adapterPosition
            radioButton.isChecked = selected
            radioButton.setOnClickListener(
                UitfAnswerClickListener(
                    viewHolder,
                    data
                )
            )
            // Binding the selected row reports it only if that answer has not been reported yet.
            if (selected && reportedAnswer !== data) {
                reportedAnswer = data
                onAnswerSelectCallback.onAnswerSelected(data)
            }

            // Answer label: default style, theme colour and font, then the description
            val answerText = SpannableBuilder(null)
            answerText.applyStyle(SpannableBuilder.defaultStyle)
            answerText.color = context.getColor(R.color.theme_primary)
            answerText.drawable = androidx.core.content.res.ResourcesCompat.getFont(context, 2131296277)
            // A null description shows as empty text.
            answerText.text = data.description.orEmpty()
            answerText.build()
            radioButton.text = answerText
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131624398, parent, false)
        // The inflated layout must contain the radio button. If it does not, the exception gives
        // the missing view's resource name.
        val radioButton = ViewBindings.findChildViewById(view, 2131429695) as RadioButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131429695)
            )
        // The root of the layout must be a carbon FrameLayout, or the cast throws
        // ClassCastException.
        val binding = EnrollmentAnswerItemBinding(view as FrameLayout, radioButton)
        return EnrollmentAnswerViewHolder(binding)
    }

    private inner class UitfAnswerClickListener(
        private val viewHolder: EnrollmentAnswerViewHolder,
        private val answerData: UitfClientEnrollmentAnswer?
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            // The old row must be notified before selectedPosition is overwritten, so that it
            // rebinds unchecked. The new row is then notified so it rebinds checked.
            notifyItemChanged(selectedPosition)
            selectedPosition = viewHolder.adapterPosition
            notifyItemChanged(selectedPosition)

            // This is set before the callback and before the deferred rebind, so binding the newly
            // selected row does not report the same answer again.
            reportedAnswer = answerData
            // answerData is always built from a non-null list element here, so the !! does not
            // throw.
            onAnswerSelectCallback.onAnswerSelected(answerData!!)
        }
    }

    inner class EnrollmentAnswerViewHolder(val binding: EnrollmentAnswerItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface AnswerSelectCallback {
        fun onAnswerSelected(data: UitfClientEnrollmentAnswer)
    }
}

/*
 * Backs the contact list with a RecyclerView adapter. Assigning contacts goes through
 * ContactListObserver, which rebinds every row. onCreateViewHolder inflates the row layout and
 * looks up each required child in turn. onBindViewHolder fills the name, picks an icon by type,
 * joins the contact values, attaches a ContactClickListener for the row, and hides the divider on
 * the last row.
 */
package app.contact2

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.banking.services.ViewInflater
import app.contact.ContactUsController
import app.databinding.ContactItemBinding
import app.util.setGone as gone
import views.ViewFinder
import com.garvanix.android.models.ContactUsData

@SuppressLint("NotifyDataSetChanged")
internal class ContactUsAdapter(val controller: ContactUsController) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, and only a new assignment refreshes the list.
     */
    var contacts: List<ContactUsData>
            by ContactListObserver(listOf(), this)

    override fun getItemCount() = contacts.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val self = holder as ContactViewHolder

        val data = contacts[position]
        val binding = self.binding

        binding.nameText.text = data.name

        // A type outside these five sets no image here.
        when (data.type) {
            "skype" -> binding.icon.setImageResource(2131231252)
            "phone" -> binding.icon.setImageResource(2131231134)
            "email" -> binding.icon.setImageResource(2131231163)
            "twitter" -> binding.icon.setImageResource(2131231263)
            "messenger" -> binding.icon.setImageResource(2131231203)
        }

        // The field is cleared, then values are appended, separated by " /" and a line break. For
        // example, entries 1 and 2 on an empty field give "1 /\n2".
        binding.valueText.text = null
        data.contact?.forEach { hotline ->
            val value = binding.valueText.text

            // The first value, or any value that follows a blank field, replaces the text instead
            // of being appended.
            if (value.isNullOrEmpty() || value.isBlank()) {
                binding.valueText.text = hotline.value
            } else {
                binding.valueText.text = binding.valueText.text.toString() + " /\n" + hotline.value
            }
        }

        // A new listener is attached on every bind and captures this holder and the row's current
        // data.
        binding.root.setOnClickListener(ContactClickListener(this, holder, data))

        // For example, with 3 contacts only position 2 hides its divider. Other rows set VISIBLE
        // explicitly because a recycled view may come back with its divider hidden.
        if (contacts.size - 1 == self.adapterPosition) {
            binding.divider.gone()
        } else {
            binding.divider.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(parent, "parent", 2131624409, parent, false)
        // Id of the first required child that could not be found
        var missingId = 2131427946
        // Each lookup moves missingId to the next child before checking, so on failure it names
        // the first child that was missing.
        if ((ViewFinder.findChildView<View>(2131427946, view) as ConstraintLayout?) != null) {
            missingId = 2131428398
            val icon = ViewFinder.findChildView<View>(2131428398, view) as AppCompatImageView?
            if (icon != null) {
                missingId = 2131430221
                val valueText = ViewFinder.findChildView<View>(2131430221, view) as AppCompatTextView?
                if (valueText != null) {
                    missingId = 2131430361
                    val nameText = ViewFinder.findChildView<View>(2131430361, view) as AppCompatTextView?
                    if (nameText != null) {
                        missingId = 2131430696
                        val divider = ViewFinder.findChildView<View>(2131430696, view)
                        if (divider != null) {
                            val binding = ContactItemBinding(view as ConstraintLayout, icon, valueText, nameText, divider)
                            return ContactViewHolder(binding)
                        }
                    }
                }
            }
        }
        // The exception message carries the resource name of the missing child instead of its raw
        // id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    inner class ContactViewHolder(val binding: ContactItemBinding) : RecyclerView.ViewHolder(binding.root)
}

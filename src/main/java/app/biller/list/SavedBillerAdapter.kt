/*
 * Shows saved billers as cards in a RecyclerView. Assigning billerList redraws every row through
 * BillerListProperty, and each bind styles the card as selected or not by comparing
 * selectedPosition with the holder's position, loads the logo and picks the displayed name. Rows
 * are built by hand from biller_item, and clicks go to a BillerClickListener made on each bind.
 */
package app.biller.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.auth.SharedConfig
import app.codec4.loadBase64OrUrl
import app.codec4.loadResourceId
import app.databinding.BillerItemBinding
import app.util.getAppContext
import app.util.toJsonString
import com.google.android.material.card.MaterialCardView
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.Biller

@SuppressLint("NotifyDataSetChanged")
class SavedBillerAdapter(val onBillerSelected: (Biller) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var billerList: List<Biller> by BillerListProperty(arrayListOf(), this)
    /**
     * -1 matches no adapter position, so no row is highlighted until this is set.
     */
    @JvmField var selectedPosition = -1

    override fun getItemCount(): Int = billerList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val biller = billerList[position]
        val context = viewHolder.binding.root.context
        val adapterPosition = viewHolder.adapterPosition
        val icon = viewHolder.binding.icon
        val card = viewHolder.binding.card
        val nameText = viewHolder.binding.nameText
        // The selected row gets a colorText stroke 4 wide and a bold name; the others get a 2-wide
        // colorTextVariant stroke, regular font and colorHint text.
        if (selectedPosition == adapterPosition) {
            card.setStrokeColor(context.getColor(R.color.colorText))
            card.strokeWidth = 4
            icon.setBackgroundResource(R.drawable.button_bg)

            nameText.typeface = ResourcesCompat.getFont(getAppContext(), R.font.lato_bold)
            nameText.setTextColor(context.getColor(R.color.colorText))
        } else {
            card.setStrokeColor(context.getColor(R.color.colorTextVariant))
            card.strokeWidth = 2
            icon.setBackgroundResource(R.drawable.bg_biller_picture)

            nameText.typeface = ResourcesCompat.getFont(getAppContext(), R.font.lato_regular)
            nameText.setTextColor(context.getColor(R.color.colorHint))
        }

        // Both null and empty logo URLs fall back to the bundled default icon.
        if (biller.logoUrl.isNullOrEmpty()) {
            icon.loadResourceId(R.drawable.default_user_icon)
        } else {
            icon.loadBase64OrUrl(biller.logoUrl, false)
        }

        val billerV2 = biller.billerV2
        // billerV2 is turned into JSON and parsed back as a Biller so its alias and name can be
        // read; with no billerV2 the object stays null.
        val billerV2String = billerV2?.toJsonString()
        val billerV2Object : Biller? = if (billerV2String == null) {
            null
        } else {
            val gson = SharedConfig.config
            gson.fromJson<Biller?>(
                billerV2String,
                object : TypeToken<Biller>() {}.type
            )
        }

        // Lookup order is own alias, billerV2 alias, own name, billerV2 name: with both aliases
        // null and name Water, the text is Water.
        val alias: String? = biller.alias ?: billerV2Object?.alias ?: biller.name ?: billerV2Object?.name
        val name: String? = biller.name ?: billerV2Object?.name

        // If all four are null, the text view is given null.
        nameText.text = (alias ?: name)

        (BillerClickListener(this, biller, viewHolder)).also {
            // A new listener built with the current biller and holder replaces whichever one the
            // row held from an earlier bind.
            viewHolder.binding.clickable.setOnClickListener(it)
        }
    }

    /**
     * Each lookup first stores its id, so if card, icon or nameText is missing the exception names
     * that view; the root must be a ConstraintLayout or the cast fails.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.biller_item, parent, false)
        var id = R.id.card
        val card = ViewBindings.findChildViewById<MaterialCardView>(view, id)
        if (card != null) {
            id = R.id.icon
            val icon = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if (icon != null) {
                val layout = view as ConstraintLayout
                id = R.id.nameText
                val nameText = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                if (nameText != null) {
                    return ViewHolder(BillerItemBinding(icon, nameText, layout, layout, card))
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    inner class ViewHolder(val binding: BillerItemBinding) : RecyclerView.ViewHolder(binding.root)
}

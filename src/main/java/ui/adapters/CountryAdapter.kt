/*
 * Supplies rows for a list of MaoAllowedCountry entries through ArrayAdapter, reusing convertView
 * when one is passed and inflating item_phone_country otherwise. Each row shows the title-cased
 * country name with its dialling code, a flag image with a 16dp top margin, and a hidden divider.
 * The flag source decides how the image loads: bundled drawables are looked up by name, and
 * anything else goes through Glide.
 */
package ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.garvanix.android.R
import com.garvanix.android.models.MaoAllowedCountry
import app.util.setInvisible
import utils.capitalizeWords as toTitleCase

class CountryAdapter(
    context: Context, private val countries: ArrayList<MaoAllowedCountry>
) : ArrayAdapter<MaoAllowedCountry>(context, 0, countries) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.item_phone_country, parent, false)

        val country = countries[position]
        val image = view.findViewById<ImageView>(R.id.image)
        val titleName = view.findViewById<TextView>(R.id.titleName)
        val divider = view.findViewById<View>(R.id.divider)

        titleName.text = "${country.country?.toTitleCase()} (+${country.countryCode})"
        (image.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Converts 16dp to pixels: at density 2.0 the margin is 32px, and toInt drops
            // fractions, so density 1.33 gives 21.
            topMargin = (16 * context.resources.displayMetrics.density).toInt()
        }.also {
            image.layoutParams = it
        }
        divider.setInvisible()

        // Flags given as "drawable://<name>" are bundled resources; anything else is loaded by URL
        val s3Flag = country.s3Flag
        if (s3Flag != null && s3Flag.startsWith("drawable://")) {
            val resourceName = s3Flag.removePrefix(prefix = "drawable://")
            val resourceId = context.resources.getIdentifier(
                resourceName, "drawable", context.packageName
            )
            image.setImageResource(resourceId)
        } else {
            // SIZE_ORIGINAL asks Glide to load the image at its own pixel size rather than scaling
            // it to the ImageView.
            Glide.with(context).load(country.s3Flag).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(image)
        }
        return view
    }
}

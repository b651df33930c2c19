/*
 * Handles a tap on a country row in the owner fragment's list. It takes the first segment of the
 * trimmed country code, writes it into the number-code field, and shows the country's flag, either
 * from a bundled drawable or by loading it through Glide. Only when the country differs from the
 * current selection does it record the country as selected and save its code and flag to
 * preferences. All state it reads and writes (countryList, defaultOrigin, selectedCountry,
 * binding, sharedPreferences) lives on the owner fragment.
 */
package app.forms

import android.view.View
import android.widget.AdapterView

import com.bumptech.glide.Glide
import com.garvanix.android.models.MaoAllowedCountry

import app.util.ViewUtils
import strings.StringTable

class CountrySelectListener(
    owner: OverseasStep2Fragment
) : AdapterView.OnItemClickListener {

    private val owner = owner

    override fun onItemClick(
        parent: AdapterView<*>?,
        selectedView: View?,
        position: Int,
        id: Long
    ) {

        with (owner) {
            // position indexes the owner's countryList directly, so that list must follow the
            // adapter's row order, and a position outside it throws.
            val country: MaoAllowedCountry = countryList[position]

            val countryCode = country.countryCode

            // The fallback applies only when countryCode is null. split always returns at least
            // one element, so firstOrNull never yields null here.
            val origin = countryCode?.trim()
                ?.split(StringTable.decode(15569))
                ?.firstOrNull()
                ?: StringTable.decode(15570)

            // defaultOrigin and the field text update on every tap, including a repeat tap on the
            // current country.
            defaultOrigin = origin

            binding.ilSelectNumberCode.setText(
                StringTable.decode(15572).plus(defaultOrigin),
                false
            )

            val flag = country.s3Flag
            val flagPrefix = if (flag != null) StringTable.decode(15573) else null
            // When s3Flag starts with the decoded prefix, the rest of it is used as a drawable
            // resource name looked up in this app's package. Otherwise the whole value is handed
            // to Glide as the image source.
            if (flag != null && flagPrefix != null && flag.startsWith(flagPrefix)) {
                val resourceName = flag.removePrefix(flagPrefix)
                val resId = context?.resources?.getIdentifier(
                    resourceName,
                    StringTable.decode(15574),
                    context?.packageName
                )
                binding.ivFlag.setImageResource(resId!!)
            } else {
                Glide.with(requireContext())
                    .load(country.s3Flag)
                    .override(Int.MIN_VALUE, Int.MIN_VALUE)
                    .into(binding.ivFlag)
            }

            ViewUtils.show(binding.ivFlag)

            // A repeat tap on the current country stops here, after the field and flag are
            // refreshed, so preferences are written only when the selection changes; the
            // comparison uses MaoAllowedCountry's equals.
            if (country == selectedCountry) return

            selectedCountry = country

            sharedPreferences.edit().apply {
                putString(StringTable.decode(15576), country.countryCode)
                val flagKey = StringTable.decode(15577)
                // A null flag removes the stored flag key, so a flag saved for an earlier country
                // is not left beside the new code.
                country.s3Flag?.let { savedFlag -> putString(flagKey, savedFlag) } ?: remove(flagKey)

                apply()
            }
        }
    }
}

package app.callbacks4

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.garvanix.android.ui.maf.product.MAFProductDetailsActivity

/** Keeps the product name shown on the overseas product details as a draft ("accountName"), read back on the next launch. */
class ProductDetailsDraftWatcher(private val activity: MAFProductDetailsActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // As in the new-to-bank product details' watchers: emptied text never overwrites the draft.
        if (s != null && s.isNotEmpty()) {
            activity.getSharedPreferences("OverseasProductDetails", Context.MODE_PRIVATE)
                .edit().putString("accountName", s.toString()).apply()
        }
    }
}

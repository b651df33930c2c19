/*
 * An AppCompatEditText whose getAutofillType returns AUTOFILL_TYPE_NONE, so the Android autofill
 * framework neither fills nor saves this field.
 */
package com.garvanix.android.utils.custom_edittext

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText

class CustomEditText(context: Context, attributeSet: AttributeSet) : AppCompatEditText(context, attributeSet) {
    override fun getAutofillType(): Int {
        return View.AUTOFILL_TYPE_NONE // Disable AutoFill
    }
}

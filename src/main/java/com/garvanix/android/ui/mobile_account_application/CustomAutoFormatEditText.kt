/*
 * An EditText for amounts: input is capped at 19 characters, the key listener takes unsigned
 * digits plus a decimal point only when the first attribute of AttrIds.attrsFirst is true, and an
 * AmountFormatWatcher attached to this view is registered to react as the text changes.
 */
package com.garvanix.android.ui.mobile_account_application

import android.content.Context
import android.content.res.TypedArray
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import app.di.component.AttrIds
import account.onboarding.AmountFormatWatcher

class CustomAutoFormatEditText(context: Context, attrs: AttributeSet?) :
    androidx.appcompat.widget.AppCompatEditText(context, attrs) {
    val maxLength: Int = 19
    var allowDecimal : Boolean = false
    var formatting: Boolean = false
    var cursorOffset = 0

    init {
        setInputFilter(attrs);
        if (attrs != null) {
            val a: TypedArray =
                this.context.obtainStyledAttributes(attrs, AttrIds.attrsFirst)

            try {
                allowDecimal = a.getBoolean(0,false)
            } finally {
                a.recycle()
            }
        }
        // Built after the attribute read, so the decimal flag from XML takes effect; without attrs
        // it stays false and only digits are accepted.
        keyListener = DigitsKeyListener(false, allowDecimal)

        addTextChangedListener(AmountFormatWatcher(this))
    }

    private fun setInputFilter(attrs: AttributeSet?) {
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }
}

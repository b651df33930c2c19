package app.transfer2

import android.text.Editable
import android.text.TextWatcher
import com.garvanix.android.ui.pay_via_qr.initial.pay_bills.PayBillsViaQRActivity
import strings.StringTable

internal class PhoneNumberFormatWatcher(private val activity: PayBillsViaQRActivity) : TextWatcher{
    override fun afterTextChanged(editable: Editable?) {

    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence becomes the four-character string "null" here.
        val newVal = charSequence.toString()
        val len = newVal.length
        val ac = StringTable.get(1866)
        val prefix = StringTable.get(1867)
        val prefReg = StringTable.get(1868)
        // Rewrites the text only when the normalised value differs, so the
        // setText below does not loop through this watcher forever.
        when {
            len > 0 && newVal[0] == '+' -> {
                // Drops the leading '+', applies the regex replacement from the table, then
                // prepends entry 1866.
                val num = newVal.substring(1).replace(prefReg.toRegex(), prefix)
                val withPrefix = ac + num

                if (withPrefix != newVal){
                    activity.binding.phoneInput.setText(withPrefix)
                    activity.binding.phoneInput.setSelection(withPrefix.length)
                }
            }
            else -> {
                // Text without a leading '+', empty text included, gets the same replacement and
                // prefix, and the cursor goes to the end.
                val num = newVal.replace(prefReg.toRegex(), prefix)
                val value = ac + num
                activity.binding.phoneInput.setText(value)
                activity.binding.phoneInput.setSelection(value.length)
            }
        }
        activity.updateSubmitButtonState()
    }

}

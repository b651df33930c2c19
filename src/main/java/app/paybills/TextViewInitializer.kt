/*
 * Tags a label view with the form key and adds it to the fragment's label list. An argument that
 * is not an AppCompatTextView makes the cast throw.
 */
package app.paybills

import androidx.appcompat.widget.AppCompatTextView
import com.garvanix.android.models.BillerForm
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class TextViewInitializer(val form: BillerForm, val fragment: PayBillsFragmentV2) :
    (Any) -> Unit {
    override fun invoke(it: Any) {
        it as AppCompatTextView
        it.tag = form.key
        fragment.labelViews.add(it)
    }
}

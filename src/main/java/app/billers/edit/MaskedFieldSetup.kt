/*
 * Prepares a masked field for one biller form entry. It tags the field and registers it with the
 * activity, then builds a mask pattern from the form's lengths and attaches a MaskTextWatcher for
 * it. It finishes by adding a font-size watcher and a focus listener. No input filters are set
 * here.
 */
package app.billers.edit

import androidx.appcompat.widget.AppCompatEditText
import com.garvanix.android.models.BillerForm
import com.garvanix.android.ui_v2.manage.saved_billers.edit.ManageSavedBillersEditActivityV2
import com.garvanix.android.ui_v2.manage.saved_billers.edit.ManageSavedBillersEditActivityV2.FontSizeWatcher
import stringlookup.StringTable
import app.resources2.MaskFormatter
import app.resources2.MaskMode
import app.resources2.MaskTextWatcher

class MaskedFieldSetup(
    private val form: BillerForm,
    private val activity: ManageSavedBillersEditActivityV2): (AppCompatEditText) -> Unit {
    override fun invoke(aet: AppCompatEditText) {

        aet.tag = form.key
        activity.inputViews.add(aet)
        activity.editTexts.add(aet)

        val p = StringTable.get(8765)
        val s = StringTable.get(8766)

        if (form.fixLength > 0) {
            val bui = StringBuilder()
            // A separator goes before every index that is a positive multiple of 4, grouping
            // placeholders in fours: fixLength 10 gives 4 placeholders, separator, 4, separator,
            // 2, a 12-character pattern.
            for (i in 0 until form.fixLength) {
                if (i > 0 && i % 4 == 0) {
                    bui.append(s)
                }
                bui.append(p)
            }
            val maskFormatter = MaskFormatter(bui.toString(), '_', MaskMode.NORMAL)
            aet.addTextChangedListener(MaskTextWatcher(maskFormatter))
        }
        // Watchers are added, not replaced, so when both lengths are positive both mask watchers
        // stay attached.
        if (form.maxLength > 0) {
            val bui = StringBuilder()
            for (i in 0 until form.maxLength) {
                if (i > 0 && i % 4 == 0) {
                    bui.append(s)
                }
                bui.append(p)
            }
            val maskFormatter = MaskFormatter(bui.toString(), '_', MaskMode.NORMAL)
            aet.addTextChangedListener(MaskTextWatcher(maskFormatter))
        }

        aet.addTextChangedListener(FontSizeWatcher(aet, activity, form))
        aet.onFocusChangeListener = EditTextFocusSizeListener(aet)
    }
}
